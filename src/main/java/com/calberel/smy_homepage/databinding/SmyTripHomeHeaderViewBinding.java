/*
 * Holds typed references to the views of the smy_trip_home_header_view layout. Either inflate
 * overload inflates the layout and passes its root to bind, and bind can also be called on a root
 * that is already inflated. bind finds the four child views in a fixed order and builds the holder
 * only when all of them exist. Each field is final and set once, so one binding always refers to
 * one view tree.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmyTripHomeHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the inflater give the root layout params
    // that suit the parent, and leaves the attach decision to the flag below.
    View root = inflater.inflate(R.layout.smy_trip_home_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmyTripHomeHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and the block is left, id
    // still names the view that was not found.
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
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, and any other root type
      // throws ClassCastException.
      return new SmyTripHomeHeaderViewBinding((ConstraintLayout) rootView, rlHistory, tvHistory,
          tvTrip, view2);
    }
    // If only tv_trip is absent, id holds R.id.tv_trip here and the message ends with a name of
    // the form package:id/tv_trip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
