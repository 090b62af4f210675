/*
 * Wraps the dest_default_location_empty_view layout, binding no child views, so the object holds
 * only its FrameLayout root. inflate inflates the layout, optionally attaches it, and passes it to
 * bind, which checks the root and casts it.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;

public final class DestDefaultLocationEmptyViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private DestDefaultLocationEmptyViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestDefaultLocationEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestDefaultLocationEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dest_default_location_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestDefaultLocationEmptyViewBinding bind(@NonNull View rootView) {
    // There are no id lookups here, so the only check is on the root itself; a null root throws
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout; any other type throws ClassCastException.
    return new DestDefaultLocationEmptyViewBinding((FrameLayout) rootView);
  }
}
