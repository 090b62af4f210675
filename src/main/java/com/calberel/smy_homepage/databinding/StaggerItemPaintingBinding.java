/*
 * Binds the stagger_item_painting layout, a LinearLayout root holding an image, a nested
 * layout_main container and three text views. The inflate overloads always inflate without
 * attaching, optionally add the root to the parent, and then delegate to bind. bind checks the
 * five required IDs one after another and stops at the first one missing. When all five are found,
 * the private constructor stores them in final public fields that callers read directly.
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

public final class StaggerItemPaintingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPainting;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private StaggerItemPaintingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPainting,
      @NonNull LinearLayout layoutMain, @NonNull TextView tvAuthor, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPainting = ivPainting;
    this.layoutMain = layoutMain;
    this.tvAuthor = tvAuthor;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaggerItemPaintingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaggerItemPaintingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching is done
    // separately so that the flag alone decides it.
    View root = inflater.inflate(R.layout.stagger_item_painting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaggerItemPaintingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup searches rootView's subtree, which includes rootView itself, and the label block
    // lets every failed lookup jump to one shared error path.
    missingId: {
      id = R.id.iv_painting;
      ImageView ivPainting = rootView.findViewById(id);
      if (ivPainting == null) {
        break missingId;
      }

      id = R.id.layout_main;
      LinearLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reaching this point means none of the five lookups returned null; a root that is not a
      // LinearLayout would fail this cast.
      return new StaggerItemPaintingBinding((LinearLayout) rootView, ivPainting, layoutMain,
          tvAuthor, tvTime, tvTitle);
    }
    // id still holds the last ID tried, so the exception names exactly the first missing view, for
    // example iv_painting when the image is absent, and the later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
