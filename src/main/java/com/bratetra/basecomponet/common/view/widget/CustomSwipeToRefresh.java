/*
 * A SwipeRefreshLayout with nothing added: both constructors pass through, so the pull gesture,
 * the spinner and the refresh listener work as in SwipeRefreshLayout.
 */
package com.bratetra.basecomponet.common.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh around a list.
 */
public class CustomSwipeToRefresh extends SwipeRefreshLayout {
    public CustomSwipeToRefresh(Context context) {
        super(context);
    }

    public CustomSwipeToRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
