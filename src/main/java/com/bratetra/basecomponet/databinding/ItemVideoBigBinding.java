/*
 * Wraps the item_video_big layout, whose root is a CardView, with typed fields for eight views.
 * inflate builds the tree and passes it to bind. bind first takes the root as cardview and then
 * finds seven children by id. The first child it cannot find aborts the bind with an exception.
 * The binding holds final references and adds no behaviour of its own.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;

public final class ItemVideoBigBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the root CardView itself, the same object getRoot returns.
   */
  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView ivCover;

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
   * Private, so bind is the only path to an instance, and only after every view is found.
   */
  private ItemVideoBigBinding(@NonNull CardView rootView, @NonNull CardView cardview,
      @NonNull ImageView imgHead, @NonNull ImageView ivCover, @NonNull LinearLayout llTag,
      @NonNull TextView tvClicks, @NonNull TextView tvNickName, @NonNull TextView tvTitle,
      @NonNull TextView tvUpvote) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.imgHead = imgHead;
    this.ivCover = ivCover;
    this.llTag = llTag;
    this.tvClicks = tvClicks;
    this.tvNickName = tvNickName;
    this.tvTitle = tvTitle;
    this.tvUpvote = tvUpvote;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBigBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container the root is neither attached nor given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated CardView as the return value; attaching here would return
    // the parent instead. Attachment is done by hand below.
    View root = inflater.inflate(R.layout.item_video_big, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBigBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup skip the return with id still set to that view's id.
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any id is searched.
      CardView cardview = (CardView) rootView;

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

      // Every lookup has succeeded by this point, so all constructor arguments are non-null.
      return new ItemVideoBigBinding((CardView) rootView, cardview, imgHead, ivCover, llTag,
          tvClicks, tvNickName, tvTitle, tvUpvote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message appends the full resource name of the first missing view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
