/*
 * Binds layout_marker_lock, a LinearLayout root carrying an index text, a marker image and a title
 * text. The inflate overloads create the view tree and pass its root to bind. bind resolves
 * indexText, markerImage and tv_title in turn. It builds the binding only when all three exist; at
 * the first absent view it throws a NullPointerException naming that resource.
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

public final class LayoutMarkerLockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final ImageView markerImage;

  @NonNull
  public final TextView tvTitle;

  private LayoutMarkerLockBinding(@NonNull LinearLayout rootView, @NonNull TextView indexText,
      @NonNull ImageView markerImage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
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
  public static LayoutMarkerLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params come from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarkerLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching happens only when attachToParent is true, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_marker_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarkerLockBinding bind(@NonNull View rootView) {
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

      // Checked last, so it is reported only when indexText and markerImage were both found.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here, after all
      // lookups passed.
      return new LayoutMarkerLockBinding((LinearLayout) rootView, indexText, markerImage, tvTitle);
    }
    // If tv_title is the one missing, id still holds R.id.tv_title and its resource name ends up
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
