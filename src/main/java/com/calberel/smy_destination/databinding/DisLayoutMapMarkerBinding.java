/*
 * Wraps the dis_layout_map_marker layout, exposing its LinearLayout root, marker image and title
 * text as typed fields. inflate builds the layout and hands the root to bind, which finds both
 * children by id and either returns a complete binding or throws.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;

public final class DisLayoutMapMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMarker;

  @NonNull
  public final TextView tvTitle;

  private DisLayoutMapMarkerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMarker,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgMarker = imgMarker;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisLayoutMapMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisLayoutMapMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true the root is added to parent
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dis_layout_map_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisLayoutMapMarkerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // If imgMarker is missing, the block exits with id still set to R.id.imgMarker, so the
      // message names it and tvTitle is never looked up.
      id = R.id.imgMarker;
      ImageView imgMarker = rootView.findViewById(id);
      if (imgMarker == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DisLayoutMapMarkerBinding((LinearLayout) rootView, imgMarker, tvTitle);
    }
    // getResourceName turns the numeric id into its package, type and entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
