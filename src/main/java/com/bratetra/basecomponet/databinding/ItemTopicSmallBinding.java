/*
 * Wraps the item_topic_small layout, whose root is a ConstraintLayout, with typed fields for the
 * root and seven children. inflate builds the tree and hands its root to bind. bind fills
 * layoutMain from the root itself and finds the other views by id, failing on the first absent
 * one. Fields are final, so a binding keeps pointing at the same views for its whole life.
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

public final class ItemTopicSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView ivCover;

  /**
   * This is the same object as rootView, exposed under its own name.
   */
  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView tvClicks;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpvote;

  /**
   * Private, so only bind can create an instance, once every required view has been found.
   */
  private ItemTopicSmallBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgHead,
      @NonNull ImageView ivCover, @NonNull ConstraintLayout layoutMain,
      @NonNull LinearLayout llTag, @NonNull TextView tvClicks, @NonNull TextView tvNickName,
      @NonNull TextView tvTitle, @NonNull TextView tvUpvote) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.ivCover = ivCover;
    this.layoutMain = layoutMain;
    this.llTag = llTag;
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
  public static ItemTopicSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root stays unattached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is always false so the returned view is the layout root, which
    // bind and the casts below need. Attaching is handled in the next step.
    View root = inflater.inflate(R.layout.item_topic_small, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicSmallBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks here with id unchanged, so the thrown message names exactly the
    // first missing view. Views later in the order are not checked.
    missingId: {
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

      // This is not a lookup, so it can never raise the missing-view error. A root that is not a
      // ConstraintLayout throws ClassCastException here, after img_head and iv_cover were found
      // and before ll_tag is searched.
      ConstraintLayout layoutMain = (ConstraintLayout) rootView;

      id = R.id.ll_tag;
      LinearLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.tv_clicks;
      TextView tvClicks = rootView.findViewById(id);
      if (tvClicks == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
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

      return new ItemTopicSmallBinding((ConstraintLayout) rootView, imgHead, ivCover, layoutMain,
          llTag, tvClicks, tvNickName, tvTitle, tvUpvote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the absent view's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
