/*
 * Exposes the views of the dest_home_map layout as typed fields: an ad Banner and a background
 * ImageView under a ConstraintLayout root. Both inflate overloads end in bind. bind looks up each
 * child by ID and throws before constructing anything if one is absent, so a returned binding
 * never holds a null view.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;
import com.youth.banner.Banner;

public final class DestHomeMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner adBanner;

  @NonNull
  public final ConstraintLayout cltParent;

  @NonNull
  public final ImageView imgBg;

  private DestHomeMapBinding(@NonNull ConstraintLayout rootView, @NonNull Banner adBanner,
      @NonNull ConstraintLayout cltParent, @NonNull ImageView imgBg) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.cltParent = cltParent;
    this.imgBg = imgBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestHomeMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestHomeMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params and the addView below
    // does the attaching. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dest_home_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestHomeMapBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing view.
    int id;
    missingId: {
      id = R.id.adBanner;
      Banner adBanner = (Banner) rootView.findViewById(id);
      if (adBanner == null) {
        break missingId;
      }

      // cltParent is not looked up: it is the root cast to ConstraintLayout, so it is the same
      // object getRoot returns. A root of another type throws ClassCastException here.
      ConstraintLayout cltParent = (ConstraintLayout) rootView;

      id = R.id.imgBg;
      ImageView imgBg = (ImageView) rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      return new DestHomeMapBinding((ConstraintLayout) rootView, adBanner, cltParent, imgBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
