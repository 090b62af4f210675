/*
 * Maps the item_vip_record layout to typed references: a ConstraintLayout root and four TextViews
 * for name, pay time, status and valid time. Inflation goes through item_vip_record and then bind,
 * which walks the four ids in order and stops at the first absent one. layoutMain is the root
 * itself, not a looked-up child, so getRoot and layoutMain return the same instance.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class ItemVipRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the root cast in bind; no findViewById call backs this field.
   */
  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvValidTime;

  private ItemVipRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutMain, @NonNull TextView tvName, @NonNull TextView tvPayTime,
      @NonNull TextView tvStatus, @NonNull TextView tvValidTime) {
    this.rootView = rootView;
    this.layoutMain = layoutMain;
    this.tvName = tvName;
    this.tvPayTime = tvPayTime;
    this.tvStatus = tvStatus;
    this.tvValidTime = tvValidTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipRecordBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException at once, even when all four children exist.
    ConstraintLayout layoutMain = (ConstraintLayout) rootView;

    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = (TextView) rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      // Example: with tv_name and tv_pay_time present but tv_status absent, id equals
      // R.id.tv_status at the break and tv_valid_time is never looked up.
      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_valid_time;
      TextView tvValidTime = (TextView) rootView.findViewById(id);
      if (tvValidTime == null) {
        break missingId;
      }

      return new ItemVipRecordBinding((ConstraintLayout) rootView, layoutMain, tvName, tvPayTime,
          tvStatus, tvValidTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
