/*
 * Binds the activity_main layout: a RelativeLayout root plus three children, fl_main as a
 * LinearLayout, tab_layout as a CommonTabLayout and vp_main as a NoScrollViewPager. inflate builds
 * the tree without letting the inflater attach it and attaches it by hand when asked. bind then
 * looks up the three ids in order and builds the instance only if all are present.
 */
package com.calberel.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.calberel.project.R;
import com.bratetra.basecomponet.common.view.base.NoScrollViewPager;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout flMain;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final NoScrollViewPager vpMain;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout flMain,
      @NonNull CommonTabLayout tabLayout, @NonNull NoScrollViewPager vpMain) {
    this.rootView = rootView;
    this.flMain = flMain;
    this.tabLayout = tabLayout;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Requires a non-null parent when true, since the inflated root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.fl_main;
      LinearLayout flMain = rootView.findViewById(R.id.fl_main);
      if (flMain == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CommonTabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_main;
      NoScrollViewPager vpMain = rootView.findViewById(R.id.vp_main);
      if (vpMain == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, even when all three
      // children were found.
      return new ActivityMainBinding((RelativeLayout) rootView, flMain, tabLayout, vpMain);
    }
    // Example: if tab_layout is missing, fl_main is found first, id is then set to
    // R.id.tab_layout, the break skips vp_main entirely, and the exception message ends with the
    // name of tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
