/*
 * Binds the course-library header: a FrameLayout root with a search EditText and two ImageViews.
 * inflate expands the layout and forwards it to bind, which resolves each child by ID and throws
 * on the first one that is absent. Once built, the binding holds all three views in final,
 * non-null fields next to the root.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

public final class ViewItemGuiderCourseLibHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etCourse;

  @NonNull
  public final ImageView ivDeleteSearch;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Stores the views as given; only bind calls it, after it has found every one.
   */
  private ViewItemGuiderCourseLibHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etCourse, @NonNull ImageView ivDeleteSearch, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.etCourse = etCourse;
    this.ivDeleteSearch = ivDeleteSearch;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemGuiderCourseLibHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemGuiderCourseLibHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout params here; the add to the parent, if asked
    // for, follows below.
    View root = inflater.inflate(R.layout.view_item_guider_course_lib_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemGuiderCourseLibHeaderBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID still in id.
    int id;
    missingId: {
      id = R.id.et_course;
      EditText etCourse = rootView.findViewById(id);
      if (etCourse == null) {
        break missingId;
      }

      id = R.id.iv_delete_search;
      ImageView ivDeleteSearch = rootView.findViewById(id);
      if (ivDeleteSearch == null) {
        break missingId;
      }

      // Last of three checks; reaching the return below means et_course, iv_delete_search and
      // iv_icon all resolved.
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ViewItemGuiderCourseLibHeaderBinding((FrameLayout) rootView, etCourse,
          ivDeleteSearch, ivIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
