/*
 * Holds typed references to the views of the activity_bao_gallery layout, so callers can reach
 * each view without looking it up again. Instances come only from inflate or bind. inflate builds
 * the view tree from the layout resource and hands its root to bind. bind finds each required view
 * by ID and passes them all to the private constructor. The root must be a CoordinatorLayout, and
 * it is exposed both through getRoot and as cltParent. If any view is absent, bind throws rather
 * than return a partly filled binding.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;
import com.calberel.uiframework.widget.BezierPath6;
import com.calberel.uiframework.widget.BezierPath7;
import com.shizhefei.view.largeimage.LargeImageView_LU;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every field is final
 * and set once in the constructor, so a binding never changes which views it points to.
 */
public final class ActivityBaoGalleryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View bgGray;

  @NonNull
  public final CoordinatorLayout cltParent;

  @NonNull
  public final BezierPath6 downloadAnimationIV1;

  @NonNull
  public final BezierPath7 downloadAnimationIV2;

  @NonNull
  public final ImageView downloadAnimationIV3;

  @NonNull
  public final LargeImageView_LU giPhoto;

  @NonNull
  public final ImageView imgSc;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivAudio2;

  @NonNull
  public final ImageView ivBgIntro;

  @NonNull
  public final ImageView ivCenterPh;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivIntro;

  @NonNull
  public final ImageView ivIntroBao;

  @NonNull
  public final ImageView ivNextBao;

  @NonNull
  public final ImageView ivPrevBao;

  @NonNull
  public final ImageView ivShareBao;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ImageView ivUnfold;

  @NonNull
  public final LinearLayout layoutAudio;

  @NonNull
  public final LinearLayout layoutAudio2;

  @NonNull
  public final FrameLayout layoutThumb;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llDateSmall;

  @NonNull
  public final FrameLayout llIntro;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvBackToday;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateSmall;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDaySmall;

  @NonNull
  public final TextView tvDayThumb;

  @NonNull
  public final TextView tvDynasty;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvLunarSmall;

  @NonNull
  public final TextView tvMuseum;

  @NonNull
  public final TextView tvScale;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleBao;

  @NonNull
  public final WebView webView;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   * It only stores each reference in the matching final field.
   */
  private ActivityBaoGalleryBinding(@NonNull CoordinatorLayout rootView, @NonNull View bgGray,
      @NonNull CoordinatorLayout cltParent, @NonNull BezierPath6 downloadAnimationIV1,
      @NonNull BezierPath7 downloadAnimationIV2, @NonNull ImageView downloadAnimationIV3,
      @NonNull LargeImageView_LU giPhoto, @NonNull ImageView imgSc, @NonNull ImageView ivAudio,
      @NonNull ImageView ivAudio2, @NonNull ImageView ivBgIntro, @NonNull ImageView ivCenterPh,
      @NonNull ImageView ivClose, @NonNull ImageView ivExit, @NonNull ImageView ivHeader,
      @NonNull ImageView ivIntro, @NonNull ImageView ivIntroBao, @NonNull ImageView ivNextBao,
      @NonNull ImageView ivPrevBao, @NonNull ImageView ivShareBao, @NonNull ImageView ivThumb,
      @NonNull ImageView ivUnfold, @NonNull LinearLayout layoutAudio,
      @NonNull LinearLayout layoutAudio2, @NonNull FrameLayout layoutThumb,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llDateSmall, @NonNull FrameLayout llIntro,
      @NonNull RelativeLayout rlHeader, @NonNull TextView tvBackToday, @NonNull TextView tvDate,
      @NonNull TextView tvDateSmall, @NonNull TextView tvDay, @NonNull TextView tvDaySmall,
      @NonNull TextView tvDayThumb, @NonNull TextView tvDynasty, @NonNull TextView tvLunar,
      @NonNull TextView tvLunarSmall, @NonNull TextView tvMuseum, @NonNull TextView tvScale,
      @NonNull TextView tvTime, @NonNull TextView tvTime2, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleBao, @NonNull WebView webView) {
    this.rootView = rootView;
    this.bgGray = bgGray;
    this.cltParent = cltParent;
    this.downloadAnimationIV1 = downloadAnimationIV1;
    this.downloadAnimationIV2 = downloadAnimationIV2;
    this.downloadAnimationIV3 = downloadAnimationIV3;
    this.giPhoto = giPhoto;
    this.imgSc = imgSc;
    this.ivAudio = ivAudio;
    this.ivAudio2 = ivAudio2;
    this.ivBgIntro = ivBgIntro;
    this.ivCenterPh = ivCenterPh;
    this.ivClose = ivClose;
    this.ivExit = ivExit;
    this.ivHeader = ivHeader;
    this.ivIntro = ivIntro;
    this.ivIntroBao = ivIntroBao;
    this.ivNextBao = ivNextBao;
    this.ivPrevBao = ivPrevBao;
    this.ivShareBao = ivShareBao;
    this.ivThumb = ivThumb;
    this.ivUnfold = ivUnfold;
    this.layoutAudio = layoutAudio;
    this.layoutAudio2 = layoutAudio2;
    this.layoutThumb = layoutThumb;
    this.llBottom = llBottom;
    this.llDate = llDate;
    this.llDateSmall = llDateSmall;
    this.llIntro = llIntro;
    this.rlHeader = rlHeader;
    this.tvBackToday = tvBackToday;
    this.tvDate = tvDate;
    this.tvDateSmall = tvDateSmall;
    this.tvDay = tvDay;
    this.tvDaySmall = tvDaySmall;
    this.tvDayThumb = tvDayThumb;
    this.tvDynasty = tvDynasty;
    this.tvLunar = tvLunar;
    this.tvLunarSmall = tvLunarSmall;
    this.tvMuseum = tvMuseum;
    this.tvScale = tvScale;
    this.tvTime = tvTime;
    this.tvTime2 = tvTime2;
    this.tvTitle = tvTitle;
    this.tvTitleBao = tvTitleBao;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, even when the caller asks to attach. It uses parent
    // only to build layout params, and it returns the layout's own root rather than the parent.
    // The addView call below does the attaching.
    View root = inflater.inflate(R.layout.activity_bao_gallery, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaoGalleryBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the return and falling through
    // to the exception below. The block ends normally only by returning a binding.
    missingId: {
      id = R.id.bg_gray;
      // findViewById searches rootView and all of its descendants; null means no view in the tree
      // has this ID.
      View bgGray = rootView.findViewById(id);
      if (bgGray == null) {
        break missingId;
      }

      // Cast instead of looked up, because this reference is the root itself.
      CoordinatorLayout cltParent = (CoordinatorLayout) rootView;

      // Lookups run in field order and stop at the first miss. For example, if iv_close were
      // absent, the checks for bg_gray through iv_center_ph succeed, id is left as R.id.iv_close,
      // and iv_exit and later IDs are never queried.
      id = R.id.downloadAnimationIV1;
      // The assignment relies on findViewById's generic return type. A view with this ID but an
      // unrelated class fails with ClassCastException here, not with the missing-view error.
      BezierPath6 downloadAnimationIV1 = rootView.findViewById(id);
      if (downloadAnimationIV1 == null) {
        break missingId;
      }

      id = R.id.downloadAnimationIV2;
      BezierPath7 downloadAnimationIV2 = rootView.findViewById(id);
      if (downloadAnimationIV2 == null) {
        break missingId;
      }

      id = R.id.downloadAnimationIV3;
      ImageView downloadAnimationIV3 = rootView.findViewById(id);
      if (downloadAnimationIV3 == null) {
        break missingId;
      }

      id = R.id.gi_photo;
      LargeImageView_LU giPhoto = rootView.findViewById(id);
      if (giPhoto == null) {
        break missingId;
      }

      id = R.id.imgSc;
      ImageView imgSc = rootView.findViewById(id);
      if (imgSc == null) {
        break missingId;
      }

      id = R.id.iv_audio;
      ImageView ivAudio = rootView.findViewById(id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_audio2;
      ImageView ivAudio2 = rootView.findViewById(id);
      if (ivAudio2 == null) {
        break missingId;
      }

      id = R.id.iv_bg_intro;
      ImageView ivBgIntro = rootView.findViewById(id);
      if (ivBgIntro == null) {
        break missingId;
      }

      id = R.id.iv_center_ph;
      ImageView ivCenterPh = rootView.findViewById(id);
      if (ivCenterPh == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_intro;
      ImageView ivIntro = rootView.findViewById(id);
      if (ivIntro == null) {
        break missingId;
      }

      id = R.id.iv_intro_bao;
      ImageView ivIntroBao = rootView.findViewById(id);
      if (ivIntroBao == null) {
        break missingId;
      }

      id = R.id.iv_next_bao;
      ImageView ivNextBao = rootView.findViewById(id);
      if (ivNextBao == null) {
        break missingId;
      }

      id = R.id.iv_prev_bao;
      ImageView ivPrevBao = rootView.findViewById(id);
      if (ivPrevBao == null) {
        break missingId;
      }

      id = R.id.iv_share_bao;
      ImageView ivShareBao = rootView.findViewById(id);
      if (ivShareBao == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.iv_unfold;
      ImageView ivUnfold = rootView.findViewById(id);
      if (ivUnfold == null) {
        break missingId;
      }

      id = R.id.layout_audio;
      LinearLayout layoutAudio = rootView.findViewById(id);
      if (layoutAudio == null) {
        break missingId;
      }

      id = R.id.layout_audio2;
      LinearLayout layoutAudio2 = rootView.findViewById(id);
      if (layoutAudio2 == null) {
        break missingId;
      }

      id = R.id.layout_thumb;
      FrameLayout layoutThumb = rootView.findViewById(id);
      if (layoutThumb == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_date_small;
      LinearLayout llDateSmall = rootView.findViewById(id);
      if (llDateSmall == null) {
        break missingId;
      }

      id = R.id.ll_intro;
      FrameLayout llIntro = rootView.findViewById(id);
      if (llIntro == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tv_back_today;
      TextView tvBackToday = rootView.findViewById(id);
      if (tvBackToday == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_small;
      TextView tvDateSmall = rootView.findViewById(id);
      if (tvDateSmall == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_day_small;
      TextView tvDaySmall = rootView.findViewById(id);
      if (tvDaySmall == null) {
        break missingId;
      }

      id = R.id.tv_day_thumb;
      TextView tvDayThumb = rootView.findViewById(id);
      if (tvDayThumb == null) {
        break missingId;
      }

      id = R.id.tv_dynasty;
      TextView tvDynasty = rootView.findViewById(id);
      if (tvDynasty == null) {
        break missingId;
      }

      id = R.id.tv_lunar;
      TextView tvLunar = rootView.findViewById(id);
      if (tvLunar == null) {
        break missingId;
      }

      id = R.id.tv_lunar_small;
      TextView tvLunarSmall = rootView.findViewById(id);
      if (tvLunarSmall == null) {
        break missingId;
      }

      id = R.id.tv_museum;
      TextView tvMuseum = rootView.findViewById(id);
      if (tvMuseum == null) {
        break missingId;
      }

      id = R.id.tvScale;
      TextView tvScale = rootView.findViewById(id);
      if (tvScale == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time2;
      TextView tvTime2 = rootView.findViewById(id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_bao;
      TextView tvTitleBao = rootView.findViewById(id);
      if (tvTitleBao == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is passed both as the private root and
      // as cltParent.
      return new ActivityBaoGalleryBinding((CoordinatorLayout) rootView, bgGray, cltParent,
          downloadAnimationIV1, downloadAnimationIV2, downloadAnimationIV3, giPhoto, imgSc, ivAudio,
          ivAudio2, ivBgIntro, ivCenterPh, ivClose, ivExit, ivHeader, ivIntro, ivIntroBao,
          ivNextBao, ivPrevBao, ivShareBao, ivThumb, ivUnfold, layoutAudio, layoutAudio2,
          layoutThumb, llBottom, llDate, llDateSmall, llIntro, rlHeader, tvBackToday, tvDate,
          tvDateSmall, tvDay, tvDaySmall, tvDayThumb, tvDynasty, tvLunar, tvLunarSmall, tvMuseum,
          tvScale, tvTime, tvTime2, tvTitle, tvTitleBao, webView);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException at bind time, so a layout that lacks a view fails before any
    // field could be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
