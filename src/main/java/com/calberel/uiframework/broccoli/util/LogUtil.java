package com.calberel.uiframework.broccoli.util;

import android.util.Log;

/**
 * Log lines of the UI layer under one tag.
 */
public final class LogUtil {

    private static final String TAG = "UIFramework";

    private LogUtil() {
    }

    public static void logI(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void logE(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
