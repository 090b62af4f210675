/*
 * Binds one download-list item: a LinearLayout root holding a checkbox, two inner LinearLayouts, a
 * ProgressBar, three text views and a divider view. bind must find all eight children before the
 * private constructor runs, so an instance never has a null field. Any absent child ends binding
 * with a NullPointerException naming its resource. Both inflate overloads inflate the same layout
 * and then pass it to bind.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ActivityMyDownloadItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final LinearLayout llToolsWrapper;

  @NonNull
  public final LinearLayout llWrap;

  @NonNull
  public final ProgressBar pbDonwload;

  @NonNull
  public final TextView tvDownloadStatus;

  @NonNull
  public final TextView tvScenicName;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View vBottomLine;

  /**
   * The fields are final, so an instance stays tied to the single view tree that was passed to
   * bind.
   */
  private ActivityMyDownloadItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull LinearLayout llToolsWrapper, @NonNull LinearLayout llWrap,
      @NonNull ProgressBar pbDonwload, @NonNull TextView tvDownloadStatus,
      @NonNull TextView tvScenicName, @NonNull TextView tvTips, @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.llToolsWrapper = llToolsWrapper;
    this.llWrap = llWrap;
    this.pbDonwload = pbDonwload;
    this.tvDownloadStatus = tvDownloadStatus;
    this.tvScenicName = tvScenicName;
    this.tvTips = tvTips;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDownloadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params for the item root,
    // and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDownloadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the root get layout params from parent
    // without being added to it. Attaching happens only through addView below, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_my_download_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDownloadItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is updated before each one so the failure message can
    // name the first view that is missing.
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = (CheckBox) rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.ll_tools_wrapper;
      LinearLayout llToolsWrapper = (LinearLayout) rootView.findViewById(id);
      if (llToolsWrapper == null) {
        break missingId;
      }

      id = R.id.ll_wrap;
      LinearLayout llWrap = (LinearLayout) rootView.findViewById(id);
      if (llWrap == null) {
        break missingId;
      }

      id = R.id.pb_donwload;
      ProgressBar pbDonwload = (ProgressBar) rootView.findViewById(id);
      if (pbDonwload == null) {
        break missingId;
      }

      id = R.id.tv_download_status;
      TextView tvDownloadStatus = (TextView) rootView.findViewById(id);
      if (tvDownloadStatus == null) {
        break missingId;
      }

      id = R.id.tv_scenic_name;
      TextView tvScenicName = (TextView) rootView.findViewById(id);
      if (tvScenicName == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      // There is no cast here because the field is a plain View, so a view of any type with this
      // ID is accepted.
      View vBottomLine = rootView.findViewById(id);
      if (vBottomLine == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout. Any other root type fails with a
      // ClassCastException instead of the missing-view error.
      return new ActivityMyDownloadItemBinding((LinearLayout) rootView, cbSelect, llToolsWrapper,
          llWrap, pbDonwload, tvDownloadStatus, tvScenicName, tvTips, vBottomLine);
    }
    // For example, if only tv_tips is absent, id still holds R.id.tv_tips at the break, and the
    // exception message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
