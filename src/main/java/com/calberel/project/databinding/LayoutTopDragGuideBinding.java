/*
 * Binds the layout_top_drag_guide layout, a ConstraintLayout root, to nineteen typed child views:
 * animation views of the module's BezierPath classes, image, text and container views, a
 * RecyclerView and a WheelView. inflate builds the view tree and hands it to bind. bind looks up
 * each child by ID in one fixed order and stops at the first that is absent, throwing with that
 * view's resource name. Only after every lookup succeeds does it call the private constructor, so
 * each field of a returned object is non-null and refers to a view inside this root.
 */
package com.calberel.project.databinding;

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

import com.calberel.project.R;
import com.calberel.smy_basemodule.utils.map.WheelView;
import com.calberel.smy_basemodule.widght.downloadanimation.BezierPath;
import com.calberel.smy_basemodule.widght.downloadanimation.BezierPath2;

public final class LayoutTopDragGuideBinding implements ViewBinding {
  /**
   * The ConstraintLayout root; getRoot returns it, and bind obtains it by casting the view it is
   * given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the module's BezierPath class, so the view under R.id.downloadAnimationIV1 must be of
   * that class, or the assignment in bind throws ClassCastException.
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

  /**
   * A second ConstraintLayout, nested inside the root and found by ID like the other children; it
   * is not the root.
   */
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
   * Held as a plain View, so any view type under R.id.view_height passes bind.
   */
  @NonNull
  public final View viewHeight;

  @NonNull
  public final WheelView wheelView;

  @NonNull
  public final RelativeLayout wvWrapper;

  /**
   * Takes the root plus all nineteen children in the order bind finds them. It is private, so
   * instances only come from bind after every lookup has succeeded.
   */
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopDragGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopDragGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false gives the root the parent's layout params without
    // attaching it; attaching happens next, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_top_drag_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopDragGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so the first miss breaks out with id
    // naming that view and the remaining views are never searched. For example, if fl_trtc is
    // absent, the three downloadAnimation views are found and the error names fl_trtc.
    missingId: {
      id = R.id.downloadAnimationIV1;
      // findViewById searches the root and all its descendants, so each child may sit at any depth
      // under the root.
      BezierPath downloadAnimationIV1 = rootView.findViewById(id);
      if (downloadAnimationIV1 == null) {
        break missingId;
      }

      id = R.id.downloadAnimationIV2;
      BezierPath2 downloadAnimationIV2 = rootView.findViewById(id);
      if (downloadAnimationIV2 == null) {
        break missingId;
      }

      id = R.id.downloadAnimationIV3;
      ImageView downloadAnimationIV3 = rootView.findViewById(id);
      if (downloadAnimationIV3 == null) {
        break missingId;
      }

      id = R.id.fl_trtc;
      FrameLayout flTrtc = rootView.findViewById(id);
      if (flTrtc == null) {
        break missingId;
      }

      id = R.id.iv_recording;
      ImageView ivRecording = rootView.findViewById(id);
      if (ivRecording == null) {
        break missingId;
      }

      id = R.id.iv_trtc;
      ImageView ivTrtc = rootView.findViewById(id);
      if (ivTrtc == null) {
        break missingId;
      }

      id = R.id.layout_course_ware;
      LinearLayout layoutCourseWare = rootView.findViewById(id);
      if (layoutCourseWare == null) {
        break missingId;
      }

      id = R.id.layout_locate;
      FrameLayout layoutLocate = rootView.findViewById(id);
      if (layoutLocate == null) {
        break missingId;
      }

      id = R.id.layout_pois;
      LinearLayout layoutPois = rootView.findViewById(id);
      if (layoutPois == null) {
        break missingId;
      }

      id = R.id.layout_recording;
      ConstraintLayout layoutRecording = rootView.findViewById(id);
      if (layoutRecording == null) {
        break missingId;
      }

      id = R.id.layout_signin;
      LinearLayout layoutSignin = rootView.findViewById(id);
      if (layoutSignin == null) {
        break missingId;
      }

      id = R.id.mainContentWrapper;
      RelativeLayout mainContentWrapper = rootView.findViewById(id);
      if (mainContentWrapper == null) {
        break missingId;
      }

      id = R.id.rc_poi;
      RecyclerView rcPoi = rootView.findViewById(id);
      if (rcPoi == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_mirc;
      TextView tvMirc = rootView.findViewById(id);
      if (tvMirc == null) {
        break missingId;
      }

      id = R.id.tv_recording_text;
      TextView tvRecordingText = rootView.findViewById(id);
      if (tvRecordingText == null) {
        break missingId;
      }

      id = R.id.view_height;
      // Being a plain View, this lookup fails only if no view with this ID exists; a wrong class
      // cannot fail here.
      View viewHeight = rootView.findViewById(id);
      if (viewHeight == null) {
        break missingId;
      }

      id = R.id.wheelView;
      // The WheelView type comes from the base module; a view of another class under this ID
      // throws ClassCastException at this assignment.
      WheelView wheelView = rootView.findViewById(id);
      if (wheelView == null) {
        break missingId;
      }

      id = R.id.wv_wrapper;
      RelativeLayout wvWrapper = rootView.findViewById(id);
      if (wvWrapper == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // nineteen lookups have already succeeded.
      return new LayoutTopDragGuideBinding((ConstraintLayout) rootView, downloadAnimationIV1,
          downloadAnimationIV2, downloadAnimationIV3, flTrtc, ivRecording, ivTrtc, layoutCourseWare,
          layoutLocate, layoutPois, layoutRecording, layoutSignin, mainContentWrapper, rcPoi,
          topLayout, tvMirc, tvRecordingText, viewHeight, wheelView, wvWrapper);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message shows
    // the view's ID name and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
