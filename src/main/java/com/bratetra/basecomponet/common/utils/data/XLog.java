/*
 * Passes messages to the Android log at info or error level. String.valueOf turns a null message
 * into the text "null".
 */
package com.bratetra.basecomponet.common.utils.data;

import android.util.Log;

/**
 * Log output of the app.
 */
public class XLog {
    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
