/*
 * Gives typed access to the item_free_narration layout: a CardView root with a cover image and
 * nine TextViews. The inflate overloads build the tree from the layout resource and delegate to
 * bind. bind resolves each child by id in a fixed order and either returns a fully populated
 * holder or throws on the first id it cannot find.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class ItemFreeNarrationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView as rootView, since bind assigns it by casting the root instead of
   * searching for a child.
   */
  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvArea2;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGo1;

  @NonNull
  public final TextView tvGo2;

  @NonNull
  public final TextView tvScenicName1;

  @NonNull
  public final TextView tvScenicName2;

  @NonNull
  public final TextView tvTitle;

  private ItemFreeNarrationBinding(@NonNull CardView rootView, @NonNull CardView cardview,
      @NonNull ImageView ivCover, @NonNull TextView tvArea, @NonNull TextView tvArea2,
      @NonNull TextView tvDesc, @NonNull TextView tvGo1, @NonNull TextView tvGo2,
      @NonNull TextView tvScenicName1, @NonNull TextView tvScenicName2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.ivCover = ivCover;
    this.tvArea = tvArea;
    this.tvArea2 = tvArea2;
    this.tvDesc = tvDesc;
    this.tvGo1 = tvGo1;
    this.tvGo2 = tvGo2;
    this.tvScenicName1 = tvScenicName1;
    this.tvScenicName2 = tvScenicName2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent, so the root gets no layout params from a container and the
   * caller must attach it.
   */
  @NonNull
  public static ItemFreeNarrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeNarrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_free_narration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeNarrationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No null check is needed because rootView is non-null. A root that is not a CardView throws
      // ClassCastException before any lookup runs.
      CardView cardview = (CardView) rootView;

      // Lookups run in this order, so if both iv_cover and tv_title were absent, the exception
      // would name iv_cover, the first one reached.
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_area2;
      TextView tvArea2 = rootView.findViewById(id);
      if (tvArea2 == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_go1;
      TextView tvGo1 = rootView.findViewById(id);
      if (tvGo1 == null) {
        break missingId;
      }

      id = R.id.tv_go2;
      TextView tvGo2 = rootView.findViewById(id);
      if (tvGo2 == null) {
        break missingId;
      }

      id = R.id.tv_scenic_name1;
      TextView tvScenicName1 = rootView.findViewById(id);
      if (tvScenicName1 == null) {
        break missingId;
      }

      id = R.id.tv_scenic_name2;
      TextView tvScenicName2 = rootView.findViewById(id);
      if (tvScenicName2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as cardview, so both fields
      // hold the same instance.
      return new ItemFreeNarrationBinding((CardView) rootView, cardview, ivCover, tvArea, tvArea2,
          tvDesc, tvGo1, tvGo2, tvScenicName1, tvScenicName2, tvTitle);
    }
    // Reachable only through a break; the numeric id is turned into its resource name for a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
