/*
 * Binds the fragment_bao_recom layout, whose LinearLayout root holds a SwipeRecyclerView and a
 * SwipeRefreshLayout, to typed fields. The inflate overloads produce the root and delegate to
 * bind. bind checks the two children in order and constructs the binding only when both exist;
 * otherwise it throws naming the first missing one. The root is stored twice, as rootView and as
 * lltParent.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentBaoRecomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lltParent;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentBaoRecomBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lltParent,
      @NonNull SwipeRecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.lltParent = lltParent;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaoRecomBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaoRecomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a given parent only shapes the layout params. The addView call then
    // attaches the view when requested, which fails if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_bao_recom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaoRecomBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Cast before any id is set. This is fine because every break below happens after an id
      // assignment. A root that is not a LinearLayout throws ClassCastException before any lookup.
      LinearLayout lltParent = (LinearLayout) rootView;

      // Both children are required. If recyclerView is absent, swipeRefreshLayout is never checked
      // and R.id.recyclerView is reported.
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

      return new FragmentBaoRecomBinding((LinearLayout) rootView, lltParent, recyclerView,
          swipeRefreshLayout);
    }
    // Builds the message from the resource name of the failed id, e.g. the name for
    // swipeRefreshLayout when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
