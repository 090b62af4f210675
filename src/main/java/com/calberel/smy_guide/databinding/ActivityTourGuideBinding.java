/*
 * Wraps the activity_tour_guide layout, whose root is itself a RecyclerView and which has no other
 * bound children. The inflate overloads inflate it and pass the root to bind, which performs no
 * child lookups.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

public final class ActivityTourGuideBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rv;

  private ActivityTourGuideBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTourGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTourGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_tour_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTourGuideBinding bind(@NonNull View rootView) {
    // This check is explicit because no findViewById call would fail first. A null root gets a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rv and the root are the same object, and the cast throws ClassCastException if the root is
    // not a RecyclerView.
    RecyclerView rv = (RecyclerView) rootView;

    return new ActivityTourGuideBinding((RecyclerView) rootView, rv);
  }
}
