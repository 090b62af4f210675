/*
 * Wraps the item_home_trip_today layout, a CardView root holding an image and three text views, in
 * one object with final fields. inflate creates the tree from the layout and passes it to bind.
 * bind checks each required child by ID, in order, and throws with the resource name of the first
 * one that is absent.
 */
package com.calberel.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calberel.project.R;

public final class ItemHomeTripTodayBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iv;

  /**
   * The same object as the root: bind takes it by casting the root view instead of by an ID
   * lookup.
   */
  @NonNull
  public final CardView layoutMain;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView tagTv;

  private ItemHomeTripTodayBinding(@NonNull CardView rootView, @NonNull ImageView iv,
      @NonNull CardView layoutMain, @NonNull TextView nameTv, @NonNull TextView priceTv,
      @NonNull TextView tagTv) {
    this.rootView = rootView;
    this.iv = iv;
    this.layoutMain = layoutMain;
    this.nameTv = nameTv;
    this.priceTv = priceTv;
    this.tagTv = tagTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTripTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTripTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the new root detached while still using the parent's layout params; it is added
    // to the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_trip_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTripTodayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // There is no lookup here, so layoutMain can never be the view reported as missing; a root
      // that is not a CardView throws ClassCastException at this cast.
      CardView layoutMain = (CardView) rootView;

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

      id = R.id.tagTv;
      TextView tagTv = rootView.findViewById(id);
      if (tagTv == null) {
        break missingId;
      }

      return new ItemHomeTripTodayBinding((CardView) rootView, iv, layoutMain, nameTv, priceTv,
          tagTv);
    }
    // id holds the last ID tried, which is the one that failed; for example, R.id.priceTv when iv
    // and nameTv were found but priceTv was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
