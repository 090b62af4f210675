/*
 * Wraps item_comment_list_real_content, whose whole layout is a single SwipeRecyclerView, so there
 * are no children to look up. bind only checks for a null root and casts it, so recyclerView and
 * getRoot return the same object.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ItemCommentListRealContentBinding implements ViewBinding {
  @NonNull
  private final SwipeRecyclerView rootView;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  private ItemCommentListRealContentBinding(@NonNull SwipeRecyclerView rootView,
      @NonNull SwipeRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public SwipeRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentListRealContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentListRealContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comment_list_real_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentListRealContentBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check a null argument would yield a binding
    // whose fields are both null. The check makes it fail at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    SwipeRecyclerView recyclerView = (SwipeRecyclerView) rootView;

    return new ItemCommentListRealContentBinding((SwipeRecyclerView) rootView, recyclerView);
  }
}
