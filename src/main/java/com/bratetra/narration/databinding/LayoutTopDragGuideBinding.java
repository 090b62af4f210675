/*
 * Holds typed references to the views of the layout_top_drag_guide layout, so callers can reach
 * them without making their own findViewById calls. There are two ways to get an instance. inflate
 * creates the view tree and hands its root to bind. Callers can also call bind directly on a tree
 * that already exists. bind looks up nineteen child views by id in a fixed order, then either
 * passes them all to the private constructor or throws on the first one that is absent. Every
 * field is final and set once in that constructor, so an instance never changes after it is built.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.utils.map.WheelView;
import com.calberel.smy_basemodule.widght.downloadanimation.BezierPath;
import com.calberel.smy_basemodule.widght.downloadanimation.BezierPath2;
import com.bratetra.narration.R;

/**
 * A view binding class for the layout resource {@link R.layout#layout_top_drag_guide}.
 */
public final class LayoutTopDragGuideBinding implements ViewBinding {
    /**
     * The root of the tree, kept private and exposed only through getRoot, which returns it typed
     * as ConstraintLayout. bind casts the view it is given to this type, so a root of any other
     * class fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as the custom BezierPath class. bind casts the view found under downloadAnimationIV1
     * to this type, so the layout must declare that class or a subclass under that id.
     */
    @NonNull
    public final BezierPath downloadAnimationIV1;

    @NonNull
    public final BezierPath2 downloadAnimationIV2;

    @NonNull
    public final ImageView downloadAnimationIV3;

    @NonNull
    public final FrameLayout flTrtc;

    @NonNull
    public final ImageView ivRecording;

    @NonNull
    public final ImageView ivTrtc;

    @NonNull
    public final LinearLayout layoutCourseWare;

    @NonNull
    public final FrameLayout layoutLocate;

    @NonNull
    public final LinearLayout layoutPois;

    @NonNull
    public final ConstraintLayout layoutRecording;

    @NonNull
    public final LinearLayout layoutSignin;

    @NonNull
    public final RelativeLayout mainContentWrapper;

    @NonNull
    public final RecyclerView rcPoi;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final TextView tvMirc;

    @NonNull
    public final TextView tvRecordingText;

    /**
     * Declared as plain View because bind stores the found view without a cast, so a view of any
     * class may carry the view_height id.
     */
    @NonNull
    public final View viewHeight;

    @NonNull
    public final WheelView wheelView;

    @NonNull
    public final RelativeLayout wvWrapper;

    private LayoutTopDragGuideBinding(@NonNull ConstraintLayout rootView,
            @NonNull BezierPath downloadAnimationIV1, @NonNull BezierPath2 downloadAnimationIV2,
            @NonNull ImageView downloadAnimationIV3, @NonNull FrameLayout flTrtc,
            @NonNull ImageView ivRecording, @NonNull ImageView ivTrtc,
            @NonNull LinearLayout layoutCourseWare, @NonNull FrameLayout layoutLocate,
            @NonNull LinearLayout layoutPois, @NonNull ConstraintLayout layoutRecording,
            @NonNull LinearLayout layoutSignin, @NonNull RelativeLayout mainContentWrapper,
            @NonNull RecyclerView rcPoi, @NonNull LinearLayout topLayout, @NonNull TextView tvMirc,
            @NonNull TextView tvRecordingText, @NonNull View viewHeight, @NonNull WheelView wheelView,
            @NonNull RelativeLayout wvWrapper) {
        this.rootView = rootView;
        this.downloadAnimationIV1 = downloadAnimationIV1;
        this.downloadAnimationIV2 = downloadAnimationIV2;
        this.downloadAnimationIV3 = downloadAnimationIV3;
        this.flTrtc = flTrtc;
        this.ivRecording = ivRecording;
        this.ivTrtc = ivTrtc;
        this.layoutCourseWare = layoutCourseWare;
        this.layoutLocate = layoutLocate;
        this.layoutPois = layoutPois;
        this.layoutRecording = layoutRecording;
        this.layoutSignin = layoutSignin;
        this.mainContentWrapper = mainContentWrapper;
        this.rcPoi = rcPoi;
        this.topLayout = topLayout;
        this.tvMirc = tvMirc;
        this.tvRecordingText = tvRecordingText;
        this.viewHeight = viewHeight;
        this.wheelView = wheelView;
        this.wvWrapper = wvWrapper;
    }

    /**
     * Returns the same view that was passed to bind. For an instance built by inflate, that is the
     * newly inflated root, already added to the parent when attachToParent was true.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent and no attaching. With a null parent, the inflater ignores the
     * layout_ attributes on the root element, so the caller must supply LayoutParams when it adds
     * the view somewhere.
     */
    @NonNull
    public static LayoutTopDragGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTopDragGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching is wanted, because LayoutInflater
        // then returns the new root rather than the parent. Passing parent still lets the inflater
        // build matching LayoutParams for the root.
        View root = inflater.inflate(R.layout.layout_top_drag_guide, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the new root in both branches, so a layout file that lacks any required id
        // fails here as well.
        return bind(root);
    }

