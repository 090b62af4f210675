package com.zhy.magicviewpager.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for magic-viewpager's scale-in page transformer (not served): the centred page is
 * full size and pages shrink towards MIN_SCALE as they move one page away.
 */
public class ScaleInTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(View page, float position) {
        int width = page.getWidth();
        page.setPivotY(page.getHeight() / 2f);
        if (position < -1 || position > 1) {
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
            page.setPivotX(position < 0 ? width : 0);
            return;
        }
        float scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
        page.setScaleX(scale);
        page.setScaleY(scale);
        // the pivot moves from the edge next to the current page (one page away) to the middle
        page.setPivotX(width * (0.5f - position * 0.5f));
    }
}
