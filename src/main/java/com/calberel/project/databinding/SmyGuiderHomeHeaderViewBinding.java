/*
 * Wraps the smy_guider_home_header_view layout, whose root is a ConstraintLayout, exposing a
 * nested HomeItemBannerBinding and a RecyclerView. Both inflate overloads delegate to bind. bind
 * resolves the two children in order and throws on the first one missing.
 */
package com.calberel.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.project.R;
import com.calberel.smy_homepage.databinding.HomeItemBannerBinding;

public final class SmyGuiderHomeHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HomeItemBannerBinding icdBanner;

  @NonNull
  public final RecyclerView rvIcon;

  private SmyGuiderHomeHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeItemBannerBinding icdBanner, @NonNull RecyclerView rvIcon) {
    this.rootView = rootView;
    this.icdBanner = icdBanner;
    this.rvIcon = rvIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmyGuiderHomeHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; attaching getRoot() is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmyGuiderHomeHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the layout root, not the parent, is returned; the optional
    // addView then attaches it.
    View root = inflater.inflate(R.layout.smy_guider_home_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmyGuiderHomeHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icd_banner;
      // Looked up as a plain View because it is passed to HomeItemBannerBinding.bind rather than
      // stored directly.
      View icdBanner = rootView.findViewById(id);
      if (icdBanner == null) {
        break missingId;
      }
      // Runs before rv_icon is checked, so failures inside the nested bind surface first.
      HomeItemBannerBinding binding_icdBanner = HomeItemBannerBinding.bind(icdBanner);

      id = R.id.rv_icon;
      RecyclerView rvIcon = rootView.findViewById(id);
      if (rvIcon == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout.
      return new SmyGuiderHomeHeaderViewBinding((ConstraintLayout) rootView, binding_icdBanner,
          rvIcon);
    }
    // id holds whichever of the two ids failed, for example R.id.rv_icon if only the RecyclerView
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
