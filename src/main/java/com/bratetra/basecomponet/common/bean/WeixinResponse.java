/*
 * Wraps a payment reply whose Result holds fields named after WeChat Pay app-payment parameters
 * (appid, partnerid, prepayid, noncestr, timestamp, packageX, sign). It also holds the
 * out_trade_no, an int pay_status and a nested Unifiedorder. Every member only stores or returns a
 * value; nothing here signs, checks or builds a payment call.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class WeixinResponse extends BaseResponseBean {
    /**
     * Null until set, so callers should check it before reading any Result field.
     */
    private WeixinResponse.Result result;

    public WeixinResponse.Result getResult() {
        return result;
    }

    public void setResult(WeixinResponse.Result result) {
        this.result = result;
    }

    public static class Result extends BaseEntity {
        private String appid;
        private String noncestr;
        private String out_trade_no;
        /**
         * Named packageX because package is a reserved Java keyword and cannot be a field name.
         */
        private String packageX;
        private String partnerid;
        /**
         * An int that defaults to 0 when unset; this class does not define what each value means.
         */
        private int pay_status;
        private String prepayid;
        /**
         * sign is stored as received; this class does not compute it or verify it against the
         * other fields.
         */
        private String sign;
        /**
         * timestamp is a String, so it is passed along as text with no parsing.
         */
        private String timestamp;
        private Unifiedorder unifiedorder;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public void setOut_trade_no(String out_trade_no) {
            this.out_trade_no = out_trade_no;
        }

        public String getPackageX() {
            return packageX;
        }

        public void setPackageX(String packageX) {
            this.packageX = packageX;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public int getPay_status() {
            return pay_status;
        }

        public void setPay_status(int pay_status) {
            this.pay_status = pay_status;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public Unifiedorder getUnifiedorder() {
            return unifiedorder;
        }

        public void setUnifiedorder(Unifiedorder unifiedorder) {
            this.unifiedorder = unifiedorder;
        }

        /**
         * Declares no fields or methods of its own.
         */
        public static class Unifiedorder extends BaseEntity {
        }
    }
}
