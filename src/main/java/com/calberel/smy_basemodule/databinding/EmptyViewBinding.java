/*
 * Gives typed access to the empty_view layout, whose root is a LinearLayout holding an image and a
 * hint text. Either inflate overload builds the tree and passes its root to bind. bind checks the
 * two children by id and throws a NullPointerException that names the first one it cannot find.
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

public final class EmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind sets both from the root view.
   */
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ImageView ivEmptyComment;

  @NonNull
  public final TextView statusHintContent;

  private EmptyViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyView,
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
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so that bind always receives the inflated root and not the
    // parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even when both children exist.
      LinearLayout emptyView = (LinearLayout) rootView;

      // Lookups stop at the first miss. If both children are absent, only iv_empty_comment appears
      // in the exception.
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

      return new EmptyViewBinding((LinearLayout) rootView, emptyView, ivEmptyComment,
          statusHintContent);
    }
    // Resolves the id held at the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
