/*
 * Wraps the item_punch_clock_mood_badge_view layout, whose root is itself an ImageView, so no
 * child lookup happens. bind checks the view for null and stores it twice, as the root and as iv.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

public final class ItemPunchClockMoodBadgeViewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView iv;

  private ItemPunchClockMoodBadgeViewBinding(@NonNull ImageView rootView, @NonNull ImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPunchClockMoodBadgeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPunchClockMoodBadgeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_punch_clock_mood_badge_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPunchClockMoodBadgeViewBinding bind(@NonNull View rootView) {
    // Replaces the id lookups other bindings use. Casting null would not throw and would yield a
    // holder with null fields, so the only failure case is reported here with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // iv and rootView refer to the same ImageView, so changes made through iv affect the view
    // getRoot returns.
    ImageView view = (ImageView) rootView;
    return new ItemPunchClockMoodBadgeViewBinding((ImageView) rootView, view);
  }
}
