/*
 * Binds the gallery screen's layout, whose root is a CoordinatorLayout, to one public typed field
 * per required view. Control flows from either inflate overload into bind, which finds each view
 * by resource id in a fixed order. On success bind hands every reference to the private
 * constructor in one call; on the first view not found it throws, naming that id. The fields are
 * final and set once, so a binding always reflects the single view tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;
import com.calberel.uiframework.widget.BezierPath6;
import com.calberel.uiframework.widget.BezierPath7;
import com.shizhefei.view.largeimage.LargeImageView_LU;

public final class ActivityPaintingGalleryBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as cltParent, because bind takes both from the one
   * root view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as plain View, so any view class under bg_gray is accepted; each other looked-up field
   * requires its declared subclass.
   */
  @NonNull
  public final View bgGray;

  @NonNull
  public final ConstraintLayout cltDzpl;

  @NonNull
  public final CoordinatorLayout cltParent;

  /**
   * Typed with the uiframework widget classes BezierPath6 and BezierPath7, so the layout must
   * declare those classes, or subclasses, under these ids, or bind throws ClassCastException.
   */
  @NonNull
  public final BezierPath6 downloadAnimationIV1;

  @NonNull
  public final BezierPath7 downloadAnimationIV2;

  @NonNull
  public final ImageView downloadAnimationIV3;

  /**
   * Uses the same gi_photo id as the horizontal layout binding, but each binding holds the
   * instance found in its own inflated tree.
   */
  @NonNull
  public final LargeImageView_LU giPhoto;

  @NonNull
  public final ImageView imgPl;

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
  public final ImageView ivGoLandscape;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivIntro;

  @NonNull
  public final ImageView ivIntroBao;

  @NonNull
  public final ImageView ivLoadGq;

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
  public final RelativeLayout layoutHidePaintingList;

  @NonNull
  public final LinearLayout layoutPaintingList;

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
  public final LinearLayout llTag;

  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * Only the RecyclerView reference is stored; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvPainting;

  @NonNull
  public final TextView tvAuthor;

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
  public final TextView tvHashtag;

  @NonNull
  public final TextView tvHfs;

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
  public final TextView tvTitleBaoEn;

  /**
   * The last field bind fills, so it is set only after every earlier lookup has succeeded.
   */
  @NonNull
  public final WebView webView;

  /**
   * Stores each reference as given, with no checks. The NonNull annotations are not enforced at
   * runtime, so the non-null guarantee rests on bind, the sole caller, passing only views it
   * actually found.
   */
  private ActivityPaintingGalleryBinding(@NonNull CoordinatorLayout rootView, @NonNull View bgGray,
      @NonNull ConstraintLayout cltDzpl, @NonNull CoordinatorLayout cltParent,
      @NonNull BezierPath6 downloadAnimationIV1, @NonNull BezierPath7 downloadAnimationIV2,
      @NonNull ImageView downloadAnimationIV3, @NonNull LargeImageView_LU giPhoto,
      @NonNull ImageView imgPl, @NonNull ImageView imgSc, @NonNull ImageView ivAudio,
      @NonNull ImageView ivAudio2, @NonNull ImageView ivBgIntro, @NonNull ImageView ivCenterPh,
      @NonNull ImageView ivClose, @NonNull ImageView ivExit, @NonNull ImageView ivGoLandscape,
      @NonNull ImageView ivHeader, @NonNull ImageView ivIntro, @NonNull ImageView ivIntroBao,
      @NonNull ImageView ivLoadGq, @NonNull ImageView ivNextBao, @NonNull ImageView ivPrevBao,
      @NonNull ImageView ivShareBao, @NonNull ImageView ivThumb, @NonNull ImageView ivUnfold,
      @NonNull LinearLayout layoutAudio, @NonNull LinearLayout layoutAudio2,
      @NonNull RelativeLayout layoutHidePaintingList, @NonNull LinearLayout layoutPaintingList,
      @NonNull FrameLayout layoutThumb, @NonNull LinearLayout llBottom, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llDateSmall, @NonNull FrameLayout llIntro, @NonNull LinearLayout llTag,
      @NonNull RelativeLayout rlHeader, @NonNull RecyclerView rvPainting,
      @NonNull TextView tvAuthor, @NonNull TextView tvBackToday, @NonNull TextView tvDate,
      @NonNull TextView tvDateSmall, @NonNull TextView tvDay, @NonNull TextView tvDaySmall,
      @NonNull TextView tvDayThumb, @NonNull TextView tvHashtag, @NonNull TextView tvHfs,
      @NonNull TextView tvLunar, @NonNull TextView tvLunarSmall, @NonNull TextView tvMuseum,
      @NonNull TextView tvScale, @NonNull TextView tvTime, @NonNull TextView tvTime2,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleBao, @NonNull TextView tvTitleBaoEn,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.bgGray = bgGray;
    this.cltDzpl = cltDzpl;
    this.cltParent = cltParent;
    this.downloadAnimationIV1 = downloadAnimationIV1;
    this.downloadAnimationIV2 = downloadAnimationIV2;
    this.downloadAnimationIV3 = downloadAnimationIV3;
    this.giPhoto = giPhoto;
    this.imgPl = imgPl;
    this.imgSc = imgSc;
    this.ivAudio = ivAudio;
    this.ivAudio2 = ivAudio2;
    this.ivBgIntro = ivBgIntro;
    this.ivCenterPh = ivCenterPh;
    this.ivClose = ivClose;
    this.ivExit = ivExit;
    this.ivGoLandscape = ivGoLandscape;
    this.ivHeader = ivHeader;
    this.ivIntro = ivIntro;
    this.ivIntroBao = ivIntroBao;
    this.ivLoadGq = ivLoadGq;
    this.ivNextBao = ivNextBao;
    this.ivPrevBao = ivPrevBao;
    this.ivShareBao = ivShareBao;
    this.ivThumb = ivThumb;
    this.ivUnfold = ivUnfold;
    this.layoutAudio = layoutAudio;
    this.layoutAudio2 = layoutAudio2;
    this.layoutHidePaintingList = layoutHidePaintingList;
    this.layoutPaintingList = layoutPaintingList;
    this.layoutThumb = layoutThumb;
    this.llBottom = llBottom;
    this.llDate = llDate;
    this.llDateSmall = llDateSmall;
    this.llIntro = llIntro;
    this.llTag = llTag;
    this.rlHeader = rlHeader;
    this.rvPainting = rvPainting;
    this.tvAuthor = tvAuthor;
    this.tvBackToday = tvBackToday;
    this.tvDate = tvDate;
    this.tvDateSmall = tvDateSmall;
    this.tvDay = tvDay;
    this.tvDaySmall = tvDaySmall;
    this.tvDayThumb = tvDayThumb;
    this.tvHashtag = tvHashtag;
    this.tvHfs = tvHfs;
    this.tvLunar = tvLunar;
    this.tvLunarSmall = tvLunarSmall;
    this.tvMuseum = tvMuseum;
    this.tvScale = tvScale;
    this.tvTime = tvTime;
    this.tvTime2 = tvTime2;
    this.tvTitle = tvTitle;
    this.tvTitleBao = tvTitleBao;
    this.tvTitleBaoEn = tvTitleBaoEn;
    this.webView = webView;
  }

  /**
   * Covariant override of ViewBinding.getRoot: it returns CoordinatorLayout instead of View, so
   * callers can use coordinator methods without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Gives a detached view tree with no parent layout parameters; the caller is responsible for
   * attaching it, for example by passing getRoot() to setContentView.
   */
  @NonNull
  public static ActivityPaintingGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaintingGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so a non-null parent only provides layout parameters for the
    // root. Attaching happens by hand below, which keeps root equal to the inflated view rather
    // than the parent. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_painting_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding from root rather than parent means lookups search only the freshly inflated tree,
    // not siblings already in parent.
    return bind(root);
  }

  /**
   * Accepts any existing view tree, not only one inflated here, as long as every required id is
   * present with a compatible class and the root is a CoordinatorLayout.
   */
  @NonNull
  public static ActivityPaintingGalleryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // id is overwritten before each lookup, so at any break it names the view that was just found
    // missing. Lookups run in a fixed order, and the first failure ends the block. For example, if
    // bg_gray and cltDzpl are found but downloadAnimationIV1 is not, control leaves with id equal
    // to R.id.downloadAnimationIV1 and no later view is searched.
    missingId: {
      id = R.id.bg_gray;
      View bgGray = rootView.findViewById(id);
      if (bgGray == null) {
        break missingId;
      }

      id = R.id.cltDzpl;
      ConstraintLayout cltDzpl = rootView.findViewById(id);
      if (cltDzpl == null) {
        break missingId;
      }

      // The root is cast only after bg_gray and cltDzpl have been found, so a missing view among
      // those two is reported before a root of the wrong type can raise ClassCastException.
      CoordinatorLayout cltParent = (CoordinatorLayout) rootView;

      id = R.id.downloadAnimationIV1;
      // The generic findViewById is cast to the declared type at this assignment, so a view with
      // this id but an incompatible class throws ClassCastException instead of taking the
      // missing-view path.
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

      // findViewById does a depth-first search that includes the root itself, so if an id appears
      // more than once, the first match found is the one bound.
      id = R.id.gi_photo;
      LargeImageView_LU giPhoto = rootView.findViewById(id);
      if (giPhoto == null) {
        break missingId;
      }

      id = R.id.imgPl;
      ImageView imgPl = rootView.findViewById(id);
      if (imgPl == null) {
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

      id = R.id.iv_go_landscape;
      ImageView ivGoLandscape = rootView.findViewById(id);
      if (ivGoLandscape == null) {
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

      id = R.id.iv_load_gq;
      ImageView ivLoadGq = rootView.findViewById(id);
      if (ivLoadGq == null) {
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

      // layout_hide_painting_list must resolve to a RelativeLayout or a subclass, while the
      // neighbouring list and audio containers must be LinearLayout; each declared type is checked
      // independently here.
      id = R.id.layout_hide_painting_list;
      RelativeLayout layoutHidePaintingList = rootView.findViewById(id);
      if (layoutHidePaintingList == null) {
        break missingId;
      }

      id = R.id.layout_painting_list;
      LinearLayout layoutPaintingList = rootView.findViewById(id);
      if (layoutPaintingList == null) {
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

      // ll_intro must resolve to a FrameLayout or a subclass; a LinearLayout under this id would
      // throw ClassCastException at this assignment.
      id = R.id.ll_intro;
      FrameLayout llIntro = rootView.findViewById(id);
      if (llIntro == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rv_painting;
      RecyclerView rvPainting = rootView.findViewById(id);
      if (rvPainting == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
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

      id = R.id.tv_hashtag;
      TextView tvHashtag = rootView.findViewById(id);
      if (tvHashtag == null) {
        break missingId;
      }

      // The id constants mix naming styles (tvHfs, tvScale, cltDzpl and webView beside snake_case
      // ids). Each mirrors the android:id in the layout, so renaming an id there changes the R.id
      // constant this code refers to.
      id = R.id.tvHfs;
      TextView tvHfs = rootView.findViewById(id);
      if (tvHfs == null) {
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

      // Uses the same tvScale id as the horizontal layout binding; each binding resolves it within
      // its own tree.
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

      id = R.id.tv_title_bao_en;
      TextView tvTitleBaoEn = rootView.findViewById(id);
      if (tvTitleBaoEn == null) {
        break missingId;
      }

      // This is the final lookup; passing it means every required view was found, and the
      // constructor call below runs.
      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many neighbours share a
      // type, such as the runs of ImageView and TextView, so a swapped pair would still compile
      // yet bind the wrong views.
      return new ActivityPaintingGalleryBinding((CoordinatorLayout) rootView, bgGray, cltDzpl,
          cltParent, downloadAnimationIV1, downloadAnimationIV2, downloadAnimationIV3, giPhoto,
          imgPl, imgSc, ivAudio, ivAudio2, ivBgIntro, ivCenterPh, ivClose, ivExit, ivGoLandscape,
          ivHeader, ivIntro, ivIntroBao, ivLoadGq, ivNextBao, ivPrevBao, ivShareBao, ivThumb,
          ivUnfold, layoutAudio, layoutAudio2, layoutHidePaintingList, layoutPaintingList,
          layoutThumb, llBottom, llDate, llDateSmall, llIntro, llTag, rlHeader, rvPainting,
          tvAuthor, tvBackToday, tvDate, tvDateSmall, tvDay, tvDaySmall, tvDayThumb, tvHashtag,
          tvHfs, tvLunar, tvLunarSmall, tvMuseum, tvScale, tvTime, tvTime2, tvTitle, tvTitleBao,
          tvTitleBaoEn, webView);
    }
    // Reached only through a break, with id still holding the constant whose lookup returned null.
    // getResourceName turns it into package:type/name form for the message, and the failure
    // surfaces as an unchecked NullPointerException rather than a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
