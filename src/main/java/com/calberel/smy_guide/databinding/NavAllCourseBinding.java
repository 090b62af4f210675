/*
 * Binds the all-course navigation panel: a LinearLayout root holding two RecyclerViews, two
 * TextViews and a bottom LinearLayout. Every instance comes from bind, called either directly on
 * an existing tree or through inflate. bind checks five IDs in a fixed order before building the
 * binding. The fields are final and non-null, so callers can use them without checks for as long
 * as they keep the binding.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

public final class NavAllCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lltBot;

  @NonNull
  public final RecyclerView navAllClassifyRv;

  @NonNull
  public final TextView navResetTv;

  @NonNull
  public final RecyclerView navSortRv;

  @NonNull
  public final TextView navSureTv;

  /**
   * Takes views already checked by bind and does no lookups itself.
   */
  private NavAllCourseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lltBot,
      @NonNull RecyclerView navAllClassifyRv, @NonNull TextView navResetTv,
      @NonNull RecyclerView navSortRv, @NonNull TextView navSureTv) {
    this.rootView = rootView;
    this.lltBot = lltBot;
    this.navAllClassifyRv = navAllClassifyRv;
    this.navResetTv = navResetTv;
    this.navSortRv = navSortRv;
    this.navSureTv = navSureTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavAllCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root stays detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavAllCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_all_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavAllCourseBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID still in id.
    int id;
    // Lookup order is llt_bot, navAllClassifyRv, navResetTv, navSortRv, navSureTv; when several
    // views are absent, only the first in this order is reported.
    missingId: {
      id = R.id.llt_bot;
      LinearLayout lltBot = rootView.findViewById(id);
      if (lltBot == null) {
        break missingId;
      }

      id = R.id.navAllClassifyRv;
      RecyclerView navAllClassifyRv = rootView.findViewById(id);
      if (navAllClassifyRv == null) {
        break missingId;
      }

      id = R.id.navResetTv;
      TextView navResetTv = rootView.findViewById(id);
      if (navResetTv == null) {
        break missingId;
      }

      id = R.id.navSortRv;
      RecyclerView navSortRv = rootView.findViewById(id);
      if (navSortRv == null) {
        break missingId;
      }

      id = R.id.navSureTv;
      TextView navSureTv = rootView.findViewById(id);
      if (navSureTv == null) {
        break missingId;
      }

      return new NavAllCourseBinding((LinearLayout) rootView, lltBot, navAllClassifyRv, navResetTv,
          navSortRv, navSureTv);
    }
    // For a missing navSortRv, id holds R.id.navSortRv here, and the message ends with that ID's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
