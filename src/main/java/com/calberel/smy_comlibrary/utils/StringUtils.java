/*
 * Checks strings for emptiness and loads string resources.
 */
package com.calberel.smy_comlibrary.utils;

/**
 * String helpers; hands on to the served utilcode library.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * Null counts as empty.
     */
    public static boolean isEmpty(CharSequence s) {
        return com.blankj.utilcode.util.StringUtils.isEmpty(s);
    }

    public static String getString(int resId) {
        return com.blankj.utilcode.util.StringUtils.getString(resId);
    }

    /**
     * formatArgs fill the resource's format specifiers in order, as with String.format.
     */
    public static String getString(int resId, Object... formatArgs) {
        return com.blankj.utilcode.util.StringUtils.getString(resId, formatArgs);
    }
}
