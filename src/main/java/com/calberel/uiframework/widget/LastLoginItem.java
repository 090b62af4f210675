package com.calberel.uiframework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The login screen's row that marks the way the user signed in last time; its content comes from
 * the layout.
 */
public class LastLoginItem extends LinearLayout {

    public LastLoginItem(Context context) {
        super(context);
    }

    public LastLoginItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LastLoginItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
