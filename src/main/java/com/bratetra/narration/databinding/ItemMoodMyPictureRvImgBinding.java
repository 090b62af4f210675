/*
 * Binds the item_mood_my_picture_rv_img layout, a FrameLayout root with two ImageViews, closeIv
 * and iv. inflate produces the root view and passes it to bind. bind checks closeIv first and iv
 * second, and throws with the name of whichever is missing first.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

public final class ItemMoodMyPictureRvImgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView iv;

  private ItemMoodMyPictureRvImgBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeIv,
      @NonNull ImageView iv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.iv = iv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoodMyPictureRvImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoodMyPictureRvImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. When attachToParent is true the root is added with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mood_my_picture_rv_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoodMyPictureRvImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeIv;
      ImageView closeIv = (ImageView) rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // Both ImageViews were found, so the holder is built. The root is cast to FrameLayout
      // without a check, and a different root type throws ClassCastException.
      return new ItemMoodMyPictureRvImgBinding((FrameLayout) rootView, closeIv, iv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
