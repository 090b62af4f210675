/*
 * Binds the dest_home_must_travel layout to typed fields: a ConstraintLayout root holding a
 * TabLayout, a title TextView and a ViewPager. inflate creates the tree, optionally attaching it
 * to a parent, and hands the root to bind. bind resolves each child in a fixed order and throws
 * NullPointerException naming the first ID it cannot find.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.calberel.smy_destination.R;

public final class DestHomeMustTravelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cltParent;

  @NonNull
  public final TabLayout tableLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewpager;

  private DestHomeMustTravelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cltParent, @NonNull TabLayout tableLayout,
      @NonNull TextView tvTitle, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.tableLayout = tableLayout;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestHomeMustTravelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root stays detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestHomeMustTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dest_home_must_travel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestHomeMustTravelBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing view.
    int id;
    missingId: {
      // The root serves as cltParent without a lookup, so this cast cannot fail on a missing ID,
      // only on a root that is not a ConstraintLayout.
      ConstraintLayout cltParent = (ConstraintLayout) rootView;

      // id is set before each lookup so that, on break, it still holds the failing ID. For
      // example, if table_layout exists but tvTitle does not, the second break fires and the
      // message carries tvTitle's resource name, not viewpager's even if that is also absent.
      id = R.id.table_layout;
      TabLayout tableLayout = (TabLayout) rootView.findViewById(id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = (ViewPager) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new DestHomeMustTravelBinding((ConstraintLayout) rootView, cltParent, tableLayout,
          tvTitle, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
