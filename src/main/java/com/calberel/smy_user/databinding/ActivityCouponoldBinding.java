/*
 * Binds the activity_couponold layout under a CoordinatorLayout root: five plain child views plus
 * an included section, which is reached through its own NothingBinding. inflate creates the tree
 * and calls bind. bind looks up each id in order and throws with the name of the first one
 * missing. For rl_nothing it passes the found view to NothingBinding.bind, so the nested binding
 * is built as part of this one, and callers reach the included section through rlNothing rather
 * than by id.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ActivityCouponoldBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ListView dataList;

  @NonNull
  public final LinearLayout exchangeCoupon;

  @NonNull
  public final ImageView ivRi;

  @NonNull
  public final LinearLayout odInfo1Right2;

  @NonNull
  public final TextView orderIdVa3;

  /**
   * rlNothing holds a binding object, not a view. The included section's root and children are
   * reached through it.
   */
  @NonNull
  public final NothingBinding rlNothing;

  private ActivityCouponoldBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ListView dataList, @NonNull LinearLayout exchangeCoupon, @NonNull ImageView ivRi,
      @NonNull LinearLayout odInfo1Right2, @NonNull TextView orderIdVa3,
      @NonNull NothingBinding rlNothing) {
    this.rootView = rootView;
    this.dataList = dataList;
    this.exchangeCoupon = exchangeCoupon;
    this.ivRi = ivRi;
    this.odInfo1Right2 = odInfo1Right2;
    this.orderIdVa3 = orderIdVa3;
    this.rlNothing = rlNothing;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled below, so bind gets the inflated root rather than parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_couponold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponoldBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.data_list;
      ListView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.exchange_coupon;
      LinearLayout exchangeCoupon = rootView.findViewById(id);
      if (exchangeCoupon == null) {
        break missingId;
      }

      id = R.id.iv_ri;
      ImageView ivRi = rootView.findViewById(id);
      if (ivRi == null) {
        break missingId;
      }

      id = R.id.od_info1_right2;
      LinearLayout odInfo1Right2 = rootView.findViewById(id);
      if (odInfo1Right2 == null) {
        break missingId;
      }

      id = R.id.order_id_va3;
      TextView orderIdVa3 = rootView.findViewById(id);
      if (orderIdVa3 == null) {
        break missingId;
      }

      id = R.id.rl_nothing;
      // Only the included section's presence is checked here, so it is fetched as a plain View.
      View rlNothing = rootView.findViewById(id);
      if (rlNothing == null) {
        break missingId;
      }
      // The found included view, not rootView, is passed to NothingBinding.bind, and the returned
      // binding rather than the view goes into the constructor.
      NothingBinding binding_rlNothing = NothingBinding.bind(rlNothing);

      // The root is cast, so it must be a CoordinatorLayout, or this throws ClassCastException
      // after every lookup passed.
      return new ActivityCouponoldBinding((CoordinatorLayout) rootView, dataList, exchangeCoupon,
          ivRi, odInfo1Right2, orderIdVa3, binding_rlNothing);
    }
    // Example: if od_info1_right2 is missing, data_list, exchange_coupon and iv_ri are found
    // first. id then holds R.id.od_info1_right2, and order_id_va3 and rl_nothing are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
