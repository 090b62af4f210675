/*
 * Gives typed access to the views of the activity_download layout, among them an appcompat
 * Toolbar, a Material TabLayout and a ViewPager. inflate builds the layout, adds it to a parent if
 * requested, and passes the root to bind. bind resolves ten views in a fixed order and throws with
 * the first missing ID. Only then does it wrap them with a root that must be a LinearLayout.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.calberel.smy_user.R;

/**
 * Every public field is non-null and final, since an instance exists only after all ten lookups
 * succeed.
 */
public final class ActivityDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final LinearLayout llyBack;

  @NonNull
  public final LinearLayout rlBtn;

  @NonNull
  public final TabLayout tableLayout;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vp;

  /**
   * Private, so instances come only from bind.
   */
  private ActivityDownloadBinding(@NonNull LinearLayout rootView, @NonNull Toolbar commonToolbar,
      @NonNull ImageView imgBack, @NonNull ImageView ivBtn, @NonNull LinearLayout llyBack,
      @NonNull LinearLayout rlBtn, @NonNull TabLayout tableLayout, @NonNull TextView tvRecord,
      @NonNull TextView tvRight, @NonNull TextView tvTitle, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.imgBack = imgBack;
    this.ivBtn = ivBtn;
    this.llyBack = llyBack;
    this.rlBtn = rlBtn;
    this.tableLayout = tableLayout;
    this.tvRecord = tvRecord;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller is responsible for attaching the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the code below; the parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_download, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root stays added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A break skips the return and leaves id on the failing ID. For example, if common_toolbar is
    // absent, the check stops at once and the message names common_toolbar, even when later views
    // are missing too.
    missingId: {
      id = R.id.common_toolbar;
      Toolbar commonToolbar = rootView.findViewById(id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_btn;
      ImageView ivBtn = rootView.findViewById(id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.lly_back;
      LinearLayout llyBack = rootView.findViewById(id);
      if (llyBack == null) {
        break missingId;
      }

      id = R.id.rl_btn;
      LinearLayout rlBtn = rootView.findViewById(id);
      if (rlBtn == null) {
        break missingId;
      }

      id = R.id.table_layout;
      TabLayout tableLayout = rootView.findViewById(id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout, even though all
      // views were found.
      return new ActivityDownloadBinding((LinearLayout) rootView, commonToolbar, imgBack, ivBtn,
          llyBack, rlBtn, tableLayout, tvRecord, tvRight, tvTitle, vp);
    }
    // The name is in package:type/entry form, so the message ends in something like :id/vp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
