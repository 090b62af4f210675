/*
 * Gives typed, final references to the views of the plant recognition layout. Callers either
 * inflate the layout through one of the two inflate overloads, which both end in bind, or pass an
 * already inflated root straight to bind. bind resolves six child views by id in a fixed order and
 * constructs the instance only if all of them are found. Otherwise it throws a
 * NullPointerException carrying the name of the first missing id.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

public final class ActivityPlantRecognizeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivSeletePhoto;

  @NonNull
  public final ImageView ivTakephoto;

  @NonNull
  public final LinearLayout llUseGuide;

  @NonNull
  public final RelativeLayout rlBottomAi;

  private ActivityPlantRecognizeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivFlash, @NonNull ImageView ivSeletePhoto, @NonNull ImageView ivTakephoto,
      @NonNull LinearLayout llUseGuide, @NonNull RelativeLayout rlBottomAi) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivFlash = ivFlash;
    this.ivSeletePhoto = ivSeletePhoto;
    this.ivTakephoto = ivTakephoto;
    this.llUseGuide = llUseGuide;
    this.rlBottomAi = rlBottomAi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlantRecognizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the caller must put getRoot into a window
    // or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlantRecognizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater compute layout params for the root, while attach stays
    // false so that the root, not the parent, comes back to be bound.
    View root = inflater.inflate(R.layout.activity_plant_recognize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlantRecognizeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in declaration order, so when several ids are missing only the first one is
    // reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_flash;
      ImageView ivFlash = rootView.findViewById(id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.iv_seletePhoto;
      ImageView ivSeletePhoto = rootView.findViewById(id);
      if (ivSeletePhoto == null) {
        break missingId;
      }

      id = R.id.iv_takephoto;
      ImageView ivTakephoto = rootView.findViewById(id);
      if (ivTakephoto == null) {
        break missingId;
      }

      id = R.id.ll_use_guide;
      LinearLayout llUseGuide = rootView.findViewById(id);
      if (llUseGuide == null) {
        break missingId;
      }

      id = R.id.rl_bottom_ai;
      RelativeLayout rlBottomAi = rootView.findViewById(id);
      if (rlBottomAi == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a view of another type fails here with
      // ClassCastException, but only after all six lookups have succeeded.
      return new ActivityPlantRecognizeBinding((RelativeLayout) rootView, ivBack, ivFlash,
          ivSeletePhoto, ivTakephoto, llUseGuide, rlBottomAi);
    }
    // Example: with iv_flash missing, only iv_back is found first, id still holds R.id.iv_flash,
    // and that id's resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
