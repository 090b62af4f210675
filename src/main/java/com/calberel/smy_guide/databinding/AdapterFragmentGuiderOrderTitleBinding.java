/*
 * Binds the adapter_fragment_guider_order_title layout, whose FrameLayout root doubles as clBg,
 * and holds it together with its tv_order_title TextView. The inflate overloads inflate the layout
 * and pass the root to bind. bind checks for that one child by id and throws a
 * NullPointerException naming it when it is absent.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

public final class AdapterFragmentGuiderOrderTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout clBg;

  @NonNull
  public final TextView tvOrderTitle;

  private AdapterFragmentGuiderOrderTitleBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout clBg, @NonNull TextView tvOrderTitle) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.tvOrderTitle = tvOrderTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFragmentGuiderOrderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFragmentGuiderOrderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_fragment_guider_order_title, parent, false);
    // With attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFragmentGuiderOrderTitleBinding bind(@NonNull View rootView) {
    // clBg is not looked up by id: it is the root view itself, so clBg and getRoot() return the
    // same object, and this cast fails if the root is not a FrameLayout.
    FrameLayout cl_bg = (FrameLayout) rootView;

    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_order_title;
      TextView tvOrderTitle = rootView.findViewById(id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      return new AdapterFragmentGuiderOrderTitleBinding((FrameLayout) rootView, cl_bg,
          tvOrderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
