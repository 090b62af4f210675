/*
 * Wraps the view tree inflated from the activity_spot_play layout and exposes each needed child
 * view as a typed final field, so callers never look views up by ID themselves. Callers either
 * inflate the layout through one of the two inflate methods or pass an already inflated root to
 * bind; both routes end in bind. bind looks up every child in a fixed order and hands them to the
 * private constructor. If any lookup returns null, no binding is built and a NullPointerException
 * names the first missing ID. The object keeps no state beyond these references.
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

import com.bratetra.basecomponet.common.view.widget.CustomSeekBar;
import com.bratetra.narration.R;
import com.youth.banner.Banner;

/**
 * Instances can only be obtained through inflate or bind, because the constructor is private, so
 * every instance has passed the full set of null checks in bind.
 */
public final class ActivitySpotPlayBinding implements ViewBinding {
    /**
     * Holds the same object that bind received as its root, cast to CoordinatorLayout; getRoot
     * returns it.
     */
    @NonNull
    private final CoordinatorLayout rootView;
    /**
     * The Banner type comes from an external library and is bound here only by its ID, with no
     * setup of its own.
     */
    @NonNull
    public final Banner audioImgBanner;
    @NonNull
    public final TextView butTipsTv;
    /**
     * Not looked up by ID: bind fills it with the root view itself, so clt and getRoot() return
     * the same instance.
     */
    @NonNull
    public final CoordinatorLayout clt;
    @NonNull
    public final ConstraintLayout cltHead;
    @NonNull
    public final ConstraintLayout cltTitle;
    @NonNull
    public final ConstraintLayout cltTop;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgPlay;
    @NonNull
    public final ImageView imgShare;
    @NonNull
    public final ImageView ivNext15;
    @NonNull
    public final ImageView ivNextAudio;
    @NonNull
    public final ImageView ivNumber;
    @NonNull
    public final ImageView ivPreAudio;
    @NonNull
    public final ImageView ivPrev15;
    @NonNull
    public final ImageView ivVr;
    @NonNull
    public final FrameLayout layoutAddPicture;
    @NonNull
    public final ConstraintLayout layoutAudio;
    /**
     * Despite its layout-style name, this is typed as an ImageView because bind assigns the lookup
     * result to an ImageView variable; if the layout declares another widget type under this ID,
     * that assignment throws ClassCastException.
     */
    @NonNull
    public final ImageView layoutCorrectError;
    @NonNull
    public final ConstraintLayout layoutFloor;
    @NonNull
    public final FrameLayout layoutMiddle;
    @NonNull
    public final ConstraintLayout layoutText;
    @NonNull
    public final LinearLayout layoutUnlock;
    /**
     * Kept as a plain View because nothing beyond the base View API is needed from it.
     */
    @NonNull
    public final View lineTitleAudio;
    @NonNull
    public final View lineTitleText;
    @NonNull
    public final LinearLayout lltTitCenter;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final RecyclerView rvHallSpotPlay;
    /**
     * Typed as an ImageView, not as a seek bar; the type fixed in bind must match the layout or
     * binding fails with ClassCastException.
     */
    @NonNull
    public final ImageView sbSerialPlayDetail;
    /**
     * CustomSeekBar is a project widget from the basecomponet module; it is only looked up here.
     */
    @NonNull
    public final CustomSeekBar seekbar;
    @NonNull
    public final CardView tabAllSpot;
    @NonNull
    public final CardView tabMustListen;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvAllSpot;
    @NonNull
    public final TextView tvAudioGuide;
    @NonNull
    public final TextView tvAudioText;
    @NonNull
    public final TextView tvMustListen;
    @NonNull
    public final TextView tvNextAudio;
    @NonNull
    public final TextView tvPreAudio;
    @NonNull
    public final TextView tvSerialPlayDetail;
    @NonNull
    public final TextView tvSpeed;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitle2;
    @NonNull
    public final TextView tvTitleAudio;
    @NonNull
    public final TextView tvTitleText;
    @NonNull
    public final TextView tvUnlock;
    @NonNull
    public final View viewBottomLine;

