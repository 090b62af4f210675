/*
 * Binds the R.layout.activity_guide_customer_pull_refresh_list tree to typed references for its
 * ConstraintLayout root and twelve required child views. inflate builds the tree and delegates to
 * bind, which checks each child by ID before the private constructor runs, so a returned instance
 * never holds a null field. Lookups stop at the first missing child, and the NullPointerException
 * raised names that child's resource ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.classic.common.MultipleStatusView;
import com.calberel.smy_basemodule.R;

public final class ActivityGuideCustomerPullRefreshListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, the view passed to bind, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout mBaseView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SwipeRefreshLayout mRefreshLayout;

  @NonNull
  public final MultipleStatusView multipleStatus;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAllAdd;

  @NonNull
  public final TextView tvNewAdd;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared only as View, so whatever view class carries view_bar is accepted with no narrower
   * cast.
   */
  @NonNull
  public final View viewBar;

  /**
   * Declared only as View, like viewBar, so any view class under view_line is accepted.
   */
  @NonNull
  public final View viewLine;

  /**
   * Called only from bind, once all twelve lookups have returned non-null views.
   */
  private ActivityGuideCustomerPullRefreshListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBack, @NonNull ImageView ivBg, @NonNull LinearLayout mBaseView,
      @NonNull RecyclerView mRecyclerView, @NonNull SwipeRefreshLayout mRefreshLayout,
      @NonNull MultipleStatusView multipleStatus, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvAllAdd, @NonNull TextView tvNewAdd, @NonNull TextView tvTitle,
      @NonNull View viewBar, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.ivBg = ivBg;
    this.mBaseView = mBaseView;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.multipleStatus = multipleStatus;
    this.rlTitle = rlTitle;
    this.tvAllAdd = tvAllAdd;
    this.tvNewAdd = tvNewAdd;
    this.tvTitle = tvTitle;
    this.viewBar = viewBar;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout params.
   */
  @NonNull
  public static ActivityGuideCustomerPullRefreshListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to LayoutInflater so the parent only supplies layout params, and attaches with
   * addView afterwards when asked. A null parent with attachToParent true throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityGuideCustomerPullRefreshListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guide_customer_pull_refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the twelve IDs in declaration order and breaks out of the labeled block on the first
   * null. For example, if only view_line is absent, eleven lookups succeed, the twelfth returns
   * null, id is left as R.id.view_line, and the message ends in id/view_line.
   */
  @NonNull
  public static ActivityGuideCustomerPullRefreshListBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.mBaseView;
      LinearLayout mBaseView = rootView.findViewById(id);
      if (mBaseView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      SwipeRefreshLayout mRefreshLayout = rootView.findViewById(id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.multipleStatus;
      MultipleStatusView multipleStatus = rootView.findViewById(id);
      if (multipleStatus == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_all_add;
      TextView tvAllAdd = rootView.findViewById(id);
      if (tvAllAdd == null) {
        break missingId;
      }

      id = R.id.tv_new_add;
      TextView tvNewAdd = rootView.findViewById(id);
      if (tvNewAdd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bar;
      View viewBar = rootView.findViewById(id);
      if (viewBar == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException here, after every lookup has passed.
      return new ActivityGuideCustomerPullRefreshListBinding((ConstraintLayout) rootView, imgBack,
          ivBg, mBaseView, mRecyclerView, mRefreshLayout, multipleStatus, rlTitle, tvAllAdd,
          tvNewAdd, tvTitle, viewBar, viewLine);
    }
    // Reached only by break; the numeric ID is turned into its resource name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
