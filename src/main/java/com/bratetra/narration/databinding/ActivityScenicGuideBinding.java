/*
 * Holds typed references to the views of the activity_scenic_guide layout, built the same way as
 * ActivityScenicDetailBinding. Both inflate overloads end in bind, which looks up each required id
 * and wraps the included layout under R.id.rl_content_wrapper in a LayoutTopDragGuideBinding. The
 * private constructor therefore only ever receives non-null views. The root must be a
 * CoordinatorLayout and is exposed both through getRoot and as mainLl.
 */
package com.bratetra.narration.databinding;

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
import com.bratetra.narration.R;

/**
 * 导览
 */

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
   * Holds the root itself, not a child; the same object that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout mainLl;

  /**
   * Nested binding for an included layout, so its children are reached through its own fields, not
   * through this class.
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
    // attachToRoot stays false so that the layout's own root, not parent, comes back for bind;
    // parent only supplies layout params. parent must be non-null when attachToParent is true,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_scenic_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first id that has no view and throws a NullPointerException naming it. For
   * example, a layout without R.id.tv_status_guide fails after seven lookups succeeded, and the
   * message names tv_status_guide.
   */
  @NonNull
  public static ActivityScenicGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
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

      // No lookup for mainLl: the root is cast instead, and a root that is not a CoordinatorLayout
      // throws ClassCastException here rather than the missing-view error.
      CoordinatorLayout mainLl = (CoordinatorLayout) rootView;

      id = R.id.rl_content_wrapper;
      View rlContentWrapper = rootView.findViewById(id);
      if (rlContentWrapper == null) {
        break missingId;
      }
      // Any failure inside LayoutTopDragGuideBinding.bind is raised from that call, before the
      // remaining lookups below run.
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

      return new ActivityScenicGuideBinding((CoordinatorLayout) rootView, cltHead, cltTitle,
          imgBack, layoutAppbar, layoutBack, mainLl, binding_rlContentWrapper, toolBar,
          tvStatusGuide, tvTitle);
    }
    // Reached only through a break; id still holds the lookup that failed, so the message names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
