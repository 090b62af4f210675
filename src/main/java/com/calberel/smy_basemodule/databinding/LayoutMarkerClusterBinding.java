/*
 * Binds layout_marker_cluster, a LinearLayout root with three TextViews and one ImageView. The
 * inflate overloads inflate the layout and hand its root to bind. bind resolves imageView,
 * indexText, markerImage and tv_title by ID in that order, building the binding only when every
 * one is present. At the first absent view it throws a NullPointerException naming that resource.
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

public final class LayoutMarkerClusterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed TextView to match the lookup in bind, where the result of R.id.imageView is assigned to
   * a TextView.
   */
  @NonNull
  public final TextView imageView;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final ImageView markerImage;

  @NonNull
  public final TextView tvTitle;

  private LayoutMarkerClusterBinding(@NonNull LinearLayout rootView, @NonNull TextView imageView,
      @NonNull TextView indexText, @NonNull ImageView markerImage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.indexText = indexText;
    this.markerImage = markerImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarkerClusterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarkerClusterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; it is attached below just when attachToParent is true,
    // and must then be non-null.
    View root = inflater.inflate(R.layout.layout_marker_cluster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarkerClusterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // First of four lookups; a miss here reports this ID even if the other three are absent too.
      id = R.id.imageView;
      // findViewById infers its type from this assignment, so a view of another class under this
      // ID throws ClassCastException rather than reaching the null check.
      TextView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a non-LinearLayout root is detected only after all four
      // children are found.
      return new LayoutMarkerClusterBinding((LinearLayout) rootView, imageView, indexText,
          markerImage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
