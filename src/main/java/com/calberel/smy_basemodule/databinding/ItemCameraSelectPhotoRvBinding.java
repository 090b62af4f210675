/*
 * Holds three ImageViews from item_camera_select_photo_rv under a ConstraintLayout root. inflate
 * produces the tree, and bind looks up closeIv, iv and selectStatusIv in that order, throwing on
 * the first absent one. No field aliases the root here; it is reachable only through getRoot.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class ItemCameraSelectPhotoRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView selectStatusIv;

  private ItemCameraSelectPhotoRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIv, @NonNull ImageView iv, @NonNull ImageView selectStatusIv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.iv = iv;
    this.selectStatusIv = selectStatusIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCameraSelectPhotoRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root receives no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCameraSelectPhotoRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_camera_select_photo_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCameraSelectPhotoRvBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so the message after the block names the exact missing
    // view. For example, it names R.id.iv if closeIv resolves but iv does not.
    missingId: {
      id = R.id.closeIv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.selectStatusIv;
      ImageView selectStatusIv = rootView.findViewById(id);
      if (selectStatusIv == null) {
        break missingId;
      }

      // The root cast happens only when all three lookups have succeeded; a non-ConstraintLayout
      // root throws ClassCastException here.
      return new ItemCameraSelectPhotoRvBinding((ConstraintLayout) rootView, closeIv, iv,
          selectStatusIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
