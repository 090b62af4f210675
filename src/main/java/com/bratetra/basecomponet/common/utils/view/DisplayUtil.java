/*
 * Converts dp to pixels using the display density, and returns the display metrics.
 */
package com.bratetra.basecomponet.common.utils.view;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Converts dp to pixels and gives the screen's metrics.
 */
public class DisplayUtil {
    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // plus 0.5 is 28.0, which casts to 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static DisplayMetrics getScreenMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
