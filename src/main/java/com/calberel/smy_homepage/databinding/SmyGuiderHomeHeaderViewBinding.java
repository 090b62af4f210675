/*
 * Binds smy_guider_home_header_view, a ConstraintLayout root holding a view under icd_banner and a
 * RecyclerView under rv_icon. bind finds the icd_banner view and wraps it in a
 * HomeItemBannerBinding before looking up rv_icon. A missing id stops it with a
 * NullPointerException naming that id.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class SmyGuiderHomeHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built from the view found under icd_banner. Views inside that view are reached
   * through this field, not through fields of this class.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmyGuiderHomeHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the ConstraintLayout root is returned; the parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.smy_guider_home_header_view, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmyGuiderHomeHeaderViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view not found.
    int id;
    missingId: {
      id = R.id.icd_banner;
      View icdBanner = rootView.findViewById(id);
      if (icdBanner == null) {
        break missingId;
      }
      // Runs right after icd_banner is found and before rv_icon is searched, so its lookups happen
      // first.
      HomeItemBannerBinding binding_icdBanner = HomeItemBannerBinding.bind(icdBanner);

      id = R.id.rv_icon;
      RecyclerView rvIcon = rootView.findViewById(id);
      if (rvIcon == null) {
        break missingId;
      }

      // Reached only when both views exist; rootView must be a ConstraintLayout or this cast
      // throws ClassCastException.
      return new SmyGuiderHomeHeaderViewBinding((ConstraintLayout) rootView, binding_icdBanner,
          rvIcon);
    }
    // Names the failing id, icd_banner or rv_icon, as package:id/entry; an id with no name throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
