/*
 * Wraps the nothing layout, a single LinearLayout with no children to look up, so the root and the
 * lltNothing field are the same view object. inflate passes the new tree to bind, which only
 * null-checks and casts it.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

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
  public static NothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nothing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NothingBinding bind(@NonNull View rootView) {
    // No child ids are searched here, so there is no resource name to report, and a null root
    // throws with the parameter name instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as lltNothing, so getRoot and lltNothing return one instance.
    LinearLayout lltNothing = (LinearLayout) rootView;

    return new NothingBinding((LinearLayout) rootView, lltNothing);
  }
}
