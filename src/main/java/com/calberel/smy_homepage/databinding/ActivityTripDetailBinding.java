/*
 * Gives typed field access to the views of the activity_trip_detail layout, so callers do not have
 * to look each one up. Both inflate overloads build the view tree from that layout and hand its
 * root to bind. bind finds every required child by id and stops at the first one that is absent.
 * Only after all lookups pass does it call the private constructor. A finished binding never
 * changes: every field is final and set once, and getRoot returns the same FrameLayout that the
 * public root field holds.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;
import com.zhy.view.flowlayout.FlowLayout;

/**
 * An instance exists only after every lookup in bind has succeeded, so none of its view fields is
 * null. The class is final and its constructor private, which leaves bind (directly or through
 * inflate) as the only way to get one.
 */
public final class ActivityTripDetailBinding implements ViewBinding {
  /**
   * Top of the bound tree. It is kept private and exposed through getRoot, which returns it with
   * its concrete FrameLayout type rather than plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView assistantTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView detailTv;

  /**
   * The type comes from the com.zhy flowlayout library, not the Android framework. The view
   * declared under this id must be that class, or assigning the lookup result throws
   * ClassCastException.
   */
  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final TextView gatherLocationTv;

  @NonNull
  public final TextView gatherTimeTv;

  @NonNull
  public final TextView goTv;

  @NonNull
  public final ImageView headIconIV;

  @NonNull
  public final ConstraintLayout infoCl;

  @NonNull
  public final TextView mapIv;

  @NonNull
  public final TextView mapIv2;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView noTeacherTipsTv;

  @NonNull
  public final ImageView phoneIv1;

  @NonNull
  public final ImageView phoneIv2;

  /**
   * This is the same object as rootView. bind casts the root view itself instead of searching for
   * a child, so this public field and getRoot always refer to one FrameLayout.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView scenicLocationTv;

  @NonNull
  public final TextView scenicNameTv;

  @NonNull
  public final TextView scenicTimeTv;

  @NonNull
  public final ImageView teacherGoIv;

  @NonNull
  public final LinearLayout teacherLl;

  @NonNull
  public final TextView teacherNameTv;

  @NonNull
  public final TextView teacherTipsTv;

  @NonNull
  public final TextView teacherTv;

  @NonNull
  public final LinearLayout teacherView;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final ConstraintLayout topCl;

  @NonNull
  public final ImageView topIv;

  @NonNull
  public final LinearLayout transportModeLl;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView weatherTv;

  /**
   * Only assigns fields and does no null or type checks, relying on bind to have found every view
   * first. The parameter order must match the argument order of the call in bind. Many
   * neighbouring parameters share the type TextView, so a swap would still compile but bind views
   * to the wrong fields.
   */
  private ActivityTripDetailBinding(@NonNull FrameLayout rootView, @NonNull TextView assistantTv,
      @NonNull ImageView backIv, @NonNull TextView descTv, @NonNull TextView detailTv,
      @NonNull FlowLayout flowLayout, @NonNull TextView gatherLocationTv,
      @NonNull TextView gatherTimeTv, @NonNull TextView goTv, @NonNull ImageView headIconIV,
      @NonNull ConstraintLayout infoCl, @NonNull TextView mapIv, @NonNull TextView mapIv2,
      @NonNull TextView nameTv, @NonNull TextView noTeacherTipsTv, @NonNull ImageView phoneIv1,
      @NonNull ImageView phoneIv2, @NonNull FrameLayout root, @NonNull TextView scenicLocationTv,
      @NonNull TextView scenicNameTv, @NonNull TextView scenicTimeTv,
      @NonNull ImageView teacherGoIv, @NonNull LinearLayout teacherLl,
      @NonNull TextView teacherNameTv, @NonNull TextView teacherTipsTv,
      @NonNull TextView teacherTv, @NonNull LinearLayout teacherView, @NonNull TextView tipsTv,
      @NonNull ConstraintLayout topCl, @NonNull ImageView topIv,
      @NonNull LinearLayout transportModeLl, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6,
      @NonNull TextView tv7, @NonNull TextView weatherTv) {
    this.rootView = rootView;
    this.assistantTv = assistantTv;
    this.backIv = backIv;
    this.descTv = descTv;
    this.detailTv = detailTv;
    this.flowLayout = flowLayout;
    this.gatherLocationTv = gatherLocationTv;
    this.gatherTimeTv = gatherTimeTv;
    this.goTv = goTv;
    this.headIconIV = headIconIV;
    this.infoCl = infoCl;
    this.mapIv = mapIv;
    this.mapIv2 = mapIv2;
    this.nameTv = nameTv;
    this.noTeacherTipsTv = noTeacherTipsTv;
    this.phoneIv1 = phoneIv1;
    this.phoneIv2 = phoneIv2;
    this.root = root;
    this.scenicLocationTv = scenicLocationTv;
    this.scenicNameTv = scenicNameTv;
    this.scenicTimeTv = scenicTimeTv;
    this.teacherGoIv = teacherGoIv;
    this.teacherLl = teacherLl;
    this.teacherNameTv = teacherNameTv;
    this.teacherTipsTv = teacherTipsTv;
    this.teacherTv = teacherTv;
    this.teacherView = teacherView;
    this.tipsTv = tipsTv;
    this.topCl = topCl;
    this.topIv = topIv;
    this.transportModeLl = transportModeLl;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.weatherTv = weatherTv;
  }

