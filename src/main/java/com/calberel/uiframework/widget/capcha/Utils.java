package com.calberel.uiframework.widget.capcha;

import android.content.Context;

/**
 * Size helpers of the captcha widgets.
 */
public final class Utils {

    private Utils() {
    }

    /**
     * dp to whole pixels, rounded.
     */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
