/*
 * Binds the dest_fragment_destination layout, whose root is a ConstraintLayout, to a single typed
 * FrameLayout field. Both inflate overloads end in bind, which either returns a complete instance
 * or throws if the FrameLayout is absent.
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

public final class DestFragmentDestinationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout framenlayout;

  private DestFragmentDestinationBinding(@NonNull ConstraintLayout rootView,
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
  public static DestFragmentDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestFragmentDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. A non-null parent only supplies layout params here,
    // and attaching is done just below.
    View root = inflater.inflate(R.layout.dest_fragment_destination, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestFragmentDestinationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.framenlayout;
      FrameLayout framenlayout = rootView.findViewById(id);
      if (framenlayout == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new DestFragmentDestinationBinding((ConstraintLayout) rootView, framenlayout);
    }
    // This line is reached only through the break. The resource name turns the numeric ID into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
