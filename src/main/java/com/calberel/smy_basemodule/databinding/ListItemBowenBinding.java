/*
 * Binds the list_item_bowen layout, a ConstraintLayout root with required children ivCover, tvFrom
 * and tvTitle, to final typed fields. The inflate overloads inflate without attaching, add the
 * root to a parent if asked, and call bind. bind checks the three children in order and either
 * returns a complete instance or throws, naming the first absent ID.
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

public final class ListItemBowenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind after all three lookups succeed.
   */
  private ListItemBowenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull TextView tvFrom, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvFrom = tvFrom;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBowenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBowenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For list rows, passing the parent with false lets the row take the parent's layout params
    // without being attached during inflation; attaching is controlled by the flag below.
    View root = inflater.inflate(R.layout.list_item_bowen, parent, false);
    // True requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBowenBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Unlike the marker bindings, this root must be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ListItemBowenBinding((ConstraintLayout) rootView, ivCover, tvFrom, tvTitle);
    }
    // After a break, id still holds the ID that failed; if tv_from is absent, the message ends
    // with R.id.tv_from's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
