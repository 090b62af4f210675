/*
 * Collects typed references to the 21 required child views of the activity_count_order layout, all
 * under its CoordinatorLayout root. These include the phone input, the pay-type rows and radio
 * buttons, the list, and the price, count and discount texts. Callers get an instance from
 * inflate, which inflates the layout and delegates to bind, or from bind on an existing tree. bind
 * looks up the views one by one in a fixed order and stops at the first missing id, so a returned
 * instance has every field set and none null. The fields are public and final, and only the
 * private constructor assigns them.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.bratetra.basecomponet.common.view.widget.NoScrollListview;

public final class ActivityCountOrderBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * activityRoot is a ScrollView inside the CoordinatorLayout root. getRoot returns the outer
   * layout, not this view.
   */
  @NonNull
  public final ScrollView activityRoot;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final TextView haddiscount;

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

  /**
   * lvContent is read from id lv_content and must be a NoScrollListview in the layout, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final NoScrollListview lvContent;

  @NonNull
  public final RadioButton rbPaytypeAlipay;

  @NonNull
  public final RadioButton rbPaytypeWechat;

  /**
   * The field name follows the spelling of its id, rb_paytype_wellet, and this view is separate
   * from the llPaytypeWallet and llWalletPay rows.
   */
  @NonNull
  public final RadioButton rbPaytypeWellet;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDiscount;

  /**
   * tvDiscount1 and tvDiscount are two different views. tvDiscount comes from id tv_discount and
   * tvDiscount1 from id tvDiscount. Both ids reduce to the same camel-case name, and the field for
   * id tvDiscount carries the suffix 1. Swapping the two in callers updates the wrong text.
   */
  @NonNull
  public final TextView tvDiscount1;

  @NonNull
  public final TextView tvLeftMoney;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, and it passes the views in the order they are looked up. To
   * add a view, add it to the field list, this parameter list, the lookup sequence and the final
   * constructor call together.
   */
  private ActivityCountOrderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ScrollView activityRoot, @NonNull EditText etInputPhone,
      @NonNull TextView haddiscount, @NonNull ImageView ivExit,
      @NonNull LinearLayout llPaytypeAlipay, @NonNull LinearLayout llPaytypeWallet,
      @NonNull LinearLayout llPaytypeWechat, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout llWalletPay, @NonNull NoScrollListview lvContent,
      @NonNull RadioButton rbPaytypeAlipay, @NonNull RadioButton rbPaytypeWechat,
      @NonNull RadioButton rbPaytypeWellet, @NonNull TextView tvAllPrice,
      @NonNull TextView tvConfirm, @NonNull TextView tvCount, @NonNull TextView tvDiscount,
      @NonNull TextView tvDiscount1, @NonNull TextView tvLeftMoney, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.etInputPhone = etInputPhone;
    this.haddiscount = haddiscount;
    this.ivExit = ivExit;
    this.llPaytypeAlipay = llPaytypeAlipay;
    this.llPaytypeWallet = llPaytypeWallet;
    this.llPaytypeWechat = llPaytypeWechat;
    this.llTitle = llTitle;
    this.llWalletPay = llWalletPay;
    this.lvContent = lvContent;
    this.rbPaytypeAlipay = rbPaytypeAlipay;
    this.rbPaytypeWechat = rbPaytypeWechat;
    this.rbPaytypeWellet = rbPaytypeWellet;
    this.tvAllPrice = tvAllPrice;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
    this.tvDiscount = tvDiscount;
    this.tvDiscount1 = tvDiscount1;
    this.tvLeftMoney = tvLeftMoney;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params, and attachment is done below, so bind gets
    // the inflated root rather than parent.
    View root = inflater.inflate(R.layout.activity_count_order, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each of the 21 steps sets id before its lookup, so that after a break the throw reports
    // exactly the view that failed.
    missingId: {
      id = R.id.activityRoot;
      ScrollView activityRoot = rootView.findViewById(id);
      if (activityRoot == null) {
        break missingId;
      }

      id = R.id.et_input_phone;
      EditText etInputPhone = rootView.findViewById(id);
      if (etInputPhone == null) {
        break missingId;
      }

      id = R.id.haddiscount;
      TextView haddiscount = rootView.findViewById(id);
      if (haddiscount == null) {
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

      id = R.id.lv_content;
      NoScrollListview lvContent = rootView.findViewById(id);
      if (lvContent == null) {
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

      id = R.id.tv_all_price;
      TextView tvAllPrice = rootView.findViewById(id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      // Each lookup searches the whole tree from rootView by id, so tv_discount and tvDiscount
      // resolve independently to their own views.
      id = R.id.tvDiscount;
      TextView tvDiscount1 = rootView.findViewById(id);
      if (tvDiscount1 == null) {
        break missingId;
      }

      id = R.id.tv_left_money;
      TextView tvLeftMoney = rootView.findViewById(id);
      if (tvLeftMoney == null) {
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

      // The root is cast rather than looked up, so a root that is not a CoordinatorLayout throws
      // ClassCastException here, after every child was found.
      return new ActivityCountOrderBinding((CoordinatorLayout) rootView, activityRoot, etInputPhone,
          haddiscount, ivExit, llPaytypeAlipay, llPaytypeWallet, llPaytypeWechat, llTitle,
          llWalletPay, lvContent, rbPaytypeAlipay, rbPaytypeWechat, rbPaytypeWellet, tvAllPrice,
          tvConfirm, tvCount, tvDiscount, tvDiscount1, tvLeftMoney, tvRight, tvTitle);
    }
    // Example: in a layout that lacks tv_confirm, the 14 lookups before it succeed, the 15th
    // breaks with id holding R.id.tv_confirm, the message names that resource, and the remaining
    // six lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
