package com.bratetra.basecomponet.jzvd;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's video player base, handed on to the served JiaoZi player (cn.jzvd 6.4.1): its
 * static controls (release, pause/resume, fullscreen, media engine, flags) and its standard
 * controls are cn.jzvd's.
 */
public class Jzvd extends cn.jzvd.JzvdStd {
    public Jzvd(Context context) {
        super(context);
    }

    public Jzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
