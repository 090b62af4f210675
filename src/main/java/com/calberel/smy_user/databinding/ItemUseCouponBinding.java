/*
 * Binds a coupon row: inflate builds item_use_coupon and bind collects ten views under a
 * LinearLayout root, namely an image, a RelativeLayout and eight text views. The private
 * rootLayout is what getRoot returns, while the public rootView field is a separate child
 * RelativeLayout found by the root_view id, so the two names do not point at the same view.
 * Lookups run in a fixed order and stop at the first absent id, which is then reported by resource
 * name. Only when all ten resolve is an instance built.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ItemUseCouponBinding implements ViewBinding {
  /**
   * Holds the outer view passed to bind; it is private and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView ivBgPic;

  /**
   * Found by the root_view id inside the row; code that wants the row's top-level view should call
   * getRoot instead of reading this field.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDiscount2;

  @NonNull
  public final TextView tvDiscountLeft;

  @NonNull
  public final TextView tvDiscountRight;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNeedmore;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvValid;

  private ItemUseCouponBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView ivBgPic,
      @NonNull RelativeLayout rootView, @NonNull TextView tvDescription,
      @NonNull TextView tvDiscount2, @NonNull TextView tvDiscountLeft,
      @NonNull TextView tvDiscountRight, @NonNull TextView tvMoney, @NonNull TextView tvNeedmore,
      @NonNull TextView tvStartTime, @NonNull TextView tvValid) {
    this.rootLayout = rootLayout;
    this.ivBgPic = ivBgPic;
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvDiscount2 = tvDiscount2;
    this.tvDiscountLeft = tvDiscountLeft;
    this.tvDiscountRight = tvDiscountRight;
    this.tvMoney = tvMoney;
    this.tvNeedmore = tvNeedmore;
    this.tvStartTime = tvStartTime;
    this.tvValid = tvValid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemUseCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only informs layout params. With attachToParent true the row is added to parent by
    // hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_use_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUseCouponBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_bg_pic;
      ImageView ivBgPic = rootView.findViewById(id);
      if (ivBgPic == null) {
        break missingId;
      }

      id = R.id.root_view;
      // The trailing underscore keeps this local apart from the rootView parameter, which is still
      // needed for the remaining lookups and the root cast below.
      RelativeLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_discount2;
      TextView tvDiscount2 = rootView.findViewById(id);
      if (tvDiscount2 == null) {
        break missingId;
      }

      id = R.id.tv_discount_left;
      TextView tvDiscountLeft = rootView.findViewById(id);
      if (tvDiscountLeft == null) {
        break missingId;
      }

      id = R.id.tv_discount_right;
      TextView tvDiscountRight = rootView.findViewById(id);
      if (tvDiscountRight == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_needmore;
      TextView tvNeedmore = rootView.findViewById(id);
      if (tvNeedmore == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_valid;
      TextView tvValid = rootView.findViewById(id);
      if (tvValid == null) {
        break missingId;
      }

      // The parameter rootView, cast to LinearLayout, becomes rootLayout, while rootView_ fills
      // the public rootView field.
      return new ItemUseCouponBinding((LinearLayout) rootView, ivBgPic, rootView_, tvDescription,
          tvDiscount2, tvDiscountLeft, tvDiscountRight, tvMoney, tvNeedmore, tvStartTime, tvValid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
