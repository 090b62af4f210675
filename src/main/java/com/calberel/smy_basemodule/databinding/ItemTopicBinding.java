/*
 * Caches the card, cover image, tag container and four text views of the item_topic layout in
 * typed final fields. The inflate overloads create the tree from item_topic and delegate to bind.
 * bind also serves a view that was inflated elsewhere. It checks six children in a fixed order and
 * returns an instance only when all of them are present. cardview and the private root are the
 * same CardView.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class ItemTopicBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; bind takes it from the root cast, not from a findViewById lookup.
   */
  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView tvClicks;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpvote;

  private ItemTopicBinding(@NonNull CardView rootView, @NonNull CardView cardview,
      @NonNull ImageView ivCover, @NonNull LinearLayout llTag, @NonNull TextView tvClicks,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle, @NonNull TextView tvUpvote) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.ivCover = ivCover;
    this.llTag = llTag;
    this.tvClicks = tvClicks;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvUpvote = tvUpvote;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters; the view is added to it below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicBinding bind(@NonNull View rootView) {
    CardView cardview = (CardView) rootView;

    // On the first missing view, leave the block and report its id.
    int id;
    // Example: if iv_cover and ll_tag exist but tv_clicks does not, id still holds R.id.tv_clicks
    // at the break, so the exception names tv_clicks and the tv_desc, tv_title and tv_upvote
    // lookups never run.
    missingId: {
      id = R.id.iv_cover;
      // The cast runs before the null check, so a view with this id that is not an ImageView
      // throws ClassCastException instead of the missing-view message.
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = (LinearLayout) rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.tv_clicks;
      TextView tvClicks = (TextView) rootView.findViewById(id);
      if (tvClicks == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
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

      return new ItemTopicBinding((CardView) rootView, cardview, ivCover, llTag, tvClicks, tvDesc,
          tvTitle, tvUpvote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
