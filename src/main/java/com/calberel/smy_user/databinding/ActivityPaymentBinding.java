/*
 * Holds typed references to the thirty required child views of the activity_payment layout under a
 * ConstraintLayout root. Either inflate overload creates the layout and hands the root to bind.
 * bind searches for each child by id in declaration order, keeping the current id in one variable.
 * The first id with no match leaves the labeled block and throws a NullPointerException with that
 * id's resource name. When all thirty are found, bind casts the root and calls the private
 * constructor, so a built binding never holds a null view.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

/**
 * Instances come only from bind, because the constructor is private. Every view field is final and
 * is set once, so a binding always matches the hierarchy it was built from.
 */
public final class ActivityPaymentBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the same view object passed to bind, narrowed
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cltCoupon;

  @NonNull
  public final ConstraintLayout cltGold;

  @NonNull
  public final ConstraintLayout cltHaveMoney;

  @NonNull
  public final ConstraintLayout cltNoMoney;

  @NonNull
  public final ConstraintLayout cltWallet;

  @NonNull
  public final TextView couponTipsTv;

  /**
   * Declared as plain View, so the lookup accepts a view of any class at this id. Callers must
   * cast it to use type-specific methods.
   */
  @NonNull
  public final View icdTitle;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final TextView labelDescIv;

  @NonNull
  public final TextView labelIv;

  @NonNull
  public final LinearLayout lltOrder;

  @NonNull
  public final LinearLayout priceLl;

  @NonNull
  public final RadioButton rbPaytypeAlipay;

  @NonNull
  public final RadioButton rbPaytypeWallet;

  @NonNull
  public final RadioButton rbPaytypeWechat;

  @NonNull
  public final TextView tvAlipayPay;

  @NonNull
  public final TextView tvCountPrice;

  @NonNull
  public final TextView tvCq;

  @NonNull
  public final TextView tvJbzf;

  /**
   * Typed as Button, so the view at R.id.tvPay must be a Button or a subclass, or the lookup in
   * bind throws ClassCastException.
   */
  @NonNull
  public final Button tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRechargeAmount;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWxPay;

  @NonNull
  public final TextView tvYhMoney;

  @NonNull
  public final TextView tvYhq;

  @NonNull
  public final TextView tvZj;

  @NonNull
  public final TextView tvbalance;

  /**
   * Assigns the thirty-one references in parameter order without checks. bind passes them in that
   * same order, so adding a view means updating the field, this parameter list and the call in
   * bind together.
   */
  private ActivityPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cltCoupon, @NonNull ConstraintLayout cltGold,
      @NonNull ConstraintLayout cltHaveMoney, @NonNull ConstraintLayout cltNoMoney,
      @NonNull ConstraintLayout cltWallet, @NonNull TextView couponTipsTv, @NonNull View icdTitle,
      @NonNull ImageView imgPic, @NonNull TextView labelDescIv, @NonNull TextView labelIv,
      @NonNull LinearLayout lltOrder, @NonNull LinearLayout priceLl,
      @NonNull RadioButton rbPaytypeAlipay, @NonNull RadioButton rbPaytypeWallet,
      @NonNull RadioButton rbPaytypeWechat, @NonNull TextView tvAlipayPay,
      @NonNull TextView tvCountPrice, @NonNull TextView tvCq, @NonNull TextView tvJbzf,
      @NonNull Button tvPay, @NonNull TextView tvPrice, @NonNull TextView tvRechargeAmount,
      @NonNull TextView tvTip, @NonNull TextView tvTips, @NonNull TextView tvTitle,
      @NonNull TextView tvWxPay, @NonNull TextView tvYhMoney, @NonNull TextView tvYhq,
      @NonNull TextView tvZj, @NonNull TextView tvbalance) {
    this.rootView = rootView;
    this.cltCoupon = cltCoupon;
    this.cltGold = cltGold;
    this.cltHaveMoney = cltHaveMoney;
    this.cltNoMoney = cltNoMoney;
    this.cltWallet = cltWallet;
    this.couponTipsTv = couponTipsTv;
    this.icdTitle = icdTitle;
    this.imgPic = imgPic;
    this.labelDescIv = labelDescIv;
    this.labelIv = labelIv;
    this.lltOrder = lltOrder;
    this.priceLl = priceLl;
    this.rbPaytypeAlipay = rbPaytypeAlipay;
    this.rbPaytypeWallet = rbPaytypeWallet;
    this.rbPaytypeWechat = rbPaytypeWechat;
    this.tvAlipayPay = tvAlipayPay;
    this.tvCountPrice = tvCountPrice;
    this.tvCq = tvCq;
    this.tvJbzf = tvJbzf;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvRechargeAmount = tvRechargeAmount;
    this.tvTip = tvTip;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvWxPay = tvWxPay;
    this.tvYhMoney = tvYhMoney;
    this.tvYhq = tvYhq;
    this.tvZj = tvZj;
    this.tvbalance = tvbalance;
  }

  /**
   * Returns the root ConstraintLayout, the top of the hierarchy that the other fields belong to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand that inflates with no parent and no attachment, so no parent is available to supply
   * layout params for the root.
   */
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that container, and false
    // keeps it from attaching; attaching happens only through addView below.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    // When attachToParent is true, parent must be non-null since addView is called on it; with
    // false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the thirty ids. The root must itself be a
   * ConstraintLayout, because the final cast runs only after every lookup has succeeded.
   */
  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The search order fixes which id the exception names. For example, if cltGold and tvbalance
      // are both missing, only cltGold is reported, because it is checked second and the block is
      // left at once.
      id = R.id.cltCoupon;
      // Each assignment casts the found view to the declared type, so a view of the wrong class
      // under an id throws ClassCastException rather than the missing-view exception.
      ConstraintLayout cltCoupon = rootView.findViewById(id);
      if (cltCoupon == null) {
        break missingId;
      }

      id = R.id.cltGold;
      ConstraintLayout cltGold = rootView.findViewById(id);
      if (cltGold == null) {
        break missingId;
      }

      id = R.id.cltHaveMoney;
      ConstraintLayout cltHaveMoney = rootView.findViewById(id);
      if (cltHaveMoney == null) {
        break missingId;
      }

      id = R.id.cltNoMoney;
      ConstraintLayout cltNoMoney = rootView.findViewById(id);
      if (cltNoMoney == null) {
        break missingId;
      }

      id = R.id.cltWallet;
      ConstraintLayout cltWallet = rootView.findViewById(id);
      if (cltWallet == null) {
        break missingId;
      }

      id = R.id.couponTipsTv;
      TextView couponTipsTv = rootView.findViewById(id);
      if (couponTipsTv == null) {
        break missingId;
      }

      // Looked up as View, so any view class at this id passes; only a missing view fails.
      id = R.id.icdTitle;
      View icdTitle = rootView.findViewById(id);
      if (icdTitle == null) {
        break missingId;
      }

      id = R.id.imgPic;
      ImageView imgPic = rootView.findViewById(id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.labelDescIv;
      TextView labelDescIv = rootView.findViewById(id);
      if (labelDescIv == null) {
        break missingId;
      }

      id = R.id.labelIv;
      TextView labelIv = rootView.findViewById(id);
      if (labelIv == null) {
        break missingId;
      }

      id = R.id.lltOrder;
      LinearLayout lltOrder = rootView.findViewById(id);
      if (lltOrder == null) {
        break missingId;
      }

      id = R.id.priceLl;
      LinearLayout priceLl = rootView.findViewById(id);
      if (priceLl == null) {
        break missingId;
      }

      // These three ids use snake_case while the neighbouring lookups use camelCase ids. Each must
      // match the layout's id exactly, or the R.id reference no longer resolves.
      id = R.id.rb_paytype_alipay;
      RadioButton rbPaytypeAlipay = rootView.findViewById(id);
      if (rbPaytypeAlipay == null) {
        break missingId;
      }

      id = R.id.rb_paytype_wallet;
      RadioButton rbPaytypeWallet = rootView.findViewById(id);
      if (rbPaytypeWallet == null) {
        break missingId;
      }

      id = R.id.rb_paytype_wechat;
      RadioButton rbPaytypeWechat = rootView.findViewById(id);
      if (rbPaytypeWechat == null) {
        break missingId;
      }

      id = R.id.tvAlipayPay;
      TextView tvAlipayPay = rootView.findViewById(id);
      if (tvAlipayPay == null) {
        break missingId;
      }

      id = R.id.tvCountPrice;
      TextView tvCountPrice = rootView.findViewById(id);
      if (tvCountPrice == null) {
        break missingId;
      }

      id = R.id.tvCq;
      TextView tvCq = rootView.findViewById(id);
      if (tvCq == null) {
        break missingId;
      }

      id = R.id.tvJbzf;
      TextView tvJbzf = rootView.findViewById(id);
      if (tvJbzf == null) {
        break missingId;
      }

      // The lookup result is assigned to Button, so the view found here must be a Button.
      id = R.id.tvPay;
      Button tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRechargeAmount;
      TextView tvRechargeAmount = rootView.findViewById(id);
      if (tvRechargeAmount == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWxPay;
      TextView tvWxPay = rootView.findViewById(id);
      if (tvWxPay == null) {
        break missingId;
      }

      id = R.id.tvYhMoney;
      TextView tvYhMoney = rootView.findViewById(id);
      if (tvYhMoney == null) {
        break missingId;
      }

      id = R.id.tvYhq;
      TextView tvYhq = rootView.findViewById(id);
      if (tvYhq == null) {
        break missingId;
      }

      id = R.id.tvZj;
      TextView tvZj = rootView.findViewById(id);
      if (tvZj == null) {
        break missingId;
      }

      id = R.id.tvbalance;
      TextView tvbalance = rootView.findViewById(id);
      if (tvbalance == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeeded. The cast of rootView to ConstraintLayout
      // throws ClassCastException if the root is another type.
      return new ActivityPaymentBinding((ConstraintLayout) rootView, cltCoupon, cltGold,
          cltHaveMoney, cltNoMoney, cltWallet, couponTipsTv, icdTitle, imgPic, labelDescIv,
          labelIv, lltOrder, priceLl, rbPaytypeAlipay, rbPaytypeWallet, rbPaytypeWechat,
          tvAlipayPay, tvCountPrice, tvCq, tvJbzf, tvPay, tvPrice, tvRechargeAmount, tvTip,
          tvTips, tvTitle, tvWxPay, tvYhMoney, tvYhq, tvZj, tvbalance);
    }
    // id holds the failing lookup's id, because each step assigns it before searching;
    // getResourceName converts it to the package:type/entry text.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as an exception rather than returning null, so inflate and bind callers
    // never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
