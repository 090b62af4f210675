/*
 * Wraps the item_video_verbose_grid layout in an object with a CardView root and seven child
 * views: two images and five text views. Both inflate paths end in bind, which resolves each child
 * exactly once in a fixed order. The binding is built only when every lookup succeeds. Otherwise
 * the first absent ID is reported in a NullPointerException, and the caller gets no partial
 * binding.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;

public final class ItemVideoVerboseGridBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvClicks;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpvote;

  private ItemVideoVerboseGridBinding(@NonNull CardView rootView, @NonNull ImageView imgHead,
                                      @NonNull ImageView ivCover, @NonNull TextView tvCity,
                                      @NonNull TextView tvClicks, @NonNull TextView tvNickName,
                                      @NonNull TextView tvTitle, @NonNull TextView tvUpvote) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.ivCover = ivCover;
    this.tvCity = tvCity;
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
  public static ItemVideoVerboseGridBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's XML width and height into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoVerboseGridBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
    // The parent is used only so matching layout params are created, and attachment is done below.
    // The returned binding therefore always wraps the inflated CardView, not the parent. Passing
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_video_verbose_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoVerboseGridBinding bind(@NonNull View rootView) {
    // id is kept outside the labeled block so that a break leaves it holding the ID that was not
    // found.
    int id;
    // Seven lookups run from img_head to tv_upvote, and the first null breaks out. For example, if
    // tv_city is the only absent view, the six other views are never stored and the message names
    // tv_city.
    missingId: {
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

      id = R.id.tv_city;
      TextView tvCity = (TextView) rootView.findViewById(id);
      if (tvCity == null) {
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

      // The root is cast only after all children are found. A non-CardView root throws
      // ClassCastException here instead of the missing-ID error.
      return new ItemVideoVerboseGridBinding((CardView) rootView, imgHead, ivCover, tvCity,
          tvClicks, tvNickName, tvTitle, tvUpvote);
    }
    // Only reachable through a break. It resolves the failed ID to its package:id/entry name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