    private ActivitySpotPlayBinding(@NonNull CoordinatorLayout rootView, @NonNull Banner audioImgBanner,
            @NonNull TextView butTipsTv, @NonNull CoordinatorLayout clt,
            @NonNull ConstraintLayout cltHead, @NonNull ConstraintLayout cltTitle,
            @NonNull ConstraintLayout cltTop, @NonNull ImageView imgBack, @NonNull ImageView imgPlay,
            @NonNull ImageView imgShare, @NonNull ImageView ivNext15, @NonNull ImageView ivNextAudio,
            @NonNull ImageView ivNumber, @NonNull ImageView ivPreAudio, @NonNull ImageView ivPrev15,
            @NonNull ImageView ivVr, @NonNull FrameLayout layoutAddPicture,
            @NonNull ConstraintLayout layoutAudio, @NonNull ImageView layoutCorrectError,
            @NonNull ConstraintLayout layoutFloor, @NonNull FrameLayout layoutMiddle,
            @NonNull ConstraintLayout layoutText, @NonNull LinearLayout layoutUnlock,
            @NonNull View lineTitleAudio, @NonNull View lineTitleText,
            @NonNull LinearLayout lltTitCenter, @NonNull RecyclerView recyclerview,
            @NonNull RecyclerView rvHallSpotPlay, @NonNull ImageView sbSerialPlayDetail,
            @NonNull CustomSeekBar seekbar, @NonNull CardView tabAllSpot,
            @NonNull CardView tabMustListen, @NonNull Toolbar toolbar, @NonNull TextView tvAllSpot,
            @NonNull TextView tvAudioGuide, @NonNull TextView tvAudioText,
            @NonNull TextView tvMustListen, @NonNull TextView tvNextAudio,
            @NonNull TextView tvPreAudio, @NonNull TextView tvSerialPlayDetail,
            @NonNull TextView tvSpeed, @NonNull TextView tvTitle, @NonNull TextView tvTitle2,
            @NonNull TextView tvTitleAudio, @NonNull TextView tvTitleText,
            @NonNull TextView tvUnlock, @NonNull View viewBottomLine) {
        this.rootView = rootView;
        this.audioImgBanner = audioImgBanner;
        this.butTipsTv = butTipsTv;
        this.clt = clt;
        this.cltHead = cltHead;
        this.cltTitle = cltTitle;
        this.cltTop = cltTop;
        this.imgBack = imgBack;
        this.imgPlay = imgPlay;
        this.imgShare = imgShare;
        this.ivNext15 = ivNext15;
        this.ivNextAudio = ivNextAudio;
        this.ivNumber = ivNumber;
        this.ivPreAudio = ivPreAudio;
        this.ivPrev15 = ivPrev15;
        this.ivVr = ivVr;
        this.layoutAddPicture = layoutAddPicture;
        this.layoutAudio = layoutAudio;
        this.layoutCorrectError = layoutCorrectError;
        this.layoutFloor = layoutFloor;
        this.layoutMiddle = layoutMiddle;
        this.layoutText = layoutText;
        this.layoutUnlock = layoutUnlock;
        this.lineTitleAudio = lineTitleAudio;
        this.lineTitleText = lineTitleText;
        this.lltTitCenter = lltTitCenter;
        this.recyclerview = recyclerview;
        this.rvHallSpotPlay = rvHallSpotPlay;
        this.sbSerialPlayDetail = sbSerialPlayDetail;
        this.seekbar = seekbar;
        this.tabAllSpot = tabAllSpot;
        this.tabMustListen = tabMustListen;
        this.toolbar = toolbar;
        this.tvAllSpot = tvAllSpot;
        this.tvAudioGuide = tvAudioGuide;
        this.tvAudioText = tvAudioText;
        this.tvMustListen = tvMustListen;
        this.tvNextAudio = tvNextAudio;
        this.tvPreAudio = tvPreAudio;
        this.tvSerialPlayDetail = tvSerialPlayDetail;
        this.tvSpeed = tvSpeed;
        this.tvTitle = tvTitle;
        this.tvTitle2 = tvTitle2;
        this.tvTitleAudio = tvTitleAudio;
        this.tvTitleText = tvTitleText;
        this.tvUnlock = tvUnlock;
        this.viewBottomLine = viewBottomLine;
    }

