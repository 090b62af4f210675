/*
 * Holds typed references to the views of the item_available_coupon layout, whose root is a
 * LinearLayout holding three ImageViews and four TextViews. The inflate methods inflate the layout
 * and pass its root to bind, and bind can also be called directly on a tree that already exists.
 * bind looks up each child by id and either returns an instance holding all seven views or throws,
 * naming the first id it could not find. Every field is set once in the private constructor, so an
 * instance always points at the same views.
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

public final class ItemAvailableCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgIsgq;

  @NonNull
  public final ImageView selectIv;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponGz;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStartTime;

  private ItemAvailableCouponBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgIsgq, @NonNull ImageView selectIv, @NonNull TextView tvCoupon,
      @NonNull TextView tvCouponGz, @NonNull TextView tvName, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.img = img;
    this.imgIsgq = imgIsgq;
    this.selectIv = selectIv;
    this.tvCoupon = tvCoupon;
    this.tvCouponGz = tvCouponGz;
    this.tvName = tvName;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvailableCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into LayoutParams, and the
    // returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvailableCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false uses parent only to build LayoutParams, and the root is
    // added by hand below. When attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.item_available_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvailableCouponBinding bind(@NonNull View rootView) {
    // On a missing view, id is left holding the id of that view.
    int id;
    // Lookups run in this order and the first null ends the block, so the exception names only the
    // first missing view.
    missingId: {
      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgIsgq;
      ImageView imgIsgq = (ImageView) rootView.findViewById(id);
      if (imgIsgq == null) {
        break missingId;
      }

      id = R.id.selectIv;
      ImageView selectIv = (ImageView) rootView.findViewById(id);
      if (selectIv == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = (TextView) rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvCouponGz;
      TextView tvCouponGz = (TextView) rootView.findViewById(id);
      if (tvCouponGz == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = (TextView) rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The cast expects the root to be a LinearLayout; a root of any other type throws
      // ClassCastException here even when all seven ids are found.
      return new ItemAvailableCouponBinding((LinearLayout) rootView, img, imgIsgq, selectIv,
          tvCoupon, tvCouponGz, tvName, tvStartTime);
    }
    // getResourceName turns the int id back into its full resource name, so the message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
