/*
 * Binds the home_item_album_recommend layout, whose root is a ConstraintLayout, to eleven typed
 * child view fields. The inflate methods inflate the layout unattached, optionally add it to a
 * parent, and pass the root to bind. bind resolves every child id in a fixed order, from cardview
 * to tv_title, and builds the object only when all eleven are found. No field points at the root,
 * so getRoot is the only handle on it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class HomeItemAlbumRecommendBinding implements ViewBinding {
  /**
   * Root of the item, reachable only through getRoot; every public field is a view found by id
   * under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id under the root, so this card is a nested view, not the root itself.
   */
  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final TextView tvClicks;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only by bind, after every view has been found.
   */
  private HomeItemAlbumRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardview, @NonNull TextView descTv, @NonNull ImageView img,
      @NonNull ImageView imgHead, @NonNull ImageView ivRank, @NonNull TextView tvClicks,
      @NonNull TextView tvNickName, @NonNull TextView tvRank, @NonNull TextView tvTag1,
      @NonNull TextView tvTag2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.descTv = descTv;
    this.img = img;
    this.imgHead = imgHead;
    this.ivRank = ivRank;
    this.tvClicks = tvClicks;
    this.tvNickName = tvNickName;
    this.tvRank = tvRank;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemAlbumRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it.
   */
  @NonNull
  public static HomeItemAlbumRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the item's own ConstraintLayout rather than the parent, and that
    // is the view bind has to search and cast.
    View root = inflater.inflate(R.layout.home_item_album_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemAlbumRecommendBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported below.
    int id;
    // A failed lookup leaves id at the missing view and jumps past the return to the error path.
    missingId: {
      id = R.id.cardview;
      CardView cardview = rootView.findViewById(id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = rootView.findViewById(id);
      if (ivRank == null) {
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

      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_tag1;
      TextView tvTag1 = rootView.findViewById(id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      TextView tvTag2 = rootView.findViewById(id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all the lookups have passed.
      return new HomeItemAlbumRecommendBinding((ConstraintLayout) rootView, cardview, descTv, img,
          imgHead, ivRank, tvClicks, tvNickName, tvRank, tvTag1, tvTag2, tvTitle);
    }
    // Example: with tv_rank missing, the first seven lookups succeed and the exception names
    // tv_rank's resource, even if later ids such as tv_tag1 are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
