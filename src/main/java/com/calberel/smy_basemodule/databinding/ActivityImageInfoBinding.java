/*
 * Binds the R.layout.activity_image_info tree to typed references for its RelativeLayout root and
 * three required children. inflate builds the tree and calls bind, which checks each child by ID
 * before the private constructor stores them, and throws a NullPointerException naming the first
 * one missing.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.calberel.smy_basemodule.R;
import com.calberel.uiframework.widget.UIndicator;

public final class ActivityImageInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UIndicator indicator;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ViewPager viewPager;

  private ActivityImageInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull UIndicator indicator, @NonNull ImageView ivClose, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivClose = ivClose;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static ActivityImageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and adds the root to parent only when asked; attachToParent
   * true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static ActivityImageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks indicator, iv_close, then view_pager, and stops at the first null. If only view_pager
   * is absent, the two earlier lookups succeed and the message ends in id/view_pager.
   */
  @NonNull
  public static ActivityImageInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indicator;
      UIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other type throws ClassCastException here.
      return new ActivityImageInfoBinding((RelativeLayout) rootView, indicator, ivClose, viewPager);
    }
    // Reached only by break, with id holding the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
