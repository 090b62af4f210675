/*
 * Binds the head_related_show layout: a root LinearLayout, exposed as cltParent, holding a list,
 * three text views and an included empty-state section. The included section is found by id and
 * then wrapped in its own LayoutEmptyCommentBinding, so callers reach its views through a nested
 * binding. inflate produces the tree and hands it to bind, which resolves each id in order. The
 * binding is built only after all lookups succeed, and the first missing id is reported by name.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.databinding.LayoutEmptyCommentBinding;
import com.bratetra.narration.R;

public final class HeadRelatedShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cltParent;

  /**
   * Holds a nested binding rather than a raw view. The included layout's children are accessed
   * through this object.
   */
  @NonNull
  public final LayoutEmptyCommentBinding emptyCommentLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvHotComment;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, reached only from bind, with rootView and cltParent given the same LinearLayout.
   */
  private HeadRelatedShowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cltParent,
      @NonNull LayoutEmptyCommentBinding emptyCommentLayout, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvCommentNum, @NonNull TextView tvHotComment, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.emptyCommentLayout = emptyCommentLayout;
    this.recyclerview = recyclerview;
    this.tvCommentNum = tvCommentNum;
    this.tvHotComment = tvHotComment;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadRelatedShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and false, so no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadRelatedShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params while attaching is deferred to the addView below. That
    // call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.head_related_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadRelatedShowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The root doubles as cltParent. The cast fails before any lookup if the top view is not a
      // LinearLayout.
      LinearLayout cltParent = (LinearLayout) rootView;

      id = R.id.empty_comment_layout;
      View emptyCommentLayout = rootView.findViewById(id);
      if (emptyCommentLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include is found, before recyclerview and the text
      // views are checked. It has therefore already run even if a later lookup breaks out.
      LayoutEmptyCommentBinding binding_emptyCommentLayout = LayoutEmptyCommentBinding.bind(emptyCommentLayout);

      // Remaining checks follow a fixed order. For example, a missing tv_comment_num leaves id at
      // R.id.tv_comment_num, skips tv_hot_comment and tv_title, and that name appears in the
      // message.
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_hot_comment;
      TextView tvHotComment = rootView.findViewById(id);
      if (tvHotComment == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HeadRelatedShowBinding((LinearLayout) rootView, cltParent,
          binding_emptyCommentLayout, recyclerview, tvCommentNum, tvHotComment, tvTitle);
    }
    // Turns the int id left by the break into its package-qualified resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
