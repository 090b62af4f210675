/*
 * Wraps the item_other_vip layout, giving typed access to one image and three text views under a
 * ConstraintLayout root. inflate builds the tree and forwards it to bind. bind resolves the
 * children by id in order and throws a NullPointerException naming the first one that is absent.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class ItemOtherVipBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts it only after all four lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceOri;

  @NonNull
  public final TextView tvSymbolRmb;

  private ItemOtherVipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceOri, @NonNull TextView tvSymbolRmb) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvPrice = tvPrice;
    this.tvPriceOri = tvPriceOri;
    this.tvSymbolRmb = tvSymbolRmb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but the view is added only by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.item_other_vip, parent, false);
    // A true flag with a null parent fails at addView, so callers attaching must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherVipBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // If iv_bg is found but tv_price is not, the block exits with id equal to R.id.tv_price and
    // the last two lookups never happen.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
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

      id = R.id.tv_symbol_rmb;
      TextView tvSymbolRmb = rootView.findViewById(id);
      if (tvSymbolRmb == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after every child
      // was found.
      return new ItemOtherVipBinding((ConstraintLayout) rootView, ivBg, tvPrice, tvPriceOri,
          tvSymbolRmb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
