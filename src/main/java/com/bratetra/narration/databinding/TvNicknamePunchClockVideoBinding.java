/*
 * Binds the tv_nickname_punch_clock_video layout, whose root element is itself the single
 * TextView, so bind needs no child lookup by ID. Both inflate overloads end in bind.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

public final class TvNicknamePunchClockVideoBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tv;

  private TvNicknamePunchClockVideoBinding(@NonNull TextView rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TvNicknamePunchClockVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvNicknamePunchClockVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tv_nickname_punch_clock_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvNicknamePunchClockVideoBinding bind(@NonNull View rootView) {
    // With no IDs to look up, a null root is the only case this method checks before casting.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tv and rootView end up as the same object; the cast throws a ClassCastException if the root
    // is not a TextView.
    TextView tv = (TextView) rootView;

    return new TvNicknamePunchClockVideoBinding((TextView) rootView, tv);
  }
}
