/*
 * Holds typed references to the views of the activity_bao_list layout, whose LinearLayout root is
 * exposed both through getRoot and as lltParent. inflate builds the tree from the layout and
 * passes its root to bind. bind finds each required view by ID and stops with a
 * NullPointerException naming the first one absent. Only when all are found does it call the
 * private constructor.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityBaoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final LinearLayout lltParent;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvQx;

  private ActivityBaoListBinding(@NonNull LinearLayout rootView, @NonNull Toolbar commonToolbar,
      @NonNull EditText etSearch, @NonNull ImageView ivExit, @NonNull LinearLayout lltParent,
      @NonNull SwipeRecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvQx) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.etSearch = etSearch;
    this.ivExit = ivExit;
    this.lltParent = lltParent;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvQx = tvQx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the layout's own root is returned. Attaching, when
    // asked for, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bao_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaoListBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the exception after the block can name it.
    int id;
    missingId: {
      id = R.id.common_toolbar;
      Toolbar commonToolbar = rootView.findViewById(id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      // The root itself, cast rather than looked up. A root that is not a LinearLayout throws
      // ClassCastException here, after the first three lookups have already succeeded.
      LinearLayout lltParent = (LinearLayout) rootView;

      id = R.id.recyclerView;
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvQx;
      TextView tvQx = rootView.findViewById(id);
      if (tvQx == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view.
      return new ActivityBaoListBinding((LinearLayout) rootView, commonToolbar, etSearch, ivExit,
          lltParent, recyclerView, swipeRefreshLayout, tvQx);
    }
    // Reached only through a break; id is then the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
