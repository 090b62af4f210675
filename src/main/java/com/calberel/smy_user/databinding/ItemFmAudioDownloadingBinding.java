/*
 * Binds the item_fm_audio_downloading layout: a RelativeLayout root holding a further
 * RelativeLayout and five TextViews, among them tvDelete. bind looks each one up by id and only
 * builds the object when none is missing. inflate is a shortcut that creates the view tree first
 * and then calls bind.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ItemFmAudioDownloadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlDownloading;

  @NonNull
  public final TextView tvAudioSize;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDownloadStatus;

  @NonNull
  public final TextView tvProcess;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind; the fields are final and fixed for the binding's life.
   */
  private ItemFmAudioDownloadingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlDownloading, @NonNull TextView tvAudioSize,
      @NonNull TextView tvDelete, @NonNull TextView tvDownloadStatus, @NonNull TextView tvProcess,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlDownloading = rlDownloading;
    this.tvAudioSize = tvAudioSize;
    this.tvDelete = tvDelete;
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
  public static ItemFmAudioDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, which yields an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFmAudioDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false whatever the caller passed, so inflate returns the layout root
    // itself and bind searches from there. Attachment to parent happens afterwards through
    // addView.
    View root = inflater.inflate(R.layout.item_fm_audio_downloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFmAudioDownloadingBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps the id that was not found.
    int id;
    // Lookup order decides the error. With tv_delete and tv_process both absent, tv_delete is
    // found null first and reported, and tv_process is never checked.
    missingId: {
      id = R.id.rl_downloading;
      RelativeLayout rlDownloading = rootView.findViewById(id);
      if (rlDownloading == null) {
        break missingId;
      }

      id = R.id.tv_audio_size;
      TextView tvAudioSize = rootView.findViewById(id);
      if (tvAudioSize == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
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

      // All six children exist at this point. Casting the root fails with ClassCastException if it
      // is not a RelativeLayout.
      return new ItemFmAudioDownloadingBinding((RelativeLayout) rootView, rlDownloading, tvAudioSize,
          tvDelete, tvDownloadStatus, tvProcess, tvTitle);
    }
    // Converts the failing id to a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
