/*
 * Wraps an inflated activity_two_level_download layout and keeps direct references to its
 * TabLayout and NoScrollViewPager, so callers avoid repeated findViewById calls. Both inflate
 * overloads end in bind. Because the constructor is private, bind is the only way to get an
 * instance.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.calberel.smy_user.R;
import com.bratetra.basecomponet.common.view.base.NoScrollViewPager;

public final class ActivityTwoLevelDownloadBinding implements ViewBinding {
  /**
   * This is the layout's top-level view, returned by getRoot. Since bind casts the view it
   * receives to LinearLayout, a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tableLayout;

  @NonNull
  public final NoScrollViewPager vp;

  private ActivityTwoLevelDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tableLayout, @NonNull NoScrollViewPager vp) {
    this.rootView = rootView;
    this.tableLayout = tableLayout;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTwoLevelDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTwoLevelDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching inside inflate would make it return the parent instead of the layout root. So
    // false is passed here, and attaching is done separately below so that bind receives the root
    // itself.
    View root = inflater.inflate(R.layout.activity_two_level_download, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTwoLevelDownloadBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.table_layout;
      TabLayout tableLayout = rootView.findViewById(id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.vp;
      NoScrollViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      return new ActivityTwoLevelDownloadBinding((LinearLayout) rootView, tableLayout, vp);
    }
    // This point is reached only through a break, so id holds the ID whose lookup returned null.
    // getResourceName turns it into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
