/*
 * Wraps the layout_custom_marker layout, a LinearLayout root with one required ImageView, in a
 * typed holder. inflate creates the tree, and bind resolves markerImage by id. bind returns an
 * instance, or throws with that id's resource name if the view is absent.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class LayoutCustomMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView markerImage;

  private LayoutCustomMarkerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView markerImage) {
    this.rootView = rootView;
    this.markerImage = markerImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes layout parameters; adding the view to it happens in the next
    // step and only when requested.
    View root = inflater.inflate(R.layout.layout_custom_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomMarkerBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block and report its id.
    int id;
    missingId: {
      // With a single required child, reaching the code after this block always means markerImage
      // was not found.
      id = R.id.markerImage;
      ImageView markerImage = (ImageView) rootView.findViewById(id);
      if (markerImage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after markerImage is found, so a wrong root type
      // surfaces as ClassCastException only in that case.
      return new LayoutCustomMarkerBinding((LinearLayout) rootView, markerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
