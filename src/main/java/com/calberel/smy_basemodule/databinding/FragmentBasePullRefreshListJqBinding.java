/*
 * Mirrors the plain pull-refresh list binding field for field, but inflates
 * fragment_base_pull_refresh_list_jq instead. Its ConstraintLayout root serves both as getRoot and
 * as clBaseBg, and bind finds the LinearLayout, RecyclerView, SwipeRefreshLayout and
 * MultipleStatusView beneath it by id. The first lookup that returns null stops bind and throws a
 * NullPointerException carrying that view's resource name. A binding therefore never holds a null
 * field.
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

public final class FragmentBasePullRefreshListJqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBaseBg;

  @NonNull
  public final LinearLayout mBaseView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SwipeRefreshLayout mRefreshLayout;

  @NonNull
  public final MultipleStatusView multipleStatus;

  private FragmentBasePullRefreshListJqBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBaseBg, @NonNull LinearLayout mBaseView,
      @NonNull RecyclerView mRecyclerView, @NonNull SwipeRefreshLayout mRefreshLayout,
      @NonNull MultipleStatusView multipleStatus) {
    this.rootView = rootView;
    this.clBaseBg = clBaseBg;
    this.mBaseView = mBaseView;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.multipleStatus = multipleStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasePullRefreshListJqBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasePullRefreshListJqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from the non-jq binding; the ids looked up in bind are the
    // same four.
    View root = inflater.inflate(R.layout.fragment_base_pull_refresh_list_jq, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasePullRefreshListJqBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // Casting the root happens first, so a wrong root type surfaces as ClassCastException before
      // any child is searched.
      ConstraintLayout clBaseBg = (ConstraintLayout) rootView;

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

      // clBaseBg and the root argument are the same view, cast twice to ConstraintLayout.
      return new FragmentBasePullRefreshListJqBinding((ConstraintLayout) rootView, clBaseBg,
          mBaseView, mRecyclerView, mRefreshLayout, multipleStatus);
    }
    // id holds the value set just before the failed findViewById, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
