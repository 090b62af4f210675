/*
 * Binds the dialog_guide_center_edit layout, whose LinearLayout root contains two FrameLayout
 * children found under the ids deleteTv and editTv. inflate creates the tree detached, and bind
 * checks both ids. bind either returns an instance or throws naming the missing one.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class DialogGuideCenterEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * deleteTv and editTv are FrameLayout containers, not text views, and bind casts them as such. A
   * TextView under either id would throw ClassCastException.
   */
  @NonNull
  public final FrameLayout deleteTv;

  @NonNull
  public final FrameLayout editTv;

  private DialogGuideCenterEditBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout deleteTv, @NonNull FrameLayout editTv) {
    this.rootView = rootView;
    this.deleteTv = deleteTv;
    this.editTv = editTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideCenterEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideCenterEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_guide_center_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideCenterEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.deleteTv;
      FrameLayout deleteTv = (FrameLayout) rootView.findViewById(id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.editTv;
      FrameLayout editTv = (FrameLayout) rootView.findViewById(id);
      if (editTv == null) {
        break missingId;
      }

      return new DialogGuideCenterEditBinding((LinearLayout) rootView, deleteTv, editTv);
    }
    // Reached only via break, with id set to deleteTv's or editTv's id, whichever check failed
    // first. The message reads "Missing required view with ID:" followed by the full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
