/*
 * Gives typed access to the views of the dialog_wechat_pay layout. Either inflate overload builds
 * the view tree and passes its root to bind. bind finds fourteen required children by id and hands
 * them to the private constructor, so every instance holds non-null references taken from one
 * tree. The root must be a RelativeLayout. A missing child stops binding with a
 * NullPointerException that names its id, and getRoot returns the same root view that bind
 * received.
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
import com.calberel.smy_basemodule.widght.FixListView;

public final class DialogWechatPayBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind sets each public field below once, from the child whose id matches the field name in
   * snake_case; for example flvSalePkg comes from flv_sale_pkg.
   */
  @NonNull
  public final FixListView flvSalePkg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLoginWeixin;

  @NonNull
  public final ImageView ivPayWechat;

  @NonNull
  public final LinearLayout layoutActivate;

  @NonNull
  public final RelativeLayout layoutCurPay;

  @NonNull
  public final TextView tvActivate;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayDisCur;

  @NonNull
  public final TextView tvPayPriceNameCur;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final LinearLayout whyPay;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogWechatPayBinding(@NonNull RelativeLayout rootView, @NonNull FixListView flvSalePkg,
      @NonNull ImageView ivClose, @NonNull ImageView ivLoginWeixin, @NonNull ImageView ivPayWechat,
      @NonNull LinearLayout layoutActivate, @NonNull RelativeLayout layoutCurPay,
      @NonNull TextView tvActivate, @NonNull TextView tvContent, @NonNull TextView tvPay,
      @NonNull TextView tvPayDisCur, @NonNull TextView tvPayPriceNameCur, @NonNull TextView tvTip,
      @NonNull View viewDivider, @NonNull LinearLayout whyPay) {
    this.rootView = rootView;
    this.flvSalePkg = flvSalePkg;
    this.ivClose = ivClose;
    this.ivLoginWeixin = ivLoginWeixin;
    this.ivPayWechat = ivPayWechat;
    this.layoutActivate = layoutActivate;
    this.layoutCurPay = layoutCurPay;
    this.tvActivate = tvActivate;
    this.tvContent = tvContent;
    this.tvPay = tvPay;
    this.tvPayDisCur = tvPayDisCur;
    this.tvPayPriceNameCur = tvPayPriceNameCur;
    this.tvTip = tvTip;
    this.viewDivider = viewDivider;
    this.whyPay = whyPay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWechatPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWechatPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a non-null parent only supplies layout params for the root.
    // With attach set to true, inflate would return the parent instead of the new root, so
    // attaching is done separately and bind always gets the inflated root.
    View root = inflater.inflate(R.layout.dialog_wechat_pay, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these ids; it does not check which layout produced it.
   * Lookups run in field order and stop at the first miss, so if iv_close and tv_tip are both
   * absent, only iv_close is reported.
   */
  @NonNull
  public static DialogWechatPayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Success returns from inside this block, so the code after it runs only when a lookup breaks
    // out, and id still holds the id that failed.
    missingId: {
      // findViewById searches the root and all its descendants; if an id repeats, the first match
      // found is used. A match of the wrong class fails with ClassCastException.
      id = R.id.flv_sale_pkg;
      FixListView flvSalePkg = rootView.findViewById(id);
      if (flvSalePkg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_login_weixin;
      ImageView ivLoginWeixin = rootView.findViewById(id);
      if (ivLoginWeixin == null) {
        break missingId;
      }

      id = R.id.iv_pay_wechat;
      ImageView ivPayWechat = rootView.findViewById(id);
      if (ivPayWechat == null) {
        break missingId;
      }

      id = R.id.layout_activate;
      LinearLayout layoutActivate = rootView.findViewById(id);
      if (layoutActivate == null) {
        break missingId;
      }

      id = R.id.layout_cur_pay;
      RelativeLayout layoutCurPay = rootView.findViewById(id);
      if (layoutCurPay == null) {
        break missingId;
      }

      id = R.id.tv_activate;
      TextView tvActivate = rootView.findViewById(id);
      if (tvActivate == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_dis_cur;
      TextView tvPayDisCur = rootView.findViewById(id);
      if (tvPayDisCur == null) {
        break missingId;
      }

      id = R.id.tv_pay_price_name_cur;
      TextView tvPayPriceNameCur = rootView.findViewById(id);
      if (tvPayPriceNameCur == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.why_pay;
      LinearLayout whyPay = rootView.findViewById(id);
      if (whyPay == null) {
        break missingId;
      }

      // The root cast runs only after all children are found, so a root that is not a
      // RelativeLayout fails with ClassCastException instead of the missing-view error.
      return new DialogWechatPayBinding((RelativeLayout) rootView, flvSalePkg, ivClose,
          ivLoginWeixin, ivPayWechat, layoutActivate, layoutCurPay, tvActivate, tvContent, tvPay,
          tvPayDisCur, tvPayPriceNameCur, tvTip, viewDivider, whyPay);
    }
    // Turns the numeric id into its full resource name; for example a missing tv_tip gives a name
    // ending in ":id/tv_tip" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
