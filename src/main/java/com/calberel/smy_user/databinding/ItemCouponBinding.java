/*
 * Holds typed references to the views of the item_coupon layout: a ConstraintLayout root with
 * three ImageViews and five TextViews. Callers either inflate the layout, which passes the new
 * root to bind, or call bind on a tree they already have. bind resolves the eight children one id
 * at a time, and the first id that is not found stops the search. It then throws with that id's
 * resource name. When all eight are found it returns an instance whose fields are fixed from then
 * on.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ItemCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgIsgq;

  @NonNull
  public final ImageView imgNew;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponGz;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTips;

  private ItemCouponBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgIsgq, @NonNull ImageView imgNew, @NonNull TextView tvCoupon,
      @NonNull TextView tvCouponGz, @NonNull TextView tvName, @NonNull TextView tvStartTime,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.img = img;
    this.imgIsgq = imgIsgq;
    this.imgNew = imgNew;
    this.tvCoupon = tvCoupon;
    this.tvCouponGz = tvCouponGz;
    this.tvName = tvName;
    this.tvStartTime = tvStartTime;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, and its layout_ attributes are ignored because there is no
    // parent to build LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; when attachToParent is true the root is added below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    // On a missing view, id is left holding the id of that view.
    int id;
    // Checks run from img through tvTips. For example, if both imgNew and tvTips are absent, only
    // imgNew is reported, because the block is left at the third lookup.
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

      id = R.id.imgNew;
      ImageView imgNew = (ImageView) rootView.findViewById(id);
      if (imgNew == null) {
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

      id = R.id.tvTips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException, even after
      // every lookup has succeeded.
      return new ItemCouponBinding((ConstraintLayout) rootView, img, imgIsgq, imgNew, tvCoupon,
          tvCouponGz, tvName, tvStartTime, tvTips);
    }
    // The id is converted back to its resource name only on this failure path, so the message
    // names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
