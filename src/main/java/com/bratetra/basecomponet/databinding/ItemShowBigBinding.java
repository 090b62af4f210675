/*
 * Binds the item_show_big layout, with the same set of fields and lookup order as
 * ItemShowBig2Binding. The root must be a CardView and is also exposed as the public cardview
 * field. The image, the two LinearLayouts and the three text views are found by id under the root.
 * inflate creates the tree and hands it to bind. bind returns a fully populated binding or throws
 * for the first absent id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;

public final class ItemShowBigBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the root itself, cast in bind, so it is never a separate card nested inside the
   * layout.
   */
  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemShowBigBinding(@NonNull CardView rootView, @NonNull CardView cardview,
      @NonNull ImageView ivCover, @NonNull LinearLayout llItem, @NonNull LinearLayout llTag,
      @NonNull TextView tvAddress, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.ivCover = ivCover;
    this.llItem = llItem;
    this.llTag = llTag;
    this.tvAddress = tvAddress;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the CardView root itself, whereas attach true would
    // return the parent. Adding to the parent is done afterwards, and only when requested.
    View root = inflater.inflate(R.layout.item_show_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowBigBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // A root of another type fails here with ClassCastException, before any of the id checks
      // below.
      CardView cardview = (CardView) rootView;

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      // This lookup depends on the layout declaring the id exactly as tvTime.
      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemShowBigBinding((CardView) rootView, cardview, ivCover, llItem, llTag,
          tvAddress, tvTime, tvTitle);
    }
    // The message names only the first missing view in the order above. Later absent views go
    // unreported until that one exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
