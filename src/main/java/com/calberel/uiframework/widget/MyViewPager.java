/*
 * ViewPager that records whether a drag is in progress. When the vip flag is set, it also limits
 * page swipes to touches that begin near the screen edges.
 */
package com.calberel.uiframework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.calberel.uiframework.broccoli.util.LogUtil;
import com.calberel.uiframework.utils.DisplayUtil;

public class MyViewPager extends ViewPager {
    private boolean isDrag = false;
    private boolean isVip = false;

    public MyViewPager(@NonNull Context context) {
        super(context);
    }

    public MyViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()){
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // UP or CANCEL ends the gesture and clears the flag.
                isDrag = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Any move the pager itself handles marks a drag, which callers can query through
                // isDrag.
                isDrag = true;
                break;
        }
        return super.onTouchEvent(ev);
    }
    public boolean isDrag(){
        return isDrag;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }
    float x1 = 0.0f;
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // With the flag off, interception is left entirely to ViewPager.
        if (isVip){
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                LogUtil.logI("touch onInterceptTouchEvent "+event.getX());
                x1 = event.getX();

                // Only touches near the left or right edge may start a page swipe
                if (x1 < 150 || x1 > DisplayUtil.getScreenMetrics(getContext()).widthPixels-150) {

                } else {
                    // Returning false on a DOWN in the middle leaves the gesture to child views;
                    // for example, on a 1080-pixel-wide screen only x below 150 or above 930
                    // reaches the pager.
                    return false;
                }
            }

            // Non-DOWN events, and DOWN events near an edge, go to ViewPager's normal
            // interception.
            return super.onInterceptTouchEvent(event);
        }
        return super.onInterceptTouchEvent(event);
    }
}
