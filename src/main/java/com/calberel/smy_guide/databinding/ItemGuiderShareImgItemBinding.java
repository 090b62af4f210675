/*
 * Binds the share image item, whose ConstraintLayout root doubles as clShareBg, and exposes
 * ivQrcode, tvTips1 and tvTitle. bind first aliases the root, then looks up the three children in
 * order, throwing with the resource name of the first one missing. The root and clShareBg always
 * refer to the same view.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

public final class ItemGuiderShareImgItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, so changing its background or size changes the whole item.
   */
  @NonNull
  public final ConstraintLayout clShareBg;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTitle;

  private ItemGuiderShareImgItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShareBg, @NonNull ImageView ivQrcode, @NonNull TextView tvTips1,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clShareBg = clShareBg;
    this.ivQrcode = ivQrcode;
    this.tvTips1 = tvTips1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuiderShareImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuiderShareImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_guider_share_img_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuiderShareImgItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Aliased before id is assigned. The error path tolerates this because every break follows
      // an id assignment.
      ConstraintLayout clShareBg = (ConstraintLayout) rootView;

      id = R.id.iv_qrcode;
      ImageView ivQrcode = (ImageView) rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      // Uses R.id.tv_tips_1 while the field is tvTips1, so the layout ID must match this exact
      // name.
      id = R.id.tv_tips_1;
      TextView tvTips1 = (TextView) rootView.findViewById(id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView again yields the same object as clShareBg, stored separately as the
      // private root.
      return new ItemGuiderShareImgItemBinding((ConstraintLayout) rootView, clShareBg, ivQrcode,
          tvTips1, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
