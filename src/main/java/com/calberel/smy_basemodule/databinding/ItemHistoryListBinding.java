/*
 * Holds typed references to the views of the item_history_list layout: a LinearLayout root with a
 * delete image and a name text. inflate builds the tree and passes it to bind. bind finds the two
 * children by id and throws a NullPointerException naming the first one missing. The root itself
 * also serves as llHistory.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class ItemHistoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Same LinearLayout as the root, set by a cast in bind and never by an id lookup.
   */
  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final TextView tvHistoryname;

  private ItemHistoryListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull LinearLayout llHistory, @NonNull TextView tvHistoryname) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.llHistory = llHistory;
    this.tvHistoryname = tvHistoryname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root layout params from the parent without attaching
    // it. The addView below attaches once when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryListBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, but only once iv_delete
      // has been found.
      LinearLayout llHistory = (LinearLayout) rootView;

      id = R.id.tv_historyname;
      TextView tvHistoryname = rootView.findViewById(id);
      if (tvHistoryname == null) {
        break missingId;
      }

      return new ItemHistoryListBinding((LinearLayout) rootView, ivDelete, llHistory,
          tvHistoryname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
