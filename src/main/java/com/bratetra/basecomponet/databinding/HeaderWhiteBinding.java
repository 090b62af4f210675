/*
 * Holds the views of R.layout.header_white: three ImageViews, two TextViews and the RelativeLayout
 * root, which is exposed twice, as getRoot() and as llTitle. inflate builds the view tree and
 * passes its root to bind. bind resolves each child id in turn and throws as soon as one is
 * absent, so a holder only exists with every field filled.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;

public final class HeaderWhiteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvTitle;

  private HeaderWhiteBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDownload,
      @NonNull ImageView ivExit, @NonNull ImageView ivShare, @NonNull RelativeLayout llTitle,
      @NonNull TextView tvDownload, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDownload = ivDownload;
    this.ivExit = ivExit;
    this.ivShare = ivShare;
    this.llTitle = llTitle;
    this.tvDownload = tvDownload;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the new root; parent still
    // supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.header_white, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderWhiteBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, and the first null breaks out with id still holding that
    // lookup's id. For example, a tree lacking both iv_share and tv_title reports iv_share,
    // because the tv_title check is never reached.
    missingId: {
      id = R.id.iv_download;
      ImageView ivDownload = rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      // llTitle needs no lookup: it is the root cast to RelativeLayout, so it and getRoot() are
      // the same object, and a root of another type fails here with ClassCastException.
      RelativeLayout llTitle = (RelativeLayout) rootView;

      id = R.id.tv_download;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HeaderWhiteBinding((RelativeLayout) rootView, ivDownload, ivExit, ivShare, llTitle,
          tvDownload, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
