package com.calberel.smy_user.ui.activity.coupon;

/**
 * My coupons under its older name: the same screen as CouponActivity.
 */
public class CouponActivityOld extends CouponActivity {
}
