/*
 * Wraps the item_video_recomm layout in an object whose root is a CardView and that holds
 * references to a cover image and two text views. inflate builds the tree and passes it to bind.
 * bind resolves the three children in order and either builds the binding or throws for the first
 * ID it cannot find.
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

public final class ItemVideoRecommBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvClicks;

  @NonNull
  public final TextView tvTitle;

  private ItemVideoRecommBinding(@NonNull CardView rootView, @NonNull ImageView ivCover,
                                 @NonNull TextView tvClicks, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvClicks = tvClicks;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoRecommBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout dimensions are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoRecommBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params, and attachment happens separately, so bind always
    // receives the inflated CardView. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_recomm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoRecommBinding bind(@NonNull View rootView) {
    int id;
    // The order is iv_cover, tv_clicks, tv_title. A break leaves id set to the failed lookup, so
    // if all three are missing the message names iv_cover.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_clicks;
      TextView tvClicks = (TextView) rootView.findViewById(id);
      if (tvClicks == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a CardView; any other root type throws ClassCastException here.
      return new ItemVideoRecommBinding((CardView) rootView, ivCover, tvClicks, tvTitle);
    }
    // Turns the numeric ID left by the break into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
