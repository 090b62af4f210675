/*
 * Wraps the dest_must_travel_zl layout, whose binding has no child views. Its ConstraintLayout
 * root is exposed both through getRoot and as cltParent. inflate builds the tree and bind only
 * casts it, so no ID lookup can fail.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;

public final class DestMustTravelZlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cltParent;

  private DestMustTravelZlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cltParent) {
    this.rootView = rootView;
    this.cltParent = cltParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestMustTravelZlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestMustTravelZlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dest_must_travel_zl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestMustTravelZlBinding bind(@NonNull View rootView) {
    // There is no findViewById call to dereference a null root, so this explicit check is what
    // throws NullPointerException, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout cltParent = (ConstraintLayout) rootView;

    return new DestMustTravelZlBinding((ConstraintLayout) rootView, cltParent);
  }
}
