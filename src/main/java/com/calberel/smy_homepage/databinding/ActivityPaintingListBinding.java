/*
 * Wraps the activity_painting_list layout and holds typed references to its CoordinatorLayout
 * root, a NoScrollGridView and an XRecyclerView. Both inflate overloads end in bind, which finds
 * each child by id and builds the holder only when both children are found.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;
import com.bratetra.basecomponet.common.view.widget.NoScrollGridView;
import com.bratetra.basecomponet.common.view.widget.xrecyclerview.XRecyclerView;

public final class ActivityPaintingListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NoScrollGridView gvType;

  @NonNull
  public final XRecyclerView rvBaoList;

  private ActivityPaintingListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NoScrollGridView gvType, @NonNull XRecyclerView rvBaoList) {
    this.rootView = rootView;
    this.gvType = gvType;
    this.rvBaoList = rvBaoList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaintingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached, with parent passed only so the root's layout attributes
   * resolve against it. The root is added by hand when attachToParent is true, so parent must then
   * be non-null or addView throws.
   */
  @NonNull
  public static ActivityPaintingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_painting_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so with gv_type and rv_bao_list both absent the message names
   * gv_type. The root is cast to CoordinatorLayout, so a root of another type fails with
   * ClassCastException instead.
   */
  @NonNull
  public static ActivityPaintingListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.gv_type;
      NoScrollGridView gvType = rootView.findViewById(id);
      if (gvType == null) {
        break missingId;
      }

      id = R.id.rv_bao_list;
      XRecyclerView rvBaoList = rootView.findViewById(id);
      if (rvBaoList == null) {
        break missingId;
      }

      return new ActivityPaintingListBinding((CoordinatorLayout) rootView, gvType, rvBaoList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
