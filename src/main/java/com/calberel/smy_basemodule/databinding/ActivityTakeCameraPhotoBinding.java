/*
 * Holds typed references to the views of the activity_take_camera_photo layout, whose root is a
 * ConstraintLayout. Both inflate methods end in bind, and callers that already have the root view
 * can call bind directly. bind looks up each required child by id, stops at the first one it
 * cannot find, and otherwise passes every view to the private constructor. All fields are final
 * and set once, so a binding stays tied to the single view tree it was built from.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.widght.CameraXCustomPreviewView;
import com.calberel.smy_basemodule.widght.CommonFocusImageView;

public final class ActivityTakeCameraPhotoBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind stores the same object in mContentView as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final TextView commitTv;

  @NonNull
  public final ImageView controlLightIv;

  @NonNull
  public final CameraXCustomPreviewView customPreviewView;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this is the same instance that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mContentView;

  @NonNull
  public final CommonFocusImageView mFocusView;

  @NonNull
  public final ImageView photoIv;

  @NonNull
  public final TextView photoSizeTv;

  @NonNull
  public final ImageView takePhotoIv;

  /**
   * Private, so instances only come from bind, which has already checked that every view argument
   * is non-null.
   */
  private ActivityTakeCameraPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull PreviewView cameraPreview, @NonNull TextView commitTv,
      @NonNull ImageView controlLightIv, @NonNull CameraXCustomPreviewView customPreviewView,
      @NonNull ConstraintLayout mContentView, @NonNull CommonFocusImageView mFocusView,
      @NonNull ImageView photoIv, @NonNull TextView photoSizeTv, @NonNull ImageView takePhotoIv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.cameraPreview = cameraPreview;
    this.commitTv = commitTv;
    this.controlLightIv = controlLightIv;
    this.customPreviewView = customPreviewView;
    this.mContentView = mContentView;
    this.mFocusView = mFocusView;
    this.photoIv = photoIv;
    this.photoSizeTv = photoSizeTv;
    this.takePhotoIv = takePhotoIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakeCameraPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a stand-alone tree: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakeCameraPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only supplies layout params; attaching is done
    // separately below. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_take_camera_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each required id in a fixed order; rootView must be
   * a ConstraintLayout, since it is cast for both the root and mContentView.
   */
  @NonNull
  public static ActivityTakeCameraPhotoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id` for the error message.
    int id;
    missingId: {
      id = R.id.backIv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.cameraPreview;
      PreviewView cameraPreview = rootView.findViewById(id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.commitTv;
      TextView commitTv = rootView.findViewById(id);
      if (commitTv == null) {
        break missingId;
      }

      id = R.id.controlLightIv;
      ImageView controlLightIv = rootView.findViewById(id);
      if (controlLightIv == null) {
        break missingId;
      }

      id = R.id.customPreviewView;
      CameraXCustomPreviewView customPreviewView = rootView.findViewById(id);
      if (customPreviewView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      ConstraintLayout mContentView = (ConstraintLayout) rootView;

      id = R.id.mFocusView;
      CommonFocusImageView mFocusView = rootView.findViewById(id);
      if (mFocusView == null) {
        break missingId;
      }

      id = R.id.photoIv;
      ImageView photoIv = rootView.findViewById(id);
      if (photoIv == null) {
        break missingId;
      }

      id = R.id.photoSizeTv;
      TextView photoSizeTv = rootView.findViewById(id);
      if (photoSizeTv == null) {
        break missingId;
      }

      id = R.id.takePhotoIv;
      ImageView takePhotoIv = rootView.findViewById(id);
      if (takePhotoIv == null) {
        break missingId;
      }

      return new ActivityTakeCameraPhotoBinding((ConstraintLayout) rootView, backIv, cameraPreview,
          commitTv, controlLightIv, customPreviewView, mContentView, mFocusView, photoIv,
          photoSizeTv, takePhotoIv);
    }
    // Reached only through a break; getResourceName turns the saved integer id into its full
    // package:type/entry name, so a missing photoIv is reported by that name rather than by a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
