/*
 * Binds the activity_scenic_guide layout into typed fields, including a nested binding for a
 * sub-layout. inflate creates the tree and calls bind. bind looks up each child by ID in a fixed
 * order and reuses the root itself as mainLl. It also wraps the rl_content_wrapper view with
 * LayoutTopDragGuideBinding.bind before calling the private constructor. Any view missing from
 * this layout ends in a NullPointerException naming its ID.
 */
package com.calberel.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.calberel.project.R;

public final class ActivityScenicGuideBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout cltHead;

  @NonNull
  public final ConstraintLayout cltTitle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final FrameLayout layoutBack;

  /**
   * Refers to the same object as the private rootView, so mainLl and getRoot() return one and the
   * same instance.
   */
  @NonNull
  public final CoordinatorLayout mainLl;

  /**
   * Holds a binding object rather than a view; the views inside the wrapper are reached through
   * that binding's own members.
   */
  @NonNull
  public final LayoutTopDragGuideBinding rlContentWrapper;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvStatusGuide;

  @NonNull
  public final TextView tvTitle;

  private ActivityScenicGuideBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout cltHead, @NonNull ConstraintLayout cltTitle,
      @NonNull ImageView imgBack, @NonNull AppBarLayout layoutAppbar,
      @NonNull FrameLayout layoutBack, @NonNull CoordinatorLayout mainLl,
      @NonNull LayoutTopDragGuideBinding rlContentWrapper, @NonNull Toolbar toolBar,
      @NonNull TextView tvStatusGuide, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cltHead = cltHead;
    this.cltTitle = cltTitle;
    this.imgBack = imgBack;
    this.layoutAppbar = layoutAppbar;
    this.layoutBack = layoutBack;
    this.mainLl = mainLl;
    this.rlContentWrapper = rlContentWrapper;
    this.toolBar = toolBar;
    this.tvStatusGuide = tvStatusGuide;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScenicGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScenicGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is the layout's own root; when attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_scenic_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScenicGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break from any check leaves that check's ID for
    // the error path after the block.
    missingId: {
      id = R.id.cltHead;
      ConstraintLayout cltHead = rootView.findViewById(id);
      if (cltHead == null) {
        break missingId;
      }

      id = R.id.clt_title;
      ConstraintLayout cltTitle = rootView.findViewById(id);
      if (cltTitle == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_appbar;
      AppBarLayout layoutAppbar = rootView.findViewById(id);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.layout_back;
      FrameLayout layoutBack = rootView.findViewById(id);
      if (layoutBack == null) {
        break missingId;
      }

      // No lookup is made here: the root is cast directly, before the remaining lookups run, so a
      // root that is not a CoordinatorLayout throws ClassCastException before rl_content_wrapper,
      // toolBar or the text views are checked.
      CoordinatorLayout mainLl = (CoordinatorLayout) rootView;

      id = R.id.rl_content_wrapper;
      // Found as a plain View because it is handed to the nested binding instead of being stored
      // directly.
      View rlContentWrapper = rootView.findViewById(id);
      if (rlContentWrapper == null) {
        break missingId;
      }
      // No exception from LayoutTopDragGuideBinding.bind is caught here, so it propagates out of
      // this method rather than through the missing-ID path below.
      LayoutTopDragGuideBinding binding_rlContentWrapper = LayoutTopDragGuideBinding.bind(rlContentWrapper);

      id = R.id.toolBar;
      Toolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_status_guide;
      TextView tvStatusGuide = rootView.findViewById(id);
      if (tvStatusGuide == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time here; mainLl already holds the same instance.
      return new ActivityScenicGuideBinding((CoordinatorLayout) rootView, cltHead, cltTitle,
          imgBack, layoutAppbar, layoutBack, mainLl, binding_rlContentWrapper, toolBar,
          tvStatusGuide, tvTitle);
    }
    // Example: if toolBar were the first missing view, id would hold R.id.toolBar and the message
    // would end with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
