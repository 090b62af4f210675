/*
 * Binds the activity_video_details_smy_new layout, whose FrameLayout root must contain an androidx
 * ViewPager2 with id vp2_video. inflate builds the tree and bind checks for that pager before
 * creating the binding.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calberel.smy_homepage.R;

public final class ActivityVideoDetailsSmyNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Never null, because bind throws before construction when the pager is missing.
   */
  @NonNull
  public final ViewPager2 vp2Video;

  private ActivityVideoDetailsSmyNewBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager2 vp2Video) {
    this.rootView = rootView;
    this.vp2Video = vp2Video;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailsSmyNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailsSmyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false and done by hand below, so the returned root is the layout's own
    // view, not parent. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_video_details_smy_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailsSmyNewBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.vp2_video;
      ViewPager2 vp2Video = rootView.findViewById(id);
      if (vp2Video == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a FrameLayout throws ClassCastException
      // instead of a missing-view message.
      return new ActivityVideoDetailsSmyNewBinding((FrameLayout) rootView, vp2Video);
    }
    // Only reached after the vp2_video lookup failed, when id still holds that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
