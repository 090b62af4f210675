/*
 * Binds the adapter_home_trip_item layout, whose root is a ConstraintLayout, to nine typed
 * children, among them a CardView, a nested ConstraintLayout, a LinearLayout and four TextViews.
 * The two inflate methods differ only in whether a parent is supplied. Both inflate without
 * attaching, add the root to parent when asked, and hand it to bind. bind resolves the ids in
 * declaration order and builds the instance only if none is missing. A missing id ends in a
 * NullPointerException that names it.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

/**
 * Each public field refers to a view inside the inflated tree; the binding holds references only
 * and does not copy any view state.
 */
public final class AdapterHomeTripItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ConstraintLayout clShow;

  @NonNull
  public final FrameLayout flCardview;

  @NonNull
  public final ImageView ivLocation;

  /**
   * Typed LinearLayout and found under the id ll_sing as spelled.
   */
  @NonNull
  public final LinearLayout llSing;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTripTime;

  /**
   * Private so that instances come only from bind, after every reference has been checked for
   * null.
   */
  private AdapterHomeTripItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardview, @NonNull ConstraintLayout clShow,
      @NonNull FrameLayout flCardview, @NonNull ImageView ivLocation, @NonNull LinearLayout llSing,
      @NonNull TextView tvDate, @NonNull TextView tvProductName, @NonNull TextView tvSign,
      @NonNull TextView tvTripTime) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.clShow = clShow;
    this.flCardview = flCardview;
    this.ivLocation = ivLocation;
    this.llSing = llSing;
    this.tvDate = tvDate;
    this.tvProductName = tvProductName;
    this.tvSign = tvSign;
    this.tvTripTime = tvTripTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeTripItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeTripItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the manual addView below is the only attach,
    // which keeps root equal to the layout's own root view.
    View root = inflater.inflate(R.layout.adapter_home_trip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind sees the root after any addView, so a lookup failure leaves the view attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static AdapterHomeTripItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id always holds the id of the latest lookup: with cardview present and cl_show absent, the
    // break leaves id equal to R.id.cl_show, and fl_cardview onward is never searched.
    missingId: {
      id = R.id.cardview;
      // The cast requires the view under this id to be a CardView or a subclass, else
      // ClassCastException.
      CardView cardview = (CardView) rootView.findViewById(id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.cl_show;
      ConstraintLayout clShow = (ConstraintLayout) rootView.findViewById(id);
      if (clShow == null) {
        break missingId;
      }

      id = R.id.fl_cardview;
      FrameLayout flCardview = (FrameLayout) rootView.findViewById(id);
      if (flCardview == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = (ImageView) rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ll_sing;
      LinearLayout llSing = (LinearLayout) rootView.findViewById(id);
      if (llSing == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = (TextView) rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = (TextView) rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_trip_time;
      TextView tvTripTime = (TextView) rootView.findViewById(id);
      if (tvTripTime == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs last, after all nine children are found.
      return new AdapterHomeTripItemBinding((ConstraintLayout) rootView, cardview, clShow,
          flCardview, ivLocation, llSing, tvDate, tvProductName, tvSign, tvTripTime);
    }
    // getResourceName gives the package:id/name form, so a missing tv_trip_time yields a message
    // ending in id/tv_trip_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
