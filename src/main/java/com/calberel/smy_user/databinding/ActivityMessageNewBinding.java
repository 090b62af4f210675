/*
 * Binds the activity_message_new layout: a Toolbar plus two included layouts. Each included layout
 * is wrapped in its own binding class from the basecomponet package rather than exposed as a plain
 * View. inflate builds the tree and passes its root to bind. bind checks three ids in order and
 * throws on the first missing one.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;
import com.bratetra.basecomponet.databinding.CommonRecyclerLayoutBinding;
import com.bratetra.basecomponet.databinding.ItemFmTitleGreenBinding;

public final class ActivityMessageNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar commonToolbar;

  /**
   * Holds the binding made from the view found at R.id.icdTitle; views inside that included layout
   * are reached through this object.
   */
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
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.common_toolbar;
      Toolbar commonToolbar = rootView.findViewById(id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.icdTitle;
      // Fetched as a plain View because it is handed to ItemFmTitleGreenBinding.bind. Only this
      // view's presence is checked here; the views inside it are looked up by that class.
      View icdTitle = rootView.findViewById(id);
      if (icdTitle == null) {
        break missingId;
      }
      ItemFmTitleGreenBinding binding_icdTitle = ItemFmTitleGreenBinding.bind(icdTitle);

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      CommonRecyclerLayoutBinding binding_include = CommonRecyclerLayoutBinding.bind(include);

      // Built only after both nested bindings exist; the root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new ActivityMessageNewBinding((ConstraintLayout) rootView, commonToolbar,
          binding_icdTitle, binding_include);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
