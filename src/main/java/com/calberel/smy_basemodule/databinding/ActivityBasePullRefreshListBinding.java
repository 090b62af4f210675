/*
 * View binding for activity_base_pull_refresh_list. It holds the root ConstraintLayout and six
 * required children: a LinearLayout, a RecyclerView, a SwipeRefreshLayout, a NoScrollViewPager, a
 * MultipleStatusView and a toolbar view. inflate creates the view tree and passes it to bind. bind
 * looks the children up in a fixed order and returns a filled binding only when all six are
 * present. Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.classic.common.MultipleStatusView;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.view.base.NoScrollViewPager;

public final class ActivityBasePullRefreshListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout mBaseView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SwipeRefreshLayout mRefreshLayout;

  @NonNull
  public final NoScrollViewPager mViewPager;

  @NonNull
  public final MultipleStatusView multipleStatus;

  @NonNull
  public final View toolbar;

  private ActivityBasePullRefreshListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout mBaseView, @NonNull RecyclerView mRecyclerView,
      @NonNull SwipeRefreshLayout mRefreshLayout, @NonNull NoScrollViewPager mViewPager,
      @NonNull MultipleStatusView multipleStatus, @NonNull View toolbar) {
    this.rootView = rootView;
    this.mBaseView = mBaseView;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.mViewPager = mViewPager;
    this.multipleStatus = multipleStatus;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasePullRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasePullRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here, so root stays the layout's own top view.
    // When attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_base_pull_refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasePullRefreshListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes id before calling findViewById, so when a lookup returns null the break
    // leaves that id available for the error below.
    missingId: {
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

      // This child is the NoScrollViewPager, which the list3 layout's binding does not include.
      id = R.id.mViewPager;
      NoScrollViewPager mViewPager = rootView.findViewById(id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.multipleStatus;
      MultipleStatusView multipleStatus = rootView.findViewById(id);
      if (multipleStatus == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast assumes the layout's root element is
      // a ConstraintLayout.
      return new ActivityBasePullRefreshListBinding((ConstraintLayout) rootView, mBaseView,
          mRecyclerView, mRefreshLayout, mViewPager, multipleStatus, toolbar);
    }
    // The message names the id that failed, for example the full resource name of mViewPager if
    // only that view were absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
