package com.bratetra.basecomponet.common.utils.data;

import java.util.Locale;

/**
 * Sizes for display.
 */
public class DataUtil {
    /** Bytes as megabytes with two decimals, followed by unit. */
    public static String bToMb(double bytes, String unit) {
        return String.format(Locale.US, "%.2f", bytes / (1024 * 1024)) + unit;
    }
}
