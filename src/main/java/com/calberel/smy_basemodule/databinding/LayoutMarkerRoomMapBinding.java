/*
 * Binds the layout_marker_room_map layout to typed fields for its LinearLayout root and four
 * children: imageView, indexText, markerImage and tvTitle. Both inflate overloads inflate the tree
 * without attaching it, add it to the parent if asked, and delegate to bind. bind checks the
 * children in a fixed order, imageView first and tvTitle last, and reports only the first missing
 * one, so a layout lacking several IDs shows one error at a time.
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

public final class LayoutMarkerRoomMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView imageView;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final ImageView markerImage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private constructor; bind is the sole caller and passes only views it has found.
   */
  private LayoutMarkerRoomMapBinding(@NonNull LinearLayout rootView, @NonNull TextView imageView,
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
  public static LayoutMarkerRoomMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarkerRoomMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false for attach gives the root the parent's layout params while
    // still returning the root itself, which bind requires.
    View root = inflater.inflate(R.layout.layout_marker_room_map, parent, false);
    // With attachToParent set, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarkerRoomMapBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.imageView;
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

      // A root of any type other than LinearLayout throws ClassCastException here instead of a
      // missing-view error.
      return new LayoutMarkerRoomMapBinding((LinearLayout) rootView, imageView, indexText,
          markerImage, tvTitle);
    }
    // Only breaks lead here, and id then names the lookup that returned null; for a missing
    // tvTitle, the message names R.id.tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
