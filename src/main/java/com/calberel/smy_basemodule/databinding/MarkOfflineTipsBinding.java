/*
 * Binds the mark_offline_tips layout and exposes only its root LinearLayout, since no child views
 * are named. bind only checks for null and casts.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class MarkOfflineTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MarkOfflineTipsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkOfflineTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkOfflineTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mark_offline_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkOfflineTipsBinding bind(@NonNull View rootView) {
    // This explicit check gives a null argument a NullPointerException with the message rootView,
    // because @NonNull is not checked at runtime. A root of another type fails at the cast with a
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MarkOfflineTipsBinding((LinearLayout) rootView);
  }
}
