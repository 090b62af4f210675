/*
 * Binds the dialog_photo_select layout, whose LinearLayout root holds three TextViews. inflate
 * creates the tree, and bind finds tv_cancel, tv_select_new and tv_shoot_new in that order. The
 * lookups stop at the first absent id, whose resource name goes into a NullPointerException, so a
 * layout missing two of them reports only the earlier one.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;

public final class DialogPhotoSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSelectNew;

  @NonNull
  public final TextView tvShootNew;

  private DialogPhotoSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvSelectNew, @NonNull TextView tvShootNew) {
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
  public static DialogPhotoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // happens on the next lines when requested.
    View root = inflater.inflate(R.layout.dialog_photo_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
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

      // The root is cast here, after all lookups succeed, so a root that is not a LinearLayout but
      // has every child present throws ClassCastException at this point.
      return new DialogPhotoSelectBinding((LinearLayout) rootView, tvCancel, tvSelectNew,
          tvShootNew);
    }
    // Only a break reaches this line, and id still holds the id that failed, e.g.
    // R.id.tv_shoot_new when the first two were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
