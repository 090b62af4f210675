/*
 * Holds typed references to the views of the item_grid_video layout, whose root is a
 * ConstraintLayout. inflate creates the tree and hands it to bind, which can also wrap a tree made
 * elsewhere, such as a recycled item view. bind looks up seven children by id in field order: a
 * ConstraintLayout, two images and four text views. The instance exists only when all seven are
 * present.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class ItemGridVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the clt_parent id rather than taken from the root. It is a separate reference from
   * getRoot unless the root itself carries that id.
   */
  @NonNull
  public final ConstraintLayout cltParent;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvcontext;

  @NonNull
  public final TextView tvtitle;

  @NonNull
  public final TextView tvzz;

  private ItemGridVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cltParent, @NonNull ImageView imgHead, @NonNull ImageView ivImage,
      @NonNull TextView tvNickName, @NonNull TextView tvcontext, @NonNull TextView tvtitle,
      @NonNull TextView tvzz) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.imgHead = imgHead;
    this.ivImage = ivImage;
    this.tvNickName = tvNickName;
    this.tvcontext = tvcontext;
    this.tvtitle = tvtitle;
    this.tvzz = tvzz;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the addView below, so it
    // happens at most once. A null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_grid_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridVideoBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its resource name.
    int id;
    // Each failed lookup breaks out with id still set to that view, so the message names the first
    // missing view. For example, if tvcontext was found but tvtitle was not, the message names
    // tvtitle.
    missingId: {
      id = R.id.clt_parent;
      ConstraintLayout cltParent = rootView.findViewById(id);
      if (cltParent == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvcontext;
      TextView tvcontext = rootView.findViewById(id);
      if (tvcontext == null) {
        break missingId;
      }

      id = R.id.tvtitle;
      TextView tvtitle = rootView.findViewById(id);
      if (tvtitle == null) {
        break missingId;
      }

      id = R.id.tvzz;
      TextView tvzz = rootView.findViewById(id);
      if (tvzz == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is not a ConstraintLayout, but
      // only after all seven lookups pass.
      return new ItemGridVideoBinding((ConstraintLayout) rootView, cltParent, imgHead, ivImage,
          tvNickName, tvcontext, tvtitle, tvzz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
