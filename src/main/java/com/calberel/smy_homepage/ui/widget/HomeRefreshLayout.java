/*
 * A SwipeRefreshLayout that gives up touch interception while the attached MyViewPager reports it
 * is being dragged, so a sideways page swipe is not taken over as a pull-to-refresh gesture.
 */
package com.calberel.smy_homepage.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calberel.uiframework.widget.MyViewPager;

/**
 * 首页RefreshLayout，ViewPager 拖动时不拦截触摸事件
 */

public class HomeRefreshLayout extends SwipeRefreshLayout {
    private MyViewPager myViewPager;

    public void setMyViewPager(MyViewPager myViewPager) {
        this.myViewPager = myViewPager;
    }

    public HomeRefreshLayout(@NonNull Context context) {
        super(context);
    }

    public HomeRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // setMyViewPager must be called before the first touch reaches this layout, because
        // myViewPager is read here without a null check; when no drag is in progress the normal
        // refresh logic decides.
        if (myViewPager.isDrag()) {
            return false;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }
}
