/*
 * Gives typed access to the views of the home_item_course_type layout, whose root is a
 * LinearLayout. The inflate overloads inflate the layout, attach it only on request, and delegate
 * to bind. bind checks three children by ID, stopping at the first that is absent, and exposes the
 * root a second time as linearFastLogin. The resulting holder never changes after construction, so
 * a new bind is needed for each newly inflated view.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.calberel.smy_homepage.R;

public final class HomeItemCourseTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout linearFastLogin;

  @NonNull
  public final ShadowLayout mShadowLayout;

  @NonNull
  public final TextView tvName;

  private HomeItemCourseTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout linearFastLogin, @NonNull ShadowLayout mShadowLayout,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.linearFastLogin = linearFastLogin;
    this.mShadowLayout = mShadowLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemCourseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemCourseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root. Adding to the parent is
    // handled by the check below.
    View root = inflater.inflate(R.layout.home_item_course_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemCourseTypeBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // The cast happens between the first and second lookups. If ivIcon is found but the root is
      // not a LinearLayout, the result is ClassCastException rather than the missing-view error.
      LinearLayout linearFastLogin = (LinearLayout) rootView;

      id = R.id.mShadowLayout;
      ShadowLayout mShadowLayout = rootView.findViewById(id);
      if (mShadowLayout == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new HomeItemCourseTypeBinding((LinearLayout) rootView, ivIcon, linearFastLogin,
          mShadowLayout, tvName);
    }
    // Example: ivIcon is present but mShadowLayout is missing. id was last set to
    // R.id.mShadowLayout, so the exception names that resource, and tvName is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
