/*
 * Wraps one painting-type grid item and exposes its icon, its ShadowLayout container and its name
 * text as fields. Callers go through inflate, which creates the layout and hands the root to bind,
 * or they call bind directly on an existing root. bind checks iv_icon, then mShadowLayout, then
 * tv_name, and stops with an exception at the first ID it cannot find. Binding therefore either
 * fails outright or yields an object whose references are all non-null.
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

public final class GridItemPaintingTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final ShadowLayout mShadowLayout;

  @NonNull
  public final TextView tvName;

  private GridItemPaintingTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout layoutMain, @NonNull ShadowLayout mShadowLayout,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.layoutMain = layoutMain;
    this.mShadowLayout = mShadowLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemPaintingTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemPaintingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point. The view is added to it afterwards,
    // and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.grid_item_painting_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemPaintingTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // This casts the root rather than searching for it, so a root that is not a LinearLayout
      // fails with ClassCastException instead of the missing-view message.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.mShadowLayout;
      ShadowLayout mShadowLayout = (ShadowLayout) rootView.findViewById(id);
      if (mShadowLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new GridItemPaintingTypeBinding((LinearLayout) rootView, ivIcon, layoutMain, mShadowLayout,
          tvName);
    }
    // getResourceName turns the numeric ID into its full resource name, which makes the message
    // readable. The lookup runs against the root view's own Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
