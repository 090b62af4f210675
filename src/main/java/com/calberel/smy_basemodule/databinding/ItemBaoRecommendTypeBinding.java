/*
 * Caches the four child views of item_bao_recommend_type, whose root is a CoordinatorLayout,
 * behind typed public fields. The inflate overloads build the hierarchy and pass it to bind. bind
 * looks up iv_cover, layout_all, layout_main and tv_title in that order and throws on the first
 * one that is absent. Here layoutMain is a separate child found by ID, not the root.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class ItemBaoRecommendTypeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ConstraintLayout layoutAll;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final TextView tvTitle;

  private ItemBaoRecommendTypeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivCover, @NonNull ConstraintLayout layoutAll,
      @NonNull ConstraintLayout layoutMain, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.layoutAll = layoutAll;
    this.layoutMain = layoutMain;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaoRecommendTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root's layout params are not derived
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaoRecommendTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bao_recommend_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaoRecommendTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before searching, so the error path after the block reports
    // whichever view failed.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layout_all;
      ConstraintLayout layoutAll = rootView.findViewById(id);
      if (layoutAll == null) {
        break missingId;
      }

      id = R.id.layout_main;
      ConstraintLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after all four lookups succeed; a root of
      // another type throws ClassCastException here.
      return new ItemBaoRecommendTypeBinding((CoordinatorLayout) rootView, ivCover, layoutAll,
          layoutMain, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
