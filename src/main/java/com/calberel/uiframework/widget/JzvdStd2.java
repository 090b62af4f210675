package com.calberel.uiframework.widget;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The app's standard video player view, on the served JiaoZi player.
 */
public class JzvdStd2 extends JzvdStd {

    public JzvdStd2(Context context) {
        super(context);
    }

    public JzvdStd2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
