/*
 * Binds the fm_item_album layout, whose CardView root holds two ImageViews and three TextViews, to
 * typed fields. Both inflate methods build the tree from that layout and pass it to bind, which
 * finds each child by id and throws a NullPointerException naming the first id it cannot find.
 * layoutMain is not looked up: it is the root itself, so layoutMain and getRoot return the same
 * object.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class FmItemAlbumBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final CardView layoutMain;

  @NonNull
  public final TextView tvClicks;

  @NonNull
  public final TextView tvDur;

  @NonNull
  public final TextView tvTitle;

  private FmItemAlbumBinding(@NonNull CardView rootView, @NonNull ImageView img,
      @NonNull ImageView ivPlay, @NonNull CardView layoutMain, @NonNull TextView tvClicks,
      @NonNull TextView tvDur, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img = img;
    this.ivPlay = ivPlay;
    this.layoutMain = layoutMain;
    this.tvClicks = tvClicks;
    this.tvDur = tvDur;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FmItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attachment happens below, and only
    // if the caller asks for it.
    View root = inflater.inflate(R.layout.fm_item_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A failed lookup in bind after an attach leaves the inflated view inside the parent.
    return bind(root);
  }

  @NonNull
  public static FmItemAlbumBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      // No null check is needed because this is a cast of the root, not a search; a root of
      // another type throws ClassCastException here, after img and iv_play were already found.
      CardView layoutMain = (CardView) rootView;

      id = R.id.tv_clicks;
      TextView tvClicks = rootView.findViewById(id);
      if (tvClicks == null) {
        break missingId;
      }

      id = R.id.tv_dur;
      TextView tvDur = rootView.findViewById(id);
      if (tvDur == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FmItemAlbumBinding((CardView) rootView, img, ivPlay, layoutMain, tvClicks, tvDur,
          tvTitle);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
