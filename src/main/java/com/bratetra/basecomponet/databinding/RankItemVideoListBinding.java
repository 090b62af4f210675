/*
 * Inflates rank_item_video_list, or wraps an existing view, and exposes a ConstraintLayout root
 * and ten child views: a nested ConstraintLayout, three image views, a LinearLayout and five text
 * views. Both inflate overloads end in bind. bind walks the ten ids in a fixed order, stops at the
 * first one findViewById cannot resolve and throws with its resource name. When all ten resolve,
 * bind casts the root to ConstraintLayout and sets each field once; fields are never reassigned
 * afterwards.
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

public final class RankItemVideoListBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot with the ConstraintLayout type, so callers can use
   * it without casting.
   */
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
  public final TextView tvNickName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpvote;

  /**
   * Only bind calls this, after each of the ten views has been found.
   */
  private RankItemVideoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout coverLayout, @NonNull ImageView imgHead,
      @NonNull ImageView ivCover, @NonNull ImageView ivRank, @NonNull LinearLayout llTag,
      @NonNull TextView tvDuration, @NonNull TextView tvNickName, @NonNull TextView tvRank,
      @NonNull TextView tvTitle, @NonNull TextView tvUpvote) {
    this.rootView = rootView;
    this.coverLayout = coverLayout;
    this.imgHead = imgHead;
    this.ivCover = ivCover;
    this.ivRank = ivRank;
    this.llTag = llTag;
    this.tvDuration = tvDuration;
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
  public static RankItemVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankItemVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false yields the layout root itself while still building
    // its LayoutParams from parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.rank_item_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankItemVideoListBinding bind(@NonNull View rootView) {
    // Breaks out with id holding the first view that could not be found.
    int id;
    missingId: {
      // cover_layout is looked up first and tv_upvote last; with tv_rank and tv_title both absent,
      // the error names tv_rank because it comes first.
      id = R.id.cover_layout;
      ConstraintLayout coverLayout = rootView.findViewById(id);
      if (coverLayout == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = rootView.findViewById(id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_upvote;
      TextView tvUpvote = rootView.findViewById(id);
      if (tvUpvote == null) {
        break missingId;
      }

      // The cast succeeds only when the inflated root is a ConstraintLayout; otherwise it throws
      // ClassCastException after all ten lookups.
      return new RankItemVideoListBinding((ConstraintLayout) rootView, coverLayout, imgHead,
          ivCover, ivRank, llTag, tvDuration, tvNickName, tvRank, tvTitle, tvUpvote);
    }
    // Reached only through a break; id then holds the failing lookup's id, and getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
