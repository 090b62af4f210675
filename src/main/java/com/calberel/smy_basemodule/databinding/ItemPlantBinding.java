/*
 * Wraps the item_plant layout, a FrameLayout root holding an image and an inner FrameLayout, as
 * typed fields. inflate builds the tree and calls bind, which finds both children by id and throws
 * a NullPointerException naming the first one missing.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class ItemPlantBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPlant;

  @NonNull
  public final FrameLayout layoutMain;

  private ItemPlantBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPlant,
      @NonNull FrameLayout layoutMain) {
    this.rootView = rootView;
    this.ivPlant = ivPlant;
    this.layoutMain = layoutMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params only; attaching is a separate, explicit step.
    View root = inflater.inflate(R.layout.item_plant, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlantBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // If iv_plant is missing, id stays R.id.iv_plant and layout_main is never looked up.
    missingId: {
      id = R.id.iv_plant;
      ImageView ivPlant = rootView.findViewById(id);
      if (ivPlant == null) {
        break missingId;
      }

      id = R.id.layout_main;
      FrameLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both children are found.
      return new ItemPlantBinding((FrameLayout) rootView, ivPlant, layoutMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
