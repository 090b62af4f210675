/*
 * Wraps the tag_item_hot_course layout, whose root is itself the only bound view, a TextView. The
 * inflate overloads inflate the layout and pass the root to bind, which needs no ID lookup.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class TagItemHotCourseBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tagTv;

  private TagItemHotCourseBinding(@NonNull TextView rootView, @NonNull TextView tagTv) {
    this.rootView = rootView;
    this.tagTv = tagTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TagItemHotCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagItemHotCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tag_item_hot_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagItemHotCourseBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is just rootView; there
    // are no child IDs to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the tag text itself, so rootView and tagTv refer to the same object; a root that
    // is not a TextView fails here with ClassCastException.
    TextView tagTv = (TextView) rootView;

    return new TagItemHotCourseBinding((TextView) rootView, tagTv);
  }
}
