/*
 * Binds the list_item_video_comment layout, a LinearLayout root, to thirteen typed fields, one of
 * them a RecyclerView found under rv_reply. inflate creates the view tree and hands its root to
 * bind. bind finds each id in turn and either builds the binding with all views present or throws
 * a NullPointerException naming the first one missing. The fields are public and final, so callers
 * read views straight from the binding after it is made.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class ListItemVideoCommentBinding implements ViewBinding {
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
  public final LinearLayout replyLayout;

  /**
   * Only looked up here; nothing in this class sets an adapter or layout manager on it, so the
   * caller must.
   */
  @NonNull
  public final RecyclerView rvReply;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvZk;

  @NonNull
  public final TextView upvoteCnt;

  /**
   * Private, so a binding exists only after bind has found every view passed in.
   */
  private ListItemVideoCommentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout diggLayout, @NonNull View dividerView,
      @NonNull View dividerViewComicdetail, @NonNull ImageView ivDigg, @NonNull ImageView ivHeadview,
      @NonNull LinearLayout replyLayout, @NonNull RecyclerView rvReply,
      @NonNull TextView tvComment, @NonNull TextView tvName, @NonNull TextView tvReply,
      @NonNull TextView tvTime, @NonNull TextView tvZk, @NonNull TextView upvoteCnt) {
    this.rootView = rootView;
    this.diggLayout = diggLayout;
    this.dividerView = dividerView;
    this.dividerViewComicdetail = dividerViewComicdetail;
    this.ivDigg = ivDigg;
    this.ivHeadview = ivHeadview;
    this.replyLayout = replyLayout;
    this.rvReply = rvReply;
    this.tvComment = tvComment;
    this.tvName = tvName;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
    this.tvZk = tvZk;
    this.upvoteCnt = upvoteCnt;
  }

  /**
   * Returns the LinearLayout type rather than View, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root; a non-null parent only provides layout
    // params here.
    View root = inflater.inflate(R.layout.list_item_video_comment, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search rootView's subtree, but the cast at the end requires rootView to be a
   * LinearLayout itself.
   */
  @NonNull
  public static ListItemVideoCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view not found.
    int id;
    // id is assigned before each lookup so the throw below can name the failing view. If tvZk is
    // missing, the eleven lookups before it succeed and the break leaves id as R.id.tvZk.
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

      id = R.id.reply_layout;
      LinearLayout replyLayout = rootView.findViewById(id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.rv_reply;
      RecyclerView rvReply = rootView.findViewById(id);
      if (rvReply == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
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

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvZk;
      TextView tvZk = rootView.findViewById(id);
      if (tvZk == null) {
        break missingId;
      }

      id = R.id.upvote_cnt;
      TextView upvoteCnt = rootView.findViewById(id);
      if (upvoteCnt == null) {
        break missingId;
      }

      // Reached only when all thirteen views exist; the cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new ListItemVideoCommentBinding((LinearLayout) rootView, diggLayout, dividerView,
          dividerViewComicdetail, ivDigg, ivHeadview, replyLayout, rvReply, tvComment, tvName,
          tvReply, tvTime, tvZk, upvoteCnt);
    }
    // Converts the numeric id to its package:id/entry name for the message; an id with no name
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
