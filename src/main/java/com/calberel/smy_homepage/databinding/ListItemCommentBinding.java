/*
 * Holds direct references to the views of the list_item_comment layout: a LinearLayout root and
 * seventeen child views found by id. Callers either use inflate, which builds the layout and
 * passes its root to bind, or call bind on a view they already have. bind looks up every id in a
 * fixed order and builds the binding only if all of them are found. On the first missing id it
 * throws a NullPointerException naming that id, so no partly filled binding is ever returned. The
 * fields are final, so code holding the binding reuses the same views without repeating the
 * lookups.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class ListItemCommentBinding implements ViewBinding {
  /**
   * Root view handed to bind after its cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout diggLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View dividerViewComicdetail;

  @NonNull
  public final ImageView ivDigg;

  @NonNull
  public final ImageView ivHeadview;

  @NonNull
  public final LinearLayout layoutAllreply;

  @NonNull
  public final LinearLayout replyLayout;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvReply1;

  @NonNull
  public final TextView tvReply2;

  @NonNull
  public final TextView tvReplyCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView upvoteCnt;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private ListItemCommentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout diggLayout,
      @NonNull View dividerView, @NonNull View dividerViewComicdetail, @NonNull ImageView ivDigg,
      @NonNull ImageView ivHeadview, @NonNull LinearLayout layoutAllreply,
      @NonNull LinearLayout replyLayout, @NonNull TextView tvComment, @NonNull TextView tvDelete,
      @NonNull TextView tvFrom, @NonNull TextView tvName, @NonNull TextView tvReply,
      @NonNull TextView tvReply1, @NonNull TextView tvReply2, @NonNull TextView tvReplyCount,
      @NonNull TextView tvTime, @NonNull TextView upvoteCnt) {
    this.rootView = rootView;
    this.diggLayout = diggLayout;
    this.dividerView = dividerView;
    this.dividerViewComicdetail = dividerViewComicdetail;
    this.ivDigg = ivDigg;
    this.ivHeadview = ivHeadview;
    this.layoutAllreply = layoutAllreply;
    this.replyLayout = replyLayout;
    this.tvComment = tvComment;
    this.tvDelete = tvDelete;
    this.tvFrom = tvFrom;
    this.tvName = tvName;
    this.tvReply = tvReply;
    this.tvReply1 = tvReply1;
    this.tvReply2 = tvReply2;
    this.tvReplyCount = tvReplyCount;
    this.tvTime = tvTime;
    this.upvoteCnt = upvoteCnt;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the layout's root gets no layout params from a
   * parent.
   */
  @NonNull
  public static ListItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root rather than the parent. A given
    // parent then only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.list_item_comment, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, but the final cast needs rootView itself
   * to be a LinearLayout, so pass the root of list_item_comment or a view of the same shape.
   */
  @NonNull
  public static ListItemCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view not found.
    int id;
    // Each lookup sets id before searching, so after a break id still holds the one that failed.
    // For example, if tv_delete is absent, the eight lookups before it succeed, id is left as
    // R.id.tv_delete, and the exception names it.
    missingId: {
      id = R.id.digg_layout;
      LinearLayout diggLayout = rootView.findViewById(id);
      if (diggLayout == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.divider_view_comicdetail;
      View dividerViewComicdetail = rootView.findViewById(id);
      if (dividerViewComicdetail == null) {
        break missingId;
      }

      id = R.id.iv_digg;
      ImageView ivDigg = rootView.findViewById(id);
      if (ivDigg == null) {
        break missingId;
      }

      id = R.id.iv_headview;
      ImageView ivHeadview = rootView.findViewById(id);
      if (ivHeadview == null) {
        break missingId;
      }

      id = R.id.layout_allreply;
      LinearLayout layoutAllreply = rootView.findViewById(id);
      if (layoutAllreply == null) {
        break missingId;
      }

      id = R.id.reply_layout;
      LinearLayout replyLayout = rootView.findViewById(id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_reply1;
      TextView tvReply1 = rootView.findViewById(id);
      if (tvReply1 == null) {
        break missingId;
      }

      id = R.id.tv_reply2;
      TextView tvReply2 = rootView.findViewById(id);
      if (tvReply2 == null) {
        break missingId;
      }

      id = R.id.tv_reply_count;
      TextView tvReplyCount = rootView.findViewById(id);
      if (tvReplyCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.upvote_cnt;
      TextView upvoteCnt = rootView.findViewById(id);
      if (upvoteCnt == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. A rootView that is not a LinearLayout
      // fails here with a ClassCastException.
      return new ListItemCommentBinding((LinearLayout) rootView, diggLayout, dividerView,
          dividerViewComicdetail, ivDigg, ivHeadview, layoutAllreply, replyLayout, tvComment,
          tvDelete, tvFrom, tvName, tvReply, tvReply1, tvReply2, tvReplyCount, tvTime, upvoteCnt);
    }
    // getResourceName turns the int id into a readable full name of the form package:id/entry,
    // such as one ending in id/tv_delete. It throws Resources.NotFoundException if the id has no
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
