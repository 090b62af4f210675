/*
 * Holds the views of the setting_activity layout: a CoordinatorLayout root with eight LinearLayout
 * rows, four text views and one plain View. inflate creates the tree and passes it to bind, which
 * looks up all thirteen children in field order and constructs the holder only when every lookup
 * succeeds. Callers then work through the public final fields. The holder keeps no other state, so
 * listeners and text must be set by whoever uses it.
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

public final class SettingActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout llGrszView;

  @NonNull
  public final LinearLayout llGysmy;

  @NonNull
  public final LinearLayout llJcgx;

  @NonNull
  public final LinearLayout llMmxg;

  @NonNull
  public final LinearLayout llQlhc;

  @NonNull
  public final LinearLayout llSafety;

  @NonNull
  public final LinearLayout llYhxy;

  @NonNull
  public final LinearLayout llYszc;

  @NonNull
  public final TextView mCacheTv;

  @NonNull
  public final TextView mVersionTv;

  /**
   * Typed as View, so any view class under red_dot is accepted, and callers get only View methods
   * without a cast of their own.
   */
  @NonNull
  public final View redDot;

  @NonNull
  public final TextView tvAboutSmy;

  @NonNull
  public final TextView tvLoginOut;

  private SettingActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout llGrszView, @NonNull LinearLayout llGysmy,
      @NonNull LinearLayout llJcgx, @NonNull LinearLayout llMmxg, @NonNull LinearLayout llQlhc,
      @NonNull LinearLayout llSafety, @NonNull LinearLayout llYhxy, @NonNull LinearLayout llYszc,
      @NonNull TextView mCacheTv, @NonNull TextView mVersionTv, @NonNull View redDot,
      @NonNull TextView tvAboutSmy, @NonNull TextView tvLoginOut) {
    this.rootView = rootView;
    this.llGrszView = llGrszView;
    this.llGysmy = llGysmy;
    this.llJcgx = llJcgx;
    this.llMmxg = llMmxg;
    this.llQlhc = llQlhc;
    this.llSafety = llSafety;
    this.llYhxy = llYhxy;
    this.llYszc = llYszc;
    this.mCacheTv = mCacheTv;
    this.mVersionTv = mVersionTv;
    this.redDot = redDot;
    this.tvAboutSmy = tvAboutSmy;
    this.tvLoginOut = tvLoginOut;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it while attaching is
    // left to the check below. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named.
    int id;
    // Lookups run in a fixed order, from ll_grsz_view first to tvLoginOut last, and the first
    // absent id ends the block. With ll_mmxg and red_dot both missing, only ll_mmxg is named and
    // the nine later lookups are skipped.
    missingId: {
      id = R.id.ll_grsz_view;
      LinearLayout llGrszView = (LinearLayout) rootView.findViewById(id);
      if (llGrszView == null) {
        break missingId;
      }

      id = R.id.ll_gysmy;
      LinearLayout llGysmy = (LinearLayout) rootView.findViewById(id);
      if (llGysmy == null) {
        break missingId;
      }

      id = R.id.ll_jcgx;
      LinearLayout llJcgx = (LinearLayout) rootView.findViewById(id);
      if (llJcgx == null) {
        break missingId;
      }

      id = R.id.ll_mmxg;
      LinearLayout llMmxg = (LinearLayout) rootView.findViewById(id);
      if (llMmxg == null) {
        break missingId;
      }

      id = R.id.ll_qlhc;
      LinearLayout llQlhc = (LinearLayout) rootView.findViewById(id);
      if (llQlhc == null) {
        break missingId;
      }

      id = R.id.ll_safety;
      LinearLayout llSafety = (LinearLayout) rootView.findViewById(id);
      if (llSafety == null) {
        break missingId;
      }

      id = R.id.ll_yhxy;
      LinearLayout llYhxy = (LinearLayout) rootView.findViewById(id);
      if (llYhxy == null) {
        break missingId;
      }

      id = R.id.ll_yszc;
      LinearLayout llYszc = (LinearLayout) rootView.findViewById(id);
      if (llYszc == null) {
        break missingId;
      }

      id = R.id.mCacheTv;
      TextView mCacheTv = (TextView) rootView.findViewById(id);
      if (mCacheTv == null) {
        break missingId;
      }

      id = R.id.mVersionTv;
      TextView mVersionTv = (TextView) rootView.findViewById(id);
      if (mVersionTv == null) {
        break missingId;
      }

      // No cast here: any view type matches red_dot, so this lookup can fail only by absence,
      // never by ClassCastException.
      id = R.id.red_dot;
      View redDot = rootView.findViewById(id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.tv_about_smy;
      TextView tvAboutSmy = (TextView) rootView.findViewById(id);
      if (tvAboutSmy == null) {
        break missingId;
      }

      id = R.id.tvLoginOut;
      TextView tvLoginOut = (TextView) rootView.findViewById(id);
      if (tvLoginOut == null) {
        break missingId;
      }

      // The root cast comes after all thirteen lookups. A root that is not a CoordinatorLayout,
      // with every child present, still throws ClassCastException here.
      return new SettingActivityBinding((CoordinatorLayout) rootView, llGrszView, llGysmy, llJcgx,
          llMmxg, llQlhc, llSafety, llYhxy, llYszc, mCacheTv, mVersionTv, redDot, tvAboutSmy,
          tvLoginOut);
    }
    // Reached only through a break. getResourceName expands the stored int into the full package,
    // type and entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
