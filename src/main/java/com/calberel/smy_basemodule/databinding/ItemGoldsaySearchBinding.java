/*
 * Holds typed references to the views of the item_goldsay_search layout, whose root is a
 * ConstraintLayout. inflate creates the tree from the layout and hands it to bind, which can also
 * be called on a tree inflated elsewhere. bind resolves six children by id, one after another, and
 * builds the instance only once all are found. Every public field is therefore non-null and fixed
 * for the life of the binding.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class ItemGoldsaySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buyTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView iv;

  /**
   * Like the other fields, this is found by its own id rather than taken from the root, and it is
   * typed as a LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView priceTv;

  private ItemGoldsaySearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buyTv,
      @NonNull TextView descTv, @NonNull ImageView iv, @NonNull LinearLayout layoutRight,
      @NonNull TextView nameTv, @NonNull TextView priceTv) {
    this.rootView = rootView;
    this.buyTv = buyTv;
    this.descTv = descTv;
    this.iv = iv;
    this.layoutRight = layoutRight;
    this.nameTv = nameTv;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoldsaySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldsaySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asks to attach; the manual
    // addView then attaches once. If parent is null in that case, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_goldsay_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldsaySearchBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its resource name.
    int id;
    // The last id assigned before a break is the one reported. For example, if priceTv is absent,
    // the message names priceTv even though the five lookups before it succeeded.
    missingId: {
      id = R.id.buyTv;
      TextView buyTv = rootView.findViewById(id);
      if (buyTv == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.layout_right;
      LinearLayout layoutRight = rootView.findViewById(id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      return new ItemGoldsaySearchBinding((ConstraintLayout) rootView, buyTv, descTv, iv,
          layoutRight, nameTv, priceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
