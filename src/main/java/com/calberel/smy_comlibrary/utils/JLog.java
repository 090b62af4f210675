package com.calberel.smy_comlibrary.utils;

import android.util.Log;

/**
 * Log lines of the network and store layers.
 */
public final class JLog {

    private JLog() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
