/*
 * Adds a global layout listener to the given view that reads the root view's height and the view's
 * own height on each layout pass. Both values are discarded, so each call only adds one more
 * listener.
 */
package com.calberel.smy_basemodule.manager;

import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardViewManager {
    public void doShowHide(final View activityRootView) {
        activityRootView.getViewTreeObserver()
                .addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                // 当前页面的布局发生变化时的处理……
                                activityRootView.getRootView().getHeight();
                                activityRootView.getHeight();
                            }
                        });
    }
}
