/*
 * Binds the home_head_banner layout, whose root ConstraintLayout is also exposed as cltParent. The
 * banner section comes from an included layout, so bind finds that include's root by icd_banner
 * and passes it to HomeItemBannerBinding.bind. The nested binding's own lookups run inside this
 * call. The result is stored as icdBanner.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class HomeHeadBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cltParent;

  @NonNull
  public final HomeItemBannerBinding icdBanner;

  private HomeHeadBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cltParent, @NonNull HomeItemBannerBinding icdBanner) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.icdBanner = icdBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_head_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadBannerBinding bind(@NonNull View rootView) {
    // cltParent is the root itself and needs no lookup, so it cannot be missing; rootView and
    // cltParent end up as the same object. The cast runs before any lookup, so a root of another
    // type fails with ClassCastException first.
    ConstraintLayout cltParent = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.icd_banner;
      View icdBanner = rootView.findViewById(id);
      if (icdBanner == null) {
        break missingId;
      }
      // Errors from the nested bind come from that call and do not pass through the missingId
      // label below.
      HomeItemBannerBinding binding_icdBanner = HomeItemBannerBinding.bind(icdBanner);

      return new HomeHeadBannerBinding((ConstraintLayout) rootView, cltParent, binding_icdBanner);
    }
    // Only the icd_banner lookup can break to here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
