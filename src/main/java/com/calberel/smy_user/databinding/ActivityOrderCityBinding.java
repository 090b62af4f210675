/*
 * Binds the city order screen, a CoordinatorLayout holding a result LinearLayout, a TabLayout and
 * a ViewPager. It uses the same ID names as the order screen's binding but has no toolbar. inflate
 * inflates the layout and hands it to bind, which looks up the three children in order and throws
 * a NullPointerException naming the first one that is missing.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.calberel.smy_user.R;

public final class ActivityOrderCityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final TabLayout tableLayout;

  @NonNull
  public final ViewPager vp;

  private ActivityOrderCityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout llResult, @NonNull TabLayout tableLayout, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.llResult = llResult;
    this.tableLayout = tableLayout;
    this.vp = vp;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, addView does the attaching, and
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_order_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderCityBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id is left on the view that was not found, and the message below turns it into a
    // resource name.
    missingId: {
      id = R.id.ll_result;
      LinearLayout llResult = (LinearLayout) rootView.findViewById(id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.table_layout;
      TabLayout tableLayout = (TabLayout) rootView.findViewById(id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = (ViewPager) rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the root is not a CoordinatorLayout, even when all
      // three children exist.
      return new ActivityOrderCityBinding((CoordinatorLayout) rootView, llResult, tableLayout, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
