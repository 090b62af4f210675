/*
 * Holds typed references to the views of the activity_orderdetail_old layout, whose outer view is
 * a CoordinatorLayout. Both inflate overloads produce the view tree and pass its root to bind.
 * bind searches that root for every required child by id, in the order listed, before calling the
 * private constructor, so a binding exists only with all fields set. Two roots are kept: the outer
 * CoordinatorLayout returned by getRoot, and an inner LinearLayout with id root_view exposed as
 * the public field rootView. The first missing id aborts bind with an exception naming it.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;
import com.bratetra.basecomponet.common.view.widget.NoScrollGridView;

/**
 * 订单详情
 */
public final class ActivityOrderdetailOldBinding implements ViewBinding {
  /**
   * The outer view passed to bind, kept apart from the public rootView field, which holds a
   * different, inner view.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final NoScrollGridView gvOrderitem;

  @NonNull
  public final LinearLayout odBuytime;

  @NonNull
  public final LinearLayout odCouponprice;

  @NonNull
  public final LinearLayout odEndtime;

  @NonNull
  public final LinearLayout odInfo1;

  @NonNull
  public final LinearLayout odInfo1Right1;

  @NonNull
  public final LinearLayout odInfo1Right2;

  @NonNull
  public final LinearLayout odTel;

  @NonNull
  public final LinearLayout odTotalprice;

  @NonNull
  public final LinearLayout orderdetailTotalprice;

  @NonNull
  public final RelativeLayout rlTocar;

  @NonNull
  public final RelativeLayout rlTopay;

  /**
   * The LinearLayout found by id root_view inside the outer view, not the view returned by
   * getRoot; code that wants the displayed root should use getRoot instead.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAllprice;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvLogOut;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPayableVal2;

  @NonNull
  public final TextView tvReaddtocar;

  @NonNull
  public final TextView tvShouldPay;

  @NonNull
  public final TextView tvTelephone;

  @NonNull
  public final TextView tvTradeNo;

  /**
   * Only bind calls this, once every lookup has succeeded; in the parameter order, rootView_ is
   * the outer view and rootView the inner one.
   */
  private ActivityOrderdetailOldBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull NoScrollGridView gvOrderitem, @NonNull LinearLayout odBuytime,
      @NonNull LinearLayout odCouponprice, @NonNull LinearLayout odEndtime,
      @NonNull LinearLayout odInfo1, @NonNull LinearLayout odInfo1Right1,
      @NonNull LinearLayout odInfo1Right2, @NonNull LinearLayout odTel,
      @NonNull LinearLayout odTotalprice, @NonNull LinearLayout orderdetailTotalprice,
      @NonNull RelativeLayout rlTocar, @NonNull RelativeLayout rlTopay,
      @NonNull LinearLayout rootView, @NonNull TextView tvAllprice, @NonNull TextView tvCreateTime,
      @NonNull TextView tvDiscount, @NonNull TextView tvEndTime, @NonNull TextView tvLogOut,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvPayableVal2,
      @NonNull TextView tvReaddtocar, @NonNull TextView tvShouldPay, @NonNull TextView tvTelephone,
      @NonNull TextView tvTradeNo) {
    this.rootView_ = rootView_;
    this.gvOrderitem = gvOrderitem;
    this.odBuytime = odBuytime;
    this.odCouponprice = odCouponprice;
    this.odEndtime = odEndtime;
    this.odInfo1 = odInfo1;
    this.odInfo1Right1 = odInfo1Right1;
    this.odInfo1Right2 = odInfo1Right2;
    this.odTel = odTel;
    this.odTotalprice = odTotalprice;
    this.orderdetailTotalprice = orderdetailTotalprice;
    this.rlTocar = rlTocar;
    this.rlTopay = rlTopay;
    this.rootView = rootView;
    this.tvAllprice = tvAllprice;
    this.tvCreateTime = tvCreateTime;
    this.tvDiscount = tvDiscount;
    this.tvEndTime = tvEndTime;
    this.tvLogOut = tvLogOut;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPayableVal2 = tvPayableVal2;
    this.tvReaddtocar = tvReaddtocar;
    this.tvShouldPay = tvShouldPay;
    this.tvTelephone = tvTelephone;
    this.tvTradeNo = tvTradeNo;
  }

  /**
   * Returns the CoordinatorLayout that was passed to bind, the outermost view to display or
   * attach.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with a null parent and no attachment, so the root receives no layout params from any
   * container.
   */
  @NonNull
  public static ActivityOrderdetailOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderdetailOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the returned view is this layout's root; passing parent only
    // lets the inflater build the root's layout params for that container.
    View root = inflater.inflate(R.layout.activity_orderdetail_old, parent, false);
    // Attachment happens here instead; with attachToParent true a null parent reaches addView, so
    // callers must supply one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Here rootView is the outer view, not the field of that name; each child is searched for
   * beneath it, and any one missing makes bind throw rather than return.
   */
  @NonNull
  public static ActivityOrderdetailOldBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup and a break jumps past the return, so after the block id
    // is exactly the first id that was not found; later lookups are never tried.
    missingId: {
      id = R.id.gv_orderitem;
      NoScrollGridView gvOrderitem = rootView.findViewById(id);
      if (gvOrderitem == null) {
        break missingId;
      }

      id = R.id.od_buytime;
      LinearLayout odBuytime = rootView.findViewById(id);
      if (odBuytime == null) {
        break missingId;
      }

      id = R.id.od_couponprice;
      LinearLayout odCouponprice = rootView.findViewById(id);
      if (odCouponprice == null) {
        break missingId;
      }

      id = R.id.od_endtime;
      LinearLayout odEndtime = rootView.findViewById(id);
      if (odEndtime == null) {
        break missingId;
      }

      id = R.id.od_info1;
      LinearLayout odInfo1 = rootView.findViewById(id);
      if (odInfo1 == null) {
        break missingId;
      }

      id = R.id.od_info1_right1;
      LinearLayout odInfo1Right1 = rootView.findViewById(id);
      if (odInfo1Right1 == null) {
        break missingId;
      }

      id = R.id.od_info1_right2;
      LinearLayout odInfo1Right2 = rootView.findViewById(id);
      if (odInfo1Right2 == null) {
        break missingId;
      }

      id = R.id.od_tel;
      LinearLayout odTel = rootView.findViewById(id);
      if (odTel == null) {
        break missingId;
      }

      id = R.id.od_totalprice;
      LinearLayout odTotalprice = rootView.findViewById(id);
      if (odTotalprice == null) {
        break missingId;
      }

      id = R.id.orderdetail_totalprice;
      LinearLayout orderdetailTotalprice = rootView.findViewById(id);
      if (orderdetailTotalprice == null) {
        break missingId;
      }

      id = R.id.rl_tocar;
      RelativeLayout rlTocar = rootView.findViewById(id);
      if (rlTocar == null) {
        break missingId;
      }

      id = R.id.rl_topay;
      RelativeLayout rlTopay = rootView.findViewById(id);
      if (rlTopay == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Stored in a local named rootView2 because the parameter already uses the name rootView; it
      // becomes the binding's rootView field.
      LinearLayout rootView2 = rootView.findViewById(id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.tv_allprice;
      TextView tvAllprice = rootView.findViewById(id);
      if (tvAllprice == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_log_out;
      TextView tvLogOut = rootView.findViewById(id);
      if (tvLogOut == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_payable_val2;
      TextView tvPayableVal2 = rootView.findViewById(id);
      if (tvPayableVal2 == null) {
        break missingId;
      }

      id = R.id.tv_readdtocar;
      TextView tvReaddtocar = rootView.findViewById(id);
      if (tvReaddtocar == null) {
        break missingId;
      }

      id = R.id.tv_should_pay;
      TextView tvShouldPay = rootView.findViewById(id);
      if (tvShouldPay == null) {
        break missingId;
      }

      id = R.id.tv_telephone;
      TextView tvTelephone = rootView.findViewById(id);
      if (tvTelephone == null) {
        break missingId;
      }

      id = R.id.tv_trade_no;
      TextView tvTradeNo = rootView.findViewById(id);
      if (tvTradeNo == null) {
        break missingId;
      }

      // Runs only once all 24 lookups succeed; the cast throws ClassCastException when the outer
      // view is not a CoordinatorLayout, even though every child was found.
      return new ActivityOrderdetailOldBinding((CoordinatorLayout) rootView, gvOrderitem,
          odBuytime, odCouponprice, odEndtime, odInfo1, odInfo1Right1, odInfo1Right2, odTel,
          odTotalprice, orderdetailTotalprice, rlTocar, rlTopay, rootView2, tvAllprice,
          tvCreateTime, tvDiscount, tvEndTime, tvLogOut, tvOrderStatus, tvPayableVal2, tvReaddtocar,
          tvShouldPay, tvTelephone, tvTradeNo);
    }
    // Converts the failing id to its full resource name; if od_tel were absent, the block exits
    // there with id equal to R.id.od_tel and the message ends with package:id/od_tel.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown rather than returning null, so callers of bind and both
    // inflate overloads never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