    /**
     * Returns the root of the inflated tree, which is what an activity would pass to
     * setContentView.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and the caller
     * must attach it, for example through setContentView.
     */
    @NonNull
    public static ActivitySpotPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The three-argument form lets a caller supply a container; parent must be non-null when
     * attachToParent is true, because the addView call below uses it directly and a null parent
     * there throws NullPointerException.
     */
    @NonNull
    public static ActivitySpotPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachRoot set to false lets the inflater build layout params for
        // the root from the parent's type without adding it yet, so the returned view is always
        // the layout root rather than the parent.
        View root = inflater.inflate(R.layout.activity_spot_play, parent, false);
        // Attaching by hand after inflation, rather than letting inflate attach, keeps root
        // pointing at the layout's own root so bind can cast it to CoordinatorLayout.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end here, so the same checks apply whether the layout was inflated by
        // this class or elsewhere.
        return bind(root);
    }

    /**
     * Requires rootView to be the root of activity_spot_play, or at least a CoordinatorLayout that
     * contains every listed ID; findViewById searches the root and all its descendants, so the
     * views may sit at any depth.
     */
    @NonNull
    public static ActivitySpotPlayBinding bind(@NonNull View rootView) {
        // Updated before every lookup so that, when a check fails, it still holds the ID that was
        // not found and the error message can name it.
        int id;
        // The labeled block gives a single exit for all failed lookups: any break skips the return
        // and falls through to the throw, while a full pass returns from inside the block.
        missingId: {
            // Lookups run in alphabetical order of the field names, so when several IDs are
            // missing, only the first in that order is reported; for example, if iv_vr and
            // tv_unlock are both absent, the error names iv_vr.
            id = R.id.audio_img_banner;
            // findViewById is generic, so the assignment performs an unchecked cast; a view of a
            // different class under this ID throws ClassCastException here instead of the
            // NullPointerException used for absent IDs.
            Banner audioImgBanner = rootView.findViewById(id);
            if (audioImgBanner == null) {
                break missingId;
            }

            id = R.id.butTipsTv;
            TextView butTipsTv = rootView.findViewById(id);
            if (butTipsTv == null) {
                break missingId;
            }

            // Needs no null check because the root itself was passed in; the cast throws
            // ClassCastException if the root is not a CoordinatorLayout.
            CoordinatorLayout clt = (CoordinatorLayout) rootView;

            // Worked trace: if the layout lacks cltHead, audioImgBanner and butTipsTv are found,
            // id is set to R.id.cltHead, the lookup returns null, break leaves the block, and the
            // exception names cltHead.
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

            id = R.id.cltTop;
            ConstraintLayout cltTop = rootView.findViewById(id);
            if (cltTop == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = rootView.findViewById(id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.imgPlay;
            ImageView imgPlay = rootView.findViewById(id);
            if (imgPlay == null) {
                break missingId;
            }

            id = R.id.imgShare;
            ImageView imgShare = rootView.findViewById(id);
            if (imgShare == null) {
                break missingId;
            }

            id = R.id.iv_next_15;
            ImageView ivNext15 = rootView.findViewById(id);
            if (ivNext15 == null) {
                break missingId;
            }

            id = R.id.ivNextAudio;
            ImageView ivNextAudio = rootView.findViewById(id);
            if (ivNextAudio == null) {
                break missingId;
            }

            id = R.id.iv_number;
            ImageView ivNumber = rootView.findViewById(id);
            if (ivNumber == null) {
                break missingId;
            }

            id = R.id.ivPreAudio;
            ImageView ivPreAudio = rootView.findViewById(id);
            if (ivPreAudio == null) {
                break missingId;
            }

            id = R.id.iv_prev_15;
            ImageView ivPrev15 = rootView.findViewById(id);
            if (ivPrev15 == null) {
                break missingId;
            }

            id = R.id.iv_vr;
            ImageView ivVr = rootView.findViewById(id);
            if (ivVr == null) {
                break missingId;
            }

            id = R.id.layout_add_picture;
            FrameLayout layoutAddPicture = rootView.findViewById(id);
            if (layoutAddPicture == null) {
                break missingId;
            }

            id = R.id.layout_audio;
            ConstraintLayout layoutAudio = rootView.findViewById(id);
            if (layoutAudio == null) {
                break missingId;
            }

            id = R.id.layout_correct_error;
            ImageView layoutCorrectError = rootView.findViewById(id);
            if (layoutCorrectError == null) {
                break missingId;
            }

            id = R.id.layout_floor;
            ConstraintLayout layoutFloor = rootView.findViewById(id);
            if (layoutFloor == null) {
                break missingId;
            }

            id = R.id.layout_middle;
            FrameLayout layoutMiddle = rootView.findViewById(id);
            if (layoutMiddle == null) {
                break missingId;
            }

            id = R.id.layout_text;
            ConstraintLayout layoutText = rootView.findViewById(id);
            if (layoutText == null) {
                break missingId;
            }

            id = R.id.layout_unlock;
            LinearLayout layoutUnlock = rootView.findViewById(id);
            if (layoutUnlock == null) {
                break missingId;
            }

            // A plain View lookup accepts any widget class, so this check can only fail when the
            // ID is absent, never through a type mismatch.
            id = R.id.line_title_audio;
            View lineTitleAudio = rootView.findViewById(id);
            if (lineTitleAudio == null) {
                break missingId;
            }

            id = R.id.line_title_text;
            View lineTitleText = rootView.findViewById(id);
            if (lineTitleText == null) {
                break missingId;
            }

            id = R.id.lltTitCenter;
            LinearLayout lltTitCenter = rootView.findViewById(id);
            if (lltTitCenter == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = rootView.findViewById(id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.rv_hall_spot_play;
            RecyclerView rvHallSpotPlay = rootView.findViewById(id);
            if (rvHallSpotPlay == null) {
                break missingId;
            }

            id = R.id.sb_serial_play_detail;
            ImageView sbSerialPlayDetail = rootView.findViewById(id);
            if (sbSerialPlayDetail == null) {
                break missingId;
            }

            id = R.id.seekbar;
            CustomSeekBar seekbar = rootView.findViewById(id);
            if (seekbar == null) {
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

            // The Toolbar here is the AppCompat widget, so the layout must declare that class, not
            // the platform android.widget.Toolbar, or the assignment fails with
            // ClassCastException.
            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_all_spot;
            TextView tvAllSpot = rootView.findViewById(id);
            if (tvAllSpot == null) {
                break missingId;
            }

            id = R.id.tv_audio_guide;
            TextView tvAudioGuide = rootView.findViewById(id);
            if (tvAudioGuide == null) {
                break missingId;
            }

            id = R.id.tvAudioText;
            TextView tvAudioText = rootView.findViewById(id);
            if (tvAudioText == null) {
                break missingId;
            }

            id = R.id.tv_must_listen;
            TextView tvMustListen = rootView.findViewById(id);
            if (tvMustListen == null) {
                break missingId;
            }

            id = R.id.tv_next_audio;
            TextView tvNextAudio = rootView.findViewById(id);
            if (tvNextAudio == null) {
                break missingId;
            }

            id = R.id.tv_pre_audio;
            TextView tvPreAudio = rootView.findViewById(id);
            if (tvPreAudio == null) {
                break missingId;
            }

            id = R.id.tv_serial_play_detail;
            TextView tvSerialPlayDetail = rootView.findViewById(id);
            if (tvSerialPlayDetail == null) {
                break missingId;
            }

            id = R.id.tv_speed;
            TextView tvSpeed = rootView.findViewById(id);
            if (tvSpeed == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle2;
            TextView tvTitle2 = rootView.findViewById(id);
            if (tvTitle2 == null) {
                break missingId;
            }

            id = R.id.tv_title_audio;
            TextView tvTitleAudio = rootView.findViewById(id);
            if (tvTitleAudio == null) {
                break missingId;
            }

            id = R.id.tv_title_text;
            TextView tvTitleText = rootView.findViewById(id);
            if (tvTitleText == null) {
                break missingId;
            }

            id = R.id.tv_unlock;
            TextView tvUnlock = rootView.findViewById(id);
            if (tvUnlock == null) {
                break missingId;
            }

            // The last required view; reaching the return below means every lookup in the block
            // produced a non-null reference.
            id = R.id.view_bottom_line;
            View viewBottomLine = rootView.findViewById(id);
            if (viewBottomLine == null) {
                break missingId;
            }

            // The root is cast again for the rootView parameter, so both rootView and clt refer to
            // one object; the argument order must match the constructor's parameter order exactly,
            // since many parameters share a type and a swap would still compile.
            return new ActivitySpotPlayBinding((CoordinatorLayout) rootView, audioImgBanner,
                    butTipsTv, clt, cltHead, cltTitle, cltTop, imgBack, imgPlay, imgShare, ivNext15,
                    ivNextAudio, ivNumber, ivPreAudio, ivPrev15, ivVr, layoutAddPicture, layoutAudio,
                    layoutCorrectError, layoutFloor, layoutMiddle, layoutText, layoutUnlock,
                    lineTitleAudio, lineTitleText, lltTitCenter, recyclerview, rvHallSpotPlay,
                    sbSerialPlayDetail, seekbar, tabAllSpot, tabMustListen, toolbar, tvAllSpot,
                    tvAudioGuide, tvAudioText, tvMustListen, tvNextAudio, tvPreAudio,
                    tvSerialPlayDetail, tvSpeed, tvTitle, tvTitle2, tvTitleAudio, tvTitleText,
                    tvUnlock, viewBottomLine);
        }
        // Only reached after a break; getResourceName turns the numeric ID into a name of the form
        // package:id/entry, such as one ending in id/iv_vr, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here stops a half-filled binding from being returned, so callers never see a
        // null in any field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
