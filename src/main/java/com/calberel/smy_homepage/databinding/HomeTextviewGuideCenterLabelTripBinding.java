/*
 * Binds a layout whose root is itself a TextView, so there are no child lookups: getRoot and tv
 * both return that same view. inflate creates it from
 * R.layout.home_textview_guide_center_label_trip, and bind wraps it.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class HomeTextviewGuideCenterLabelTripBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tv;

  private HomeTextviewGuideCenterLabelTripBinding(@NonNull TextView rootView,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTextviewGuideCenterLabelTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTextviewGuideCenterLabelTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_textview_guide_center_label_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTextviewGuideCenterLabelTripBinding bind(@NonNull View rootView) {
    // This explicit null check stands in for id lookups and fails with the message rootView rather
    // than a missing-id message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here, before the binding is built.
    TextView tv = (TextView) rootView;

    return new HomeTextviewGuideCenterLabelTripBinding((TextView) rootView, tv);
  }
}
