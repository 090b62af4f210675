package com.calberel.smy_comlibrary.utils;

/**
 * App facts; hands on to the served utilcode library.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /**
     * Whether the app was built debuggable.
     */
    public static boolean isAppDebug() {
        return com.blankj.utilcode.util.AppUtils.isAppDebug();
    }
}
