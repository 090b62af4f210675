/*
 * Binds the views of one item_exhibition_list_big tree to final fields: an ImageView, four
 * TextViews and a plain View, under a LinearLayout root. The inflate overloads create the tree
 * from the layout resource, attach it to a parent only on request, and delegate to bind. bind
 * fills the fields in declaration order, taking llItem directly from the root and finding the
 * others by id, and throws on the first id it cannot find. The resulting object is immutable and
 * keeps the views reachable for as long as it is referenced.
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

public final class ItemExhibitionListBigBinding implements ViewBinding {
  /**
   * Same object as llItem; both refer to the layout's top LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so callers must cast it to reach subclass methods.
   */
  @NonNull
  public final View vLayer;

  private ItemExhibitionListBigBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull LinearLayout llItem, @NonNull TextView tvPosition, @NonNull TextView tvTime,
      @NonNull TextView tvTip, @NonNull TextView tvTitle, @NonNull View vLayer) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llItem = llItem;
    this.tvPosition = tvPosition;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.vLayer = vLayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExhibitionListBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExhibitionListBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params matching that
    // parent's type; the later addView uses them.
    View root = inflater.inflate(R.layout.item_exhibition_list_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExhibitionListBigBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Six lookups in total; with every child present except v_layer, five succeed and id ends as
    // R.id.v_layer.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      // The root serves as llItem with no lookup. If the root is not a LinearLayout, the
      // ClassCastException here comes after iv_img is found and before the text views are checked.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_layer;
      View vLayer = rootView.findViewById(id);
      if (vLayer == null) {
        break missingId;
      }

      return new ItemExhibitionListBigBinding((LinearLayout) rootView, ivImg, llItem, tvPosition,
          tvTime, tvTip, tvTitle, vLayer);
    }
    // The message carries the resource name, not the numeric id, so failures read as
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
