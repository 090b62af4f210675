/*
 * Gives typed access to the views of the home_item_rank_list layout, whose root is a CardView. The
 * inflate overloads inflate the layout, attach it only when asked, and pass the root to bind. bind
 * looks up seven descendants, two ImageViews and five TextViews, in a fixed order and reuses the
 * root as layoutMain. The first descendant missing from the hierarchy stops binding with a
 * NullPointerException carrying its resource name, so no holder is ever returned with an unset
 * field.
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

public final class HomeItemRankListBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the view passed there to be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivBg;

  /**
   * Refers to the root view, so it holds the same object as rootView.
   */
  @NonNull
  public final CardView layoutMain;

  @NonNull
  public final TextView moreTv;

  /**
   * tvName1, tvName2 and tvName3 are found by three distinct IDs, tv_name1 to tv_name3, and are
   * checked in that order.
   */
  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView viewGradient;

  private HomeItemRankListBinding(@NonNull CardView rootView, @NonNull ImageView ivBg,
      @NonNull CardView layoutMain, @NonNull TextView moreTv, @NonNull TextView tvName1,
      @NonNull TextView tvName2, @NonNull TextView tvName3, @NonNull TextView tvTitle,
      @NonNull ImageView viewGradient) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.layoutMain = layoutMain;
    this.moreTv = moreTv;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvTitle = tvTitle;
    this.viewGradient = viewGradient;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is what inflate returns here because attachToRoot is false. A non-null
    // parent only affects layout params until addView below.
    View root = inflater.inflate(R.layout.home_item_rank_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise NullPointerException is
      // thrown after inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemRankListBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      // Cast before the later lookups. A root that is not a CardView throws ClassCastException
      // even if all the IDs exist.
      CardView layoutMain = (CardView) rootView;

      id = R.id.more_tv;
      TextView moreTv = rootView.findViewById(id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_name3;
      TextView tvName3 = rootView.findViewById(id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_gradient;
      ImageView viewGradient = rootView.findViewById(id);
      if (viewGradient == null) {
        break missingId;
      }

      // Fields are final and set once here, so the holder cannot follow later replacement of these
      // views in the hierarchy.
      return new HomeItemRankListBinding((CardView) rootView, ivBg, layoutMain, moreTv, tvName1,
          tvName2, tvName3, tvTitle, viewGradient);
    }
    // Example: with iv_bg and more_tv present but tv_name2 absent, id holds R.id.tv_name2.
    // tv_name3, tv_title and view_gradient are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
