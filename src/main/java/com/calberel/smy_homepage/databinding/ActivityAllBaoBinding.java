/*
 * Binds the activity_all_bao layout to typed fields: the root LinearLayout, a TabLayout, a record
 * TextView and a ViewPager. Both inflate methods inflate the layout and pass its root to bind.
 * bind looks up each required child by ID and fails fast when one is absent.
 */
package com.calberel.smy_homepage.databinding;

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
import com.calberel.smy_homepage.R;

public final class ActivityAllBaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tableLayout;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final ViewPager vp;

  private ActivityAllBaoBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tableLayout,
      @NonNull TextView tvRecord, @NonNull ViewPager vp) {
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

  @NonNull
  public static ActivityAllBaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllBaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand only when asked, so bind always gets the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_all_bao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllBaoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when the block is left early it holds the first ID that
    // was not found.
    missingId: {
      id = R.id.table_layout;
      TabLayout tableLayout = (TabLayout) rootView.findViewById(id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = (TextView) rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = (ViewPager) rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout.
      return new ActivityAllBaoBinding((LinearLayout) rootView, tableLayout, tvRecord, vp);
    }
    // Names the missing view by its resource name, for example table_layout, in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
