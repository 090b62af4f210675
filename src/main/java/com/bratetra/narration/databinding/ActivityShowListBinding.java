/*
 * Gives typed access to the views of the activity_show_list layout: a title bar with back and
 * search icons, a text view and a toolbar. inflate creates the view tree and hands it to bind,
 * which looks up the five children by ID and builds the binding, or fails naming the first missing
 * one.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

public final class ActivityShowListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cltTitle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView tableLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityShowListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cltTitle, @NonNull ImageView imgBack, @NonNull ImageView ivSearch,
      @NonNull TextView tableLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cltTitle = cltTitle;
    this.imgBack = imgBack;
    this.ivSearch = ivSearch;
    this.tableLayout = tableLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and attached by hand below, so root is the layout's root
    // view and never the parent; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_show_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowListBinding bind(@NonNull View rootView) {
    // Records the ID currently being looked up so the error path can name the view that broke out
    // of the block; for example, a layout lacking iv_search reports that ID even if table_layout
    // is also absent.
    int id;
    missingId: {
      id = R.id.clt_title;
      ConstraintLayout cltTitle = (ConstraintLayout) rootView.findViewById(id);
      if (cltTitle == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = (ImageView) rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.table_layout;
      TextView tableLayout = (TextView) rootView.findViewById(id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityShowListBinding((ConstraintLayout) rootView, cltTitle, imgBack, ivSearch,
          tableLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a lookup returned null; the message carries the full resource name of
    // that ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
