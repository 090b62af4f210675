package com.calberel.smy_comlibrary.utils;

import android.app.Application;

/**
 * The running Application; hands on to the served utilcode library.
 */
public final class Utils {

    private Utils() {
    }

    public static Application getApp() {
        return com.blankj.utilcode.util.Utils.getApp();
    }
}
