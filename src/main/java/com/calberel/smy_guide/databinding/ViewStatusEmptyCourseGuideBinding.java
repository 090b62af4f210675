/*
 * Wraps the empty-state course layout, whose FrameLayout root has no child views to bind, so the
 * binding holds only the root. inflate expands the layout and passes it to bind, which wraps it
 * after a null check.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

public final class ViewStatusEmptyCourseGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewStatusEmptyCourseGuideBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatusEmptyCourseGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStatusEmptyCourseGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_status_empty_course_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStatusEmptyCourseGuideBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, a null root is the one error bind reports, through
    // its own exception naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new ViewStatusEmptyCourseGuideBinding((FrameLayout) rootView);
  }
}
