package com.calberel.smy_user.request;

/**
 * Body of user/exchange_coupon: the exchange code the user typed.
 */
public class exchange_couponRequest {
    private String code;

    public exchange_couponRequest(String code) {
        this.code = code;
    }

    public String getCode() { return code; }
}
