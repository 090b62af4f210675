/*
 * Binds the common_dialog_go_group_tips layout, whose LinearLayout root holds an ImageView, two
 * TextViews and an AutoWebView. inflate builds the tree and calls bind. bind checks iv_close,
 * tv_confirm, tv_look_detail and webView in that order and builds the holder only when all four
 * are present. A missing view stops the search and is reported by resource name through a
 * NullPointerException.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.widght.AutoWebView;

public final class CommonDialogGoGroupTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLookDetail;

  /**
   * Typed as AutoWebView, so the view with id webView in this layout must be that class for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final AutoWebView webView;

  private CommonDialogGoGroupTipsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvConfirm, @NonNull TextView tvLookDetail,
      @NonNull AutoWebView webView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvLookDetail = tvLookDetail;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogGoGroupTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogGoGroupTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation rather than by the inflater, so parent
    // must be non-null whenever it is true.
    View root = inflater.inflate(R.layout.common_dialog_go_group_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogGoGroupTipsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_look_detail;
      TextView tvLookDetail = rootView.findViewById(id);
      if (tvLookDetail == null) {
        break missingId;
      }

      // The lookup searches only this root's own tree. Another layout's view with the same webView
      // id name is never picked up here.
      id = R.id.webView;
      AutoWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new CommonDialogGoGroupTipsBinding((LinearLayout) rootView, ivClose, tvConfirm,
          tvLookDetail, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
