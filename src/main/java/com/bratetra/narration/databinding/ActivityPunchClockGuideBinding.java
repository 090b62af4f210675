/*
 * Wraps the punch clock guide layout, whose root FrameLayout also serves as the content container.
 * bind looks up no child ids and exposes that one view twice, through getRoot and through
 * contentFl.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

public final class ActivityPunchClockGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentFl;

  private ActivityPunchClockGuideBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentFl) {
    this.rootView = rootView;
    this.contentFl = contentFl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPunchClockGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPunchClockGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_punch_clock_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPunchClockGuideBinding bind(@NonNull View rootView) {
    // This explicit check makes a null argument fail with a message naming the parameter; the
    // casts below would let null through unchanged.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // contentFl and the root are the same object, and the cast throws ClassCastException if the
    // root is not a FrameLayout.
    FrameLayout contentFl = (FrameLayout) rootView;

    return new ActivityPunchClockGuideBinding((FrameLayout) rootView, contentFl);
  }
}
