/*
 * Binds the three text views of the photo-select dialog layout to typed fields, so callers can
 * reach them without their own lookups. Either inflate overload ends in bind. bind looks up each
 * required id under the root and either builds the instance or throws, naming the first id it did
 * not find.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class DialogCommentPhotoSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSelectNew;

  @NonNull
  public final TextView tvShootNew;

  /**
   * Private, so an instance exists only after bind has found every view; all fields are final and
   * set once here.
   */
  private DialogCommentPhotoSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvSelectNew, @NonNull TextView tvShootNew) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSelectNew = tvSelectNew;
    this.tvShootNew = tvShootNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentPhotoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentPhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the returned view the layout's own root, which bind casts and searches;
    // attaching during inflation would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_comment_photo_select, parent, false);
    // When attachToParent is true the parent must be non-null, because it is used here without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentPhotoSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_select_new;
      TextView tvSelectNew = rootView.findViewById(id);
      if (tvSelectNew == null) {
        break missingId;
      }

      id = R.id.tv_shoot_new;
      TextView tvShootNew = rootView.findViewById(id);
      if (tvShootNew == null) {
        break missingId;
      }

      return new DialogCommentPhotoSelectBinding((LinearLayout) rootView, tvCancel, tvSelectNew,
          tvShootNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
