/*
 * Writes info and error messages to Logcat under one fixed tag; String.valueOf turns a null
 * message into the text "null".
 */
package com.bratetra.basecomponet.broccoli.util;

import android.util.Log;

/**
 * Log output under one tag.
 */
public class LogUtil {
    private static final String TAG = "Broccoli";

    public static void logI(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void logE(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
