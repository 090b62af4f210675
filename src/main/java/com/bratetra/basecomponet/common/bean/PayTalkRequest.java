/*
 * Serializable request carrying a pre-order id, a pay type and a coupon id. It has no no-argument
 * constructor, so every instance is built with at least the first two values.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class PayTalkRequest implements Serializable {

    String pre_order_id;
    int pay_type;
    int coupon_id;

    public PayTalkRequest(String pre_order_id, int pay_type, int coupon_id) {
        this.pre_order_id = pre_order_id;
        this.pay_type = pay_type;
        this.coupon_id = coupon_id;
    }

    /**
     * Leaves coupon_id at int's default of 0, which afterwards cannot be told apart from passing 0
     * to the three-argument constructor.
     */
    public PayTalkRequest(String pre_order_id, int pay_type) {
        this.pre_order_id = pre_order_id;
        this.pay_type = pay_type;
    }

    public String getPre_order_id() {
        return pre_order_id;
    }

    public void setPre_order_id(String pre_order_id) {
        this.pre_order_id = pre_order_id;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public int getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(int coupon_id) {
        this.coupon_id = coupon_id;
    }
}
