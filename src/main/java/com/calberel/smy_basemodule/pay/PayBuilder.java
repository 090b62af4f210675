package com.calberel.smy_basemodule.pay;

import android.app.Activity;
import android.widget.Toast;

/**
 * Stand-in for the Alipay cashier. The Alipay SDK is not served and payment services are not
 * rebuilt here: start() opens no payment, tells the user Alipay is unavailable, and the order
 * stays unpaid (the server's order check keeps answering unpaid).
 */
public class PayBuilder {
    private final Activity activity;
    private final int payType;
    private final int openType;

    private PayBuilder(Activity activity, int payType, int openType) {
        this.activity = activity;
        this.payType = payType;
        this.openType = openType;
    }

    /**
     * payType is PayManager.PAYTYPE_ALIPAY; openType says which screen the order came from.
     */
    public static PayBuilder getObj(Activity activity, int payType, int openType) {
        return new PayBuilder(activity, payType, openType);
    }

    /**
     * sign is the signed order string the server returned for the cashier.
     */
    public void start(String sign) {
        if (activity != null && !activity.isFinishing()) {
            Toast.makeText(activity, "支付宝支付不可用，订单未支付", Toast.LENGTH_SHORT).show();
        }
    }
}
