/*
 * A FrameLayout with nothing added: both constructors pass straight to FrameLayout, so its
 * children are stacked and laid out as FrameLayout does.
 */
package com.bratetra.basecomponet.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A text with a view that follows it.
 */
public class ViewFollowTextViewLayout extends FrameLayout {
    public ViewFollowTextViewLayout(Context context) {
        super(context);
    }

    public ViewFollowTextViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
