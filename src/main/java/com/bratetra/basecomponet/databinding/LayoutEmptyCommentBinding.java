/*
 * Binds the layout_empty_comment layout, a ConstraintLayout root holding an image view and a text
 * view. The inflate methods build the tree and hand its root to bind. bind checks that both child
 * views exist before creating the holder, and a missing one ends in an exception naming its ID.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;

public final class LayoutEmptyCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emptyCommentLayout;

  @NonNull
  public final ImageView ivEmptyComment;

  @NonNull
  public final TextView tvEmptyText;

  private LayoutEmptyCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyCommentLayout, @NonNull ImageView ivEmptyComment,
      @NonNull TextView tvEmptyText) {
    this.rootView = rootView;
    this.emptyCommentLayout = emptyCommentLayout;
    this.ivEmptyComment = ivEmptyComment;
    this.tvEmptyText = tvEmptyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides the root's layout parameters. Attachment happens through addView below,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_empty_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // emptyCommentLayout is the root itself, not a child, so it needs no lookup and can never be
      // reported missing. It and rootView refer to the same object, and a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout emptyCommentLayout = (ConstraintLayout) rootView;

      id = R.id.iv_empty_comment;
      ImageView ivEmptyComment = (ImageView) rootView.findViewById(id);
      if (ivEmptyComment == null) {
        break missingId;
      }

      id = R.id.tv_empty_text;
      TextView tvEmptyText = (TextView) rootView.findViewById(id);
      if (tvEmptyText == null) {
        break missingId;
      }

      return new LayoutEmptyCommentBinding((ConstraintLayout) rootView, emptyCommentLayout,
          ivEmptyComment, tvEmptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
