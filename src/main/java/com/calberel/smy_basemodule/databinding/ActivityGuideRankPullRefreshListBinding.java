/*
 * Binds the R.layout.activity_guide_rank_pull_refresh_list tree to typed references for its
 * ConstraintLayout root and nine required child views. inflate creates the tree and calls bind,
 * which verifies each child by ID in a fixed order before the private constructor stores them. The
 * first child that cannot be found stops the lookups and produces a NullPointerException carrying
 * its resource name.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.classic.common.MultipleStatusView;
import com.calberel.smy_basemodule.R;

public final class ActivityGuideRankPullRefreshListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, the view passed to bind, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llyBack;

  @NonNull
  public final LinearLayout mBaseView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SwipeRefreshLayout mRefreshLayout;

  @NonNull
  public final MultipleStatusView multipleStatus;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after every lookup has returned a non-null view.
   */
  private ActivityGuideRankPullRefreshListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBack, @NonNull ImageView ivBg, @NonNull LinearLayout llyBack,
      @NonNull LinearLayout mBaseView, @NonNull RecyclerView mRecyclerView,
      @NonNull SwipeRefreshLayout mRefreshLayout, @NonNull MultipleStatusView multipleStatus,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.ivBg = ivBg;
    this.llyBack = llyBack;
    this.mBaseView = mBaseView;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.multipleStatus = multipleStatus;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and gets no layout params from a container.
   */
  @NonNull
  public static ActivityGuideRankPullRefreshListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so the parent only supplies layout params, then adds the
   * root itself when asked. attachToParent true with a null parent throws a NullPointerException
   * at addView.
   */
  @NonNull
  public static ActivityGuideRankPullRefreshListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guide_rank_pull_refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the nine views in order and reports only the first one missing. For example, if
   * lly_back and tv_title are both absent, img_back and iv_bg succeed, the third lookup returns
   * null, and the message ends in id/lly_back; tv_title is never checked.
   */
  @NonNull
  public static ActivityGuideRankPullRefreshListBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so that after a break it names the missing view.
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

      id = R.id.lly_back;
      LinearLayout llyBack = rootView.findViewById(id);
      if (llyBack == null) {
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

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; another root type throws ClassCastException
      // here.
      return new ActivityGuideRankPullRefreshListBinding((ConstraintLayout) rootView, imgBack, ivBg,
          llyBack, mBaseView, mRecyclerView, mRefreshLayout, multipleStatus, tvSubTitle, tvTitle);
    }
    // Reached only by break; the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
