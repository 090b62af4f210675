/*
 * Binds the layout_top_drag layout, whose ConstraintLayout root holds twenty-seven child views,
 * each kept as a public final field. They range from image and text views and nested Frame,
 * Linear, Relative and Constraint layouts to a RecyclerView, a WheelView and two BezierPath types.
 * inflate creates the view and hands it to bind, and bind can also be called on a view inflated
 * elsewhere. bind looks up every ID in a fixed order and either builds a binding with all fields
 * set or throws on the first absent one, so holders of a binding can use any field without null
 * checks.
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

public final class LayoutTopDragBinding implements ViewBinding {
  /**
   * Returned through getRoot typed as ConstraintLayout, so callers reach ConstraintLayout methods
   * on the root without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAr;

  @NonNull
  public final BezierPath downloadAnimationIV1;

  @NonNull
  public final BezierPath2 downloadAnimationIV2;

  @NonNull
  public final ImageView downloadAnimationIV3;

  @NonNull
  public final ImageView ivDownload;

  /**
   * Typed as ConstraintLayout like the root, but bound as its own view found by the
   * layout_auto_guide_switch ID.
   */
  @NonNull
  public final ConstraintLayout layoutAutoGuideSwitch;

  @NonNull
  public final FrameLayout layoutDownload;

  @NonNull
  public final FrameLayout layoutGuideMode;

  @NonNull
  public final FrameLayout layoutLocate;

  @NonNull
  public final LinearLayout layoutPayBar;

  @NonNull
  public final FrameLayout layoutPlant;

  @NonNull
  public final LinearLayout layoutPois;

  @NonNull
  public final FrameLayout layoutRouteButton;

  @NonNull
  public final FrameLayout layoutRouteStartEndButton;

  @NonNull
  public final LinearLayout llwrapRoundProcess;

  @NonNull
  public final RelativeLayout mainContentWrapper;

  @NonNull
  public final RecyclerView rcPoi;

  /**
   * Declared as plain View, so a widget of any type carrying the redView ID satisfies the lookup.
   * Callers get only View methods on it.
   */
  @NonNull
  public final View redView;

  @NonNull
  public final ImageView routeIv;

  @NonNull
  public final ImageView sbAuto;

  @NonNull
  public final ImageView startEndRouteIv;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvTextAuto;

  @NonNull
  public final TextView tvUnlock;

  @NonNull
  public final TextView tvUnlockText;

  @NonNull
  public final WheelView wheelView;

  @NonNull
  public final RelativeLayout wvWrapper;

  /**
   * Takes the root plus all twenty-seven children in the order bind finds them. It is private, so
   * every instance comes from bind after each lookup returned non-null.
   */
  private LayoutTopDragBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnAr,
      @NonNull BezierPath downloadAnimationIV1, @NonNull BezierPath2 downloadAnimationIV2,
      @NonNull ImageView downloadAnimationIV3, @NonNull ImageView ivDownload,
      @NonNull ConstraintLayout layoutAutoGuideSwitch, @NonNull FrameLayout layoutDownload,
      @NonNull FrameLayout layoutGuideMode, @NonNull FrameLayout layoutLocate,
      @NonNull LinearLayout layoutPayBar, @NonNull FrameLayout layoutPlant,
      @NonNull LinearLayout layoutPois, @NonNull FrameLayout layoutRouteButton,
      @NonNull FrameLayout layoutRouteStartEndButton, @NonNull LinearLayout llwrapRoundProcess,
      @NonNull RelativeLayout mainContentWrapper, @NonNull RecyclerView rcPoi, @NonNull View redView,
      @NonNull ImageView routeIv, @NonNull ImageView sbAuto, @NonNull ImageView startEndRouteIv,
      @NonNull LinearLayout topLayout, @NonNull TextView tvTextAuto, @NonNull TextView tvUnlock,
      @NonNull TextView tvUnlockText, @NonNull WheelView wheelView,
      @NonNull RelativeLayout wvWrapper) {
    this.rootView = rootView;
    this.btnAr = btnAr;
    this.downloadAnimationIV1 = downloadAnimationIV1;
    this.downloadAnimationIV2 = downloadAnimationIV2;
    this.downloadAnimationIV3 = downloadAnimationIV3;
    this.ivDownload = ivDownload;
    this.layoutAutoGuideSwitch = layoutAutoGuideSwitch;
    this.layoutDownload = layoutDownload;
    this.layoutGuideMode = layoutGuideMode;
    this.layoutLocate = layoutLocate;
    this.layoutPayBar = layoutPayBar;
    this.layoutPlant = layoutPlant;
    this.layoutPois = layoutPois;
    this.layoutRouteButton = layoutRouteButton;
    this.layoutRouteStartEndButton = layoutRouteStartEndButton;
    this.llwrapRoundProcess = llwrapRoundProcess;
    this.mainContentWrapper = mainContentWrapper;
    this.rcPoi = rcPoi;
    this.redView = redView;
    this.routeIv = routeIv;
    this.sbAuto = sbAuto;
    this.startEndRouteIv = startEndRouteIv;
    this.topLayout = topLayout;
    this.tvTextAuto = tvTextAuto;
    this.tvUnlock = tvUnlock;
    this.tvUnlockText = tvUnlockText;
    this.wheelView = wheelView;
    this.wvWrapper = wvWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopDragBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_* attributes unapplied and returns the view
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopDragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params. The view is added by hand below.
    View root = inflater.inflate(R.layout.layout_top_drag, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with a null parent this call
      // throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopDragBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing is reported by its ID.
    int id;
    // A break from any lookup jumps past the return to the throw, with id still holding the failed
    // ID. For example, if btn_ar is found but downloadAnimationIV1 is not, the break fires with id
    // equal to R.id.downloadAnimationIV1, and no later ID is checked.
    missingId: {
      // IDs mix underscored names such as btn_ar with camelCase names such as
      // downloadAnimationIV1. Only the ID's resource name reaches the error text, never the field
      // name.
      id = R.id.btn_ar;
      ImageView btnAr = rootView.findViewById(id);
      if (btnAr == null) {
        break missingId;
      }

      id = R.id.downloadAnimationIV1;
      // findViewById's generic result is cast to BezierPath at the call site, so a view of another
      // class under this ID throws ClassCastException here instead of reaching the null check; the
      // same holds for every typed lookup below.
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

      id = R.id.iv_download;
      ImageView ivDownload = rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.layout_auto_guide_switch;
      ConstraintLayout layoutAutoGuideSwitch = rootView.findViewById(id);
      if (layoutAutoGuideSwitch == null) {
        break missingId;
      }

      id = R.id.layout_download;
      FrameLayout layoutDownload = rootView.findViewById(id);
      if (layoutDownload == null) {
        break missingId;
      }

      id = R.id.layout_guide_mode;
      FrameLayout layoutGuideMode = rootView.findViewById(id);
      if (layoutGuideMode == null) {
        break missingId;
      }

      id = R.id.layout_locate;
      FrameLayout layoutLocate = rootView.findViewById(id);
      if (layoutLocate == null) {
        break missingId;
      }

      id = R.id.layout_pay_bar;
      LinearLayout layoutPayBar = rootView.findViewById(id);
      if (layoutPayBar == null) {
        break missingId;
      }

      id = R.id.layout_plant;
      FrameLayout layoutPlant = rootView.findViewById(id);
      if (layoutPlant == null) {
        break missingId;
      }

      id = R.id.layout_pois;
      LinearLayout layoutPois = rootView.findViewById(id);
      if (layoutPois == null) {
        break missingId;
      }

      id = R.id.layout_route_button;
      FrameLayout layoutRouteButton = rootView.findViewById(id);
      if (layoutRouteButton == null) {
        break missingId;
      }

      id = R.id.layout_route_start_end_button;
      FrameLayout layoutRouteStartEndButton = rootView.findViewById(id);
      if (layoutRouteStartEndButton == null) {
        break missingId;
      }

      id = R.id.llwrap_round_process;
      LinearLayout llwrapRoundProcess = rootView.findViewById(id);
      if (llwrapRoundProcess == null) {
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

      id = R.id.redView;
      View redView = rootView.findViewById(id);
      if (redView == null) {
        break missingId;
      }

      id = R.id.routeIv;
      ImageView routeIv = rootView.findViewById(id);
      if (routeIv == null) {
        break missingId;
      }

      id = R.id.sb_auto;
      ImageView sbAuto = rootView.findViewById(id);
      if (sbAuto == null) {
        break missingId;
      }

      id = R.id.startEndRouteIv;
      ImageView startEndRouteIv = rootView.findViewById(id);
      if (startEndRouteIv == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_text_auto;
      TextView tvTextAuto = rootView.findViewById(id);
      if (tvTextAuto == null) {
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

      id = R.id.wheelView;
      WheelView wheelView = rootView.findViewById(id);
      if (wheelView == null) {
        break missingId;
      }

      id = R.id.wv_wrapper;
      RelativeLayout wvWrapper = rootView.findViewById(id);
      if (wvWrapper == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all twenty-seven lookups succeed. A root
      // of another type therefore fails here with ClassCastException, not with the missing-view
      // message.
      return new LayoutTopDragBinding((ConstraintLayout) rootView, btnAr, downloadAnimationIV1,
          downloadAnimationIV2, downloadAnimationIV3, ivDownload, layoutAutoGuideSwitch,
          layoutDownload, layoutGuideMode, layoutLocate, layoutPayBar, layoutPlant, layoutPois,
          layoutRouteButton, layoutRouteStartEndButton, llwrapRoundProcess, mainContentWrapper,
          rcPoi, redView, routeIv, sbAuto, startEndRouteIv, topLayout, tvTextAuto, tvUnlock,
          tvUnlockText, wheelView, wvWrapper);
    }
    // Reached only through a break. The message names the first absent view in lookup order, in
    // the package:id/name form returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
