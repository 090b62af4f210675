/*
 * Wraps the item_plan_time_rv layout, whose ConstraintLayout root is also exposed as mainFl, in
 * typed fields. inflate creates the tree and passes the root to bind. bind looks up three child
 * ids and throws on the first missing one before any instance is built.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ItemPlanTimeRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ConstraintLayout mainFl;

  @NonNull
  public final RelativeLayout mainRl;

  @NonNull
  public final TextView numberTv;

  private ItemPlanTimeRvBinding(@NonNull ConstraintLayout rootView, @NonNull TextView descTv,
      @NonNull ConstraintLayout mainFl, @NonNull RelativeLayout mainRl,
      @NonNull TextView numberTv) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.mainFl = mainFl;
    this.mainRl = mainRl;
    this.numberTv = numberTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanTimeRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanTimeRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root comes back and is attached below only when asked; a null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_plan_time_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanTimeRvBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.descTv;
      TextView descTv = rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      // mainFl is the root itself, with no lookup or null check; a root of another type throws
      // ClassCastException here, before mainRl is searched for.
      ConstraintLayout mainFl = (ConstraintLayout) rootView;

      id = R.id.mainRl;
      RelativeLayout mainRl = rootView.findViewById(id);
      if (mainRl == null) {
        break missingId;
      }

      id = R.id.numberTv;
      TextView numberTv = rootView.findViewById(id);
      if (numberTv == null) {
        break missingId;
      }

      // Reached only when descTv, mainRl and numberTv were all found; mainFl and rootView are the
      // same object.
      return new ItemPlanTimeRvBinding((ConstraintLayout) rootView, descTv, mainFl, mainRl,
          numberTv);
    }
    // A missing numberTv, for example, gives a message ending in ":id/numberTv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
