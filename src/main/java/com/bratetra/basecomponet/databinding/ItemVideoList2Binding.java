/*
 * Wraps the item_video_list2 layout in an object that holds typed references to its root
 * ConstraintLayout and eleven child views, so callers read fields instead of searching the view
 * tree. Both inflate overloads end in bind, which does every findViewById lookup once, up front.
 * The fields are final, so no view is looked up again after construction. If the layout lacks any
 * required ID, bind throws a NullPointerException that names the ID, rather than failing later
 * when a field is first used.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;

public final class ItemVideoList2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout coverLayout;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpvote;

  private ItemVideoList2Binding(@NonNull ConstraintLayout rootView,
                                @NonNull ConstraintLayout coverLayout, @NonNull ImageView imgHead,
                                @NonNull ImageView ivCover, @NonNull ImageView ivRank,
                                @NonNull LinearLayout llTag, @NonNull TextView tvDuration,
                                @NonNull TextView tvLocation, @NonNull TextView tvNickName,
                                @NonNull TextView tvRank, @NonNull TextView tvTitle,
                                @NonNull TextView tvUpvote) {
    this.rootView = rootView;
    this.coverLayout = coverLayout;
    this.imgHead = imgHead;
    this.ivCover = ivCover;
    this.ivRank = ivRank;
    this.llTag = llTag;
    this.tvDuration = tvDuration;
    this.tvLocation = tvLocation;
    this.tvNickName = tvNickName;
    this.tvRank = tvRank;
    this.tvTitle = tvTitle;
    this.tvUpvote = tvUpvote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoList2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // XML layout_width and layout_height are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoList2Binding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attachment is
    // done separately below, so the returned root is always the inflated view and never the
    // parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_video_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoList2Binding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup just failed.
    int id;
    // Lookups run in the order written and break out on the first null, so only the first missing
    // ID is reported. For example, if tv_duration and tv_title are both absent, the message names
    // tv_duration.
    missingId: {
      id = R.id.cover_layout;
      ConstraintLayout coverLayout = (ConstraintLayout) rootView.findViewById(id);
      if (coverLayout == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = (ImageView) rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = (ImageView) rootView.findViewById(id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = (LinearLayout) rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = (TextView) rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = (TextView) rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = (TextView) rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = (TextView) rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_upvote;
      TextView tvUpvote = (TextView) rootView.findViewById(id);
      if (tvUpvote == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child has been found. A root of
      // another type throws ClassCastException here, not the missing-ID error.
      return new ItemVideoList2Binding((ConstraintLayout) rootView, coverLayout, imgHead, ivCover,
          ivRank, llTag, tvDuration, tvLocation, tvNickName, tvRank, tvTitle, tvUpvote);
    }
    // This is reached only through a break. getResourceName turns the numeric ID into a readable
    // name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
