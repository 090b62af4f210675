/*
 * Binds the order screen, whose CoordinatorLayout root contains a result LinearLayout, a
 * TabLayout, a LinearLayout under the ID toolbar, and a ViewPager. inflate builds the layout and
 * passes it to bind. bind resolves the four children in that order and throws a
 * NullPointerException naming the first one that is missing.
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

public final class ActivityOrderBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final TabLayout tableLayout;

  /**
   * Declared as a LinearLayout, so the layout's view with this ID must be a LinearLayout, or the
   * cast in bind throws a ClassCastException.
   */
  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final ViewPager vp;

  private ActivityOrderBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout llResult,
      @NonNull TabLayout tableLayout, @NonNull LinearLayout toolbar, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.llResult = llResult;
    this.tableLayout = tableLayout;
    this.toolbar = toolbar;
    this.vp = vp;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching. A true attachToParent then adds the root
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before every lookup is what lets the code after the block report which view was
    // absent.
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

      id = R.id.toolbar;
      LinearLayout toolbar = (LinearLayout) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = (ViewPager) rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so a different root type fails here even after all
      // four lookups have succeeded.
      return new ActivityOrderBinding((CoordinatorLayout) rootView, llResult, tableLayout, toolbar,
          vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
