/*
 * Binds the fragment_bao_all layout to typed fields: a search EditText, an ImageView, a
 * SwipeRecyclerView, a SwipeRefreshLayout, a TextView and the LinearLayout root. inflate inflates
 * the layout, optionally adds it to a parent and passes the root to bind. bind resolves the
 * children in field order, jumping out of its labelled block at the first one not found. The
 * exception message then names that id, so at most one missing view is reported per call.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentBaoAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private FragmentBaoAllBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivExit, @NonNull LinearLayout lltParent,
      @NonNull SwipeRecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvQx) {
    this.rootView = rootView;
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
  public static FragmentBaoAllBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaoAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params during inflation. The explicit addView does
    // the attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bao_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaoAllBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Each lookup first stores its id in the shared variable. After a break, the id reported is
      // the one that failed, e.g. R.id.etSearch if the search field is absent.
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

      // lltParent is the root itself, cast rather than found by id, so it cannot trigger the
      // missing-view path. It and getRoot return the same object, and a non-LinearLayout root
      // throws ClassCastException here.
      LinearLayout lltParent = (LinearLayout) rootView;

      // findViewById also matches the root itself, but here it searches for the list among the
      // root's descendants.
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

      // Last required lookup; passing it means all five children were found.
      id = R.id.tvQx;
      TextView tvQx = rootView.findViewById(id);
      if (tvQx == null) {
        break missingId;
      }

      return new FragmentBaoAllBinding((LinearLayout) rootView, etSearch, ivExit, lltParent,
          recyclerView, swipeRefreshLayout, tvQx);
    }
    // Only reached by a break, so id always holds the id that was not found. getResourceName
    // converts it to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
