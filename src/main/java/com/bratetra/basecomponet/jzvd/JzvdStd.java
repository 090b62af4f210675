package com.bratetra.basecomponet.jzvd;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The standard player with its controls; the base of the app's players.
 */
public class JzvdStd extends Jzvd {
    public JzvdStd(Context context) {
        super(context);
    }

    public JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
