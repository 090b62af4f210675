package com.bratetra.basecomponet.common.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A row of overlapping avatars: each child after the first is drawn a third of its width over the one before.
 */
public class PileLayout extends LinearLayout {
    public PileLayout(Context context) {
        super(context);
    }

    public PileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(android.view.View child, int index, android.view.ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        for (int i = 0; i < getChildCount(); i++) {
            android.view.View v = getChildAt(i);
            LayoutParams lp = (LayoutParams) v.getLayoutParams();
            lp.leftMargin = i == 0 ? 0 : -(int) (v.getLayoutParams().width > 0 ? v.getLayoutParams().width / 3 : 10 * getResources().getDisplayMetrics().density);
        }
    }
}
