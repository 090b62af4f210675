package com.calberel.smy_user.ui.activity.order;

import android.app.Activity;

import com.bratetra.basecomponet.common.bean.CourseOrderBean;
import com.calberel.smy_basemodule.manager.PayManager;
import com.calberel.smy_comlibrary.arouter.AppRouter;

/**
 * The older entry of the checkout: it opens the checkout, PaymentActivity, for a recharge of the
 * given price or for an order not paid yet.
 */
public class PayOrderActivity {

    public static final int OPENTYPE_CART = PayManager.OPENTYPE_CART;
    public static final int OPENTYPE_RECHARGE = PayManager.OPENTYPE_RECHARGE;

    /** a recharge of price */
    public static void open(Activity activity, int openType, String price) {
        AppRouter.getInstance().build("/User/path/PaymentActivity")
                .withString("price", price)
                .withInt("OPENTYPE", openType)
                .navigation(activity);
    }

    /** pays the order out_trade_no (objIds, joined by commas, at price) */
    public static void open(Activity activity, int openType, String price, String objIds, String phone,
                            String couponId, String outTradeNo, int objType, String productNo) {
        CourseOrderBean order = new CourseOrderBean();
        order.setObj_id(objIds);
        order.setPay_price(price);
        order.setPrice(price);
        order.setTelephone(phone);
        order.setOut_trade_no(outTradeNo);
        order.setTarget_status(1);
        order.setObj_type(objType);
        order.setProduct_no(productNo);
        AppRouter.getInstance().build("/User/path/PaymentActivity")
                .withParcelable("orderBean", order)
                .withString("price", price)
                .withInt("OPENTYPE", openType)
                .navigation(activity);
    }
}
