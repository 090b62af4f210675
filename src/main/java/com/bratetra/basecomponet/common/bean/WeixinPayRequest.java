/*
 * Builds a request whose only own field is a Param carrying order and payment details: pay type,
 * access token, price, scenic and product identifiers, object id, type, autoPay, coupon, scenic
 * name and an outTradeNo. The one-argument constructor sets param directly. The other constructor
 * leaves it null until setParam is called. Nothing is validated or derived.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class WeixinPayRequest extends BaseRequestBean {
    /**
     * Held by reference, so changing the Param after passing it in also changes this request.
     */
    private Param param;

    public WeixinPayRequest(Param param) {
        this.param = param;
    }

    public WeixinPayRequest() {
    }

    public Param getParam() {
        return param;
    }

    public void setParam(Param param) {
        this.param = param;
    }

    /**
     * Each field is stored exactly as given; price is a String, so no rounding or conversion
     * happens here.
     */
    public static class Param extends BaseEntity {
        private String access_token;
        private String autoPay;
        private String coupon_id;
        private String obj_id;
        /**
         * outTradeNo is not a constructor argument; after the ten-argument constructor it is null
         * until setOutTradeNo is called.
         */
        private String outTradeNo;
        private int paytype;
        private String price;
        private String product_no;
        private String scenic_id;
        private String scenic_name;
        private int type;

        /**
         * The argument order differs from the field order and mixes two ints with eight Strings,
         * so swapped arguments still compile. For example, passing type where paytype belongs
         * stores the two values reversed with no error. Match each position against the
         * assignments below.
         */
        public Param(int paytype, String access_token, String price, String scenic_id, String product_no, String obj_id, int type, String autoPay, String coupon_id, String scenic_name) {
            this.paytype = paytype;
            this.access_token = access_token;
            this.price = price;
            this.scenic_id = scenic_id;
            this.product_no = product_no;
            this.obj_id = obj_id;
            this.type = type;
            this.autoPay = autoPay;
            this.coupon_id = coupon_id;
            this.scenic_name = scenic_name;
        }

        public Param() {
        }

        public String getAccess_token() {
            return access_token;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }

        public String getAutoPay() {
            return autoPay;
        }

        public void setAutoPay(String autoPay) {
            this.autoPay = autoPay;
        }

        public String getCoupon_id() {
            return coupon_id;
        }

        public void setCoupon_id(String coupon_id) {
            this.coupon_id = coupon_id;
        }

        public String getObj_id() {
            return obj_id;
        }

        public void setObj_id(String obj_id) {
            this.obj_id = obj_id;
        }

        public String getOutTradeNo() {
            return outTradeNo;
        }

        public void setOutTradeNo(String outTradeNo) {
            this.outTradeNo = outTradeNo;
        }

        public int getPaytype() {
            return paytype;
        }

        public void setPaytype(int paytype) {
            this.paytype = paytype;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getProduct_no() {
            return product_no;
        }

        public void setProduct_no(String product_no) {
            this.product_no = product_no;
        }

        public String getScenic_id() {
            return scenic_id;
        }

        public void setScenic_id(String scenic_id) {
            this.scenic_id = scenic_id;
        }

        public String getScenic_name() {
            return scenic_name;
        }

        public void setScenic_name(String scenic_name) {
            this.scenic_name = scenic_name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
