/*
 * Wraps the activity_share_bao layout, exposing its FrameLayout root and fifteen children: seven
 * ImageViews, one LinearLayout and seven TextViews. Both inflate overloads build the tree
 * detached, optionally add it to a parent, and hand it to bind. bind resolves the fifteen ids one
 * after another and returns a holder only if none is missing. The holder's fields are final, so a
 * holder keeps the views it was built with for its whole life.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class ActivityShareBaoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivShareCircle;

  @NonNull
  public final ImageView ivShareQq;

  @NonNull
  public final ImageView ivShareWechat;

  @NonNull
  public final ImageView ivShareWeibo;

  @NonNull
  public final LinearLayout llShareView;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvNarration;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every argument has passed its null check. Argument order must
   * match the field list, since most parameters share a type and a swap would still compile.
   */
  private ActivityShareBaoBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivDownload, @NonNull ImageView ivPic, @NonNull ImageView ivShareCircle,
      @NonNull ImageView ivShareQq, @NonNull ImageView ivShareWechat,
      @NonNull ImageView ivShareWeibo, @NonNull LinearLayout llShareView,
      @NonNull TextView tvAuthor, @NonNull TextView tvDate, @NonNull TextView tvDay,
      @NonNull TextView tvFrom, @NonNull TextView tvLunar, @NonNull TextView tvNarration,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivDownload = ivDownload;
    this.ivPic = ivPic;
    this.ivShareCircle = ivShareCircle;
    this.ivShareQq = ivShareQq;
    this.ivShareWechat = ivShareWechat;
    this.ivShareWeibo = ivShareWeibo;
    this.llShareView = llShareView;
    this.tvAuthor = tvAuthor;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvFrom = tvFrom;
    this.tvLunar = tvLunar;
    this.tvNarration = tvNarration;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the returned root is unattached.
   */
  @NonNull
  public static ActivityShareBaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The final false keeps LayoutInflater from attaching, while parent still drives layout param
    // resolution for the root.
    View root = inflater.inflate(R.layout.activity_share_bao, parent, false);
    // Attaching is done manually here. A null parent with attachToParent true throws
    // NullPointerException before any lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBaoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // The fifteen lookups run top to bottom. The first null result jumps past the return to the
    // throw below. Example: if iv_share_qq and tv_title are both missing, only iv_share_qq is
    // reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_share_circle;
      ImageView ivShareCircle = rootView.findViewById(id);
      if (ivShareCircle == null) {
        break missingId;
      }

      id = R.id.iv_share_qq;
      ImageView ivShareQq = rootView.findViewById(id);
      if (ivShareQq == null) {
        break missingId;
      }

      id = R.id.iv_share_wechat;
      ImageView ivShareWechat = rootView.findViewById(id);
      if (ivShareWechat == null) {
        break missingId;
      }

      id = R.id.iv_share_weibo;
      ImageView ivShareWeibo = rootView.findViewById(id);
      if (ivShareWeibo == null) {
        break missingId;
      }

      id = R.id.ll_share_view;
      LinearLayout llShareView = rootView.findViewById(id);
      if (llShareView == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_lunar;
      TextView tvLunar = rootView.findViewById(id);
      if (tvLunar == null) {
        break missingId;
      }

      id = R.id.tv_narration;
      TextView tvNarration = rootView.findViewById(id);
      if (tvNarration == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast requires the root to be a
      // FrameLayout, otherwise ClassCastException is thrown.
      return new ActivityShareBaoBinding((FrameLayout) rootView, ivClose, ivDownload, ivPic,
          ivShareCircle, ivShareQq, ivShareWechat, ivShareWeibo, llShareView, tvAuthor, tvDate, tvDay,
          tvFrom, tvLunar, tvNarration, tvTitle);
    }
    // id still holds the failing lookup's id at this point, because each step assigns id before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
