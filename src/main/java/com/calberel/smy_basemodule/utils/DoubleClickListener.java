package com.calberel.smy_basemodule.utils;

import android.view.View;

/**
 * @Description： 双击判断
 */
public abstract class DoubleClickListener implements View.OnClickListener {
    /**
     * Each listener keeps its own, so only two clicks on this listener within 500
     * ms count as a double click.
     */
    private long lastClickTime;
    private static final long DOUBLE_TIME = 500;

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < DOUBLE_TIME) {
            onDoubleClick(v);
        }
        else{
            onOneClick(v);
        }
        // This is updated after every click, so a third quick click fires onDoubleClick again.
        lastClickTime = currentTime;
    }

    public abstract void onDoubleClick(View view);


    public abstract void onOneClick(View view);
}
