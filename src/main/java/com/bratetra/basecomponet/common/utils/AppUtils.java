package com.bratetra.basecomponet.common.utils;

import android.os.SystemClock;

/**
 * Guards against double taps.
 */
public class AppUtils {
    private static final long MIN_INTERVAL = 800;
    private static long lastClick;

    /**
     * True when the tap is to be handled: at least 0.8 s after the last handled one. A quicker
     * tap gives false (callers then drop it).
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClick != 0 && now - lastClick < MIN_INTERVAL) return false;
        lastClick = now;
        return true;
    }
}
