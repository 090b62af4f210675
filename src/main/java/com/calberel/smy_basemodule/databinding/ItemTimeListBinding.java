/*
 * Holds direct references to the views of the item_time_list layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind resolves the required children by id and either returns a filled instance or throws,
 * naming the first absent id. The root CoordinatorLayout is exposed twice, through getRoot and
 * through carview, and both point to the same object.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class ItemTimeListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is the root view itself, taken from the cast at the start of bind, not a separate child
   * found by id.
   */
  @NonNull
  public final CoordinatorLayout carview;

  @NonNull
  public final ConstraintLayout cltParent;

  @NonNull
  public final TextView tvName;

  private ItemTimeListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout carview, @NonNull ConstraintLayout cltParent,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.carview = carview;
    this.cltParent = cltParent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout parameters while attachment
    // stays under the explicit check below; when attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.item_time_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeListBinding bind(@NonNull View rootView) {
    // rootView must be a CoordinatorLayout; any other root type fails here with ClassCastException
    // before any child lookup.
    CoordinatorLayout carview = (CoordinatorLayout) rootView;

    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      id = R.id.clt_parent;
      ConstraintLayout cltParent = (ConstraintLayout) rootView.findViewById(id);
      if (cltParent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemTimeListBinding((CoordinatorLayout) rootView, carview, cltParent, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
