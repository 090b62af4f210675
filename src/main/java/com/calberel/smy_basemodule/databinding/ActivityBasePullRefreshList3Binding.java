/*
 * View binding for activity_base_pull_refresh_list3. inflate builds the layout, and bind collects
 * its root and five required children: a LinearLayout, a RecyclerView, a SwipeRefreshLayout, a
 * MultipleStatusView and a toolbar view. The children are looked up one after another. The first
 * one that is absent stops the lookup and throws a NullPointerException naming its resource id.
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

public final class ActivityBasePullRefreshList3Binding implements ViewBinding {
  /**
   * The layout's root, handed out by getRoot.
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
  public final MultipleStatusView multipleStatus;

  @NonNull
  public final View toolbar;

  private ActivityBasePullRefreshList3Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout mBaseView, @NonNull RecyclerView mRecyclerView,
      @NonNull SwipeRefreshLayout mRefreshLayout, @NonNull MultipleStatusView multipleStatus,
      @NonNull View toolbar) {
    this.rootView = rootView;
    this.mBaseView = mBaseView;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.multipleStatus = multipleStatus;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasePullRefreshList3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is created unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasePullRefreshList3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false returns the layout's own root, which bind needs.
    // The root is added to the parent afterwards only when asked, and in that case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_base_pull_refresh_list3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasePullRefreshList3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so after a break it still holds the id that was not found.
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

      // The cast requires the layout's root to be a ConstraintLayout; otherwise it fails with a
      // ClassCastException.
      return new ActivityBasePullRefreshList3Binding((ConstraintLayout) rootView, mBaseView,
          mRecyclerView, mRefreshLayout, multipleStatus, toolbar);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
