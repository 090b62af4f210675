/*
 * Binds the title row layout, whose root is a FrameLayout holding a single title TextView. inflate
 * builds the views and defers to bind, which looks up the text view and returns a holder of final
 * references.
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

public final class AdapterItemGuiderOrderTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final TextView tvTitle;

  private AdapterItemGuiderOrderTitleBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemGuiderOrderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemGuiderOrderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root its layout params, but attaching is left to the
    // next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_guider_order_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemGuiderOrderTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root itself serves as flTitle, so flTitle and getRoot() return the same object and no
      // lookup is needed for it.
      FrameLayout flTitle = (FrameLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterItemGuiderOrderTitleBinding((FrameLayout) rootView, flTitle, tvTitle);
    }
    // id still holds R.id.tv_title here, since that is the only lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
