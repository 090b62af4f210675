/*
 * Binds the activity_scenic_comment layout to its three required views under a LinearLayout root:
 * a RecyclerView, a SwipeRecyclerView and a SwipeRefreshLayout. inflate creates the tree and hands
 * it to bind, which fills the fields or throws a NullPointerException naming the first missing id.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityScenicCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rclType;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityScenicCommentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rclType, @NonNull SwipeRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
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
  public static ActivityScenicCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScenicCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; parent only shapes layout parameters, and
    // addView below needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scenic_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScenicCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // id is set before each lookup so the break leaves it on the missing view. For example, if
    // only R.id.recyclerView is absent, rclType passes and the message ends with id/recyclerView.
    missingId: {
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

      // Reached only when all three views exist; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new ActivityScenicCommentBinding((LinearLayout) rootView, rclType, recyclerView,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
