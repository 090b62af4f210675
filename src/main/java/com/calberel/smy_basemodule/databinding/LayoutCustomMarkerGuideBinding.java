/*
 * Binds the layout_custom_marker_guide layout, which has the same shape as layout_custom_marker: a
 * LinearLayout root and one ImageView under R.id.markerImage. inflate reads
 * layout_custom_marker_guide and passes the root to bind. bind either returns the filled holder or
 * throws, naming the missing id.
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

public final class LayoutCustomMarkerGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView markerImage;

  private LayoutCustomMarkerGuideBinding(@NonNull LinearLayout rootView,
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
  public static LayoutCustomMarkerGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root has no parent layout parameters until a
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomMarkerGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_custom_marker_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomMarkerGuideBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block and report its id.
    int id;
    missingId: {
      id = R.id.markerImage;
      // The cast runs before the null check, so a view under this id that is not an ImageView
      // throws ClassCastException instead of the missing-view message.
      ImageView markerImage = (ImageView) rootView.findViewById(id);
      if (markerImage == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after markerImage is found, so a wrong root
      // type is reported as ClassCastException only then.
      return new LayoutCustomMarkerGuideBinding((LinearLayout) rootView, markerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
