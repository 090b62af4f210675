/*
 * Wraps the status_empty_guide_center_view layout, whose LinearLayout root has no children that
 * the holder looks up, so getRoot returns its only view. inflate builds the tree, and bind just
 * null-checks and casts the root.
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

public final class StatusEmptyGuideCenterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private StatusEmptyGuideCenterViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusEmptyGuideCenterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusEmptyGuideCenterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.status_empty_guide_center_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusEmptyGuideCenterViewBinding bind(@NonNull View rootView) {
    // There are no child ids to search and so no id to report, so a null root is rejected by its
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new StatusEmptyGuideCenterViewBinding((LinearLayout) rootView);
  }
}
