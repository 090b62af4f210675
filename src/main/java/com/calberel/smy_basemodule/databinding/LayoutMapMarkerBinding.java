/*
 * Binds layout_map_marker, whose root is a LinearLayout holding an index TextView and a marker
 * ImageView. inflate builds the view tree and passes its root to bind. bind finds indexText and
 * then markerImage by ID and builds the binding only if both exist. Otherwise it throws a
 * NullPointerException naming the first missing ID.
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

public final class LayoutMapMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final ImageView markerImage;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private LayoutMapMarkerBinding(@NonNull LinearLayout rootView, @NonNull TextView indexText,
      @NonNull ImageView markerImage) {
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
  public static LayoutMapMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not auto-attached; with attachToParent true, a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_map_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapMarkerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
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

      // The LinearLayout cast runs after both lookups, so a wrong root type shows up as
      // ClassCastException only once both children exist.
      return new LayoutMapMarkerBinding((LinearLayout) rootView, indexText, markerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
