/*
 * Binds activity_mine_wallet: five required views under a CoordinatorLayout root, one of them a
 * NoScrollGridView from the basecomponet package. Both inflate overloads end in bind. bind finds
 * each id in declaration order and throws on the first missing one, so a returned binding has
 * every field non-null.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;
import com.bratetra.basecomponet.common.view.widget.NoScrollGridView;

public final class ActivityMineWalletBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NoScrollGridView gridview;

  @NonNull
  public final LinearLayout layoutCoupon;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvLeftMoney;

  @NonNull
  public final TextView tvMineWalletSpec;

  private ActivityMineWalletBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NoScrollGridView gridview, @NonNull LinearLayout layoutCoupon,
      @NonNull TextView tvCoupon, @NonNull TextView tvLeftMoney,
      @NonNull TextView tvMineWalletSpec) {
    this.rootView = rootView;
    this.gridview = gridview;
    this.layoutCoupon = layoutCoupon;
    this.tvCoupon = tvCoupon;
    this.tvLeftMoney = tvLeftMoney;
    this.tvMineWalletSpec = tvMineWalletSpec;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned View is the layout root, then attaches it
    // manually only when asked. An attachToParent of true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineWalletBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.gridview;
      // findViewById's generic result is cast at this assignment, so a view at R.id.gridview of
      // any class other than NoScrollGridView or a subclass throws ClassCastException here, not a
      // missing-view error.
      NoScrollGridView gridview = rootView.findViewById(id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.layoutCoupon;
      LinearLayout layoutCoupon = rootView.findViewById(id);
      if (layoutCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_left_money;
      TextView tvLeftMoney = rootView.findViewById(id);
      if (tvLeftMoney == null) {
        break missingId;
      }

      id = R.id.tv_mine_wallet_spec;
      TextView tvMineWalletSpec = rootView.findViewById(id);
      if (tvMineWalletSpec == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a CoordinatorLayout for this
      // cast.
      return new ActivityMineWalletBinding((CoordinatorLayout) rootView, gridview, layoutCoupon,
          tvCoupon, tvLeftMoney, tvMineWalletSpec);
    }
    // Example: with R.id.tv_left_money absent, the three lookups before it pass, id still holds
    // that value after the break, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
