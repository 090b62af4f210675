/*
 * Converts dp to pixels with the screen density and drops the fraction; 2.5 dp at density 3 gives
 * 7.
 */
package com.bratetra.basecomponet.bgabanner;

import android.content.Context;
import android.util.TypedValue;

/**
 * Unit conversion for the banner.
 */
public class BGABannerUtil {
    public static int dp2px(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
