/*
 * Binds the list_item_spot_select layout, a ConstraintLayout with one ImageView and one TextView.
 * The inflate overloads inflate the layout and call bind, which finds both children by ID, throws
 * if either is missing, and stores them with the root.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class ListItemSpotSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvTitle;

  private ListItemSpotSelectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSelect,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSpotSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSpotSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below instead of by the inflater, so parent must not be null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_spot_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSpotSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // iv_select is looked up first. If both children are missing, the exception names iv_select
    // and never reaches tv_title.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ListItemSpotSelectBinding((ConstraintLayout) rootView, ivSelect, tvTitle);
    }
    // For example, if R.id.tv_title is missing, id holds R.id.tv_title, and getResourceName turns
    // it into a name like <package>:id/tv_title for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
