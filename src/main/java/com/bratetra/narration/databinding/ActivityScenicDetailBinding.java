/*
 * Holds typed references to the views of the activity_scenic_detail layout, so callers reach them
 * without repeated lookups. Callers either call one of the inflate methods, which both end in
 * bind, or pass an already inflated root straight to bind. bind looks up every required id under
 * the root and wraps the two included sub-layouts in their own binding objects. It then hands
 * everything to the private constructor, so an instance exists only when every view was found. The
 * root must be a CoordinatorLayout; it is kept both as the private root and as the public mainLl
 * field.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.bratetra.basecomponet.common.view.widget.stepview.VerticalStepView;
import com.bratetra.basecomponet.databinding.ScenicPlayBarBinding;
import com.bratetra.narration.R;
import com.bratetra.narration.widget.AudioPlayButton2;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * 景区主页
 */


public final class ActivityScenicDetailBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot; bind passes the same object that it also
   * stores in mainLl.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AudioPlayButton2 audioPlayButtonThumb;

  @NonNull
  public final AutoCompleteTextView autotext2;

  @NonNull
  public final ConstraintLayout bottomPlayBar;

  @NonNull
  public final ConstraintLayout cltHead;

  @NonNull
  public final ConstraintLayout cltTitle;

  @NonNull
  public final ImageButton expandCollapse;

  @NonNull
  public final View expandLineBgView;

  @NonNull
  public final ExpandableTextView expandTextView;

  @NonNull
  public final TextView expandableText;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView ivCorrectError;

  @NonNull
  public final ImageView ivDeleteSearch2;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final LinearLayout layoutAudioList;

  @NonNull
  public final FrameLayout layoutBack;

  /**
   * A nested binding rather than a plain view: bind finds the view under R.id.layout_bottom and
   * wraps it, so its children are reached through that object's own fields.
   */
  @NonNull
  public final ScenicPlayBarBinding layoutBottom;

  @NonNull
  public final FrameLayout layoutCorrectErrors;

  @NonNull
  public final LinearLayout layoutRoute;

  @NonNull
  public final ConstraintLayout layoutThumb;

  @NonNull
  public final VerticalStepView mSetpview0;

  /**
   * Not a separate child: bind fills it with the root view itself, so this field and getRoot
   * return the same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout mainLl;

  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final ImageView playIv;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewAudioRoute;

  @NonNull
  public final RecyclerView recyclerViewRoute;

  /**
   * Like layoutBottom, a nested binding built from the view found under R.id.rl_content_wrapper
   * rather than a plain view.
   */
  @NonNull
  public final LayoutTopDragBinding rlContentWrapper;

  @NonNull
  public final ImageView sbSerialPlayDetail;

  @NonNull
  public final CardView tabAllSpot;

  @NonNull
  public final CardView tabMustListen;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvAllSpot;

  @NonNull
  public final TextView tvMustListen;

  @NonNull
  public final TextView tvSearch2;

  @NonNull
  public final TextView tvSerialPlayDetail;

  @NonNull
  public final TextView tvSpotCountDetail;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after every lookup has succeeded, so no argument is null here; it
   * stores the references and does no lookups of its own.
   */
  private ActivityScenicDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AudioPlayButton2 audioPlayButtonThumb, @NonNull AutoCompleteTextView autotext2,
      @NonNull ConstraintLayout bottomPlayBar, @NonNull ConstraintLayout cltHead,
      @NonNull ConstraintLayout cltTitle, @NonNull ImageButton expandCollapse,
      @NonNull View expandLineBgView, @NonNull ExpandableTextView expandTextView,
      @NonNull TextView expandableText, @NonNull ImageView imgBack, @NonNull ImageView imgShare,
      @NonNull ImageView ivCorrectError, @NonNull ImageView ivDeleteSearch2,
      @NonNull ImageView ivDown, @NonNull ImageView ivIcon, @NonNull ImageView ivOpen,
      @NonNull AppBarLayout layoutAppbar, @NonNull LinearLayout layoutAudioList,
      @NonNull FrameLayout layoutBack, @NonNull ScenicPlayBarBinding layoutBottom,
      @NonNull FrameLayout layoutCorrectErrors, @NonNull LinearLayout layoutRoute,
      @NonNull ConstraintLayout layoutThumb, @NonNull VerticalStepView mSetpview0,
      @NonNull CoordinatorLayout mainLl, @NonNull NestedScrollView nestScrollView,
      @NonNull ImageView playIv, @NonNull SwipeRecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewAudioRoute, @NonNull RecyclerView recyclerViewRoute,
      @NonNull LayoutTopDragBinding rlContentWrapper, @NonNull ImageView sbSerialPlayDetail,
      @NonNull CardView tabAllSpot, @NonNull CardView tabMustListen, @NonNull Toolbar toolBar,
      @NonNull TextView tvAllSpot, @NonNull TextView tvMustListen, @NonNull TextView tvSearch2,
      @NonNull TextView tvSerialPlayDetail, @NonNull TextView tvSpotCountDetail,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.audioPlayButtonThumb = audioPlayButtonThumb;
    this.autotext2 = autotext2;
    this.bottomPlayBar = bottomPlayBar;
    this.cltHead = cltHead;
    this.cltTitle = cltTitle;
    this.expandCollapse = expandCollapse;
    this.expandLineBgView = expandLineBgView;
    this.expandTextView = expandTextView;
    this.expandableText = expandableText;
    this.imgBack = imgBack;
    this.imgShare = imgShare;
    this.ivCorrectError = ivCorrectError;
    this.ivDeleteSearch2 = ivDeleteSearch2;
    this.ivDown = ivDown;
    this.ivIcon = ivIcon;
    this.ivOpen = ivOpen;
    this.layoutAppbar = layoutAppbar;
    this.layoutAudioList = layoutAudioList;
    this.layoutBack = layoutBack;
    this.layoutBottom = layoutBottom;
    this.layoutCorrectErrors = layoutCorrectErrors;
    this.layoutRoute = layoutRoute;
    this.layoutThumb = layoutThumb;
    this.mSetpview0 = mSetpview0;
    this.mainLl = mainLl;
    this.nestScrollView = nestScrollView;
    this.playIv = playIv;
    this.recyclerView = recyclerView;
    this.recyclerViewAudioRoute = recyclerViewAudioRoute;
    this.recyclerViewRoute = recyclerViewRoute;
    this.rlContentWrapper = rlContentWrapper;
    this.sbSerialPlayDetail = sbSerialPlayDetail;
    this.tabAllSpot = tabAllSpot;
    this.tabMustListen = tabMustListen;
    this.toolBar = toolBar;
    this.tvAllSpot = tvAllSpot;
    this.tvMustListen = tvMustListen;
    this.tvSearch2 = tvSearch2;
    this.tvSerialPlayDetail = tvSerialPlayDetail;
    this.tvSpotCountDetail = tvSpotCountDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root held since construction; nothing is looked up or created here.
    return rootView;
  }

  @NonNull
  public static ActivityScenicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params from a parent for the root, and
    // nothing is attached, so the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScenicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested: with true the inflater would
    // return parent instead of the layout's own root, and bind needs that root. Passing parent
    // still lets the inflater build layout params for the root from it.
    View root = inflater.inflate(R.layout.activity_scenic_detail, parent, false);
    // Attaching is done by hand afterwards; parent must be non-null whenever attachToParent is
    // true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups happen in bind, so both inflate overloads fail in the same way if the layout
    // lacks a required id.
    return bind(root);
  }

  /**
   * Looks up each required view by id, in a fixed order, under rootView and its descendants. On
   * the first miss it stops, turns the failing id into its resource name and throws
   * NullPointerException, so a partial binding is never returned. Example: if R.id.iv_down were
   * absent, the lookups up to iv_icon's predecessor would succeed. id would still hold
   * R.id.iv_down when the block is left, and the message would end with that view's full resource
   * name.
   */
  @NonNull
  public static ActivityScenicDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: any break missingId skips the return at its end and falls through to the
    // error code below, with id still holding the lookup that failed.
    missingId: {
      // id is written before each lookup so that, at the moment of any break, it names the view
      // that was being searched for.
      id = R.id.audioPlayButton_thumb;
      AudioPlayButton2 audioPlayButtonThumb = rootView.findViewById(id);
      if (audioPlayButtonThumb == null) {
        break missingId;
      }

      id = R.id.autotext2;
      AutoCompleteTextView autotext2 = rootView.findViewById(id);
      if (autotext2 == null) {
        break missingId;
      }

      id = R.id.bottom_play_bar;
      ConstraintLayout bottomPlayBar = rootView.findViewById(id);
      if (bottomPlayBar == null) {
        break missingId;
      }

      id = R.id.cltHead;
      ConstraintLayout cltHead = rootView.findViewById(id);
      if (cltHead == null) {
        break missingId;
      }

      id = R.id.clt_title;
      ConstraintLayout cltTitle = rootView.findViewById(id);
      if (cltTitle == null) {
        break missingId;
      }

      id = R.id.expand_collapse;
      ImageButton expandCollapse = rootView.findViewById(id);
      if (expandCollapse == null) {
        break missingId;
      }

      id = R.id.expandLineBgView;
      View expandLineBgView = rootView.findViewById(id);
      if (expandLineBgView == null) {
        break missingId;
      }

      id = R.id.expand_text_view;
      ExpandableTextView expandTextView = rootView.findViewById(id);
      if (expandTextView == null) {
        break missingId;
      }

      id = R.id.expandable_text;
      TextView expandableText = rootView.findViewById(id);
      if (expandableText == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.iv_correct_error;
      ImageView ivCorrectError = rootView.findViewById(id);
      if (ivCorrectError == null) {
        break missingId;
      }

      id = R.id.iv_delete_search2;
      ImageView ivDeleteSearch2 = rootView.findViewById(id);
      if (ivDeleteSearch2 == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = rootView.findViewById(id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = rootView.findViewById(id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.layout_appbar;
      AppBarLayout layoutAppbar = rootView.findViewById(id);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.layout_audio_list;
      LinearLayout layoutAudioList = rootView.findViewById(id);
      if (layoutAudioList == null) {
        break missingId;
      }

      id = R.id.layout_back;
      FrameLayout layoutBack = rootView.findViewById(id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      // Found as a plain View because it is the root of an included layout; it is then handed to
      // ScenicPlayBarBinding.bind, which does its own lookups and can fail on its own, apart from
      // this method's error path.
      View layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind never receives null.
      ScenicPlayBarBinding binding_layoutBottom = ScenicPlayBarBinding.bind(layoutBottom);

      id = R.id.layout_correct_errors;
      FrameLayout layoutCorrectErrors = rootView.findViewById(id);
      if (layoutCorrectErrors == null) {
        break missingId;
      }

      id = R.id.layout_route;
      LinearLayout layoutRoute = rootView.findViewById(id);
      if (layoutRoute == null) {
        break missingId;
      }

      id = R.id.layout_thumb;
      ConstraintLayout layoutThumb = rootView.findViewById(id);
      if (layoutThumb == null) {
        break missingId;
      }

      id = R.id.mSetpview0;
      VerticalStepView mSetpview0 = rootView.findViewById(id);
      if (mSetpview0 == null) {
        break missingId;
      }

      // The root itself fills mainLl, with no lookup and no null check. If rootView is not a
      // CoordinatorLayout, this cast throws ClassCastException before any later lookup runs.
      CoordinatorLayout mainLl = (CoordinatorLayout) rootView;

      id = R.id.nestScrollView;
      NestedScrollView nestScrollView = rootView.findViewById(id);
      if (nestScrollView == null) {
        break missingId;
      }

      id = R.id.play_iv;
      ImageView playIv = rootView.findViewById(id);
      if (playIv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView_audio_route;
      RecyclerView recyclerViewAudioRoute = rootView.findViewById(id);
      if (recyclerViewAudioRoute == null) {
        break missingId;
      }

      id = R.id.recyclerView_route;
      RecyclerView recyclerViewRoute = rootView.findViewById(id);
      if (recyclerViewRoute == null) {
        break missingId;
      }

      id = R.id.rl_content_wrapper;
      // Same pattern as layout_bottom: a plain View for the included layout, wrapped by
      // LayoutTopDragBinding.bind just below once it is known to be non-null.
      View rlContentWrapper = rootView.findViewById(id);
      if (rlContentWrapper == null) {
        break missingId;
      }
      LayoutTopDragBinding binding_rlContentWrapper = LayoutTopDragBinding.bind(rlContentWrapper);

      id = R.id.sb_serial_play_detail;
      ImageView sbSerialPlayDetail = rootView.findViewById(id);
      if (sbSerialPlayDetail == null) {
        break missingId;
      }

      id = R.id.tab_all_spot;
      CardView tabAllSpot = rootView.findViewById(id);
      if (tabAllSpot == null) {
        break missingId;
      }

      id = R.id.tab_must_listen;
      CardView tabMustListen = rootView.findViewById(id);
      if (tabMustListen == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_all_spot;
      TextView tvAllSpot = rootView.findViewById(id);
      if (tvAllSpot == null) {
        break missingId;
      }

      id = R.id.tv_must_listen;
      TextView tvMustListen = rootView.findViewById(id);
      if (tvMustListen == null) {
        break missingId;
      }

      id = R.id.tv_search2;
      TextView tvSearch2 = rootView.findViewById(id);
      if (tvSearch2 == null) {
        break missingId;
      }

      id = R.id.tv_serial_play_detail;
      TextView tvSerialPlayDetail = rootView.findViewById(id);
      if (tvSerialPlayDetail == null) {
        break missingId;
      }

      id = R.id.tv_spot_count_detail;
      TextView tvSpotCountDetail = rootView.findViewById(id);
      if (tvSpotCountDetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. rootView is cast again, which cannot
      // fail here because the earlier cast for mainLl already succeeded.
      return new ActivityScenicDetailBinding((CoordinatorLayout) rootView, audioPlayButtonThumb,
          autotext2, bottomPlayBar, cltHead, cltTitle, expandCollapse, expandLineBgView,
          expandTextView, expandableText, imgBack, imgShare, ivCorrectError, ivDeleteSearch2,
          ivDown, ivIcon, ivOpen, layoutAppbar, layoutAudioList, layoutBack, binding_layoutBottom,
          layoutCorrectErrors, layoutRoute, layoutThumb, mSetpview0, mainLl, nestScrollView, playIv,
          recyclerView, recyclerViewAudioRoute, recyclerViewRoute, binding_rlContentWrapper,
          sbSerialPlayDetail, tabAllSpot, tabMustListen, toolBar, tvAllSpot, tvMustListen,
          tvSearch2, tvSerialPlayDetail, tvSpotCountDetail, tvTitle);
    }
    // Reached only by a break; getResourceName turns the numeric id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, which keeps the NonNull promise on bind's
    // return value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
