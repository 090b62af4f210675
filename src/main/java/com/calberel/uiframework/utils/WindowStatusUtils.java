package com.calberel.uiframework.utils;

import android.content.Context;

/**
 * Window decoration measures.
 */
public final class WindowStatusUtils {

    private WindowStatusUtils() {
    }

    /**
     * The status bar's height in pixels, 0 when the system gives none.
     */
    public static int getStatusBarHeight2(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
