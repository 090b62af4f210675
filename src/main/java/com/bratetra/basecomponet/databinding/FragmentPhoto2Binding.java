/*
 * Binds the fragment_photo2 layout, whose RelativeLayout root holds one ImageView, gi_photo. bind
 * checks only that child and throws a NullPointerException with its resource name if it is absent.
 * relparent is the root itself, so it and getRoot() return the same object.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;

public final class FragmentPhoto2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView giPhoto;

  @NonNull
  public final RelativeLayout relparent;

  private FragmentPhoto2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView giPhoto,
      @NonNull RelativeLayout relparent) {
    this.rootView = rootView;
    this.giPhoto = giPhoto;
    this.relparent = relparent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoto2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoto2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_photo2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoto2Binding bind(@NonNull View rootView) {
    // With a single required view there is no labelled block; the id is checked and reported
    // directly.
    ImageView giPhoto = rootView.findViewById(R.id.gi_photo);
    if (giPhoto == null) {
      String missingId = rootView.getResources().getResourceName(R.id.gi_photo);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root that is not a RelativeLayout throws ClassCastException here, after the gi_photo check
    // has passed.
    RelativeLayout relparent = (RelativeLayout) rootView;

    return new FragmentPhoto2Binding((RelativeLayout) rootView, giPhoto, relparent);
  }
}
