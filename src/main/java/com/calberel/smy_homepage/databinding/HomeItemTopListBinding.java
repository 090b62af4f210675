/*
 * Wraps an inflated list-item card whose root is a CardView, and keeps final references to twelve
 * of its child views so callers can set text and images without looking them up again. Both
 * inflate overloads build the tree from one layout and pass its root to bind. bind finds each
 * child by id in a fixed order and stops at the first one that is absent, throwing an error that
 * names that id. The constructor is private, so every instance comes through bind and its null
 * checks.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class HomeItemTopListBinding implements ViewBinding {
  /**
   * Root card returned by getRoot; it is private, so callers reach it only through that method.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final FrameLayout layoutAvatar;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvSlogan;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUpdated;

  /**
   * Private, so every argument has already passed a null check in bind before it is stored.
   */
  private HomeItemTopListBinding(@NonNull CardView rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivCover, @NonNull FrameLayout layoutAvatar,
      @NonNull ConstraintLayout layoutTop, @NonNull TextView tvAuthor, @NonNull TextView tvName1,
      @NonNull TextView tvName2, @NonNull TextView tvSlogan, @NonNull TextView tvTitle,
      @NonNull TextView tvTotal, @NonNull TextView tvUpdated) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.layoutAvatar = layoutAvatar;
    this.layoutTop = layoutTop;
    this.tvAuthor = tvAuthor;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvSlogan = tvSlogan;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvUpdated = tvUpdated;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static HomeItemTopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemTopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent. The parent is used only to compute layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.home_item_top_list, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also binds an existing tree, such as a reused item view. The root must be a CardView, or the
   * cast at the end throws ClassCastException.
   */
  @NonNull
  public static HomeItemTopListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labelled block leaves id
    // naming the first child not found. For example, if tv_slogan is absent, the eight lookups
    // before it succeed and the error names tv_slogan.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layout_avatar;
      FrameLayout layoutAvatar = rootView.findViewById(id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.layout_top;
      ConstraintLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_slogan;
      TextView tvSlogan = rootView.findViewById(id);
      if (tvSlogan == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_updated;
      TextView tvUpdated = rootView.findViewById(id);
      if (tvUpdated == null) {
        break missingId;
      }

      return new HomeItemTopListBinding((CardView) rootView, ivArrow, ivAvatar, ivCover,
          layoutAvatar, layoutTop, tvAuthor, tvName1, tvName2, tvSlogan, tvTitle, tvTotal,
          tvUpdated);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
