/*
 * Binds the activity_guide_line_course layout, whose root is a DrawerLayout, to three typed
 * fields. inflate builds the tree and passes its root to bind, which finds backIv, flContent and
 * tvGuideTitle by ID and throws on the first one absent, so a built instance has all three set.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ActivityGuideLineCourseBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView tvGuideTitle;

  private ActivityGuideLineCourseBinding(@NonNull DrawerLayout rootView,
      @NonNull ImageView backIv, @NonNull FrameLayout flContent, @NonNull TextView tvGuideTitle) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.flContent = flContent;
    this.tvGuideTitle = tvGuideTitle;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideLineCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideLineCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind gets the layout root, then adds it to parent
    // itself; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_guide_line_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideLineCourseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.backIv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      // The field name differs from its ID, fl_content, just as tvGuideTitle is found under
      // tv_guide_title.
      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.tv_guide_title;
      TextView tvGuideTitle = rootView.findViewById(id);
      if (tvGuideTitle == null) {
        break missingId;
      }

      // A root that is not a DrawerLayout throws ClassCastException here, after all three lookups
      // have passed.
      return new ActivityGuideLineCourseBinding((DrawerLayout) rootView, backIv, flContent,
          tvGuideTitle);
    }
    // Example: with backIv absent, id is still R.id.backIv, so the message ends with a name of the
    // form package:id/backIv and the other two views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
