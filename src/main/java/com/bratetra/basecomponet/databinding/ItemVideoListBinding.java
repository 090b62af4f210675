/*
 * Wraps the item_video_list layout in an object that holds typed references to its root
 * ConstraintLayout and nine child views, two of which are ShadowLayout containers from the
 * com.lihang library. Either inflate overload hands the new tree to bind. bind resolves every
 * child once, in a fixed order, and stops at the first missing ID. The resulting fields are final
 * and never looked up again.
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

import com.lihang.ShadowLayout;
import com.bratetra.basecomponet.R;

public final class ItemVideoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView ivCoverTopic;

  @NonNull
  public final ShadowLayout ivCoverTopic2;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final ShadowLayout mShadowLayout;

  @NonNull
  public final TextView tvClicks;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpvote;

  private ItemVideoListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgHead,
                               @NonNull ImageView ivCoverTopic, @NonNull ShadowLayout ivCoverTopic2,
                               @NonNull LinearLayout llTag, @NonNull ShadowLayout mShadowLayout,
                               @NonNull TextView tvClicks, @NonNull TextView tvNickName,
                               @NonNull TextView tvTitle, @NonNull TextView tvUpvote) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.ivCoverTopic = ivCoverTopic;
    this.ivCoverTopic2 = ivCoverTopic2;
    this.llTag = llTag;
    this.mShadowLayout = mShadowLayout;
    this.tvClicks = tvClicks;
    this.tvNickName = tvNickName;
    this.tvTitle = tvTitle;
    this.tvUpvote = tvUpvote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's XML layout dimensions are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for layout-param generation and attachment is done below, so the
    // returned binding always wraps the inflated view itself. A true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoListBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Checks run from img_head through tv_upvote, and the first null ends the block. If both
    // ll_tag and tv_clicks are absent, only ll_tag is reported.
    missingId: {
      id = R.id.img_head;
      ImageView imgHead = (ImageView) rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.iv_cover_topic;
      ImageView ivCoverTopic = (ImageView) rootView.findViewById(id);
      if (ivCoverTopic == null) {
        break missingId;
      }

      id = R.id.iv_cover_topic2;
      // Both this lookup and mShadowLayout below must be ShadowLayout views in the XML. A view of
      // another type under the same ID throws ClassCastException here instead of the missing-ID
      // error.
      ShadowLayout ivCoverTopic2 = (ShadowLayout) rootView.findViewById(id);
      if (ivCoverTopic2 == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = (LinearLayout) rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.mShadowLayout;
      ShadowLayout mShadowLayout = (ShadowLayout) rootView.findViewById(id);
      if (mShadowLayout == null) {
        break missingId;
      }

      id = R.id.tv_clicks;
      TextView tvClicks = (TextView) rootView.findViewById(id);
      if (tvClicks == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = (TextView) rootView.findViewById(id);
      if (tvNickName == null) {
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

      // Reached only when all nine lookups succeeded. The root must itself be a ConstraintLayout,
      // or the cast fails.
      return new ItemVideoListBinding((ConstraintLayout) rootView, imgHead, ivCoverTopic,
          ivCoverTopic2, llTag, mShadowLayout, tvClicks, tvNickName, tvTitle, tvUpvote);
    }
    // Converts the failed numeric ID into its package:id/entry resource name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
