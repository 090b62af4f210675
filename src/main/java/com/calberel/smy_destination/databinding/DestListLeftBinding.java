/*
 * Binds the dest_list_left layout, a ConstraintLayout root with a name TextView and a plain View,
 * to typed fields. inflate builds the tree and defers to bind. bind checks the two child IDs in
 * order and throws NullPointerException naming the first one absent.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;

public final class DestListLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cltparent;

  @NonNull
  public final TextView tvName;

  /**
   * Typed only as View, so any widget class carrying this ID is accepted.
   */
  @NonNull
  public final View view;

  private DestListLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cltparent, @NonNull TextView tvName, @NonNull View view) {
    this.rootView = rootView;
    this.cltparent = cltparent;
    this.tvName = tvName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestListLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestListLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dest_list_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestListLeftBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing view.
    int id;
    missingId: {
      // cltparent is the root itself, cast rather than found by ID, so it and getRoot refer to one
      // object.
      ConstraintLayout cltparent = (ConstraintLayout) rootView;

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view;
      // There is no cast here, unlike tvName above: a missing view still breaks out, but a view of
      // any type passes.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new DestListLeftBinding((ConstraintLayout) rootView, cltparent, tvName, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
