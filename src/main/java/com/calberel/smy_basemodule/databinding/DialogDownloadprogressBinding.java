/*
 * Holds typed references to the nine child views of the download progress dialog layout, including
 * a FlikerProgressBar and a GifView, under a LinearLayout root. inflate builds the view tree and
 * hands its root to bind. bind resolves the ids one after another in a fixed order and builds the
 * binding only when all nine are present. The instance keeps only these final references, so it
 * stays tied to the view tree it was bound to.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.widght.dialog.FlikerProgressBar;
import com.bratetra.basecomponet.audioPlayer.GifView;

public final class DialogDownloadprogressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dlChangestatus;

  @NonNull
  public final GifView gifDling;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDlok;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final FlikerProgressBar roundFlikerbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDownloadTips1;

  @NonNull
  public final TextView tvDownloadTips2;

  /**
   * All ten references come from one bind call, so each field points into the same view tree that
   * getRoot returns.
   */
  private DialogDownloadprogressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dlChangestatus, @NonNull GifView gifDling, @NonNull ImageView ivClose,
      @NonNull ImageView ivDlok, @NonNull RelativeLayout rlClose,
      @NonNull FlikerProgressBar roundFlikerbar, @NonNull TextView tvCancel,
      @NonNull TextView tvDownloadTips1, @NonNull TextView tvDownloadTips2) {
    this.rootView = rootView;
    this.dlChangestatus = dlChangestatus;
    this.gifDling = gifDling;
    this.ivClose = ivClose;
    this.ivDlok = ivDlok;
    this.rlClose = rlClose;
    this.roundFlikerbar = roundFlikerbar;
    this.tvCancel = tvCancel;
    this.tvDownloadTips1 = tvDownloadTips1;
    this.tvDownloadTips2 = tvDownloadTips2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadprogressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no parent layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadprogressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout's own root even when a parent is given,
    // while the parent still supplies layout params; bind depends on getting that root.
    View root = inflater.inflate(R.layout.dialog_downloadprogress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadprogressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of lookups decides which id the error names: if both iv_close and tv_cancel are
      // absent, the block exits at iv_close.
      id = R.id.dl_changestatus;
      LinearLayout dlChangestatus = rootView.findViewById(id);
      if (dlChangestatus == null) {
        break missingId;
      }

      id = R.id.gif_dling;
      GifView gifDling = rootView.findViewById(id);
      if (gifDling == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_dlok;
      ImageView ivDlok = rootView.findViewById(id);
      if (ivDlok == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = rootView.findViewById(id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.round_flikerbar;
      FlikerProgressBar roundFlikerbar = rootView.findViewById(id);
      if (roundFlikerbar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_download_tips1;
      TextView tvDownloadTips1 = rootView.findViewById(id);
      if (tvDownloadTips1 == null) {
        break missingId;
      }

      id = R.id.tv_download_tips2;
      TextView tvDownloadTips2 = rootView.findViewById(id);
      if (tvDownloadTips2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a different root type fails here with
      // ClassCastException rather than with the missing-view message.
      return new DialogDownloadprogressBinding((LinearLayout) rootView, dlChangestatus, gifDling,
          ivClose, ivDlok, rlClose, roundFlikerbar, tvCancel, tvDownloadTips1, tvDownloadTips2);
    }
    // getResourceName gives the full package:type/entry form, so a missing tv_download_tips2
    // produces a message ending in :id/tv_download_tips2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
