/*
 * Binds the adapter_video_details layout, whose root is a ConstraintLayout, to fourteen typed
 * children. These include a MySmyJzvdStd and a ViewFollowTextViewLayout from the basecomponet
 * library alongside framework ImageViews, LinearLayouts and TextViews. Inflation goes through the
 * inflate overloads into bind, and bind can also wrap an existing root. bind checks every id in a
 * fixed order and fails on the first one it cannot find, with a NullPointerException carrying its
 * resource name. Instances are immutable holders of view references.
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

/**
 * getRoot returns the ConstraintLayout root; the public fields give direct access to the children
 * without repeated findViewById calls.
 */
public final class AdapterVideoDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout avatarLayout;

  /**
   * bind casts this lookup to ViewFollowTextViewLayout, so the layout must declare that class or a
   * subclass under followTvLayout.
   */
  @NonNull
  public final ViewFollowTextViewLayout followTvLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDz;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * bind casts this lookup to MySmyJzvdStd; any other view type under jzvdStd throws
   * ClassCastException during bind.
   */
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
   * Called only from bind, with every argument already checked non-null.
   */
  private AdapterVideoDetailsBinding(@NonNull ConstraintLayout rootView,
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
  public static AdapterVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_* attributes are ignored and the caller attaches getRoot()
    // itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added below instead, and
    // parent must then be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_video_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after being attached, so a failed lookup throws while the view is already
    // in parent.
    return bind(root);
  }

  @NonNull
  public static AdapterVideoDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups stop at the first null: if imgDz is missing, the ids from iv_avatar to tv_nickname
    // are not searched, and the error names imgDz even if more are absent.
    missingId: {
      id = R.id.avatarLayout;
      // findViewById covers rootView itself and all its descendants.
      FrameLayout avatarLayout = (FrameLayout) rootView.findViewById(id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.followTvLayout;
      ViewFollowTextViewLayout followTvLayout = (ViewFollowTextViewLayout) rootView.findViewById(id);
      if (followTvLayout == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgDz;
      ImageView imgDz = (ImageView) rootView.findViewById(id);
      if (imgDz == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.jzvdStd;
      // A missing jzvdStd is reported like any other view, but a view of the wrong class fails
      // here with ClassCastException instead.
      MySmyJzvdStd jzvdStd = (MySmyJzvdStd) rootView.findViewById(id);
      if (jzvdStd == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      LinearLayout layoutComment = (LinearLayout) rootView.findViewById(id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.layout_like;
      LinearLayout layoutLike = (LinearLayout) rootView.findViewById(id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.layout_share;
      LinearLayout layoutShare = (LinearLayout) rootView.findViewById(id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.tvArrowDesc;
      TextView tvArrowDesc = (TextView) rootView.findViewById(id);
      if (tvArrowDesc == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = (TextView) rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = (TextView) rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_digg_count;
      TextView tvDiggCount = (TextView) rootView.findViewById(id);
      if (tvDiggCount == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = (TextView) rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the root cast to ConstraintLayout happens
      // here, last.
      return new AdapterVideoDetailsBinding((ConstraintLayout) rootView, avatarLayout,
          followTvLayout, imgBack, imgDz, ivAvatar, jzvdStd, layoutComment, layoutLike, layoutShare,
          tvArrowDesc, tvCommentCount, tvDes, tvDiggCount, tvNickname);
    }
    // id still holds the id that returned null; getResourceName renders it as package:id/name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so no caller ever holds a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
