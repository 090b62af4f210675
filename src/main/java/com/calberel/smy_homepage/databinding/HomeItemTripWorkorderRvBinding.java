/*
 * Inflates or binds the home_item_trip_workorder_rv layout and keeps final references to ten
 * children found by id, plus the root ConstraintLayout. The root is exposed twice, by getRoot and
 * as mContent. inflate builds the tree and hands its root to bind. bind walks the ids in a fixed
 * order and throws at the first one missing, naming it, so a binding only exists when every listed
 * child is present.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class HomeItemTripWorkorderRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView endAppraiseTv;

  @NonNull
  public final ImageView endCloseIv;

  @NonNull
  public final TextView endStatusTv;

  @NonNull
  public final ImageView goIv;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final View lineView;

  /**
   * Same object as rootView, because bind assigns the root itself rather than looking it up.
   * Changes made through either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout mContent;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView peopleTv;

  @NonNull
  public final TextView simpleTimeTv;

  @NonNull
  public final TextView timeTv;

  private HomeItemTripWorkorderRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView endAppraiseTv, @NonNull ImageView endCloseIv,
      @NonNull TextView endStatusTv, @NonNull ImageView goIv, @NonNull TextView labelTv,
      @NonNull View lineView, @NonNull ConstraintLayout mContent, @NonNull TextView nameTv,
      @NonNull TextView peopleTv, @NonNull TextView simpleTimeTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.endAppraiseTv = endAppraiseTv;
    this.endCloseIv = endCloseIv;
    this.endStatusTv = endStatusTv;
    this.goIv = goIv;
    this.labelTv = labelTv;
    this.lineView = lineView;
    this.mContent = mContent;
    this.nameTv = nameTv;
    this.peopleTv = peopleTv;
    this.simpleTimeTv = simpleTimeTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemTripWorkorderRvBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemTripWorkorderRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root comes back rather than the parent. The
    // parent only shapes the layout params.
    View root = inflater.inflate(R.layout.home_item_trip_workorder_rv, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemTripWorkorderRvBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched; after a break it still names the child that was
    // missing.
    int id;
    missingId: {
      id = R.id.endAppraiseTv;
      TextView endAppraiseTv = rootView.findViewById(id);
      if (endAppraiseTv == null) {
        break missingId;
      }

      id = R.id.endCloseIv;
      ImageView endCloseIv = rootView.findViewById(id);
      if (endCloseIv == null) {
        break missingId;
      }

      id = R.id.endStatusTv;
      TextView endStatusTv = rootView.findViewById(id);
      if (endStatusTv == null) {
        break missingId;
      }

      id = R.id.goIv;
      ImageView goIv = rootView.findViewById(id);
      if (goIv == null) {
        break missingId;
      }

      id = R.id.labelTv;
      TextView labelTv = rootView.findViewById(id);
      if (labelTv == null) {
        break missingId;
      }

      // Typed as a plain View, so a view of any class under this id is accepted.
      id = R.id.lineView;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      // The root serves as this container without a lookup, so it can never take the missing-id
      // path. A root that is not a ConstraintLayout throws ClassCastException here instead.
      ConstraintLayout mContent = (ConstraintLayout) rootView;

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.peopleTv;
      TextView peopleTv = rootView.findViewById(id);
      if (peopleTv == null) {
        break missingId;
      }

      id = R.id.simpleTimeTv;
      TextView simpleTimeTv = rootView.findViewById(id);
      if (simpleTimeTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      return new HomeItemTripWorkorderRvBinding((ConstraintLayout) rootView, endAppraiseTv,
          endCloseIv, endStatusTv, goIv, labelTv, lineView, mContent, nameTv, peopleTv,
          simpleTimeTv, timeTv);
    }
    // For example, if nameTv is absent, the six lookups before it succeed and the message ends
    // with the nameTv resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
