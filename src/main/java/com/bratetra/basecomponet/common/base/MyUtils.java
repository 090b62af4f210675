/*
 * Multiplies dp by the display density and keeps the fraction, so 2.5 dp at density 3 gives 7.5;
 * the metrics come from the context's resources.
 */
package com.bratetra.basecomponet.common.base;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * dp to pixels and the screen's metrics.
 */
public class MyUtils {
    public static float dp2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static DisplayMetrics getScreenMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
