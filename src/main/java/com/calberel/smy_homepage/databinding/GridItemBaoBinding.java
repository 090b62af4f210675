/*
 * Holds typed references to the grid_item_bao layout, a LinearLayout root with four required
 * children. The inflate overloads inflate the layout and pass the root to bind, which looks up
 * each child by ID and throws an exception naming the first absent one. bind can also be called on
 * an item view that is already inflated.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class GridItemBaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCoverBao;

  @NonNull
  public final FrameLayout layoutMain;

  @NonNull
  public final TextView tvHoliday;

  /**
   * Typed as plain View, so any widget with the view_cover ID satisfies the lookup.
   */
  @NonNull
  public final View viewCover;

  private GridItemBaoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCoverBao,
      @NonNull FrameLayout layoutMain, @NonNull TextView tvHoliday, @NonNull View viewCover) {
    this.rootView = rootView;
    this.ivCoverBao = ivCoverBao;
    this.layoutMain = layoutMain;
    this.tvHoliday = tvHoliday;
    this.viewCover = viewCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemBaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemBaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout parameters to the root without attaching it, and attachToRoot
    // stays false so the root, not parent, is returned.
    View root = inflater.inflate(R.layout.grid_item_bao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemBaoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_cover_bao;
      ImageView ivCoverBao = rootView.findViewById(id);
      if (ivCoverBao == null) {
        break missingId;
      }

      id = R.id.layout_main;
      FrameLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.tv_holiday;
      TextView tvHoliday = rootView.findViewById(id);
      if (tvHoliday == null) {
        break missingId;
      }

      id = R.id.view_cover;
      View viewCover = rootView.findViewById(id);
      if (viewCover == null) {
        break missingId;
      }

      return new GridItemBaoBinding((LinearLayout) rootView, ivCoverBao, layoutMain, tvHoliday,
          viewCover);
    }
    // Reached only through a break, with id holding the first missing child's ID; getResourceName
    // converts it to a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
