/*
 * Binds the home_head_menu layout, whose root is a FrameLayout holding a RecyclerView: inflate
 * builds the tree and bind keeps typed references to both. The root is stored twice, as rootView
 * for getRoot and as cltParent.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class HomeHeadMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout cltParent;

  @NonNull
  public final RecyclerView recType;

  private HomeHeadMenuBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout cltParent,
      @NonNull RecyclerView recType) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.recType = recType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params, and attaching happens via addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.home_head_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadMenuBinding bind(@NonNull View rootView) {
    // The cast fails with ClassCastException if the root isn't a FrameLayout.
    FrameLayout cltParent = (FrameLayout) rootView;

    int id;
    // rec_type is the only required child. If it is absent, id still holds R.id.rec_type and its
    // resource name goes into the exception.
    missingId: {
      id = R.id.rec_type;
      RecyclerView recType = rootView.findViewById(id);
      if (recType == null) {
        break missingId;
      }

      return new HomeHeadMenuBinding((FrameLayout) rootView, cltParent, recType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