    /**
     * Looks up each required child by id under rootView. findViewById also matches the view it is
     * called on, so the root itself counts in the search.
     */
    @NonNull
    public static LayoutTopDragGuideBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step stores its id in id before searching, so a break leaves exactly the id that
        // failed. Because the checks run in a fixed order, if both tv_mirc and wheelView were
        // absent, the message would name tv_mirc, the earlier one.
        missingId: {
            id = R.id.downloadAnimationIV1;
            // The cast runs on the found view, so a view of another class under this id throws
            // ClassCastException before the null check. A null result passes the cast and is
            // caught by the check.
            BezierPath downloadAnimationIV1 = (BezierPath) rootView.findViewById(id);
            if (downloadAnimationIV1 == null) {
                break missingId;
            }

            id = R.id.downloadAnimationIV2;
            BezierPath2 downloadAnimationIV2 = (BezierPath2) rootView.findViewById(id);
            if (downloadAnimationIV2 == null) {
                break missingId;
            }

            id = R.id.downloadAnimationIV3;
            ImageView downloadAnimationIV3 = (ImageView) rootView.findViewById(id);
            if (downloadAnimationIV3 == null) {
                break missingId;
            }

            id = R.id.fl_trtc;
            FrameLayout flTrtc = (FrameLayout) rootView.findViewById(id);
            if (flTrtc == null) {
                break missingId;
            }

            id = R.id.iv_recording;
            ImageView ivRecording = (ImageView) rootView.findViewById(id);
            if (ivRecording == null) {
                break missingId;
            }

            id = R.id.iv_trtc;
            ImageView ivTrtc = (ImageView) rootView.findViewById(id);
            if (ivTrtc == null) {
                break missingId;
            }

            id = R.id.layout_course_ware;
            LinearLayout layoutCourseWare = (LinearLayout) rootView.findViewById(id);
            if (layoutCourseWare == null) {
                break missingId;
            }

            id = R.id.layout_locate;
            FrameLayout layoutLocate = (FrameLayout) rootView.findViewById(id);
            if (layoutLocate == null) {
                break missingId;
            }

            id = R.id.layout_pois;
            LinearLayout layoutPois = (LinearLayout) rootView.findViewById(id);
            if (layoutPois == null) {
                break missingId;
            }

            id = R.id.layout_recording;
            ConstraintLayout layoutRecording = (ConstraintLayout) rootView.findViewById(id);
            if (layoutRecording == null) {
                break missingId;
            }

            id = R.id.layout_signin;
            LinearLayout layoutSignin = (LinearLayout) rootView.findViewById(id);
            if (layoutSignin == null) {
                break missingId;
            }

            id = R.id.mainContentWrapper;
            RelativeLayout mainContentWrapper = (RelativeLayout) rootView.findViewById(id);
            if (mainContentWrapper == null) {
                break missingId;
            }

            id = R.id.rc_poi;
            RecyclerView rcPoi = (RecyclerView) rootView.findViewById(id);
            if (rcPoi == null) {
                break missingId;
            }

            id = R.id.top_layout;
            LinearLayout topLayout = (LinearLayout) rootView.findViewById(id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.tv_mirc;
            TextView tvMirc = (TextView) rootView.findViewById(id);
            if (tvMirc == null) {
                break missingId;
            }

            id = R.id.tv_recording_text;
            TextView tvRecordingText = (TextView) rootView.findViewById(id);
            if (tvRecordingText == null) {
                break missingId;
            }

            id = R.id.view_height;
            // No cast is needed here because the field is typed as plain View.
            View viewHeight = rootView.findViewById(id);
            if (viewHeight == null) {
                break missingId;
            }

            id = R.id.wheelView;
            WheelView wheelView = (WheelView) rootView.findViewById(id);
            if (wheelView == null) {
                break missingId;
            }

            id = R.id.wv_wrapper;
            RelativeLayout wvWrapper = (RelativeLayout) rootView.findViewById(id);
            if (wvWrapper == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups succeeded. The root is cast to
            // ConstraintLayout only at this point, after every child has been found.
            return new LayoutTopDragGuideBinding((ConstraintLayout) rootView, downloadAnimationIV1,
                    downloadAnimationIV2, downloadAnimationIV3, flTrtc, ivRecording, ivTrtc,
                    layoutCourseWare, layoutLocate, layoutPois, layoutRecording, layoutSignin,
                    mainContentWrapper, rcPoi, topLayout, tvMirc, tvRecordingText, viewHeight,
                    wheelView, wvWrapper);
        }
        // Turns the numeric id left by the failed step into its full resource name, so the message
        // names the missing view rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that resource name. The exception type is
        // NullPointerException, so handlers for that type also catch a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
