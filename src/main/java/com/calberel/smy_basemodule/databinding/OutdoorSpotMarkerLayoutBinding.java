/*
 * Binds the outdoor_spot_marker_layout tree, a LinearLayout root holding a TextView and an
 * ImageView, to final public fields. inflate creates the tree, optionally adds it to a parent,
 * then hands it to bind, which looks up the two children by id in a fixed order. If either lookup
 * returns null, bind leaves the labeled block and throws a NullPointerException naming the first
 * missing id.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class OutdoorSpotMarkerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final ImageView markerImage;

  private OutdoorSpotMarkerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView indexText, @NonNull ImageView markerImage) {
    this.rootView = rootView;
    this.indexText = indexText;
    this.markerImage = markerImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutdoorSpotMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutdoorSpotMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.outdoor_spot_marker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutdoorSpotMarkerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.indexText;
      TextView indexText = rootView.findViewById(id);
      if (indexText == null) {
        break missingId;
      }

      id = R.id.markerImage;
      ImageView markerImage = rootView.findViewById(id);
      if (markerImage == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new OutdoorSpotMarkerLayoutBinding((LinearLayout) rootView, indexText, markerImage);
    }
    // id still holds the last id tried. So if indexText is missing, the message names indexText
    // even when markerImage is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
