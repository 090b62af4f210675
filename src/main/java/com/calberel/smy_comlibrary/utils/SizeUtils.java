/*
 * Converts between dp and px for the current screen density.
 */
package com.calberel.smy_comlibrary.utils;

/**
 * dp/px conversion; hands on to the served utilcode library.
 */
public final class SizeUtils {

    private SizeUtils() {
    }

    public static int dp2px(float dpValue) {
        return com.blankj.utilcode.util.SizeUtils.dp2px(dpValue);
    }

    /**
     * The int overloads widen to float and call the float ones, so both forms give identical
     * results.
     */
    public static int dp2px(int dpValue) {
        return dp2px((float) dpValue);
    }

    public static int px2dp(int pxValue) {
        return px2dp((float) pxValue);
    }

    public static int px2dp(float pxValue) {
        return com.blankj.utilcode.util.SizeUtils.px2dp(pxValue);
    }
}
