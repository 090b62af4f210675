/*
 * Gives typed access to the item_fm_album_download layout: a RelativeLayout root plus two
 * ImageViews, a further RelativeLayout and three TextViews. Instances come only from bind, reached
 * directly or through inflate. bind checks every child id and throws before construction if one is
 * absent, so all six fields are set.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ItemFmAlbumDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelte;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout llOther;

  @NonNull
  public final TextView tvDownloadedNum;

  @NonNull
  public final TextView tvDownloadedSize;

  @NonNull
  public final TextView tvTitle;

  private ItemFmAlbumDownloadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDelte,
      @NonNull ImageView ivImage, @NonNull RelativeLayout llOther,
      @NonNull TextView tvDownloadedNum, @NonNull TextView tvDownloadedSize,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDelte = ivDelte;
    this.ivImage = ivImage;
    this.llOther = llOther;
    this.tvDownloadedNum = tvDownloadedNum;
    this.tvDownloadedSize = tvDownloadedSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFmAlbumDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFmAlbumDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false here so the return value is this layout's root. parent, when
    // non-null, only gives it layout params until addView below attaches it.
    View root = inflater.inflate(R.layout.item_fm_album_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFmAlbumDownloadBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps the id that was not found.
    int id;
    // The six lookups run in the order iv_delte, iv_image, ll_other, tv_downloaded_num,
    // tv_downloaded_size, tv_title. If iv_image and tv_title were both absent, iv_image is the one
    // reported, since the first null breaks out at once.
    missingId: {
      id = R.id.iv_delte;
      ImageView ivDelte = rootView.findViewById(id);
      if (ivDelte == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_other;
      RelativeLayout llOther = rootView.findViewById(id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.tv_downloaded_num;
      TextView tvDownloadedNum = rootView.findViewById(id);
      if (tvDownloadedNum == null) {
        break missingId;
      }

      id = R.id.tv_downloaded_size;
      TextView tvDownloadedSize = rootView.findViewById(id);
      if (tvDownloadedSize == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the cast requires a RelativeLayout root.
      return new ItemFmAlbumDownloadBinding((RelativeLayout) rootView, ivDelte, ivImage, llOther,
          tvDownloadedNum, tvDownloadedSize, tvTitle);
    }
    // getResourceName gives the full name, such as package:id/tv_title, for the message. The
    // NullPointerException then propagates to the caller of bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
