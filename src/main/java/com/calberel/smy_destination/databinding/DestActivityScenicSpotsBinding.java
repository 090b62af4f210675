/*
 * Binds the dest_activity_scenic_spots layout, exposing its ConstraintLayout root and one
 * FrameLayout found by id. Both inflate overloads end in bind, which throws a NullPointerException
 * naming framenlayout if that view is absent.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;

public final class DestActivityScenicSpotsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout framenlayout;

  private DestActivityScenicSpotsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout framenlayout) {
    this.rootView = rootView;
    this.framenlayout = framenlayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestActivityScenicSpotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestActivityScenicSpotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps root as the layout's own root; attaching happens separately through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dest_activity_scenic_spots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestActivityScenicSpotsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // With a single lookup, a failure here always reports framenlayout.
    missingId: {
      id = R.id.framenlayout;
      FrameLayout framenlayout = rootView.findViewById(id);
      if (framenlayout == null) {
        break missingId;
      }

      // Built only after the framenlayout lookup succeeded; the root cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new DestActivityScenicSpotsBinding((ConstraintLayout) rootView, framenlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
