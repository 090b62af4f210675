/*
 * Holds typed references to the views of the activity_stamp layout so callers can reach each view
 * through a field instead of looking it up. An instance comes from inflate, which builds the
 * layout and hands its root to bind, or from calling bind directly on a view tree already built
 * from that layout. bind looks up each required view by id in a fixed order and stops at the first
 * one that is absent, so any instance it returns has all its public view fields set. The fields
 * are final and are set once, in the private constructor.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.jzvd.MyJzvdStd;
import com.bratetra.narration.R;
import com.youth.banner.Banner;

public final class ActivityStampBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; bind stores this same object in
   * layoutMain as well.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Banner adBanner;

  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final ImageView ivCheckPass;

  @NonNull
  public final ImageView ivCloseStampLayout;

  @NonNull
  public final ImageView ivNextStamp;

  @NonNull
  public final ImageView ivPreStamp;

  @NonNull
  public final ImageView ivStamp;

  @NonNull
  public final ImageView ivStampBg;

  @NonNull
  public final ImageView ivStampText;

  @NonNull
  public final MyJzvdStd jzvdStd;

  /**
   * Not found by id: bind assigns the root view itself here, so layoutMain and getRoot() refer to
   * one object.
   */
  @NonNull
  public final CoordinatorLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutPassport;

  @NonNull
  public final ConstraintLayout layoutStampSuccess;

  @NonNull
  public final LinearLayout llyBack;

  @NonNull
  public final SurfaceView mainSv;

  @NonNull
  public final LinearLayout rlBtn;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FrameLayout stampContainer;

  @NonNull
  public final TextView tvCheckOther;

  @NonNull
  public final TextView tvDeleteClock;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvScenicName;

  @NonNull
  public final TextView tvStampName;

  @NonNull
  public final TextView tvStampState;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvTitleStamp;

  /**
   * Private so that instances come only through bind, which has already checked every argument for
   * null; the constructor only stores references and does no lookups.
   */
  private ActivityStampBinding(@NonNull CoordinatorLayout rootView, @NonNull Banner adBanner,
      @NonNull Toolbar commonToolbar, @NonNull ImageView imgBack, @NonNull ImageView ivBtn,
      @NonNull ImageView ivCheckPass, @NonNull ImageView ivCloseStampLayout,
      @NonNull ImageView ivNextStamp, @NonNull ImageView ivPreStamp, @NonNull ImageView ivStamp,
      @NonNull ImageView ivStampBg, @NonNull ImageView ivStampText, @NonNull MyJzvdStd jzvdStd,
      @NonNull CoordinatorLayout layoutMain, @NonNull ConstraintLayout layoutPassport,
      @NonNull ConstraintLayout layoutStampSuccess, @NonNull LinearLayout llyBack,
      @NonNull SurfaceView mainSv, @NonNull LinearLayout rlBtn, @NonNull ScrollView scrollView,
      @NonNull FrameLayout stampContainer, @NonNull TextView tvCheckOther,
      @NonNull TextView tvDeleteClock, @NonNull TextView tvNum, @NonNull TextView tvRight,
      @NonNull TextView tvScenicName, @NonNull TextView tvStampName, @NonNull TextView tvStampState,
      @NonNull TextView tvText1, @NonNull TextView tvText2, @NonNull TextView tvTitleStamp) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.commonToolbar = commonToolbar;
    this.imgBack = imgBack;
    this.ivBtn = ivBtn;
    this.ivCheckPass = ivCheckPass;
    this.ivCloseStampLayout = ivCloseStampLayout;
    this.ivNextStamp = ivNextStamp;
    this.ivPreStamp = ivPreStamp;
    this.ivStamp = ivStamp;
    this.ivStampBg = ivStampBg;
    this.ivStampText = ivStampText;
    this.jzvdStd = jzvdStd;
    this.layoutMain = layoutMain;
    this.layoutPassport = layoutPassport;
    this.layoutStampSuccess = layoutStampSuccess;
    this.llyBack = llyBack;
    this.mainSv = mainSv;
    this.rlBtn = rlBtn;
    this.scrollView = scrollView;
    this.stampContainer = stampContainer;
    this.tvCheckOther = tvCheckOther;
    this.tvDeleteClock = tvDeleteClock;
    this.tvNum = tvNum;
    this.tvRight = tvRight;
    this.tvScenicName = tvScenicName;
    this.tvStampName = tvStampName;
    this.tvStampState = tvStampState;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvTitleStamp = tvTitleStamp;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same CoordinatorLayout held in layoutMain, typed more narrowly than the View
    // that ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static ActivityStampBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container and nothing is attached; the caller must add getRoot() to a window or container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted. The parent is still passed
    // so the root gets LayoutParams built for that parent's type, and attaching is done by hand
    // below so that bind receives the layout's own root rather than the parent that inflate would
    // otherwise return.
    View root = inflater.inflate(R.layout.activity_stamp, parent, false);
    // When attachToParent is true, parent must be non-null, because parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStampBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id in `id` so a missing view can be named in the exception.
    int id;
    // Labelled block: if every lookup succeeds, control reaches the return at its end, while the
    // first null lookup breaks out to the throw after the block with id still holding that id.
    // Lookups run in the order written, so if both iv_btn and tv_num were absent the message would
    // name iv_btn only.
    missingId: {
      id = R.id.adBanner;
      // findViewById checks rootView itself and then its descendants, returning the first view
      // whose id matches. The assignment to Banner is a generic cast, so a view of another type
      // under this id would throw ClassCastException here.
      Banner adBanner = rootView.findViewById(id);
      if (adBanner == null) {
        break missingId;
      }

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

      id = R.id.iv_check_pass;
      ImageView ivCheckPass = rootView.findViewById(id);
      if (ivCheckPass == null) {
        break missingId;
      }

      id = R.id.iv_close_stamp_layout;
      ImageView ivCloseStampLayout = rootView.findViewById(id);
      if (ivCloseStampLayout == null) {
        break missingId;
      }

      id = R.id.iv_next_stamp;
      ImageView ivNextStamp = rootView.findViewById(id);
      if (ivNextStamp == null) {
        break missingId;
      }

      id = R.id.iv_pre_stamp;
      ImageView ivPreStamp = rootView.findViewById(id);
      if (ivPreStamp == null) {
        break missingId;
      }

      id = R.id.iv_stamp;
      ImageView ivStamp = rootView.findViewById(id);
      if (ivStamp == null) {
        break missingId;
      }

      id = R.id.iv_stamp_bg;
      ImageView ivStampBg = rootView.findViewById(id);
      if (ivStampBg == null) {
        break missingId;
      }

      id = R.id.iv_stamp_text;
      ImageView ivStampText = rootView.findViewById(id);
      if (ivStampText == null) {
        break missingId;
      }

      id = R.id.jzvdStd;
      MyJzvdStd jzvdStd = rootView.findViewById(id);
      if (jzvdStd == null) {
        break missingId;
      }

      // The main layout needs no lookup because the root is cast and reused. If the tree's root is
      // not a CoordinatorLayout, this line throws ClassCastException rather than the missing-view
      // exception.
      CoordinatorLayout layoutMain = (CoordinatorLayout) rootView;

      id = R.id.layout_passport;
      ConstraintLayout layoutPassport = rootView.findViewById(id);
      if (layoutPassport == null) {
        break missingId;
      }

      id = R.id.layout_stamp_success;
      ConstraintLayout layoutStampSuccess = rootView.findViewById(id);
      if (layoutStampSuccess == null) {
        break missingId;
      }

      id = R.id.lly_back;
      LinearLayout llyBack = rootView.findViewById(id);
      if (llyBack == null) {
        break missingId;
      }

      id = R.id.main_sv;
      SurfaceView mainSv = rootView.findViewById(id);
      if (mainSv == null) {
        break missingId;
      }

      id = R.id.rl_btn;
      LinearLayout rlBtn = rootView.findViewById(id);
      if (rlBtn == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.stamp_container;
      FrameLayout stampContainer = rootView.findViewById(id);
      if (stampContainer == null) {
        break missingId;
      }

      id = R.id.tv_check_other;
      TextView tvCheckOther = rootView.findViewById(id);
      if (tvCheckOther == null) {
        break missingId;
      }

      id = R.id.tv_delete_clock;
      TextView tvDeleteClock = rootView.findViewById(id);
      if (tvDeleteClock == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_scenic_name;
      TextView tvScenicName = rootView.findViewById(id);
      if (tvScenicName == null) {
        break missingId;
      }

      id = R.id.tv_stamp_name;
      TextView tvStampName = rootView.findViewById(id);
      if (tvStampName == null) {
        break missingId;
      }

      id = R.id.tv_stamp_state;
      TextView tvStampState = rootView.findViewById(id);
      if (tvStampState == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = rootView.findViewById(id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = rootView.findViewById(id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_title_stamp;
      TextView tvTitleStamp = rootView.findViewById(id);
      if (tvTitleStamp == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the same root cast as layoutMain
      // is passed in as rootView.
      return new ActivityStampBinding((CoordinatorLayout) rootView, adBanner, commonToolbar,
          imgBack, ivBtn, ivCheckPass, ivCloseStampLayout, ivNextStamp, ivPreStamp, ivStamp,
          ivStampBg, ivStampText, jzvdStd, layoutMain, layoutPassport, layoutStampSuccess, llyBack,
          mainSv, rlBtn, scrollView, stampContainer, tvCheckOther, tvDeleteClock, tvNum, tvRight,
          tvScenicName, tvStampName, tvStampState, tvText1, tvText2, tvTitleStamp);
    }
    // getResourceName gives the full name in the form package:type/entry, for example one ending
    // in id/iv_btn, which is easier to trace than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no throws clause, and a layout mismatch
    // fails at bind time instead of later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
