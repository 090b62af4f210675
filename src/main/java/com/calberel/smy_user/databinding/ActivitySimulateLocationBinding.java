/*
 * Binds a layout with a CoordinatorLayout root to its one required child, a GridView. inflate
 * builds the tree and calls bind. bind finds the grid by id, or throws a NullPointerException with
 * the id's resource name.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ActivitySimulateLocationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final GridView gvCity;

  private ActivitySimulateLocationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull GridView gvCity) {
    this.rootView = rootView;
    this.gvCity = gvCity;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivitySimulateLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimulateLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-based layout params;
    // addView attaches it only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_simulate_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimulateLocationBinding bind(@NonNull View rootView) {
    // With a single required child, one check is enough and the message can be built on the spot.
    int id = R.id.gv_city;
    GridView gvCity = rootView.findViewById(id);
    if (gvCity == null) {
      throw new NullPointerException(String.format("Missing required view with ID: %s",
    rootView.getResources().getResourceName(id)));
    }
    // The cast throws ClassCastException if the root is not a CoordinatorLayout.
    return new ActivitySimulateLocationBinding((CoordinatorLayout) rootView, gvCity);
  }
}
