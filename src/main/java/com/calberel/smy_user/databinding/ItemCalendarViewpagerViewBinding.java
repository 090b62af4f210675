/*
 * Wraps the item_calendar_viewpager_view layout, whose root is the RecyclerView itself, exposed as
 * rv. The inflate methods pass the inflated root to bind, which does no id lookups and only casts
 * the root.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ItemCalendarViewpagerViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rv;

  private ItemCalendarViewpagerViewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarViewpagerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarViewpagerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_calendar_viewpager_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarViewpagerViewBinding bind(@NonNull View rootView) {
    // Even with the annotation, a null root is stopped here with an exception naming the argument,
    // before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the root is not a RecyclerView this cast throws ClassCastException.
    RecyclerView rv = (RecyclerView) rootView;

    // rootView and rv are the same object, so getRoot() and rv are interchangeable.
    return new ItemCalendarViewpagerViewBinding((RecyclerView) rootView, rv);
  }
}
