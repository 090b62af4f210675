/*
 * Binds the common_recycler_layout resource, whose root is a SwipeRefreshRecyclerViewComponent, to
 * typed references for a RecyclerView and a SwipeRefreshLayout. The root is also exposed as
 * srrvComponent. Every inflate overload ends in bind, and bind can also take a tree the caller
 * inflated. bind resolves the list first and then the refresh layout. It throws with the resource
 * name of the first one missing.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.view.SwipeRefreshRecyclerViewComponent;

public final class CommonRecyclerLayoutBinding implements ViewBinding {
  /**
   * Shares its object with srrvComponent, because both are the cast root view.
   */
  @NonNull
  private final SwipeRefreshRecyclerViewComponent rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout refreshlayout;

  @NonNull
  public final SwipeRefreshRecyclerViewComponent srrvComponent;

  private CommonRecyclerLayoutBinding(@NonNull SwipeRefreshRecyclerViewComponent rootView,
      @NonNull RecyclerView recyclerview, @NonNull SwipeRefreshLayout refreshlayout,
      @NonNull SwipeRefreshRecyclerViewComponent srrvComponent) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.refreshlayout = refreshlayout;
    this.srrvComponent = srrvComponent;
  }

  @Override
  @NonNull
  public SwipeRefreshRecyclerViewComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated component stays detached, and its root layout attributes are
    // not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to build LayoutParams. Attaching is done explicitly
    // next and requires a non-null parent.
    View root = inflater.inflate(R.layout.common_recycler_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRecyclerLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID for the error message.
    int id;
    // When both children are absent, the break happens at recyclerview, so only its ID appears in
    // the message.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshlayout;
      SwipeRefreshLayout refreshlayout = rootView.findViewById(id);
      if (refreshlayout == null) {
        break missingId;
      }

      // The root itself is the component, so no lookup is done. A root of another type throws
      // ClassCastException here.
      SwipeRefreshRecyclerViewComponent srrvComponent = (SwipeRefreshRecyclerViewComponent) rootView;

      return new CommonRecyclerLayoutBinding((SwipeRefreshRecyclerViewComponent) rootView,
          recyclerview, refreshlayout, srrvComponent);
    }
    // getResourceName converts the failing numeric ID into package:type/name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
