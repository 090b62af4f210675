/*
 * Wraps the dest_home_product layout, a ConstraintLayout root containing one RecyclerView, in an
 * object with typed fields. Callers get one from inflate or bind, and either way bind checks that
 * the recyclerView ID resolves inside the tree, throwing otherwise.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;

public final class DestHomeProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout cltParent;

  @NonNull
  public final RecyclerView recyclerView;

  private DestHomeProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cltParent, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestHomeProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestHomeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dest_home_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestHomeProductBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing view.
    int id;
    missingId: {
      ConstraintLayout cltParent = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new DestHomeProductBinding((ConstraintLayout) rootView, cltParent, recyclerView);
    }
    // Reached only through break, with id still set to R.id.recyclerView. getResourceName turns
    // that numeric ID into its package:id/name resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
