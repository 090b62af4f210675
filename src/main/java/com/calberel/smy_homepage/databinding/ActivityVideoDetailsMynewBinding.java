/*
 * Binds the activity_video_details_mynew layout, whose FrameLayout root must contain a
 * VerticalViewPager2 with id vp_video. inflate builds the tree and bind checks for the pager
 * before creating the binding.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.VerticalViewPager2;
import com.calberel.smy_homepage.R;

public final class ActivityVideoDetailsMynewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Never null, because bind throws before construction if the pager is absent.
   */
  @NonNull
  public final VerticalViewPager2 vpVideo;

  private ActivityVideoDetailsMynewBinding(@NonNull FrameLayout rootView,
      @NonNull VerticalViewPager2 vpVideo) {
    this.rootView = rootView;
    this.vpVideo = vpVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailsMynewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailsMynewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and done by hand below, so the result is the layout's own root,
    // not parent. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_details_mynew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailsMynewBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.vp_video;
      VerticalViewPager2 vpVideo = rootView.findViewById(id);
      if (vpVideo == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root that is not a FrameLayout throws
      // ClassCastException.
      return new ActivityVideoDetailsMynewBinding((FrameLayout) rootView, vpVideo);
    }
    // Only reached after the single lookup failed, when id still holds vp_video's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
