/*
 * Binds the activity_painting_list_by_type layout, holding final references to its FrameLayout
 * root and eleven child views, among them an AppBarLayout, an XRecyclerView and a plain View.
 * Callers either inflate through one of the two inflate overloads or hand an existing tree to
 * bind. Both paths end in bind, which resolves every child by id and returns a holder only when
 * all eleven are found. No state is kept between calls, so each call yields a new holder over the
 * tree it was given.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.calberel.smy_homepage.R;
import com.bratetra.basecomponet.common.view.widget.xrecyclerview.XRecyclerView;

public final class ActivityPaintingListByTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView bannerMain;

  @NonNull
  public final TextView introText;

  @NonNull
  public final TextView introductionTv;

  @NonNull
  public final FrameLayout layoutIntro;

  @NonNull
  public final LinearLayout llIntroMore;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final XRecyclerView rvBaoList;

  @NonNull
  public final TextView tvCheckAll;

  @NonNull
  public final View viewGredientWhite;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The root stays private and is reached through getRoot.
   */
  private ActivityPaintingListByTypeBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView backIv, @NonNull ImageView bannerMain,
      @NonNull TextView introText, @NonNull TextView introductionTv,
      @NonNull FrameLayout layoutIntro, @NonNull LinearLayout llIntroMore,
      @NonNull TextView nameTv, @NonNull XRecyclerView rvBaoList, @NonNull TextView tvCheckAll,
      @NonNull View viewGredientWhite) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backIv = backIv;
    this.bannerMain = bannerMain;
    this.introText = introText;
    this.introductionTv = introductionTv;
    this.layoutIntro = layoutIntro;
    this.llIntroMore = llIntroMore;
    this.nameTv = nameTv;
    this.rvBaoList = rvBaoList;
    this.tvCheckAll = tvCheckAll;
    this.viewGredientWhite = viewGredientWhite;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the result has no parent, so the caller must attach
   * getRoot() itself.
   */
  @NonNull
  public static ActivityPaintingListByTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaintingListByTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Passing parent lets the root's layout_ attributes be resolved
    // against it even when it is not added.
    View root = inflater.inflate(R.layout.activity_painting_list_by_type, parent, false);
    // Manual attach step. If attachToParent is true and parent is null, this throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaintingListByTypeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Checks run in the order the fields are declared, and the first absent view breaks out of the
    // block. Example: with both nameTv and tv_check_all missing, the thrown message names nameTv.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.backIv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.banner_main;
      ImageView bannerMain = rootView.findViewById(id);
      if (bannerMain == null) {
        break missingId;
      }

      id = R.id.intro_text;
      TextView introText = rootView.findViewById(id);
      if (introText == null) {
        break missingId;
      }

      id = R.id.introductionTv;
      TextView introductionTv = rootView.findViewById(id);
      if (introductionTv == null) {
        break missingId;
      }

      id = R.id.layout_intro;
      FrameLayout layoutIntro = rootView.findViewById(id);
      if (layoutIntro == null) {
        break missingId;
      }

      id = R.id.ll_intro_more;
      LinearLayout llIntroMore = rootView.findViewById(id);
      if (llIntroMore == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.rv_bao_list;
      XRecyclerView rvBaoList = rootView.findViewById(id);
      if (rvBaoList == null) {
        break missingId;
      }

      id = R.id.tv_check_all;
      TextView tvCheckAll = rootView.findViewById(id);
      if (tvCheckAll == null) {
        break missingId;
      }

      id = R.id.view_gredient_white;
      View viewGredientWhite = rootView.findViewById(id);
      if (viewGredientWhite == null) {
        break missingId;
      }

      // The cast assumes the tree's root is a FrameLayout. Any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityPaintingListByTypeBinding((FrameLayout) rootView, appBarLayout, backIv,
          bannerMain, introText, introductionTv, layoutIntro, llIntroMore, nameTv, rvBaoList,
          tvCheckAll, viewGredientWhite);
    }
    // Reached only through a break. getResourceName turns the numeric id held in id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
