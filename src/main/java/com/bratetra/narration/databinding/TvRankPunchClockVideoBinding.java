/*
 * Binds the tv_rank_punch_clock_video layout: a LinearLayout root holding a StrokeTextView with ID
 * tv and a plain View with ID view. Both inflate overloads end in bind, which looks up the two
 * children in that order and reports the first missing one by resource name, so a built binding
 * holds no null child.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;
import com.bratetra.narration.widget.StrokeTextView;

public final class TvRankPunchClockVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's StrokeTextView; the view with ID tv in this layout must be that class, or
   * the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final StrokeTextView tv;

  @NonNull
  public final View view;

  private TvRankPunchClockVideoBinding(@NonNull LinearLayout rootView, @NonNull StrokeTextView tv,
      @NonNull View view) {
    this.rootView = rootView;
    this.tv = tv;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvRankPunchClockVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvRankPunchClockVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tv_rank_punch_clock_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvRankPunchClockVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its ID can be reported below.
    int id;
    missingId: {
      id = R.id.tv;
      StrokeTextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // Reached only after tv was found, so when both views are missing the error names tv, not
      // view.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new TvRankPunchClockVideoBinding((LinearLayout) rootView, tv, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
