/*
 * Holds typed references to the views of the item_discount_scenic layout: a LinearLayout root with
 * one ImageView and three TextViews. The inflate methods inflate the layout and pass its root to
 * bind, and bind also works on a tree inflated elsewhere. bind resolves the four children in a
 * fixed order and returns an instance only when all four exist. Otherwise it throws with the
 * resource name of the first id it could not find.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ItemDiscountScenicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivScenic;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvScenicName;

  private ItemDiscountScenicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivScenic,
      @NonNull TextView tvAddress, @NonNull TextView tvPrice, @NonNull TextView tvScenicName) {
    this.rootView = rootView;
    this.ivScenic = ivScenic;
    this.tvAddress = tvAddress;
    this.tvPrice = tvPrice;
    this.tvScenicName = tvScenicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountScenicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes do not become LayoutParams, and the root is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountScenicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build LayoutParams; the manual addView below runs only when
    // attachToParent is true and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_discount_scenic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountScenicBinding bind(@NonNull View rootView) {
    // On a missing view, id is left holding the id of that view.
    int id;
    // The first null lookup leaves the block with id unchanged, so later views are never checked
    // and are not named in the message.
    missingId: {
      id = R.id.iv_scenic;
      ImageView ivScenic = (ImageView) rootView.findViewById(id);
      if (ivScenic == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_scenic_name;
      TextView tvScenicName = (TextView) rootView.findViewById(id);
      if (tvScenicName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all four children
      // were found.
      return new ItemDiscountScenicBinding((LinearLayout) rootView, ivScenic, tvAddress, tvPrice,
          tvScenicName);
    }
    // The name is looked up only on failure, from the same Resources that own the view tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
