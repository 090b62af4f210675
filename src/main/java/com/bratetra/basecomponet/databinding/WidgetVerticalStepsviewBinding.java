/*
 * Binds a LinearLayout root holding two required descendants: a RelativeLayout and a
 * VerticalStepViewIndicator. Both inflate overloads create the tree from the layout and pass its
 * root to bind. bind resolves rl_text_container and then steps_indicator, and it throws naming
 * whichever is missing first. A returned instance holds three non-null references into the live
 * tree and keeps no other state.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.view.widget.stepview.VerticalStepViewIndicator;

/**
 * A view binding class for the layout res/layout/widget_vertical_stepsview.xml
 *
 * Provides access to the views defined in the layout with convenient
 * fields and methods for accessing them.
 */
public final class WidgetVerticalStepsviewBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout, and it is what getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlTextContainer;

  @NonNull
  public final VerticalStepViewIndicator stepsIndicator;

  private WidgetVerticalStepsviewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlTextContainer,
      @NonNull VerticalStepViewIndicator stepsIndicator) {
    this.rootView = rootView;
    this.rlTextContainer = rlTextContainer;
    this.stepsIndicator = stepsIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVerticalStepsviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container-derived layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVerticalStepsviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate returns the layout root because attach is false here. If attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.widget_vertical_stepsview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVerticalStepsviewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Both children must be present. If rl_text_container is missing, the break comes before
    // steps_indicator is looked up, so only the first missing id is reported.
    missingId: {
      id = R.id.rl_text_container;
      RelativeLayout rlTextContainer = rootView.findViewById(id);
      if (rlTextContainer == null) {
        break missingId;
      }

      id = R.id.steps_indicator;
      VerticalStepViewIndicator stepsIndicator = rootView.findViewById(id);
      if (stepsIndicator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind received a root that is not a LinearLayout.
      return new WidgetVerticalStepsviewBinding((LinearLayout) rootView, rlTextContainer,
          stepsIndicator);
    }
    // Reached only by a break, so id names the missing view through its package:type/entry
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
