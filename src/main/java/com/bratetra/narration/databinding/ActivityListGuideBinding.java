/*
 * Holds typed references to the views of the activity_list_guide layout, so screen code can reach
 * each widget without its own lookups. There are two ways in. A caller can use one of the inflate
 * methods, which inflate the layout and then call bind, or it can pass an already inflated root
 * straight to bind. bind searches the hierarchy for every required ID in a fixed order. It either
 * returns a fully filled, immutable binding or throws a NullPointerException that names the first
 * ID it could not find. No binding with null fields is ever handed out.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.audioPlayer.AudioPlayButton;
import com.bratetra.basecomponet.common.view.widget.switchbutton.SwitchButton;
import com.bratetra.basecomponet.databinding.ScenicPlayBarBinding;
import com.bratetra.narration.R;

import me.itangqi.waveloadingview.WaveLoadingView;

public final class ActivityListGuideBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, exposed only through getRoot(); it is the same view that was
   * passed to bind, cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AudioPlayButton audioPlayButton;

  @NonNull
  public final ConstraintLayout bottomPlayBar;

  @NonNull
  public final ConstraintLayout cltHead;

  @NonNull
  public final ConstraintLayout cltTitle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCorrectError;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivOpen;

  /**
   * This is a nested binding rather than a view. bind builds it by passing the view with ID
   * layout_bottom to ScenicPlayBarBinding.bind, so that view's children are reached through this
   * object and have no fields here.
   */
  @NonNull
  public final ScenicPlayBarBinding layoutBottom;

  @NonNull
  public final FrameLayout layoutDownload;

  @NonNull
  public final ConstraintLayout layoutGuider;

  @NonNull
  public final ConstraintLayout layoutThumb;

  @NonNull
  public final LinearLayout layoutUnlock;

  @NonNull
  public final LinearLayout llTrialSpots;

  @NonNull
  public final RecyclerView rvAll;

  @NonNull
  public final RecyclerView rvTrial;

  @NonNull
  public final SwitchButton sbSerialPlay;

  @NonNull
  public final CardView tabAllSpot;

  @NonNull
  public final CardView tabMustListen;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvAllSpot;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLeftAudios;

  @NonNull
  public final TextView tvMustListen;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlayCount;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final TextView tvSerialPlay;

  @NonNull
  public final TextView tvSlogan;

  @NonNull
  public final TextView tvSpotCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnlock;

  @NonNull
  public final TextView tvUnlockText;

  @NonNull
  public final WaveLoadingView waveLoadingView;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * view argument against null. The constructor only stores references and checks nothing itself.
   */
  private ActivityListGuideBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AudioPlayButton audioPlayButton, @NonNull ConstraintLayout bottomPlayBar,
      @NonNull ConstraintLayout cltHead, @NonNull ConstraintLayout cltTitle,
      @NonNull ImageView imgBack, @NonNull ImageView imgShare, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivCorrectError, @NonNull ImageView ivDown, @NonNull ImageView ivDownload,
      @NonNull ImageView ivIcon, @NonNull ImageView ivOpen, @NonNull ScenicPlayBarBinding layoutBottom,
      @NonNull FrameLayout layoutDownload, @NonNull ConstraintLayout layoutGuider,
      @NonNull ConstraintLayout layoutThumb, @NonNull LinearLayout layoutUnlock,
      @NonNull LinearLayout llTrialSpots, @NonNull RecyclerView rvAll, @NonNull RecyclerView rvTrial,
      @NonNull SwitchButton sbSerialPlay, @NonNull CardView tabAllSpot,
      @NonNull CardView tabMustListen, @NonNull Toolbar toolBar, @NonNull TextView tvAllSpot,
      @NonNull TextView tvAuthorName, @NonNull TextView tvDesc, @NonNull TextView tvLeftAudios,
      @NonNull TextView tvMustListen, @NonNull TextView tvName, @NonNull TextView tvPlayCount,
      @NonNull TextView tvPlayTime, @NonNull TextView tvSerialPlay, @NonNull TextView tvSlogan,
      @NonNull TextView tvSpotCount, @NonNull TextView tvTitle, @NonNull TextView tvUnlock,
      @NonNull TextView tvUnlockText, @NonNull WaveLoadingView waveLoadingView) {
    this.rootView = rootView;
    this.audioPlayButton = audioPlayButton;
    this.bottomPlayBar = bottomPlayBar;
    this.cltHead = cltHead;
    this.cltTitle = cltTitle;
    this.imgBack = imgBack;
    this.imgShare = imgShare;
    this.ivAvatar = ivAvatar;
    this.ivCorrectError = ivCorrectError;
    this.ivDown = ivDown;
    this.ivDownload = ivDownload;
    this.ivIcon = ivIcon;
    this.ivOpen = ivOpen;
    this.layoutBottom = layoutBottom;
    this.layoutDownload = layoutDownload;
    this.layoutGuider = layoutGuider;
    this.layoutThumb = layoutThumb;
    this.layoutUnlock = layoutUnlock;
    this.llTrialSpots = llTrialSpots;
    this.rvAll = rvAll;
    this.rvTrial = rvTrial;
    this.sbSerialPlay = sbSerialPlay;
    this.tabAllSpot = tabAllSpot;
    this.tabMustListen = tabMustListen;
    this.toolBar = toolBar;
    this.tvAllSpot = tvAllSpot;
    this.tvAuthorName = tvAuthorName;
    this.tvDesc = tvDesc;
    this.tvLeftAudios = tvLeftAudios;
    this.tvMustListen = tvMustListen;
    this.tvName = tvName;
    this.tvPlayCount = tvPlayCount;
    this.tvPlayTime = tvPlayTime;
    this.tvSerialPlay = tvSerialPlay;
    this.tvSlogan = tvSlogan;
    this.tvSpotCount = tvSpotCount;
    this.tvTitle = tvTitle;
    this.tvUnlock = tvUnlock;
    this.tvUnlockText = tvUnlockText;
    this.waveLoadingView = waveLoadingView;
  }

  /**
   * Satisfies the ViewBinding contract and returns the root view passed to bind, so callers can
   * hand it to setContentView or a container.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityListGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach branch calls
   * parent.addView without a null check.
   */
  @NonNull
  public static ActivityListGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent while still returning the layout's own root. With attach set to true it would return
    // the parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_list_guide, parent, false);
    // The view is attached by hand before bind runs, so the binding the caller receives already
    // has its root inside parent. If bind then throws, the view stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the required IDs. The root itself must be a
   * CoordinatorLayout, or the cast in the final constructor call throws ClassCastException after
   * all lookups have passed.
   */
  @NonNull
  public static ActivityListGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching. A break out of this labelled block therefore
    // leaves id holding the first missing view's ID for the error report after the block. Views
    // after the first missing one are never searched.
    missingId: {
      id = R.id.audioPlayButton;
      // findViewById checks rootView itself and then its descendants, and returns the first match.
      // If the layout repeats an ID, only one of those views is bound.
      AudioPlayButton audioPlayButton = rootView.findViewById(id);
      if (audioPlayButton == null) {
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

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_correct_error;
      ImageView ivCorrectError = rootView.findViewById(id);
      if (ivCorrectError == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = rootView.findViewById(id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = rootView.findViewById(id);
      if (ivDownload == null) {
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

      // Kept as a plain View because it is only handed on to ScenicPlayBarBinding.bind and is
      // never stored as a field here.
      id = R.id.layout_bottom;
      View layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }
      // The nested bind runs before the lookups that follow it. Any failure inside it happens
      // before the remaining IDs of this layout are checked.
      ScenicPlayBarBinding binding_layoutBottom = ScenicPlayBarBinding.bind(layoutBottom);

      id = R.id.layout_download;
      FrameLayout layoutDownload = rootView.findViewById(id);
      if (layoutDownload == null) {
        break missingId;
      }

      id = R.id.layout_guider;
      ConstraintLayout layoutGuider = rootView.findViewById(id);
      if (layoutGuider == null) {
        break missingId;
      }

      id = R.id.layout_thumb;
      ConstraintLayout layoutThumb = rootView.findViewById(id);
      if (layoutThumb == null) {
        break missingId;
      }

      id = R.id.layout_unlock;
      LinearLayout layoutUnlock = rootView.findViewById(id);
      if (layoutUnlock == null) {
        break missingId;
      }

      id = R.id.ll_trial_spots;
      LinearLayout llTrialSpots = rootView.findViewById(id);
      if (llTrialSpots == null) {
        break missingId;
      }

      id = R.id.rv_all;
      RecyclerView rvAll = rootView.findViewById(id);
      if (rvAll == null) {
        break missingId;
      }

      id = R.id.rv_trial;
      RecyclerView rvTrial = rootView.findViewById(id);
      if (rvTrial == null) {
        break missingId;
      }

      id = R.id.sb_serial_play;
      SwitchButton sbSerialPlay = rootView.findViewById(id);
      if (sbSerialPlay == null) {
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

      id = R.id.tv_author_name;
      TextView tvAuthorName = rootView.findViewById(id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_left_audios;
      TextView tvLeftAudios = rootView.findViewById(id);
      if (tvLeftAudios == null) {
        break missingId;
      }

      id = R.id.tv_must_listen;
      TextView tvMustListen = rootView.findViewById(id);
      if (tvMustListen == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_play_count;
      TextView tvPlayCount = rootView.findViewById(id);
      if (tvPlayCount == null) {
        break missingId;
      }

      id = R.id.tv_play_time;
      TextView tvPlayTime = rootView.findViewById(id);
      if (tvPlayTime == null) {
        break missingId;
      }

      id = R.id.tv_serial_play;
      TextView tvSerialPlay = rootView.findViewById(id);
      if (tvSerialPlay == null) {
        break missingId;
      }

      id = R.id.tv_slogan;
      TextView tvSlogan = rootView.findViewById(id);
      if (tvSlogan == null) {
        break missingId;
      }

      id = R.id.tv_spot_count;
      TextView tvSpotCount = rootView.findViewById(id);
      if (tvSpotCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unlock;
      TextView tvUnlock = rootView.findViewById(id);
      if (tvUnlock == null) {
        break missingId;
      }

      id = R.id.tv_unlock_text;
      TextView tvUnlockText = rootView.findViewById(id);
      if (tvUnlockText == null) {
        break missingId;
      }

      id = R.id.waveLoadingView;
      WaveLoadingView waveLoadingView = rootView.findViewById(id);
      if (waveLoadingView == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The argument order must match the
      // constructor's parameter list exactly, because many arguments share a type and a swap would
      // still compile.
      return new ActivityListGuideBinding((CoordinatorLayout) rootView, audioPlayButton,
          bottomPlayBar, cltHead, cltTitle, imgBack, imgShare, ivAvatar, ivCorrectError, ivDown,
          ivDownload, ivIcon, ivOpen, binding_layoutBottom, layoutDownload, layoutGuider,
          layoutThumb, layoutUnlock, llTrialSpots, rvAll, rvTrial, sbSerialPlay, tabAllSpot,
          tabMustListen, toolBar, tvAllSpot, tvAuthorName, tvDesc, tvLeftAudios, tvMustListen,
          tvName, tvPlayCount, tvPlayTime, tvSerialPlay, tvSlogan, tvSpotCount, tvTitle, tvUnlock,
          tvUnlockText, waveLoadingView);
    }
    // getResourceName turns the numeric ID into its full resource name. For example, a missing
    // tv_desc yields a name ending in id/tv_desc, so the message points to the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers of bind and inflate need no null
    // check and never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
