/*
 * Binds the item_museum_topic_list layout, whose root must be a ConstraintLayout. It is bound to
 * two image views, a tag LinearLayout and three text views found by id beneath the root. inflate
 * builds the view tree and hands it to bind. bind either returns a binding with all six children
 * set or throws with the name of the first one that is absent.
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

public final class ItemMuseumTopicListBinding implements ViewBinding {
  /**
   * This field is private and exposed through getRoot. It is typed as the layout's root class, so
   * getRoot returns a ConstraintLayout without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpvote;

  private ItemMuseumTopicListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgHead, @NonNull ImageView ivCover, @NonNull LinearLayout llTag,
      @NonNull TextView tvNickName, @NonNull TextView tvTitle, @NonNull TextView tvUpvote) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.ivCover = ivCover;
    this.llTag = llTag;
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
  public static ItemMuseumTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMuseumTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item's own root for bind. Attaching happens only
    // through the addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_museum_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMuseumTopicListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // If img_head is found but iv_cover is not, the break leaves id equal to R.id.iv_cover, and
    // the four later lookups never run.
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

      id = R.id.ll_tag;
      LinearLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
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

      // The cast runs only after all six lookups succeed. A root that is not a ConstraintLayout
      // therefore fails here with ClassCastException, not with the missing-view error.
      return new ItemMuseumTopicListBinding((ConstraintLayout) rootView, imgHead, ivCover, llTag,
          tvNickName, tvTitle, tvUpvote);
    }
    // The numeric id is converted back to its resource name so the exception text reads as an id
    // name, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
