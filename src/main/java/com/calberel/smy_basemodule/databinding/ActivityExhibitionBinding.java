/*
 * Binds the R.layout.activity_exhibition view tree to typed references: inflate builds the tree
 * and hands its root to bind. bind looks up eleven required children by ID and only then calls the
 * private constructor, so an instance exists only when every lookup succeeded. The rl_nothing
 * subtree is passed to NothingBinding.bind and stored as that binding rather than as a raw view. A
 * missing child ends the lookups and raises a NullPointerException naming its resource ID.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.view.widget.xrecyclerview.XRecyclerView;

public final class ActivityExhibitionBinding implements ViewBinding {
  /**
   * Root of the inflated tree, the same view that was passed to bind; it is private and reached
   * through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final LinearLayout llDestination;

  @NonNull
  public final RelativeLayout llTitle;

  /**
   * Holds the binding built from the rl_nothing view, not the view itself, so its children are
   * reached through this object.
   */
  @NonNull
  public final NothingBinding rlNothing;

  @NonNull
  public final XRecyclerView rvExhibitionList;

  @NonNull
  public final RecyclerView rvExhibitonType;

  @NonNull
  public final SwipeRefreshLayout swRefreshlayout;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvSx;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every argument has passed its null check.
   */
  private ActivityExhibitionBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView ivExit,
      @NonNull LinearLayout llDestination, @NonNull RelativeLayout llTitle,
      @NonNull NothingBinding rlNothing, @NonNull XRecyclerView rvExhibitionList,
      @NonNull RecyclerView rvExhibitonType, @NonNull SwipeRefreshLayout swRefreshlayout,
      @NonNull ConstraintLayout topBar, @NonNull TextView tvDestination, @NonNull TextView tvSx,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivExit = ivExit;
    this.llDestination = llDestination;
    this.llTitle = llTitle;
    this.rlNothing = rlNothing;
    this.rvExhibitionList = rvExhibitionList;
    this.rvExhibitonType = rvExhibitonType;
    this.swRefreshlayout = swRefreshlayout;
    this.topBar = topBar;
    this.tvDestination = tvDestination;
    this.tvSx = tvSx;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityExhibitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to LayoutInflater so the parent only supplies layout params, then attaches
   * by hand with addView when asked. Passing attachToParent true with a null parent fails with a
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityExhibitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exhibition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view in a fixed order inside the labeled block, and the first null lookup breaks
   * out with id still holding that view's ID. For example, if only tv_sx is absent, the nine
   * lookups before it succeed, id is R.id.tv_sx, tv_title is never looked up, and the message ends
   * in id/tv_sx.
   */
  @NonNull
  public static ActivityExhibitionBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.iv_exit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.ll_destination;
      LinearLayout llDestination = rootView.findViewById(id);
      if (llDestination == null) {
        break missingId;
      }

      id = R.id.ll_title;
      RelativeLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_nothing;
      // Fetched as a plain View because only its binding is kept; anything NothingBinding.bind
      // throws is not caught here and leaves this method.
      View rlNothing = rootView.findViewById(id);
      if (rlNothing == null) {
        break missingId;
      }
      NothingBinding binding_rlNothing = NothingBinding.bind(rlNothing);

      id = R.id.rv_exhibition_list;
      XRecyclerView rvExhibitionList = rootView.findViewById(id);
      if (rvExhibitionList == null) {
        break missingId;
      }

      id = R.id.rv_exhibiton_type;
      RecyclerView rvExhibitonType = rootView.findViewById(id);
      if (rvExhibitonType == null) {
        break missingId;
      }

      id = R.id.sw_refreshlayout;
      SwipeRefreshLayout swRefreshlayout = rootView.findViewById(id);
      if (swRefreshlayout == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_destination;
      TextView tvDestination = rootView.findViewById(id);
      if (tvDestination == null) {
        break missingId;
      }

      id = R.id.tv_sx;
      TextView tvSx = rootView.findViewById(id);
      if (tvSx == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityExhibitionBinding((CoordinatorLayout) rootView, ivExit, llDestination,
          llTitle, binding_rlNothing, rvExhibitionList, rvExhibitonType, swRefreshlayout, topBar,
          tvDestination, tvSx, tvTitle);
    }
    // Reached only through break; getResourceName turns the numeric ID into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
