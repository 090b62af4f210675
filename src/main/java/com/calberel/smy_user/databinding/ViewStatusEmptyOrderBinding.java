/*
 * Binds the layout view_status_empty_order, which exposes no child views. bind only checks the
 * root and wraps it, cast to FrameLayout; the inflate overloads feed their inflated root into
 * bind.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ViewStatusEmptyOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewStatusEmptyOrderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatusEmptyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStatusEmptyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false keeps the returned view as the layout root, which
    // bind needs for its FrameLayout cast; attaching is done by hand below.
    View root = inflater.inflate(R.layout.view_status_empty_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStatusEmptyOrderBinding bind(@NonNull View rootView) {
    // There are no child lookups and so no id to report; only a null root is rejected, with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with ClassCastException.
    return new ViewStatusEmptyOrderBinding((FrameLayout) rootView);
  }
}
