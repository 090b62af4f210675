/*
 * Gives the display metrics held by the given context's resources, with screen size and density.
 */
package com.bratetra.basecomponet.common.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * The screen's metrics.
 */
public class ScreenUtil {
    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
