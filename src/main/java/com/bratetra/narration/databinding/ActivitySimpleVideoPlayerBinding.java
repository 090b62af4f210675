/*
 * Binds the activity_simple_video_player layout, whose root view is itself a GuideJzvd player, so
 * binding needs no child lookups. inflate creates that view and bind wraps it.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;
import com.bratetra.narration.widget.GuideJzvd;

public final class ActivitySimpleVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final GuideJzvd rootView;

  @NonNull
  public final GuideJzvd videoPlayer;

  private ActivitySimpleVideoPlayerBinding(@NonNull GuideJzvd rootView,
      @NonNull GuideJzvd videoPlayer) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public GuideJzvd getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimpleVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimpleVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_simple_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimpleVideoPlayerBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check makes a null root fail at bind with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the player: videoPlayer and rootView refer to the same object, and the
    // cast fails with ClassCastException for any other root type.
    GuideJzvd videoPlayer = (GuideJzvd) rootView;

    return new ActivitySimpleVideoPlayerBinding((GuideJzvd) rootView, videoPlayer);
  }
}
