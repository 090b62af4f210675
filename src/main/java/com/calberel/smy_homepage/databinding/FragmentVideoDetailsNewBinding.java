/*
 * Holds typed references to the fifteen views of the fragment_video_details_new layout, whose root
 * is a ConstraintLayout. The inflate overloads inflate the layout and pass the root to bind. bind
 * looks up fourteen children by ID in a fixed order and then builds the holder with the cast root.
 * Every child is required: the first one found missing stops the lookups and bind throws naming
 * it, so a layout change that drops or renames any of these IDs fails when binding rather than at
 * first use.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;
import com.bratetra.basecomponet.common.view.ViewFollowTextViewLayout;
import com.bratetra.basecomponet.jzvd.MySmyJzvdStd;

public final class FragmentVideoDetailsNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout avatarLayout;

  @NonNull
  public final ViewFollowTextViewLayout followTvLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDz;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final MySmyJzvdStd jzvdStd;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final TextView tvArrowDesc;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDiggCount;

  @NonNull
  public final TextView tvNickname;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private FragmentVideoDetailsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout avatarLayout, @NonNull ViewFollowTextViewLayout followTvLayout,
      @NonNull ImageView imgBack, @NonNull ImageView imgDz, @NonNull ImageView ivAvatar,
      @NonNull MySmyJzvdStd jzvdStd, @NonNull LinearLayout layoutComment,
      @NonNull LinearLayout layoutLike, @NonNull LinearLayout layoutShare,
      @NonNull TextView tvArrowDesc, @NonNull TextView tvCommentCount, @NonNull TextView tvDes,
      @NonNull TextView tvDiggCount, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.followTvLayout = followTvLayout;
    this.imgBack = imgBack;
    this.imgDz = imgDz;
    this.ivAvatar = ivAvatar;
    this.jzvdStd = jzvdStd;
    this.layoutComment = layoutComment;
    this.layoutLike = layoutLike;
    this.layoutShare = layoutShare;
    this.tvArrowDesc = tvArrowDesc;
    this.tvCommentCount = tvCommentCount;
    this.tvDes = tvDes;
    this.tvDiggCount = tvDiggCount;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no parent layout parameters, and the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout's own root rather than parent,
    // which bind needs in order to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_video_details_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoDetailsNewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its value survives the break and can be named in the
    // exception below.
    int id;
    missingId: {
      id = R.id.avatarLayout;
      // findViewById is generic, so each result is assigned to its declared widget type without a
      // cast; a view with this ID but another type throws ClassCastException at this assignment.
      FrameLayout avatarLayout = rootView.findViewById(id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.followTvLayout;
      ViewFollowTextViewLayout followTvLayout = rootView.findViewById(id);
      if (followTvLayout == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgDz;
      ImageView imgDz = rootView.findViewById(id);
      if (imgDz == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.jzvdStd;
      MySmyJzvdStd jzvdStd = rootView.findViewById(id);
      if (jzvdStd == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      LinearLayout layoutComment = rootView.findViewById(id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.layout_like;
      LinearLayout layoutLike = rootView.findViewById(id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.layout_share;
      LinearLayout layoutShare = rootView.findViewById(id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.tvArrowDesc;
      TextView tvArrowDesc = rootView.findViewById(id);
      if (tvArrowDesc == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_digg_count;
      TextView tvDiggCount = rootView.findViewById(id);
      if (tvDiggCount == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeded; a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-ID exception.
      return new FragmentVideoDetailsNewBinding((ConstraintLayout) rootView, avatarLayout,
          followTvLayout, imgBack, imgDz, ivAvatar, jzvdStd, layoutComment, layoutLike, layoutShare,
          tvArrowDesc, tvCommentCount, tvDes, tvDiggCount, tvNickname);
    }
    // id still holds the last ID assigned before the break, e.g. tv_digg_count when every earlier
    // view exists but that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
