/*
 * Holds typed references to the views of the item_couponold layout. The LinearLayout root is kept
 * in rootView_, and the public rootView field is a RelativeLayout child with the id root_view. The
 * inflate methods pass the inflated root to bind. bind resolves ten children in a fixed order and
 * throws, naming the first id it cannot find. Since the public rootView field is not the root,
 * callers who need the top-level view must use getRoot().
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

public final class ItemCouponoldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView ivLocation;

  /**
   * This is a RelativeLayout found by id inside the tree, not the view returned by getRoot().
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as a plain View, so bind needs no cast and any view type with this id is accepted.
   */
  @NonNull
  public final View topmargin;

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
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvValid;

  private ItemCouponoldBinding(@NonNull LinearLayout rootView_, @NonNull ImageView ivLocation,
      @NonNull RelativeLayout rootView, @NonNull View topmargin, @NonNull TextView tvDescription,
      @NonNull TextView tvDiscount2, @NonNull TextView tvDiscountLeft,
      @NonNull TextView tvDiscountRight, @NonNull TextView tvMoney, @NonNull TextView tvStartTime,
      @NonNull TextView tvValid) {
    this.rootView_ = rootView_;
    this.ivLocation = ivLocation;
    this.rootView = rootView;
    this.topmargin = topmargin;
    this.tvDescription = tvDescription;
    this.tvDiscount2 = tvDiscount2;
    this.tvDiscountLeft = tvDiscountLeft;
    this.tvDiscountRight = tvDiscountRight;
    this.tvMoney = tvMoney;
    this.tvStartTime = tvStartTime;
    this.tvValid = tvValid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root kept in rootView_, not the RelativeLayout in the public
    // rootView field.
    return rootView_;
  }

  @NonNull
  public static ItemCouponoldBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached, with its layout_ attributes ignored because no parent is
    // given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; with attachToParent true it must be non-null,
    // because addView is called on it below.
    View root = inflater.inflate(R.layout.item_couponold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponoldBinding bind(@NonNull View rootView) {
    // On a missing view, id is left holding the id of that view.
    int id;
    // The ten lookups run in order, and the first one that returns null leaves the block, so only
    // that id reaches the exception below.
    missingId: {
      id = R.id.iv_location;
      ImageView ivLocation = (ImageView) rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.root_view;
      // The local is named rootViewLayout because the parameter rootView is already in scope; this
      // value goes into the public rootView field.
      RelativeLayout rootViewLayout = (RelativeLayout) rootView.findViewById(id);
      if (rootViewLayout == null) {
        break missingId;
      }

      id = R.id.topmargin;
      View topmargin = rootView.findViewById(id);
      if (topmargin == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = (TextView) rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_discount2;
      TextView tvDiscount2 = (TextView) rootView.findViewById(id);
      if (tvDiscount2 == null) {
        break missingId;
      }

      id = R.id.tv_discount_left;
      TextView tvDiscountLeft = (TextView) rootView.findViewById(id);
      if (tvDiscountLeft == null) {
        break missingId;
      }

      id = R.id.tv_discount_right;
      TextView tvDiscountRight = (TextView) rootView.findViewById(id);
      if (tvDiscountRight == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = (TextView) rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_valid;
      TextView tvValid = (TextView) rootView.findViewById(id);
      if (tvValid == null) {
        break missingId;
      }

      // The parameter rootView is cast to the LinearLayout root, and rootViewLayout fills the
      // rootView field. A root of another type throws ClassCastException here.
      return new ItemCouponoldBinding((LinearLayout) rootView, ivLocation, rootViewLayout,
          topmargin, tvDescription, tvDiscount2, tvDiscountLeft, tvDiscountRight, tvMoney,
          tvStartTime, tvValid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
