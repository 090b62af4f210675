/*
 * Binds the dest_scenic_type_two layout, a LinearLayout root with one required TextView, tvName.
 * inflate creates the tree and hands it to bind, which throws a NullPointerException naming
 * R.id.tvName when that child is absent.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;

public final class DestScenicTypeTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind stores the root here, so it is the same object as rootView and
   * getRoot().
   */
  @NonNull
  public final LinearLayout lltParent;

  @NonNull
  public final TextView tvName;

  private DestScenicTypeTwoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lltParent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.lltParent = lltParent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestScenicTypeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestScenicTypeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dest_scenic_type_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestScenicTypeTwoBinding bind(@NonNull View rootView) {
    // The cast runs before the tvName check, so a root of another type throws ClassCastException
    // before any missing-view error.
    LinearLayout lltParent = (LinearLayout) rootView;

    int id = R.id.tvName;
    TextView tvName = rootView.findViewById(id);
    if (tvName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is passed twice, filling both rootView and lltParent.
    return new DestScenicTypeTwoBinding(lltParent, lltParent, tvName);
  }
}
