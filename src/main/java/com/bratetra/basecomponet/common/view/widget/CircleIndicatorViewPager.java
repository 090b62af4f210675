/*
 * Draws page dots over the pager after its children are drawn: one dot per adapter item, the
 * current one white and the others half-transparent white. No dots are drawn with fewer than two
 * pages or with no adapter.
 */
package com.bratetra.basecomponet.common.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * A pager with a row of dots at its bottom, the current page's dot filled.
 */
public class CircleIndicatorViewPager extends ViewPager {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleIndicatorViewPager(Context context) {
        this(context, null);
    }

    public CircleIndicatorViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = getAdapter() == null ? 0 : getAdapter().getCount();
        if (count < 2) return;
        float density = getResources().getDisplayMetrics().density;
        float r = 3 * density, gap = 10 * density;
        // getScrollX is added because the pager's canvas scrolls with its pages. For example, 3
        // pages at density 2 give a gap of 20 px and dots at 20 px left of the on-screen centre,
        // at the centre and 20 px right of it.
        float x0 = getScrollX() + getWidth() / 2f - (count - 1) * gap / 2;
        float y = getHeight() - 8 * density;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == getCurrentItem() ? Color.WHITE : Color.parseColor("#80FFFFFF"));
            canvas.drawCircle(x0 + i * gap, y, r, paint);
        }
    }
}
