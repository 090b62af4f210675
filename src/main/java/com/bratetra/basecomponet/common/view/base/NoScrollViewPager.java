/*
 * A ViewPager whose swipe paging can be switched on and off. isScroll starts false, so paging
 * stays off until setScroll(true).
 */
package com.bratetra.basecomponet.common.view.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {

    private boolean isScroll;

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public NoScrollViewPager(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While disabled, the pager does not intercept, which leaves touches to its child views.
        // onTouchEvent then consumes any touch that reaches the pager itself without turning the
        // page.
        if (isScroll) {
            return super.onInterceptTouchEvent(ev);
        } else {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isScroll) {
            return super.onTouchEvent(ev);
        } else {
            return true;// 拦截ViewPager的触摸 事件，使其不去滑动
        }
    }

    public void setScroll(boolean isScroll) {
        this.isScroll = isScroll;
    }

}
