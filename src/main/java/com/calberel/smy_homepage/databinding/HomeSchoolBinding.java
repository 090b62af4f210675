/*
 * Binds a ConstraintLayout-rooted view tree from R.layout.home_school and exposes 36 required
 * children through final public fields. These are twelve TextViews, three ImageViews, eight
 * RecyclerViews, six ModuleTitleLayouts, a Banner, a NestedScrollView, a SmartRefreshLayout, three
 * container layouts, and one nested HomeItemBannerBinding. inflate builds the tree and passes it
 * to bind, which finds every child by id in a fixed order. The private constructor runs only when
 * all of them are present, so the first absent id aborts the whole bind with a
 * NullPointerException naming it. A binding therefore never holds a partly filled set of fields.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bratetra.basecomponet.common.view.widget.ModuleTitleLayout;
import com.youth.banner.Banner;

public final class HomeSchoolBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view passed to bind itself, not one found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner adBanner;

  @NonNull
  public final TextView bangdanTv;

  @NonNull
  public final TextView footerNoMoreView;

  /**
   * Unlike the other fields this is a binding object, not a View; the icd_banner subtree's
   * children are reached through it.
   */
  @NonNull
  public final HomeItemBannerBinding icdBanner;

  @NonNull
  public final ImageView ivPlayBtn;

  @NonNull
  public final ImageView ivQuote1;

  @NonNull
  public final ImageView ivQuote2;

  @NonNull
  public final TextView jinriTv;

  @NonNull
  public final TextView mingshiTv;

  @NonNull
  public final TextView nihaoTv;

  @NonNull
  public final TextView qukanTv;

  /**
   * One of eight RecyclerView fields, each looked up separately. Removing or renaming any of their
   * ids in the layout makes bind throw rather than leave the field null.
   */
  @NonNull
  public final RecyclerView recBottom;

  @NonNull
  public final RecyclerView recHotCourse;

  @NonNull
  public final RecyclerView recNewCourse;

  @NonNull
  public final RecyclerView recRank;

  @NonNull
  public final RecyclerView recSuperGuider;

  @NonNull
  public final RecyclerView recTodayFree;

  @NonNull
  public final RecyclerView recTopCourse;

  @NonNull
  public final RecyclerView recType;

  /**
   * refreshLayout and scrollView are ordinary children found by id, not the root; the root must
   * still be the ConstraintLayout cast at the end of bind.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tamenTv;

  /**
   * Typed as LinearLayout, so the view with this id must be a LinearLayout or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout test2;

  @NonNull
  public final CardView todayCardView;

  @NonNull
  public final ConstraintLayout todayTitleLayout;

  /**
   * First of six ModuleTitleLayout fields, one per top_view_ id; like every field here it is set
   * once in the constructor and never reassigned.
   */
  @NonNull
  public final ModuleTitleLayout topViewGrouponPromotion;

  @NonNull
  public final ModuleTitleLayout topViewGuider;

  @NonNull
  public final ModuleTitleLayout topViewHotCourse;

  @NonNull
  public final ModuleTitleLayout topViewNewCourse;

  @NonNull
  public final ModuleTitleLayout topViewRank;

  @NonNull
  public final ModuleTitleLayout topViewTodayCourse;

  @NonNull
  public final TextView tvCheckAllFree;

  @NonNull
  public final TextView tvFreeTitle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitleFree;

  @NonNull
  public final TextView zhujiangTv;

  /**
   * Private, so instances come only from bind after every argument has been checked non-null. The
   * parameter order must match the call at the end of bind: many parameters share a type, so a
   * swapped pair would still compile and silently bind the wrong view.
   */
  private HomeSchoolBinding(@NonNull ConstraintLayout rootView, @NonNull Banner adBanner,
      @NonNull TextView bangdanTv, @NonNull TextView footerNoMoreView,
      @NonNull HomeItemBannerBinding icdBanner, @NonNull ImageView ivPlayBtn,
      @NonNull ImageView ivQuote1, @NonNull ImageView ivQuote2, @NonNull TextView jinriTv,
      @NonNull TextView mingshiTv, @NonNull TextView nihaoTv, @NonNull TextView qukanTv,
      @NonNull RecyclerView recBottom, @NonNull RecyclerView recHotCourse,
      @NonNull RecyclerView recNewCourse, @NonNull RecyclerView recRank,
      @NonNull RecyclerView recSuperGuider, @NonNull RecyclerView recTodayFree,
      @NonNull RecyclerView recTopCourse, @NonNull RecyclerView recType,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView tamenTv, @NonNull LinearLayout test2, @NonNull CardView todayCardView,
      @NonNull ConstraintLayout todayTitleLayout, @NonNull ModuleTitleLayout topViewGrouponPromotion,
      @NonNull ModuleTitleLayout topViewGuider, @NonNull ModuleTitleLayout topViewHotCourse,
      @NonNull ModuleTitleLayout topViewNewCourse, @NonNull ModuleTitleLayout topViewRank,
      @NonNull ModuleTitleLayout topViewTodayCourse, @NonNull TextView tvCheckAllFree,
      @NonNull TextView tvFreeTitle, @NonNull TextView tvRight, @NonNull TextView tvTitleFree,
      @NonNull TextView zhujiangTv) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.bangdanTv = bangdanTv;
    this.footerNoMoreView = footerNoMoreView;
    this.icdBanner = icdBanner;
    this.ivPlayBtn = ivPlayBtn;
    this.ivQuote1 = ivQuote1;
    this.ivQuote2 = ivQuote2;
    this.jinriTv = jinriTv;
    this.mingshiTv = mingshiTv;
    this.nihaoTv = nihaoTv;
    this.qukanTv = qukanTv;
    this.recBottom = recBottom;
    this.recHotCourse = recHotCourse;
    this.recNewCourse = recNewCourse;
    this.recRank = recRank;
    this.recSuperGuider = recSuperGuider;
    this.recTodayFree = recTodayFree;
    this.recTopCourse = recTopCourse;
    this.recType = recType;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.tamenTv = tamenTv;
    this.test2 = test2;
    this.todayCardView = todayCardView;
    this.todayTitleLayout = todayTitleLayout;
    this.topViewGrouponPromotion = topViewGrouponPromotion;
    this.topViewGuider = topViewGuider;
    this.topViewHotCourse = topViewHotCourse;
    this.topViewNewCourse = topViewNewCourse;
    this.topViewRank = topViewRank;
    this.topViewTodayCourse = topViewTodayCourse;
    this.tvCheckAllFree = tvCheckAllFree;
    this.tvFreeTitle = tvFreeTitle;
    this.tvRight = tvRight;
    this.tvTitleFree = tvTitleFree;
    this.zhujiangTv = zhujiangTv;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and has no parent-derived layout params; the
   * caller must add it to a parent to display it.
   */
  @NonNull
  public static HomeSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. With attach on, the inflater
    // would return the parent instead of the new root, and bind needs the layout's own root. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.home_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSchoolBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break the message names exactly the view that
    // was absent.
    int id;
    // Lookups run top to bottom, and the first null breaks out, so later ids are never checked.
    // For example, if iv_quote1 and tv_right are both missing, only iv_quote1 is reported; fixing
    // it exposes tv_right on the next run.
    missingId: {
      id = R.id.adBanner;
      // findViewById searches the root and all its descendants, so a matching id nested at any
      // depth satisfies the check. With duplicate ids, the first match the search reaches is used.
      Banner adBanner = (Banner) rootView.findViewById(id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.bangdanTv;
      TextView bangdanTv = (TextView) rootView.findViewById(id);
      if (bangdanTv == null) {
        break missingId;
      }

      id = R.id.footerNoMoreView;
      TextView footerNoMoreView = (TextView) rootView.findViewById(id);
      if (footerNoMoreView == null) {
        break missingId;
      }

      id = R.id.icd_banner;
      // Fetched as a plain View because only the nested binding needs its concrete type. The null
      // check must come first so that bind below is never handed null.
      View icdBanner = rootView.findViewById(id);
      if (icdBanner == null) {
        break missingId;
      }
      // Any exception thrown inside HomeItemBannerBinding.bind propagates straight out of this
      // method, not through the missing-id path.
      HomeItemBannerBinding binding_icdBanner = HomeItemBannerBinding.bind(icdBanner);

      id = R.id.iv_play_btn;
      ImageView ivPlayBtn = (ImageView) rootView.findViewById(id);
      if (ivPlayBtn == null) {
        break missingId;
      }

      id = R.id.iv_quote1;
      ImageView ivQuote1 = (ImageView) rootView.findViewById(id);
      if (ivQuote1 == null) {
        break missingId;
      }

      id = R.id.iv_quote2;
      ImageView ivQuote2 = (ImageView) rootView.findViewById(id);
      if (ivQuote2 == null) {
        break missingId;
      }

      id = R.id.jinriTv;
      TextView jinriTv = (TextView) rootView.findViewById(id);
      if (jinriTv == null) {
        break missingId;
      }

      id = R.id.mingshiTv;
      TextView mingshiTv = (TextView) rootView.findViewById(id);
      if (mingshiTv == null) {
        break missingId;
      }

      id = R.id.nihaoTv;
      TextView nihaoTv = (TextView) rootView.findViewById(id);
      if (nihaoTv == null) {
        break missingId;
      }

      id = R.id.qukanTv;
      TextView qukanTv = (TextView) rootView.findViewById(id);
      if (qukanTv == null) {
        break missingId;
      }

      id = R.id.rec_bottom;
      RecyclerView recBottom = (RecyclerView) rootView.findViewById(id);
      if (recBottom == null) {
        break missingId;
      }

      id = R.id.rec_hot_course;
      RecyclerView recHotCourse = (RecyclerView) rootView.findViewById(id);
      if (recHotCourse == null) {
        break missingId;
      }

      id = R.id.rec_new_course;
      RecyclerView recNewCourse = (RecyclerView) rootView.findViewById(id);
      if (recNewCourse == null) {
        break missingId;
      }

      id = R.id.rec_rank;
      RecyclerView recRank = (RecyclerView) rootView.findViewById(id);
      if (recRank == null) {
        break missingId;
      }

      id = R.id.rec_super_guider;
      RecyclerView recSuperGuider = (RecyclerView) rootView.findViewById(id);
      if (recSuperGuider == null) {
        break missingId;
      }

      id = R.id.rec_today_free;
      RecyclerView recTodayFree = (RecyclerView) rootView.findViewById(id);
      if (recTodayFree == null) {
        break missingId;
      }

      id = R.id.rec_top_course;
      RecyclerView recTopCourse = (RecyclerView) rootView.findViewById(id);
      if (recTopCourse == null) {
        break missingId;
      }

      id = R.id.rec_type;
      RecyclerView recType = (RecyclerView) rootView.findViewById(id);
      if (recType == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // A view with this id but of another type throws ClassCastException here. That check is
      // separate from the null check that follows.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tamenTv;
      TextView tamenTv = (TextView) rootView.findViewById(id);
      if (tamenTv == null) {
        break missingId;
      }

      id = R.id.test2;
      LinearLayout test2 = (LinearLayout) rootView.findViewById(id);
      if (test2 == null) {
        break missingId;
      }

      id = R.id.todayCardView;
      CardView todayCardView = (CardView) rootView.findViewById(id);
      if (todayCardView == null) {
        break missingId;
      }

      id = R.id.todayTitleLayout;
      ConstraintLayout todayTitleLayout = (ConstraintLayout) rootView.findViewById(id);
      if (todayTitleLayout == null) {
        break missingId;
      }

      id = R.id.top_view_groupon_promotion;
      ModuleTitleLayout topViewGrouponPromotion = (ModuleTitleLayout) rootView.findViewById(id);
      if (topViewGrouponPromotion == null) {
        break missingId;
      }

      id = R.id.top_view_guider;
      ModuleTitleLayout topViewGuider = (ModuleTitleLayout) rootView.findViewById(id);
      if (topViewGuider == null) {
        break missingId;
      }

      id = R.id.top_view_hot_course;
      ModuleTitleLayout topViewHotCourse = (ModuleTitleLayout) rootView.findViewById(id);
      if (topViewHotCourse == null) {
        break missingId;
      }

      id = R.id.top_view_new_course;
      ModuleTitleLayout topViewNewCourse = (ModuleTitleLayout) rootView.findViewById(id);
      if (topViewNewCourse == null) {
        break missingId;
      }

      id = R.id.top_view_rank;
      ModuleTitleLayout topViewRank = (ModuleTitleLayout) rootView.findViewById(id);
      if (topViewRank == null) {
        break missingId;
      }

      id = R.id.top_view_today_course;
      ModuleTitleLayout topViewTodayCourse = (ModuleTitleLayout) rootView.findViewById(id);
      if (topViewTodayCourse == null) {
        break missingId;
      }

      id = R.id.tv_check_all_free;
      TextView tvCheckAllFree = (TextView) rootView.findViewById(id);
      if (tvCheckAllFree == null) {
        break missingId;
      }

      id = R.id.tv_free_title;
      TextView tvFreeTitle = (TextView) rootView.findViewById(id);
      if (tvFreeTitle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = (TextView) rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title_free;
      TextView tvTitleFree = (TextView) rootView.findViewById(id);
      if (tvTitleFree == null) {
        break missingId;
      }

      id = R.id.zhujiangTv;
      TextView zhujiangTv = (TextView) rootView.findViewById(id);
      if (zhujiangTv == null) {
        break missingId;
      }

      // Reached only when all 36 lookups succeed. The root is cast to ConstraintLayout only here,
      // so a wrong root type shows up only after every child was found.
      return new HomeSchoolBinding((ConstraintLayout) rootView, adBanner, bangdanTv,
          footerNoMoreView, binding_icdBanner, ivPlayBtn, ivQuote1, ivQuote2, jinriTv, mingshiTv,
          nihaoTv, qukanTv, recBottom, recHotCourse, recNewCourse, recRank, recSuperGuider,
          recTodayFree, recTopCourse, recType, refreshLayout, scrollView, tamenTv, test2,
          todayCardView, todayTitleLayout, topViewGrouponPromotion, topViewGuider, topViewHotCourse,
          topViewNewCourse, topViewRank, topViewTodayCourse, tvCheckAllFree, tvFreeTitle, tvRight,
          tvTitleFree, zhujiangTv);
    }
    // getResourceName returns the package:type/entry form, so a missing rec_rank gives a message
    // ending in :id/rec_rank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
