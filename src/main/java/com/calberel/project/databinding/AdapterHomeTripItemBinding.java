/*
 * Wraps the adapter_home_trip_item layout, whose root is a ConstraintLayout, and exposes nine of
 * its descendants as typed public fields. inflate turns the layout resource into a view tree and
 * hands the root to bind, and bind can also be used on its own with a root inflated elsewhere. All
 * lookups happen once in bind, so the fields never need a further search, and a missing descendant
 * stops construction with an exception instead of leaving a null field.
 */
package com.calberel.project.databinding;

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

import com.calberel.project.R;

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
   * Parameters of the same type, such as the four TextViews, are told apart only by position, so
   * their order here and in the call inside bind must agree.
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

  /**
   * With a null parent the root comes back without layout parameters taken from its XML layout_
   * attributes.
   */
  @NonNull
  public static AdapterHomeTripItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeTripItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_home_trip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeTripItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Checks run in field order; for example, if ll_sing is absent, the first four lookups
    // succeed, id is left at R.id.ll_sing, and the block is exited before tv_date is searched.
    missingId: {
      id = R.id.cardview;
      CardView cardview = rootView.findViewById(id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.cl_show;
      ConstraintLayout clShow = rootView.findViewById(id);
      if (clShow == null) {
        break missingId;
      }

      id = R.id.fl_cardview;
      FrameLayout flCardview = rootView.findViewById(id);
      if (flCardview == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ll_sing;
      LinearLayout llSing = rootView.findViewById(id);
      if (llSing == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_trip_time;
      TextView tvTripTime = rootView.findViewById(id);
      if (tvTripTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed root is not a ConstraintLayout, even when
      // all nine children were found.
      return new AdapterHomeTripItemBinding((ConstraintLayout) rootView, cardview, clShow,
          flCardview, ivLocation, llSing, tvDate, tvProductName, tvSign, tvTripTime);
    }
    // getResourceName returns the full name in package:type/entry form, so the message names the
    // exact missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
