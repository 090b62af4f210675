/*
 * Maps the common_activity_guide_tour_web_view layout to typed fields, including a WebView, a
 * ProgressBar and several ImageViews and TextViews under a CoordinatorLayout root. Callers either
 * go through inflate, which creates the tree and delegates to bind, or call bind directly on an
 * existing tree. bind resolves fourteen ids one after another and breaks out of the labelled block
 * on the first null, so the thrown NullPointerException names exactly that id. The root is exposed
 * twice, through getRoot() and the public root field, and both hold the same object.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class CommonActivityGuideTourWebViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout activityRoot;

  /**
   * Held as a plain View, so callers must cast it themselves to use any subtype API.
   */
  @NonNull
  public final View commentLayout;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final FrameLayout layoutSharePlant;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final ProgressBar pbWeb;

  /**
   * This is the same object as rootView. It is not looked up by id but taken from the bound view
   * itself.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final TextView tvCommentHint;

  @NonNull
  public final TextView tvOtherMap;

  @NonNull
  public final TextView tvSendOri;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  private CommonActivityGuideTourWebViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout activityRoot, @NonNull View commentLayout, @NonNull ImageView ivExit,
      @NonNull ImageView ivShare, @NonNull FrameLayout layoutSharePlant,
      @NonNull LinearLayout llComment, @NonNull RelativeLayout llTitle, @NonNull ProgressBar pbWeb,
      @NonNull CoordinatorLayout root, @NonNull TextView tvCommentHint,
      @NonNull TextView tvOtherMap, @NonNull TextView tvSendOri, @NonNull TextView tvShare,
      @NonNull TextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.commentLayout = commentLayout;
    this.ivExit = ivExit;
    this.ivShare = ivShare;
    this.layoutSharePlant = layoutSharePlant;
    this.llComment = llComment;
    this.llTitle = llTitle;
    this.pbWeb = pbWeb;
    this.root = root;
    this.tvCommentHint = tvCommentHint;
    this.tvOtherMap = tvOtherMap;
    this.tvSendOri = tvSendOri;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonActivityGuideTourWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActivityGuideTourWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Its attach flag is fixed at false, so
    // bind always receives the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.common_activity_guide_tour_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already-inflated tree. The root must be a CoordinatorLayout and every listed id
   * must exist somewhere in it; otherwise this throws instead of returning.
   */
  @NonNull
  public static CommonActivityGuideTourWebViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.activityRoot;
      LinearLayout activityRoot = rootView.findViewById(id);
      if (activityRoot == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      View commentLayout = rootView.findViewById(id);
      if (commentLayout == null) {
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

      id = R.id.layout_share_plant;
      FrameLayout layoutSharePlant = rootView.findViewById(id);
      if (layoutSharePlant == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_title;
      RelativeLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.pb_web;
      ProgressBar pbWeb = rootView.findViewById(id);
      if (pbWeb == null) {
        break missingId;
      }

      // The root needs no lookup because it is cast from the bound view. A root that is not a
      // CoordinatorLayout fails here with ClassCastException before tv_comment_hint is checked.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.tv_comment_hint;
      TextView tvCommentHint = rootView.findViewById(id);
      if (tvCommentHint == null) {
        break missingId;
      }

      id = R.id.tv_other_map;
      TextView tvOtherMap = rootView.findViewById(id);
      if (tvOtherMap == null) {
        break missingId;
      }

      id = R.id.tv_send_ori;
      TextView tvSendOri = rootView.findViewById(id);
      if (tvSendOri == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last of the fourteen lookups. Reaching the constructor below means none of the
      // earlier breaks fired.
      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new CommonActivityGuideTourWebViewBinding((CoordinatorLayout) rootView, activityRoot,
          commentLayout, ivExit, ivShare, layoutSharePlant, llComment, llTitle, pbWeb, root,
          tvCommentHint, tvOtherMap, tvSendOri, tvShare, tvTitle, webView);
    }
    // Reached only through a break, while id still holds the id that failed. For example, if
    // pb_web is absent, id was last set at the pb_web step and the message ends with id/pb_web.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
