/*
 * Holds typed references to the views of the activity_pay_order layout, so callers can reach them
 * without looking each one up again. Either inflate overload creates the layout and passes its
 * root to bind. bind finds each required child by id in a fixed order and, once all seventeen are
 * found, builds the instance through the private constructor. A missing child stops the lookups
 * and throws a NullPointerException naming that id, so a built binding never holds a null view.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

/**
 * Instances come only from bind, since the constructor is private. Each view field is final and is
 * set exactly once there.
 */
public final class ActivityPayOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the outermost layout, distinct from
   * activityRoot, which is a ScrollView found beneath it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ScrollView activityRoot;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final LinearLayout llPaytypeAlipay;

  @NonNull
  public final LinearLayout llPaytypeWallet;

  @NonNull
  public final LinearLayout llPaytypeWechat;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llWalletPay;

  @NonNull
  public final RadioButton rbPaytypeAlipay;

  @NonNull
  public final RadioButton rbPaytypeWechat;

  /**
   * Bound from R.id.rb_paytype_wellet, whose spelling differs from the ll_paytype_wallet container
   * id. Each id is referenced exactly as written, so renaming one in the layout breaks this
   * reference.
   */
  @NonNull
  public final RadioButton rbPaytypeWellet;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLeftMoney;

  @NonNull
  public final TextView tvPaytype;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the references without checks; bind only calls it after every lookup has returned
   * non-null.
   */
  private ActivityPayOrderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ScrollView activityRoot, @NonNull ImageView ivExit,
      @NonNull LinearLayout llPaytypeAlipay, @NonNull LinearLayout llPaytypeWallet,
      @NonNull LinearLayout llPaytypeWechat, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout llWalletPay, @NonNull RadioButton rbPaytypeAlipay,
      @NonNull RadioButton rbPaytypeWechat, @NonNull RadioButton rbPaytypeWellet,
      @NonNull TextView tvConfirm, @NonNull TextView tvLeftMoney, @NonNull TextView tvPaytype,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceTitle, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.ivExit = ivExit;
    this.llPaytypeAlipay = llPaytypeAlipay;
    this.llPaytypeWallet = llPaytypeWallet;
    this.llPaytypeWechat = llPaytypeWechat;
    this.llTitle = llTitle;
    this.llWalletPay = llWalletPay;
    this.rbPaytypeAlipay = rbPaytypeAlipay;
    this.rbPaytypeWechat = rbPaytypeWechat;
    this.rbPaytypeWellet = rbPaytypeWellet;
    this.tvConfirm = tvConfirm;
    this.tvLeftMoney = tvLeftMoney;
    this.tvPaytype = tvPaytype;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same CoordinatorLayout that bind received, the top of the whole hierarchy.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no container from which to build layout params for the
   * root, and nothing is attached.
   */
  @NonNull
  public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build matching layout params, while false keeps inflate
    // from attaching; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_pay_order, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any NullPointerException from a missing child propagates out of inflate unchanged.
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy holds these ids. The final cast requires rootView itself to
   * be a CoordinatorLayout, so another root type throws ClassCastException once all lookups
   * succeed.
   */
  @NonNull
  public static ActivityPayOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The order decides which id is reported. If both iv_exit and tv_title are absent, the
      // message names iv_exit because it is checked first.
      id = R.id.activityRoot;
      // The search covers rootView and its descendants. Assigning the result to ScrollView casts
      // it, so a view of another class under this id throws ClassCastException here rather than
      // being reported as missing.
      ScrollView activityRoot = rootView.findViewById(id);
      if (activityRoot == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.ll_paytype_alipay;
      LinearLayout llPaytypeAlipay = rootView.findViewById(id);
      if (llPaytypeAlipay == null) {
        break missingId;
      }

      id = R.id.ll_paytype_wallet;
      LinearLayout llPaytypeWallet = rootView.findViewById(id);
      if (llPaytypeWallet == null) {
        break missingId;
      }

      id = R.id.ll_paytype_wechat;
      LinearLayout llPaytypeWechat = rootView.findViewById(id);
      if (llPaytypeWechat == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_wallet_pay;
      LinearLayout llWalletPay = rootView.findViewById(id);
      if (llWalletPay == null) {
        break missingId;
      }

      id = R.id.rb_paytype_alipay;
      RadioButton rbPaytypeAlipay = rootView.findViewById(id);
      if (rbPaytypeAlipay == null) {
        break missingId;
      }

      id = R.id.rb_paytype_wechat;
      RadioButton rbPaytypeWechat = rootView.findViewById(id);
      if (rbPaytypeWechat == null) {
        break missingId;
      }

      id = R.id.rb_paytype_wellet;
      RadioButton rbPaytypeWellet = rootView.findViewById(id);
      if (rbPaytypeWellet == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_left_money;
      TextView tvLeftMoney = rootView.findViewById(id);
      if (tvLeftMoney == null) {
        break missingId;
      }

      id = R.id.tv_paytype;
      TextView tvPaytype = rootView.findViewById(id);
      if (tvPaytype == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = rootView.findViewById(id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view.
      return new ActivityPayOrderBinding((CoordinatorLayout) rootView, activityRoot, ivExit,
          llPaytypeAlipay, llPaytypeWallet, llPaytypeWechat, llTitle, llWalletPay, rbPaytypeAlipay,
          rbPaytypeWechat, rbPaytypeWellet, tvConfirm, tvLeftMoney, tvPaytype, tvPrice,
          tvPriceTitle, tvRight, tvTitle);
    }
    // id still holds the failed lookup's id, because each step assigns id before searching.
    // getResourceName turns it into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers never receive a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
