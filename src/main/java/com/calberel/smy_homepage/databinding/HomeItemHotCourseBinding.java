/*
 * Gives typed access to the seven child references of the home_item_hot_course layout: an
 * ImageView, a CardView, two LinearLayouts and three TextViews, all under a LinearLayout root. The
 * inflate overloads inflate the layout, optionally add it to the parent, and pass the root to
 * bind. bind searches the root's hierarchy for each child by ID in a fixed order, takes mainLayout
 * from the root itself, and fails on the first absent child with a NullPointerException naming it.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class HomeItemHotCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final CardView layoutCard;

  /**
   * Refers to the root view, the same object as rootView, not to a child.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView peopleSizeTv;

  @NonNull
  public final LinearLayout tagLl;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  private HomeItemHotCourseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull CardView layoutCard, @NonNull LinearLayout mainLayout,
      @NonNull TextView peopleSizeTv, @NonNull LinearLayout tagLl, @NonNull TextView tvNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.layoutCard = layoutCard;
    this.mainLayout = mainLayout;
    this.peopleSizeTv = peopleSizeTv;
    this.tagLl = tagLl;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemHotCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container. The root is returned unattached and without
    // layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemHotCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item_hot_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs only after any addView, so a lookup failure leaves the partly built view already
    // inside the parent.
    return bind(root);
  }

  @NonNull
  public static HomeItemHotCourseBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by resource name.
    int id;
    // The check order decides which ID is reported when several are absent. For example, with both
    // layoutCard and tv_title missing, only layoutCard is named, because the block is left at its
    // check.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      CardView layoutCard = rootView.findViewById(id);
      if (layoutCard == null) {
        break missingId;
      }

      // Assigned by cast rather than lookup, so mainLayout is never reported missing. A
      // non-LinearLayout root throws ClassCastException here.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.peopleSizeTv;
      TextView peopleSizeTv = rootView.findViewById(id);
      if (peopleSizeTv == null) {
        break missingId;
      }

      id = R.id.tagLl;
      LinearLayout tagLl = rootView.findViewById(id);
      if (tagLl == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once cast for rootView and once as mainLayout. Both fields
      // therefore hold the same view.
      return new HomeItemHotCourseBinding((LinearLayout) rootView, ivCover, layoutCard, mainLayout,
          peopleSizeTv, tagLl, tvNum, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
