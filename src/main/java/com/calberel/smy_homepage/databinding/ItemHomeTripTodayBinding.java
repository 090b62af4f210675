/*
 * Binds item_home_trip_today, a CardView item with an image and three TextViews. inflate builds
 * the tree, and bind resolves each view by id, throwing NullPointerException that names the first
 * missing one.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class ItemHomeTripTodayBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iv;

  /**
   * Same instance as rootView, because bind casts the root to CardView instead of searching for a
   * child with a separate id.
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
    // addView is called only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_home_trip_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTripTodayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // This cast sits between lookups, so it runs only after iv was found. If iv is missing, the
      // error names iv before the root type is ever checked.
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

      // rootView appears twice because both the private root and layoutMain refer to it.
      return new ItemHomeTripTodayBinding((CardView) rootView, iv, layoutMain, nameTv, priceTv,
          tagTv);
    }
    // id holds the value set before the failed lookup; for example, it is R.id.priceTv when
    // priceTv was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
