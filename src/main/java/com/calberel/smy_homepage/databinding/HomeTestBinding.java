/*
 * Wraps a ConstraintLayout-rooted view tree from R.layout.home_test and exposes its single
 * required TextView, tvtext. inflate creates the tree and calls bind, which either returns the
 * binding or throws a NullPointerException naming the id it failed to find.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class HomeTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvtext;

  private HomeTestBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvtext) {
    this.rootView = rootView;
    this.tvtext = tvtext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off here so the root can be added explicitly below; calling with attachToParent
    // true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvtext;
      TextView tvtext = (TextView) rootView.findViewById(id);
      if (tvtext == null) {
        break missingId;
      }

      // The root is cast only after tvtext is found, so a root that is not a ConstraintLayout
      // fails with ClassCastException rather than the missing-id message.
      return new HomeTestBinding((ConstraintLayout) rootView, tvtext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
