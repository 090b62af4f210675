/*
 * Binds picker_home_card_history_layout, a LinearLayout root holding two buttons, a title, an
 * icon, a RelativeLayout, a timepicker LinearLayout and six WheelView fields: year, month, day,
 * hour, min and second. inflate produces the root and passes it to bind. bind fetches all twelve
 * ids in a fixed order and throws a NullPointerException naming the first one missing. The binding
 * only exposes the views, so filling the wheels and handling the buttons fall to the code that
 * holds it.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.calberel.smy_homepage.R;

public final class PickerHomeCardHistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  /**
   * The WheelView fields come from the com.contrarywind library; this class only stores references
   * and configures nothing on them.
   */
  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final RelativeLayout rvTopbar;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView year;

  /**
   * Private, so only bind creates instances, and only once every view has been found.
   */
  private PickerHomeCardHistoryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSubmit, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull ImageView ivDown, @NonNull WheelView min,
      @NonNull WheelView month, @NonNull RelativeLayout rvTopbar, @NonNull WheelView second,
      @NonNull LinearLayout timepicker, @NonNull TextView tvTitle, @NonNull WheelView year) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.day = day;
    this.hour = hour;
    this.ivDown = ivDown;
    this.min = min;
    this.month = month;
    this.rvTopbar = rvTopbar;
    this.second = second;
    this.timepicker = timepicker;
    this.tvTitle = tvTitle;
    this.year = year;
  }

  /**
   * Returns the root as a LinearLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerHomeCardHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerHomeCardHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attaching is off; a non-null parent contributes layout
    // params only.
    View root = inflater.inflate(R.layout.picker_home_card_history_layout, parent, false);
    // Calling with attachToParent true and a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast at the end requires rootView itself to be a LinearLayout; the lookups search it and
   * its descendants.
   */
  @NonNull
  public static PickerHomeCardHistoryLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view not found.
    int id;
    // Lookups run in field-name order, not in time-unit order, so year is checked last. If min is
    // missing, the five lookups before it succeed and id is left as R.id.min for the message.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.day;
      WheelView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = rootView.findViewById(id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = rootView.findViewById(id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = rootView.findViewById(id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.rv_topbar;
      RelativeLayout rvTopbar = rootView.findViewById(id);
      if (rvTopbar == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = rootView.findViewById(id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // Reached only once all twelve lookups have succeeded; a non-LinearLayout root throws
      // ClassCastException here.
      return new PickerHomeCardHistoryLayoutBinding((LinearLayout) rootView, btnCancel, btnSubmit,
          day, hour, ivDown, min, month, rvTopbar, second, timepicker, tvTitle, year);
    }
    // Builds the message from the failing id's full resource name, such as one ending in id/min;
    // an unnamed id throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
