/*
 * Holds typed references to the views of the item_grid_pic layout, a LinearLayout root holding an
 * image, a nickname text and a plain View. inflate builds the tree and forwards it to bind. bind
 * finds the three children by id and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class ItemGridPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Same object as the root; bind fills it by casting rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final TextView tvNickname;

  /**
   * Typed only as View, so any view class carrying the v_layer id satisfies the lookup.
   */
  @NonNull
  public final View vLayer;

  private ItemGridPicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull LinearLayout layoutMain, @NonNull TextView tvNickname, @NonNull View vLayer) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.layoutMain = layoutMain;
    this.tvNickname = tvNickname;
    this.vLayer = vLayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_grid_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridPicBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // This runs after the image lookup, so a layout missing iv_image reports that id even if the
      // root is not a LinearLayout. Otherwise a root of the wrong type throws ClassCastException
      // here.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.v_layer;
      View vLayer = rootView.findViewById(id);
      if (vLayer == null) {
        break missingId;
      }

      return new ItemGridPicBinding((LinearLayout) rootView, ivImage, layoutMain, tvNickname,
          vLayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
