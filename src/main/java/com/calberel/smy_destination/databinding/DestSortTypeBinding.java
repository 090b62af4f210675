/*
 * Binds the dest_sort_type layout, a ConstraintLayout root with one required RecyclerView under
 * the id rec_title. inflate builds the tree and passes it to bind, which returns an instance or
 * throws, naming the id it could not find.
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

public final class DestSortTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name is the camel-case form of the underscore id rec_title.
   */
  @NonNull
  public final RecyclerView recTitle;

  private DestSortTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recTitle) {
    this.rootView = rootView;
    this.recTitle = recTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestSortTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestSortTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dest_sort_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestSortTypeBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labelled block acts like a plain if: a null recTitle breaks to the
    // throw below, otherwise the return inside the block exits.
    missingId: {
      id = R.id.rec_title;
      RecyclerView recTitle = rootView.findViewById(id);
      if (recTitle == null) {
        break missingId;
      }

      return new DestSortTypeBinding((ConstraintLayout) rootView, recTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
