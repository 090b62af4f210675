/*
 * Wraps a layout whose ConstraintLayout root holds one required TextView, tvCity. Both inflate
 * overloads end in bind, which finds the child and builds the instance through the private
 * constructor, so every instance has both references set.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;

public final class DestScemocMuenTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCity;

  private DestScemocMuenTypeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestScemocMuenTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestScemocMuenTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params, then attaches by hand;
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dest_scemoc_muen_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestScemocMuenTypeBinding bind(@NonNull View rootView) {
    int id = R.id.tvCity;
    TextView tvCity = rootView.findViewById(id);
    if (tvCity == null) {
      // getResourceName yields the full package:type/entry name, so the message ends with
      // id/tvCity.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new DestScemocMuenTypeBinding((ConstraintLayout) rootView, tvCity);
  }
}
