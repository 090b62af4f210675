/*
 * Gives the window width in pixels from the application context's display metrics.
 */
package com.bratetra.basecomponet.common.utils.view;

import android.content.Context;

/**
 * The window's size in pixels.
 */
public class DensityUtil {
    private final Context context;

    private DensityUtil(Context context) {
        // Keeps the application context rather than the caller's, so an activity passed in is not
        // held.
        this.context = context.getApplicationContext();
    }

    public static DensityUtil getInstance(Context context) {
        return new DensityUtil(context);
    }

    public int getWindowWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
