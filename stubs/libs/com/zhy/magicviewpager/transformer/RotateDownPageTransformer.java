package com.zhy.magicviewpager.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for magic-viewpager's rotate-down page transformer (not served): pages beside the
 * current one turn about their bottom edge by up to MAX_ROTATE degrees, after the wrapped
 * transformer (if any) has been applied.
 */
public class RotateDownPageTransformer implements ViewPager.PageTransformer {

    private static final float MAX_ROTATE = 15f;
    private final ViewPager.PageTransformer inner;

    public RotateDownPageTransformer(ViewPager.PageTransformer inner) {
        this.inner = inner;
    }

    @Override
    public void transformPage(View page, float position) {
        if (inner != null) {
            inner.transformPage(page, position);
        }
        float clamped = Math.max(-1f, Math.min(1f, position));
        page.setPivotX(page.getWidth() * 0.5f);
        page.setPivotY(page.getHeight());
        page.setRotation(MAX_ROTATE * clamped);
    }
}
