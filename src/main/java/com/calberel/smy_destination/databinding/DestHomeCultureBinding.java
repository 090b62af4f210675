/*
 * Gives typed, final references to the views of the dest_home_culture layout, whose root is a
 * ConstraintLayout. inflate passes the inflated root to bind, which finds three views by id in a
 * fixed order and calls the private constructor, or throws naming the first id not found.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;

public final class DestHomeCultureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the other parent fields, this one is found by id clt_parent, so it may be the root
   * itself or a descendant.
   */
  @NonNull
  public final ConstraintLayout cltParent;

  @NonNull
  public final LinearLayout lltLeft;

  @NonNull
  public final RecyclerView recScenic;

  private DestHomeCultureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cltParent, @NonNull LinearLayout lltLeft,
      @NonNull RecyclerView recScenic) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.lltLeft = lltLeft;
    this.recScenic = recScenic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestHomeCultureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestHomeCultureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dest_home_culture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestHomeCultureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // View.findViewById checks the view it is called on before its children, so if the root
      // carries id clt_parent this returns the root.
      id = R.id.clt_parent;
      ConstraintLayout cltParent = rootView.findViewById(id);
      if (cltParent == null) {
        break missingId;
      }

      id = R.id.lltLeft;
      LinearLayout lltLeft = rootView.findViewById(id);
      if (lltLeft == null) {
        break missingId;
      }

      id = R.id.rec_scenic;
      RecyclerView recScenic = rootView.findViewById(id);
      if (recScenic == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new DestHomeCultureBinding((ConstraintLayout) rootView, cltParent, lltLeft, recScenic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
