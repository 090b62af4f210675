/*
 * Holds typed references to the five child views of the dest_activity_destination_list layout,
 * whose root must be a ConstraintLayout. The inflate overloads inflate the layout unattached,
 * optionally add it to a parent, and then hand it to bind. bind looks up each child by id in a
 * fixed order and builds the object only when all of them are found; otherwise it throws with the
 * name of the first missing id.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;

public final class DestActivityDestinationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cltTitle;

  @NonNull
  public final FrameLayout framenlayout;

  @NonNull
  public final ImageView imgBack;

  /**
   * Typed and looked up as a TextView, so use it as text, not as a container.
   */
  @NonNull
  public final TextView tableLayout;

  @NonNull
  public final Toolbar toolbar;

  private DestActivityDestinationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cltTitle, @NonNull FrameLayout framenlayout,
      @NonNull ImageView imgBack, @NonNull TextView tableLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cltTitle = cltTitle;
    this.framenlayout = framenlayout;
    this.imgBack = imgBack;
    this.tableLayout = tableLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestActivityDestinationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, leaving the root free to be placed wherever the caller
    // chooses.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestActivityDestinationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is the layout's own root view even when a parent is
    // given; if attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.dest_activity_destination_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestActivityDestinationListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id keeps the last id tried; for example, if img_back is absent, the block exits with id
    // equal to R.id.img_back and the message below names it.
    missingId: {
      id = R.id.clt_title;
      ConstraintLayout cltTitle = rootView.findViewById(id);
      if (cltTitle == null) {
        break missingId;
      }

      id = R.id.framenlayout;
      FrameLayout framenlayout = rootView.findViewById(id);
      if (framenlayout == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.table_layout;
      TextView tableLayout = rootView.findViewById(id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException otherwise.
      return new DestActivityDestinationListBinding((ConstraintLayout) rootView, cltTitle,
          framenlayout, imgBack, tableLayout, toolbar);
    }
    // Runs only after a break, turning the failed id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
