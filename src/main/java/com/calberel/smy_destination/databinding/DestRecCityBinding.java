/*
 * Binds the dest_rec_city layout, a ConstraintLayout root with one TextView, to a typed field.
 * inflate builds the tree, and bind looks up tvCity and constructs the binding only when it is
 * found.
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

public final class DestRecCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCity;

  private DestRecCityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestRecCityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, since there is no container
    // to build layout params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestRecCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dest_rec_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestRecCityBinding bind(@NonNull View rootView) {
    // Breaks out to report the missing view.
    int id;
    missingId: {
      id = R.id.tvCity;
      TextView tvCity = (TextView) rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      // The root cast happens only after tvCity is found. If tvCity is missing, the exception
      // names it through getResourceName and no cast is attempted.
      return new DestRecCityBinding((ConstraintLayout) rootView, tvCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
