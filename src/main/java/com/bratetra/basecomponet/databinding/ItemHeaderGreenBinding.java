/*
 * Binds the item_header_green layout: it inflates the layout or takes a root that is already
 * inflated, finds three image views and two text views by id, and keeps them with the root in
 * final fields. Both inflate overloads end in bind, so bind creates every instance, and each field
 * is non-null once construction succeeds. The root must be a RelativeLayout. It is stored twice,
 * as the private root and as llTitle.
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

public final class ItemHeaderGreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivShare;

  /**
   * This is the same object as the root. bind fills it by casting the root, not by looking up an
   * id.
   */
  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvTitle;

  private ItemHeaderGreenBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDownload,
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
  public static ItemHeaderGreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderGreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind needs. If attach were
    // true, inflate would return the parent. A non-null parent still supplies layout params, and
    // the view is added to the parent by hand only when the caller asks.
    View root = inflater.inflate(R.layout.item_header_green, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderGreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Every break jumps past the return to the throw below. The id variable still holds the lookup
    // that failed, and the lookups after it never run.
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

      // No lookup happens here, because the root itself is llTitle. A root of any other type fails
      // with ClassCastException instead of the missing-view error.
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

      return new ItemHeaderGreenBinding((RelativeLayout) rootView, ivDownload, ivExit, ivShare,
          llTitle, tvDownload, tvTitle);
    }
    // getResourceName turns the numeric id back into its package:type/entry name. For example, a
    // layout without iv_exit produces a message ending in id/iv_exit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
