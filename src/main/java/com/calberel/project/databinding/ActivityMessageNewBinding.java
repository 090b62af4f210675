/*
 * Binds the activity_message_new layout, whose ConstraintLayout root holds a Toolbar and two
 * included layouts. For each include, bind finds the include's root view by id and wraps it in
 * that layout's own binding class. Callers reach the nested views through icdTitle and include
 * rather than through fields here. Lookups run in the order common_toolbar, icdTitle, include, and
 * the first missing id ends in a NullPointerException.
 */
package com.calberel.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.project.R;
import com.bratetra.basecomponet.databinding.CommonRecyclerLayoutBinding;
import com.bratetra.basecomponet.databinding.ItemFmTitleGreenBinding;

public final class ActivityMessageNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final ItemFmTitleGreenBinding icdTitle;

  @NonNull
  public final CommonRecyclerLayoutBinding include;

  private ActivityMessageNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar commonToolbar, @NonNull ItemFmTitleGreenBinding icdTitle,
      @NonNull CommonRecyclerLayoutBinding include) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.icdTitle = icdTitle;
    this.include = include;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.common_toolbar;
      Toolbar commonToolbar = rootView.findViewById(R.id.common_toolbar);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.icdTitle;
      // Typed as plain View because only the included layout's root is needed here; its children
      // are bound by the nested binding.
      View icdTitle = rootView.findViewById(R.id.icdTitle);
      if (icdTitle == null) {
        break missingId;
      }
      // Anything the nested bind throws passes straight out of this method, before the include id
      // below is even looked up.
      ItemFmTitleGreenBinding binding_icdTitle = ItemFmTitleGreenBinding.bind(icdTitle);

      id = R.id.include;
      View include = rootView.findViewById(R.id.include);
      if (include == null) {
        break missingId;
      }
      // Same pattern as icdTitle: the include root must exist here, and its inner views are
      // resolved only by CommonRecyclerLayoutBinding.bind.
      CommonRecyclerLayoutBinding binding_include = CommonRecyclerLayoutBinding.bind(include);

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityMessageNewBinding((ConstraintLayout) rootView, commonToolbar,
          binding_icdTitle, binding_include);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
