package com.calberel.uiframework.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen measures.
 */
public final class DisplayUtil {

    private DisplayUtil() {
    }

    /**
     * The display metrics (width and height in pixels, density) of the context's screen.
     */
    public static DisplayMetrics getScreenMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
