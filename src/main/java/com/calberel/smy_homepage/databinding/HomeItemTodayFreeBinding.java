/*
 * Gives typed access to the home_item_today_free layout: two ImageViews and two TextViews inside a
 * ConstraintLayout root. The inflate overloads inflate the layout, optionally attach it to a
 * parent, and pass the root to bind. bind finds each of the four children by ID in turn and
 * returns a holder whose fields are fixed. It throws a NullPointerException naming the first child
 * that is absent.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class HomeItemTodayFreeBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike some sibling bindings, no second field refers to this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPlayBtn;

  @NonNull
  public final TextView tvAlbumName;

  @NonNull
  public final TextView tvTitle;

  private HomeItemTodayFreeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivPlayBtn, @NonNull TextView tvAlbumName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivPlayBtn = ivPlayBtn;
    this.tvAlbumName = tvAlbumName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemTodayFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root. Layout params on the layout's root element are not applied,
    // because there is no parent to create them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemTodayFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, so bind receives the right view
    // even when a parent is supplied.
    View root = inflater.inflate(R.layout.home_item_today_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any addView. A binding failure therefore still leaves the inflated view in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static HomeItemTodayFreeBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_play_btn;
      ImageView ivPlayBtn = rootView.findViewById(id);
      if (ivPlayBtn == null) {
        break missingId;
      }

      id = R.id.tv_album_name;
      TextView tvAlbumName = rootView.findViewById(id);
      if (tvAlbumName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast is the last step. A root that is not a ConstraintLayout throws
      // ClassCastException only after all four lookups succeed.
      return new HomeItemTodayFreeBinding((ConstraintLayout) rootView, ivCover, ivPlayBtn,
          tvAlbumName, tvTitle);
    }
    // Example: if iv_cover and iv_play_btn are found but tv_album_name is not, id holds
    // R.id.tv_album_name. The message names it, and tv_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
