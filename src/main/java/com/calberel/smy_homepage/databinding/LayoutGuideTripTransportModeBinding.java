/*
 * Binds a LinearLayout layout that holds two text views and exposes them as typed fields. Each
 * inflate overload builds the tree and passes it to bind, which finds both views by ID and returns
 * the binding, or throws naming the missing one.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class LayoutGuideTripTransportModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView transportContentTv;

  @NonNull
  public final TextView transportNameTv;

  private LayoutGuideTripTransportModeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView transportContentTv, @NonNull TextView transportNameTv) {
    this.rootView = rootView;
    this.transportContentTv = transportContentTv;
    this.transportNameTv = transportNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideTripTransportModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideTripTransportModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets layout params based on it. The root is attached below only
    // when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_guide_trip_transport_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideTripTransportModeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is recorded before each search so the failure path can report it.
      // transportContentTv is checked first, so if both views are absent only its ID is named.
      id = R.id.transportContentTv;
      TextView transportContentTv = rootView.findViewById(id);
      if (transportContentTv == null) {
        break missingId;
      }

      id = R.id.transportNameTv;
      TextView transportNameTv = rootView.findViewById(id);
      if (transportNameTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed.
      return new LayoutGuideTripTransportModeBinding((LinearLayout) rootView, transportContentTv,
          transportNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