  /**
   * Required by ViewBinding. It returns the exact view that bind received, narrowed to
   * FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Use this for a tree with no container. It is the same as inflate(inflater, null, false), so
   * the inflater has no parent from which to build layout params for the root.
   */
  @NonNull
  public static ActivityTripDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true. The attach branch calls
   * parent.addView without a check and would throw NullPointerException.
   */
  @NonNull
  public static ActivityTripDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false, even when the caller asked to attach. The parent is still
    // supplied so the inflater can build layout params for the root. Attaching is done by hand
    // below so that the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_trip_detail, parent, false);
    // The root is added to parent before bind runs. If bind then throws for a missing view, the
    // root stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only beneath root, so the result is the same whether or not root was attached
    // to parent.
    return bind(root);
  }

  /**
   * Works on any tree that has already been inflated, not only one built by inflate. All views are
   * checked in one pass, in the fixed order below.
   */
  @NonNull
  public static ActivityTripDetailBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    // Each step stores the id into id before calling findViewById, which is why id still names the
    // failing view after a break. When several views are missing, only the first in this order is
    // reported. For example, if both goTv and tipsTv are absent, the message names goTv.
    missingId: {
      // findViewById checks rootView and all of its descendants, so a view nested inside another
      // container here still matches.
      id = R.id.assistantTv;
      TextView assistantTv = rootView.findViewById(id);
      if (assistantTv == null) {
        break missingId;
      }

      id = R.id.backIv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.detailTv;
      TextView detailTv = rootView.findViewById(id);
      if (detailTv == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      FlowLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.gatherLocationTv;
      TextView gatherLocationTv = rootView.findViewById(id);
      if (gatherLocationTv == null) {
        break missingId;
      }

      id = R.id.gatherTimeTv;
      TextView gatherTimeTv = rootView.findViewById(id);
      if (gatherTimeTv == null) {
        break missingId;
      }

      id = R.id.goTv;
      TextView goTv = rootView.findViewById(id);
      if (goTv == null) {
        break missingId;
      }

      id = R.id.headIconIV;
      ImageView headIconIV = rootView.findViewById(id);
      if (headIconIV == null) {
        break missingId;
      }

      id = R.id.infoCl;
      ConstraintLayout infoCl = rootView.findViewById(id);
      if (infoCl == null) {
        break missingId;
      }

      id = R.id.mapIv;
      TextView mapIv = rootView.findViewById(id);
      if (mapIv == null) {
        break missingId;
      }

      id = R.id.mapIv2;
      TextView mapIv2 = rootView.findViewById(id);
      if (mapIv2 == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.noTeacherTipsTv;
      TextView noTeacherTipsTv = rootView.findViewById(id);
      if (noTeacherTipsTv == null) {
        break missingId;
      }

      id = R.id.phoneIv1;
      ImageView phoneIv1 = rootView.findViewById(id);
      if (phoneIv1 == null) {
        break missingId;
      }

      id = R.id.phoneIv2;
      ImageView phoneIv2 = rootView.findViewById(id);
      if (phoneIv2 == null) {
        break missingId;
      }

      // The root is not looked up by id; rootView itself is cast. A root of another type therefore
      // throws ClassCastException at this point, after the sixteen lookups above have passed,
      // instead of producing a missing-view message.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.scenicLocationTv;
      TextView scenicLocationTv = rootView.findViewById(id);
      if (scenicLocationTv == null) {
        break missingId;
      }

      id = R.id.scenicNameTv;
      TextView scenicNameTv = rootView.findViewById(id);
      if (scenicNameTv == null) {
        break missingId;
      }

      id = R.id.scenicTimeTv;
      TextView scenicTimeTv = rootView.findViewById(id);
      if (scenicTimeTv == null) {
        break missingId;
      }

      id = R.id.teacherGoIv;
      ImageView teacherGoIv = rootView.findViewById(id);
      if (teacherGoIv == null) {
        break missingId;
      }

      id = R.id.teacherLl;
      LinearLayout teacherLl = rootView.findViewById(id);
      if (teacherLl == null) {
        break missingId;
      }

      id = R.id.teacherNameTv;
      TextView teacherNameTv = rootView.findViewById(id);
      if (teacherNameTv == null) {
        break missingId;
      }

      id = R.id.teacherTipsTv;
      TextView teacherTipsTv = rootView.findViewById(id);
      if (teacherTipsTv == null) {
        break missingId;
      }

      id = R.id.teacherTv;
      TextView teacherTv = rootView.findViewById(id);
      if (teacherTv == null) {
        break missingId;
      }

      id = R.id.teacherView;
      LinearLayout teacherView = rootView.findViewById(id);
      if (teacherView == null) {
        break missingId;
      }

      id = R.id.tipsTv;
      TextView tipsTv = rootView.findViewById(id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.topCl;
      ConstraintLayout topCl = rootView.findViewById(id);
      if (topCl == null) {
        break missingId;
      }

      id = R.id.topIv;
      ImageView topIv = rootView.findViewById(id);
      if (topIv == null) {
        break missingId;
      }

      id = R.id.transportModeLl;
      LinearLayout transportModeLl = rootView.findViewById(id);
      if (transportModeLl == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.weatherTv;
      TextView weatherTv = rootView.findViewById(id);
      if (weatherTv == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. rootView is cast again for the first
      // parameter and also passed as root, so the two fields point at the same object.
      return new ActivityTripDetailBinding((FrameLayout) rootView, assistantTv, backIv, descTv,
          detailTv, flowLayout, gatherLocationTv, gatherTimeTv, goTv, headIconIV, infoCl, mapIv,
          mapIv2, nameTv, noTeacherTipsTv, phoneIv1, phoneIv2, root, scenicLocationTv,
          scenicNameTv, scenicTimeTv, teacherGoIv, teacherLl, teacherNameTv, teacherTipsTv,
          teacherTv, teacherView, tipsTv, topCl, topIv, transportModeLl, tv1, tv2, tv3, tv4, tv5,
          tv6, tv7, weatherTv);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view. It looks the id up in the resources of rootView's context.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException. A mismatch between this class and the layout file
    // therefore fails here, on the first missing view, rather than later when a field would be
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
