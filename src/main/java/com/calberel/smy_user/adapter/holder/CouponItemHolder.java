package com.calberel.smy_user.adapter.holder;

import android.widget.TextView;

/**
 * The views of one coupon row (item_couponold).
 */
public class CouponItemHolder {
    public TextView tv_discount_left;
    public TextView tv_discount_right;
    public TextView tv_description;
    public TextView tv_valid;
    public TextView tv_start_time;
}
