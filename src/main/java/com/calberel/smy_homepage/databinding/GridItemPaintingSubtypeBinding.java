/*
 * Wraps one painting-subtype grid item so callers read its image, name and number views as fields
 * instead of looking them up each time. inflate builds the layout and passes its root to bind, and
 * bind can also be called on a view that was inflated elsewhere. bind looks up the children in
 * order and throws at the first one that is absent, so a returned instance has every field set.
 * The root must be a LinearLayout, because bind casts it to one.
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

import com.calberel.smy_homepage.R;

public final class GridItemPaintingSubtypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private GridItemPaintingSubtypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull LinearLayout layoutMain, @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.layoutMain = layoutMain;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemPaintingSubtypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemPaintingSubtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from the
    // parent, and the attaching is left to addView below. When attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.grid_item_painting_subtype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemPaintingSubtypeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID that failed. For
    // example, if iv_pic is present but tv_name is absent, the exception names tv_name.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = (ImageView) rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      // layoutMain is the root itself, obtained by a cast rather than a lookup. It can never be
      // reported missing, and it is the same object that getRoot returns.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      return new GridItemPaintingSubtypeBinding((LinearLayout) rootView, ivPic, layoutMain, tvName,
          tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
