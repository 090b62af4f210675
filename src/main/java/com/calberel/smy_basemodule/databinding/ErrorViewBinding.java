/*
 * Gives typed access to the error_view layout. It binds the same ids and field names as the
 * empty-view binding, but inflates a different layout. Either inflate overload builds the tree and
 * passes its root to bind. bind requires a LinearLayout root plus the two children
 * iv_empty_comment and status_hint_content, and throws a NullPointerException naming the first one
 * that is missing.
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

public final class ErrorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView; the name comes from the root's id, not from any
   * separate child.
   */
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ImageView ivEmptyComment;

  @NonNull
  public final TextView statusHintContent;

  private ErrorViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyView,
      @NonNull ImageView ivEmptyComment, @NonNull TextView statusHintContent) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivEmptyComment = ivEmptyComment;
    this.statusHintContent = statusHintContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the new root instead of the parent. The optional
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Cast before the lookups, so a root of another class fails with ClassCastException first.
      LinearLayout emptyView = (LinearLayout) rootView;

      // bind checks only ids and the root class, so any tree with these ids under a LinearLayout
      // root passes, whichever layout it came from.
      id = R.id.iv_empty_comment;
      ImageView ivEmptyComment = rootView.findViewById(id);
      if (ivEmptyComment == null) {
        break missingId;
      }

      id = R.id.status_hint_content;
      TextView statusHintContent = rootView.findViewById(id);
      if (statusHintContent == null) {
        break missingId;
      }

      return new ErrorViewBinding((LinearLayout) rootView, emptyView, ivEmptyComment,
          statusHintContent);
    }
    // Runs only after a break, naming the id that failed, for example one ending in
    // ":id/status_hint_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
