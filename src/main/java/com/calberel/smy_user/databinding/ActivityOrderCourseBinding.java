/*
 * Wraps the views of the activity_order_course layout in typed fields. inflate turns the layout
 * resource into a view tree and hands it to bind, which resolves the tab strip, the record text
 * and the pager by ID and stores them with the root. A caller that already has the tree can call
 * bind directly. Lookups happen once, so the fields keep pointing at the same view objects for the
 * binding's lifetime.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.calberel.smy_user.R;

public final class ActivityOrderCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tableLayout;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final ViewPager vp;

  private ActivityOrderCourseBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tableLayout, @NonNull TextView tvRecord, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.tableLayout = tableLayout;
    this.tvRecord = tvRecord;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is returned
   * detached for the caller to place.
   */
  @NonNull
  public static ActivityOrderCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand below. This way the
    // parent, when given, still supplies layout params, while bind receives the layout's own root
    // rather than the parent. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderCourseBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.table_layout;
      TabLayout tableLayout = rootView.findViewById(id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityOrderCourseBinding((LinearLayout) rootView, tableLayout, tvRecord, vp);
    }
    // Reached only through a break, while id still holds the ID that failed. For example, a
    // missing tvRecord yields a message ending in :id/tvRecord.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
