/*
 * Builds typed references to the fragment_download_scenic layout: a root LinearLayout and ten
 * views found below it by id. Either inflate overload inflates the layout and calls bind on the
 * result. bind looks up each view once in a fixed order and throws on the first one missing. When
 * all ten are found, it builds the instance through the private constructor. Callers then use the
 * public final fields and getRoot instead of searching the tree again.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class FragmentDownloadScenicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under cb_check_all must be a CheckBox or a subclass, otherwise assigning it in bind
   * throws a ClassCastException.
   */
  @NonNull
  public final CheckBox cbCheckAll;

  @NonNull
  public final LinearLayout llCheckAllWrapper;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llDownload;

  /**
   * The view under lv_download_list must be a ListView or a subclass for the same reason.
   */
  @NonNull
  public final ListView lvDownloadList;

  @NonNull
  public final TextView tvCountLoaded;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvPatchDelete;

  @NonNull
  public final TextView tvPatchDownload;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is ever null.
   */
  private FragmentDownloadScenicBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbCheckAll, @NonNull LinearLayout llCheckAllWrapper,
      @NonNull LinearLayout llDelete, @NonNull LinearLayout llDownload,
      @NonNull ListView lvDownloadList, @NonNull TextView tvCountLoaded,
      @NonNull TextView tvDelete, @NonNull TextView tvDownload, @NonNull TextView tvPatchDelete,
      @NonNull TextView tvPatchDownload) {
    this.rootView = rootView;
    this.cbCheckAll = cbCheckAll;
    this.llCheckAllWrapper = llCheckAllWrapper;
    this.llDelete = llDelete;
    this.llDownload = llDownload;
    this.lvDownloadList = lvDownloadList;
    this.tvCountLoaded = tvCountLoaded;
    this.tvDelete = tvDelete;
    this.tvDownload = tvDownload;
    this.tvPatchDelete = tvPatchDelete;
    this.tvPatchDownload = tvPatchDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadScenicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadScenicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout params at this point, and adding it to the
    // parent is the next step.
    View root = inflater.inflate(R.layout.fragment_download_scenic, parent, false);
    // Setting attachToParent to true with a null parent throws, because addView is then called on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadScenicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if cb_check_all through lv_download_list are present but tv_count_loaded is
    // not, id equals R.id.tv_count_loaded on exit and tv_delete onward are never searched.
    missingId: {
      id = R.id.cb_check_all;
      CheckBox cbCheckAll = rootView.findViewById(id);
      if (cbCheckAll == null) {
        break missingId;
      }

      id = R.id.ll_check_all_wrapper;
      LinearLayout llCheckAllWrapper = rootView.findViewById(id);
      if (llCheckAllWrapper == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout llDownload = rootView.findViewById(id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.lv_download_list;
      ListView lvDownloadList = rootView.findViewById(id);
      if (lvDownloadList == null) {
        break missingId;
      }

      id = R.id.tv_count_loaded;
      TextView tvCountLoaded = rootView.findViewById(id);
      if (tvCountLoaded == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_patch_delete;
      TextView tvPatchDelete = rootView.findViewById(id);
      if (tvPatchDelete == null) {
        break missingId;
      }

      id = R.id.tv_patch_download;
      TextView tvPatchDownload = rootView.findViewById(id);
      if (tvPatchDownload == null) {
        break missingId;
      }

      // Runs only when all ten lookups succeed. A root that is not a LinearLayout fails at this
      // cast with a ClassCastException instead of the missing-view error.
      return new FragmentDownloadScenicBinding((LinearLayout) rootView, cbCheckAll, llCheckAllWrapper,
          llDelete, llDownload, lvDownloadList, tvCountLoaded, tvDelete, tvDownload, tvPatchDelete,
          tvPatchDownload);
    }
    // The numeric id is turned into its package:type/entry resource name, so the thrown message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
