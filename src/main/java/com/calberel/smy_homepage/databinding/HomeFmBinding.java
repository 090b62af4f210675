/*
 * Binds the screen whose ConstraintLayout root holds a SwipeRecyclerView and a SmartRefreshLayout.
 * inflate creates the layout and passes its root to bind, which looks up recyclerView first and
 * refreshLayout second. The first absent ID ends binding with an exception that names it, so
 * callers get either both views or no binding at all.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class HomeFmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private HomeFmBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-based layout params.
    // addView then attaches it only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.home_fm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFmBinding bind(@NonNull View rootView) {
    int id;
    // id follows each lookup. If recyclerView is present but refreshLayout is not, the message
    // names refreshLayout; if both are absent, it names recyclerView.
    missingId: {
      id = R.id.recyclerView;
      // The cast requires the view with this ID to be a SwipeRecyclerView. A plain RecyclerView
      // under the same ID would pass the null check but throw ClassCastException here.
      SwipeRecyclerView recyclerView = (SwipeRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new HomeFmBinding((ConstraintLayout) rootView, recyclerView, refreshLayout);
    }
    // The resource name comes from the root's Resources and turns the int ID into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
