/*
 * Builds a payment request from six Strings (biz_from, coupon_id, order_id, phone, price_type and
 * product_no) and an int pay_type. Only the default constructor exists, so every field is filled
 * through its setter.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class PayCourseRequest extends BaseRequestBean {
    private String biz_from;
    /**
     * biz_from and price_type share their names with fields of PayCallBackBean, and both are
     * Strings in each class.
     */
    private String coupon_id;
    private String order_id;
    /**
     * pay_type is an int, so it reads 0 until set, and unlike the String fields it has no null to
     * mark it as missing.
     */
    private int pay_type;
    private String phone;
    private String price_type;
    private String product_no;

    public String getBiz_from() {
        return biz_from;
    }

    public void setBiz_from(String biz_from) {
        this.biz_from = biz_from;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPrice_type() {
        return price_type;
    }

    public void setPrice_type(String price_type) {
        this.price_type = price_type;
    }

    public String getProduct_no() {
        return product_no;
    }

    public void setProduct_no(String product_no) {
        this.product_no = product_no;
    }
}
