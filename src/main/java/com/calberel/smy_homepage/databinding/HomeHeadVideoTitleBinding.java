/*
 * Gives typed access to the views of the home_head_video_title layout. Both inflate overloads
 * inflate that layout and pass its root to bind. bind finds two TextViews and one View by ID,
 * casts the root to LinearLayout and stores all four in final fields. If a required child is
 * absent, binding stops with a NullPointerException instead of returning a partly filled holder.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class HomeHeadVideoTitleBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to LinearLayout, so a root of any other
   * type fails with ClassCastException before a holder exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subTitleTvVideo;

  @NonNull
  public final TextView tvTitleVideo;

  @NonNull
  public final View viewGreen;

  private HomeHeadVideoTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView subTitleTvVideo, @NonNull TextView tvTitleVideo,
      @NonNull View viewGreen) {
    this.rootView = rootView;
    this.subTitleTvVideo = subTitleTvVideo;
    this.tvTitleVideo = tvTitleVideo;
    this.viewGreen = viewGreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadVideoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root is not attached, and layout params declared on the
    // layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadVideoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than the parent. A non-null
    // parent is still used to create the root's layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.home_head_video_title, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadVideoTitleBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.subTitleTvVideo;
      TextView subTitleTvVideo = rootView.findViewById(id);
      if (subTitleTvVideo == null) {
        break missingId;
      }

      id = R.id.tv_title_video;
      TextView tvTitleVideo = rootView.findViewById(id);
      if (tvTitleVideo == null) {
        break missingId;
      }

      id = R.id.view_green;
      View viewGreen = rootView.findViewById(id);
      if (viewGreen == null) {
        break missingId;
      }

      return new HomeHeadVideoTitleBinding((LinearLayout) rootView, subTitleTvVideo, tvTitleVideo,
          viewGreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
