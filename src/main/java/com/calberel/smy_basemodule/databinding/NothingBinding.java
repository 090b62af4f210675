/*
 * Wraps the nothing layout, whose single bound view is its LinearLayout root. inflate builds the
 * tree and passes it to bind, which checks for null and casts the root. No child lookups are made,
 * so this class never reports a missing id.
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

public final class NothingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lltNothing;

  private NothingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lltNothing) {
    this.rootView = rootView;
    this.lltNothing = lltNothing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NothingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NothingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // As in the other overload, the parent only supplies layout parameters. attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.nothing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NothingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // lltNothing and rootView refer to the same view, and a root of another type throws
    // ClassCastException.
    LinearLayout lltNothing = (LinearLayout) rootView;

    return new NothingBinding((LinearLayout) rootView, lltNothing);
  }
}
