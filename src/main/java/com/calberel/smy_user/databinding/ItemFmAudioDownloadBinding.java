/*
 * Collects the CheckBox, the nested RelativeLayout and the four TextViews of the
 * item_fm_audio_download layout under its RelativeLayout root. inflate creates the tree and
 * delegates to bind. bind resolves each child by id and either returns a fully populated instance
 * or throws naming the first id it could not find.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ItemFmAudioDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final RelativeLayout llOther;

  @NonNull
  public final TextView tvAudioSize;

  @NonNull
  public final TextView tvDownloadStatus;

  @NonNull
  public final TextView tvProcess;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private constructor: the only path to an instance is bind, after all six children are found.
   */
  private ItemFmAudioDownloadBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull RelativeLayout llOther, @NonNull TextView tvAudioSize,
      @NonNull TextView tvDownloadStatus, @NonNull TextView tvProcess,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.llOther = llOther;
    this.tvAudioSize = tvAudioSize;
    this.tvDownloadStatus = tvDownloadStatus;
    this.tvProcess = tvProcess;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFmAudioDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; getRoot must be added to a container before it can be
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFmAudioDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so root stays the layout's own RelativeLayout. With
    // attachToParent true, a null parent makes the addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.item_fm_audio_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFmAudioDownloadBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps the id that was not found.
    int id;
    // Checks cb_select first and tv_title last. id is overwritten before each lookup, so on break
    // it holds exactly the id that came back null.
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.ll_other;
      RelativeLayout llOther = rootView.findViewById(id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.tv_audio_size;
      TextView tvAudioSize = rootView.findViewById(id);
      if (tvAudioSize == null) {
        break missingId;
      }

      id = R.id.tv_download_status;
      TextView tvDownloadStatus = rootView.findViewById(id);
      if (tvDownloadStatus == null) {
        break missingId;
      }

      id = R.id.tv_process;
      TextView tvProcess = rootView.findViewById(id);
      if (tvProcess == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemFmAudioDownloadBinding((RelativeLayout) rootView, cbSelect, llOther,
          tvAudioSize, tvDownloadStatus, tvProcess, tvTitle);
    }
    // Maps the int id to its name, for example package:id/tv_process when that view is missing, so
    // the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
