/*
 * Gives typed access to the views of the home_item_banner layout: a BannerLayout, two ImageViews
 * and the ConstraintLayout root. The inflate overloads produce the root and hand it to bind. bind
 * looks up the three children by ID, then takes parentCl from the root itself, so getRoot and
 * parentCl return the same object. A child that cannot be found ends binding with a
 * NullPointerException carrying its resource name.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;
import com.calberel.uiframework.banner.BannerLayout;

public final class HomeItemBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerLayout bannerLayout;

  @NonNull
  public final ImageView ivJqBg;

  @NonNull
  public final ImageView ivSlogan;

  @NonNull
  public final ConstraintLayout parentCl;

  private HomeItemBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerLayout bannerLayout, @NonNull ImageView ivJqBg, @NonNull ImageView ivSlogan,
      @NonNull ConstraintLayout parentCl) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.ivJqBg = ivJqBg;
    this.ivSlogan = ivSlogan;
    this.parentCl = parentCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the layout root, which bind needs. The
    // parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.home_item_banner, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here, after
      // the layout has already been inflated.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemBannerBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.banner_layout;
      BannerLayout bannerLayout = rootView.findViewById(id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.iv_jq_bg;
      ImageView ivJqBg = rootView.findViewById(id);
      if (ivJqBg == null) {
        break missingId;
      }

      id = R.id.iv_slogan;
      ImageView ivSlogan = rootView.findViewById(id);
      if (ivSlogan == null) {
        break missingId;
      }

      // parentCl comes from casting the root, not from a lookup, so it can never be the view
      // reported as missing. It fails only with ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout parentCl = (ConstraintLayout) rootView;

      return new HomeItemBannerBinding((ConstraintLayout) rootView, bannerLayout, ivJqBg, ivSlogan,
          parentCl);
    }
    // Reached only through a break, so id still holds the ID of the child that was not found. For
    // example, if iv_slogan is absent, the message ends with the full package:type/entry name for
    // R.id.iv_slogan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
