/*
 * Gives typed access to the four required child views of the activity_collection layout and to its
 * LinearLayout root. inflate builds the view tree and passes it to bind, or callers can call bind
 * on an existing tree. bind checks the views in declaration order and either returns a fully
 * populated instance or throws, naming the first missing id.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout commentTipsFl;

  @NonNull
  public final RecyclerView rclType;

  /**
   * recyclerView is a SwipeRecyclerView and rclType is a plain RecyclerView. Each lookup result is
   * assigned to its field's declared type, so if the layout swaps their classes, bind throws
   * ClassCastException.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout commentTipsFl, @NonNull RecyclerView rclType,
      @NonNull SwipeRecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.commentTipsFl = commentTipsFl;
    this.rclType = rclType;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment off lets the root take layout params from parent, while the
    // inflater still returns the new root instead of parent.
    View root = inflater.inflate(R.layout.activity_collection, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.commentTipsFl;
      FrameLayout commentTipsFl = rootView.findViewById(id);
      if (commentTipsFl == null) {
        break missingId;
      }

      id = R.id.rclType;
      RecyclerView rclType = rootView.findViewById(id);
      if (rclType == null) {
        break missingId;
      }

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

      // rootView must itself be a LinearLayout because it is cast. A root of another class throws
      // ClassCastException after all four lookups pass.
      return new ActivityCollectionBinding((LinearLayout) rootView, commentTipsFl, rclType,
          recyclerView, swipeRefreshLayout);
    }
    // Example: if only swipeRefreshLayout is absent, the first three lookups pass, id holds
    // R.id.swipeRefreshLayout, and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
