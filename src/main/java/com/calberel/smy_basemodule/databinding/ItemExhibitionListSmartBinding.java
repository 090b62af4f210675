/*
 * Binds an inflated item_exhibition_list_smart tree to typed fields: an ImageView, four TextViews
 * and one plain View, with a LinearLayout root that is also exposed as llItem. Its fields, ids and
 * lookup order match ItemExhibitionListBigBinding exactly; only the layout resource it inflates
 * differs. inflate produces the tree and calls bind, which either returns a fully populated
 * instance or throws on the first absent id.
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

public final class ItemExhibitionListSmartBinding implements ViewBinding {
  /**
   * Identical reference to llItem; getRoot returns it typed as LinearLayout.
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
   * Declared as View, so any view type carrying id v_layer in the layout satisfies the lookup.
   */
  @NonNull
  public final View vLayer;

  private ItemExhibitionListSmartBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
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
  public static ItemExhibitionListSmartBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false; the root then has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExhibitionListSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is never forwarded to the inflater. Attachment is done by hand so that bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_exhibition_list_smart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExhibitionListSmartBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each null check exits the labeled block and skips the constructor; control resumes at the
    // name lookup below, with id holding the id of the failed lookup.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      // Cast without a lookup; a top view of another type throws ClassCastException instead of the
      // missing-view exception.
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

      return new ItemExhibitionListSmartBinding((LinearLayout) rootView, ivImg, llItem, tvPosition,
          tvTime, tvTip, tvTitle, vLayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resolved name, so logs identify the absent view
    // directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
