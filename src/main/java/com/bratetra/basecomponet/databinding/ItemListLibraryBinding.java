/*
 * Binds the item_list_library layout, whose root must be a LinearLayout. A thumbnail image, a tag
 * container and three text views are found by id under the root and kept in public final fields.
 * Both inflate overloads pass the new tree to bind, so a successful binding has every field set. A
 * layout that lacks any of the five ids makes bind throw instead.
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

public final class ItemListLibraryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVideoThumb;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView tvScenicAddress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleEn;

  private ItemListLibraryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVideoThumb,
      @NonNull LinearLayout llTag, @NonNull TextView tvScenicAddress, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleEn) {
    this.rootView = rootView;
    this.ivVideoThumb = ivVideoThumb;
    this.llTag = llTag;
    this.tvScenicAddress = tvScenicAddress;
    this.tvTitle = tvTitle;
    this.tvTitleEn = tvTitleEn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that inflate returns the item root rather than the parent. A
    // given parent only supplies layout params here; the view joins it through addView below.
    View root = inflater.inflate(R.layout.item_list_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListLibraryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The lookups run in field order, and a failed one breaks out with id still set. For example,
    // a layout without tv_scenic_address skips tvTitle and tvTitleEn and reaches the throw with
    // R.id.tv_scenic_address.
    missingId: {
      id = R.id.iv_video_thumb;
      ImageView ivVideoThumb = rootView.findViewById(id);
      if (ivVideoThumb == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.tv_scenic_address;
      TextView tvScenicAddress = rootView.findViewById(id);
      if (tvScenicAddress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_en;
      TextView tvTitleEn = rootView.findViewById(id);
      if (tvTitleEn == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. Any other root type throws ClassCastException here,
      // even when all five views were found.
      return new ItemListLibraryBinding((LinearLayout) rootView, ivVideoThumb, llTag,
          tvScenicAddress, tvTitle, tvTitleEn);
    }
    // The message names the first view that was missing in lookup order, not every view that is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
