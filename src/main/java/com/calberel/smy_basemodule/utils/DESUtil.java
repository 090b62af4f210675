package com.calberel.smy_basemodule.utils;

/**
 * Stand-in: the one caller (Context.desDecrypt in com.bratetra.ex) would decode strings that the
 * code hides from a reader, and no working decoder is written for those. desDecrypt always
 * fails, so that caller answers null.
 */
public class DESUtil {

    private DESUtil() {
    }

    public static String desDecrypt(String message, String key) throws Exception {
        throw new UnsupportedOperationException("hidden strings are not decoded");
    }
}
