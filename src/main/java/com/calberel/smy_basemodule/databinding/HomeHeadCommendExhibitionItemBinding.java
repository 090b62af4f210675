/*
 * Holds typed references to the views of the home_head_commend_exhibition_item layout: an image, a
 * tag row, and the city, name, two tag and time texts. Both inflate overloads build the layout and
 * hand its root to bind. bind resolves each child by id before it calls the private constructor,
 * so an instance exists only when every required view was found. The root ConstraintLayout is kept
 * twice, privately for getRoot and publicly as layoutMain.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class HomeHeadCommendExhibitionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final LinearLayout tagLl;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTime;

  private HomeHeadCommendExhibitionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView img, @NonNull ConstraintLayout layoutMain, @NonNull LinearLayout tagLl,
      @NonNull TextView tvCity, @NonNull TextView tvName, @NonNull TextView tvTag1,
      @NonNull TextView tvTag2, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.img = img;
    this.layoutMain = layoutMain;
    this.tagLl = tagLl;
    this.tvCity = tvCity;
    this.tvName = tvName;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadCommendExhibitionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadCommendExhibitionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root. Attaching is done by the
    // addView below, so parent must be non-null whenever attachToParent is true, or that call
    // fails.
    View root = inflater.inflate(R.layout.home_head_commend_exhibition_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadCommendExhibitionItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // The main layout is the root itself, not a child looked up by id. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException instead of the missing-view error.
      ConstraintLayout layoutMain = (ConstraintLayout) rootView;

      id = R.id.tag_ll;
      LinearLayout tagLl = rootView.findViewById(id);
      if (tagLl == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tag1;
      TextView tvTag1 = rootView.findViewById(id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      TextView tvTag2 = rootView.findViewById(id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new HomeHeadCommendExhibitionItemBinding((ConstraintLayout) rootView, img, layoutMain,
          tagLl, tvCity, tvName, tvTag1, tvTag2, tvTime);
    }
    // id still holds the last id tried. If img and tag_ll are found but tv_city is not, the
    // message ends with the resource name for tv_city, which is the package name followed by
    // :id/tv_city.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
