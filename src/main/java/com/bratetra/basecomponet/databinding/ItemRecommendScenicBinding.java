/*
 * Binds the item_recommend_scenic layout, whose root must be a LinearLayout. Two image views and
 * three text views are found by id under the root and held in public final fields. The inflate
 * overloads create the tree and delegate to bind, which is also the entry point for a view that
 * was already inflated. bind checks the views in a fixed order and throws at the first missing
 * one.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;

public final class ItemRecommendScenicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNewScenic;

  /**
   * bind assigns this from findViewById, so the view with id player_new_item must be an ImageView
   * or a subclass of it. Any other type fails with ClassCastException at that assignment.
   */
  @NonNull
  public final ImageView playerNewItem;

  @NonNull
  public final TextView tvEnName;

  @NonNull
  public final TextView tvScenicAddress;

  @NonNull
  public final TextView tvScenicName;

  private ItemRecommendScenicBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNewScenic, @NonNull ImageView playerNewItem,
      @NonNull TextView tvEnName, @NonNull TextView tvScenicAddress,
      @NonNull TextView tvScenicName) {
    this.rootView = rootView;
    this.ivNewScenic = ivNewScenic;
    this.playerNewItem = playerNewItem;
    this.tvEnName = tvEnName;
    this.tvScenicAddress = tvScenicAddress;
    this.tvScenicName = tvScenicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendScenicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendScenicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to inflate. The returned view is the item root, and it is
    // added to parent separately when the flag is set.
    View root = inflater.inflate(R.layout.item_recommend_scenic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendScenicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The lookups fill id before each search. On the first null the block is left, and id tells
    // the throw below which view was missing.
    missingId: {
      id = R.id.iv_new_scenic;
      ImageView ivNewScenic = rootView.findViewById(id);
      if (ivNewScenic == null) {
        break missingId;
      }

      id = R.id.player_new_item;
      ImageView playerNewItem = rootView.findViewById(id);
      if (playerNewItem == null) {
        break missingId;
      }

      id = R.id.tv_en_name;
      TextView tvEnName = rootView.findViewById(id);
      if (tvEnName == null) {
        break missingId;
      }

      id = R.id.tv_scenic_address;
      TextView tvScenicAddress = rootView.findViewById(id);
      if (tvScenicAddress == null) {
        break missingId;
      }

      id = R.id.tv_scenic_name;
      TextView tvScenicName = rootView.findViewById(id);
      if (tvScenicName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and is reached only after all five views are found.
      return new ItemRecommendScenicBinding((LinearLayout) rootView, ivNewScenic, playerNewItem,
          tvEnName, tvScenicAddress, tvScenicName);
    }
    // For example, a layout missing only tv_en_name reaches this point with id set to
    // R.id.tv_en_name. The message then names that entry, and tvScenicAddress and tvScenicName are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
