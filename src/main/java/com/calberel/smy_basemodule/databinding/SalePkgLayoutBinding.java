/*
 * Binds the sale_pkg_layout tree, a LinearLayout root with a RelativeLayout and three TextViews,
 * to final public fields. Both inflate overloads end in bind, which finds the four children by id
 * in declaration order and builds the binding only if each one is present. A missing child makes
 * bind throw a NullPointerException carrying the resource name of the first absent id. So the
 * fields of a returned binding are never null.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class SalePkgLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final TextView tvPayCur;

  @NonNull
  public final TextView tvPayDis;

  @NonNull
  public final TextView tvPayPriceName;

  private SalePkgLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutMain, @NonNull TextView tvPayCur,
      @NonNull TextView tvPayDis, @NonNull TextView tvPayPriceName) {
    this.rootView = rootView;
    this.layoutMain = layoutMain;
    this.tvPayCur = tvPayCur;
    this.tvPayDis = tvPayDis;
    this.tvPayPriceName = tvPayPriceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalePkgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalePkgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent's layout parameters apply without
    // attaching. The manual addView then attaches only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.sale_pkg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalePkgLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.layout_main;
      RelativeLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.tv_pay_cur;
      TextView tvPayCur = rootView.findViewById(id);
      if (tvPayCur == null) {
        break missingId;
      }

      id = R.id.tv_pay_dis;
      TextView tvPayDis = rootView.findViewById(id);
      if (tvPayDis == null) {
        break missingId;
      }

      id = R.id.tv_pay_price_name;
      TextView tvPayPriceName = rootView.findViewById(id);
      if (tvPayPriceName == null) {
        break missingId;
      }

      // Only the root is cast here. Each child was typed by findViewById's inferred return, so a
      // child of the wrong view class would already have thrown ClassCastException at its own
      // assignment.
      return new SalePkgLayoutBinding((LinearLayout) rootView, layoutMain, tvPayCur, tvPayDis,
          tvPayPriceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
