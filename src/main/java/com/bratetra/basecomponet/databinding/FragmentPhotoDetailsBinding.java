/*
 * Binds the fragment_photo_details layout: a RelativeLayout root holding a GestureImageView, a
 * play ImageView and a loading LinearLayout. inflate creates the tree, and bind finds gi_photo,
 * imgPlay and ll_loading_default in that order. It stops at the first absent one and throws a
 * NullPointerException with its resource name. relparent is the root itself rather than a
 * looked-up child, so it can never cause the missing-view error.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.showBigPhoto.gustureimageview.GestureImageView;

public final class FragmentPhotoDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GestureImageView giPhoto;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final LinearLayout llLoadingDefault;

  @NonNull
  public final RelativeLayout relparent;

  private FragmentPhotoDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull GestureImageView giPhoto, @NonNull ImageView imgPlay,
      @NonNull LinearLayout llLoadingDefault, @NonNull RelativeLayout relparent) {
    this.rootView = rootView;
    this.giPhoto = giPhoto;
    this.imgPlay = imgPlay;
    this.llLoadingDefault = llLoadingDefault;
    this.relparent = relparent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from one and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_photo_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.gi_photo;
      // The view found under gi_photo must be a GestureImageView; a plain ImageView there fails
      // with ClassCastException on this assignment.
      GestureImageView giPhoto = rootView.findViewById(id);
      if (giPhoto == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      ImageView imgPlay = rootView.findViewById(id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.ll_loading_default;
      LinearLayout llLoadingDefault = rootView.findViewById(id);
      if (llLoadingDefault == null) {
        break missingId;
      }

      // The root is cast only after all three lookups, so a root that is not a RelativeLayout
      // throws ClassCastException here rather than earlier.
      RelativeLayout relparent = (RelativeLayout) rootView;

      return new FragmentPhotoDetailsBinding((RelativeLayout) rootView, giPhoto, imgPlay,
          llLoadingDefault, relparent);
    }
    // id still holds the lookup that failed, e.g. R.id.imgPlay when gi_photo was found but imgPlay
    // was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
