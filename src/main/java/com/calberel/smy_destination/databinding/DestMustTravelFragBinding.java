/*
 * Exposes the dest_must_travel_frag layout as typed fields: an emptyStatusView container, a header
 * LinearLayout, a RecyclerView and three TextViews. It is the only binding here whose root, and
 * getRoot's return type, is a LinearLayout rather than a ConstraintLayout. Both inflate overloads
 * funnel into bind, which looks up six IDs in a fixed order and throws on the first that does not
 * resolve.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;

public final class DestMustTravelFragBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the children it has no public field, so callers reach the root
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyStatusView;

  @NonNull
  public final LinearLayout llthead;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvShowAll;

  @NonNull
  public final TextView tvTitle;

  private DestMustTravelFragBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyStatusView, @NonNull LinearLayout llthead,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvContext,
      @NonNull TextView tvShowAll, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.emptyStatusView = emptyStatusView;
    this.llthead = llthead;
    this.recyclerView = recyclerView;
    this.tvContext = tvContext;
    this.tvShowAll = tvShowAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestMustTravelFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestMustTravelFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false fits the layout params to that parent's
    // type while leaving attachment to the addView below. The binding is built from the root
    // either way.
    View root = inflater.inflate(R.layout.dest_must_travel_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestMustTravelFragBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing view.
    int id;
    // Each of the six lookups sets id first. For instance, if emptyStatusView and llthead are
    // found but recyclerView is not, the exception names recyclerView, and tvContext, tvShowAll
    // and tvTitle are never searched.
    missingId: {
      id = R.id.emptyStatusView;
      LinearLayout emptyStatusView = (LinearLayout) rootView.findViewById(id);
      if (emptyStatusView == null) {
        break missingId;
      }

      id = R.id.llthead;
      LinearLayout llthead = (LinearLayout) rootView.findViewById(id);
      if (llthead == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvContext;
      TextView tvContext = (TextView) rootView.findViewById(id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tvShowAll;
      TextView tvShowAll = (TextView) rootView.findViewById(id);
      if (tvShowAll == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child has resolved. A root of
      // another type throws ClassCastException rather than the missing-view exception.
      return new DestMustTravelFragBinding((LinearLayout) rootView, emptyStatusView, llthead,
          recyclerView, tvContext, tvShowAll, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
