/*
 * Wraps the smy_trip_home_header_view layout, whose root is a ConstraintLayout, holding a
 * RelativeLayout, two TextViews and a plain View. Both inflate overloads reach bind. bind checks
 * the four ids in a fixed order and either builds the immutable holder or throws, naming the first
 * missing view.
 */
package com.calberel.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.project.R;

public final class SmyTripHomeHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlHistory;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvTrip;

  @NonNull
  public final View view2;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private SmyTripHomeHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlHistory, @NonNull TextView tvHistory, @NonNull TextView tvTrip,
      @NonNull View view2) {
    this.rootView = rootView;
    this.rlHistory = rlHistory;
    this.tvHistory = tvHistory;
    this.tvTrip = tvTrip;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmyTripHomeHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmyTripHomeHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the returned view is the layout root; attaching is done separately
    // by addView when requested.
    View root = inflater.inflate(R.layout.smy_trip_home_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmyTripHomeHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    // Updating id before each lookup lets a break jump straight to the error path with the right
    // id.
    missingId: {
      id = R.id.rl_history;
      RelativeLayout rlHistory = rootView.findViewById(id);
      if (rlHistory == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_trip;
      TextView tvTrip = rootView.findViewById(id);
      if (tvTrip == null) {
        break missingId;
      }

      id = R.id.view2;
      // Typed as View, so any widget carrying the id view2 is accepted without a cast.
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root passed in is not a ConstraintLayout.
      return new SmyTripHomeHeaderViewBinding((ConstraintLayout) rootView, rlHistory, tvHistory,
          tvTrip, view2);
    }
    // With tv_history present but tv_trip absent, the break leaves id as R.id.tv_trip, and its
    // full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
