/*
 * Wraps an inflated item_sale_package layout and gives typed, non-null access to its root
 * ConstraintLayout and six TextViews. Both inflate overloads lead to the three-argument form,
 * which inflates the layout and passes the result to bind. bind resolves each child by ID and is
 * the only place instances are built. A caller with an already inflated view can call bind
 * directly and gets either a full binding or an exception naming the first missing ID.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class ItemSalePackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvDiscountTip;

  @NonNull
  public final TextView tvPayDis;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceOri;

  @NonNull
  public final TextView tvRecommend;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null.
   */
  private ItemSalePackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutMain, @NonNull TextView name,
      @NonNull TextView tvDiscountTip, @NonNull TextView tvPayDis, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceOri, @NonNull TextView tvRecommend) {
    this.rootView = rootView;
    this.layoutMain = layoutMain;
    this.name = name;
    this.tvDiscountTip = tvDiscountTip;
    this.tvPayDis = tvPayDis;
    this.tvPrice = tvPrice;
    this.tvPriceOri = tvPriceOri;
    this.tvRecommend = tvRecommend;
  }

  /**
   * Returns the same object that layoutMain holds, because bind takes both from the root view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching the view; attaching happens below, so attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_sale_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalePackageBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves the block with its ID in "id".
    int id;
    missingId: {
      // layoutMain is the root itself, cast rather than looked up, so a root that is not a
      // ConstraintLayout throws ClassCastException here, before any ID is checked.
      ConstraintLayout layoutMain = (ConstraintLayout) rootView;

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_discount_tip;
      TextView tvDiscountTip = rootView.findViewById(id);
      if (tvDiscountTip == null) {
        break missingId;
      }

      id = R.id.tv_pay_dis;
      TextView tvPayDis = rootView.findViewById(id);
      if (tvPayDis == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_ori;
      TextView tvPriceOri = rootView.findViewById(id);
      if (tvPriceOri == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = rootView.findViewById(id);
      if (tvRecommend == null) {
        break missingId;
      }

      return new ItemSalePackageBinding((ConstraintLayout) rootView, layoutMain, name,
          tvDiscountTip, tvPayDis, tvPrice, tvPriceOri, tvRecommend);
    }
    // Reached only through a break, so id holds the first ID whose lookup returned null; for
    // example, if tv_price is missing, the three earlier lookups passed and the message names
    // tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
