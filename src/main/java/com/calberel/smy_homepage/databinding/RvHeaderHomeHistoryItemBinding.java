/*
 * Binds rv_header_home_history_item, whose FrameLayout root holds one TextView, tv_select_year.
 * inflate builds the view and passes it to bind, which returns the binding or throws a
 * NullPointerException naming tv_select_year when that view is absent.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

/**
 * Holds only the root and one text view, so bind needs just a single lookup.
 */
public final class RvHeaderHomeHistoryItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvSelectYear;

  private RvHeaderHomeHistoryItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvSelectYear) {
    this.rootView = rootView;
    this.tvSelectYear = tvSelectYear;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvHeaderHomeHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvHeaderHomeHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the FrameLayout root; a given parent
    // supplies layout params only.
    View root = inflater.inflate(R.layout.rv_header_home_history_item, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvHeaderHomeHistoryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view not found.
    int id;
    // With one lookup, the only id that can reach the throw below is tv_select_year.
    missingId: {
      id = R.id.tv_select_year;
      TextView tvSelectYear = rootView.findViewById(id);
      if (tvSelectYear == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws ClassCastException.
      return new RvHeaderHomeHistoryItemBinding((FrameLayout) rootView, tvSelectYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
