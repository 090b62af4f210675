/*
 * Holds only the FrameLayout root of its layout, with no child fields, and both inflate overloads
 * create that root and hand it to bind for a null check and a cast.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;

/**
 * A view binding class for the layout res/layout/view_common_load_more_end.xml
 *
 * Provides access to the views defined in the layout with convenient
 * fields and methods for accessing them.
 */
public final class ViewCommonLoadMoreEndBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewCommonLoadMoreEndBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonLoadMoreEndBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created with no parent, so no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonLoadMoreEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately with addView, so bind always gets the inflated root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_common_load_more_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonLoadMoreEndBinding bind(@NonNull View rootView) {
    // This is the only validation, because the layout exposes no ids to verify.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewCommonLoadMoreEndBinding((FrameLayout) rootView);
  }
}
