/*
 * An item effect for a RecyclerView that scales each child by its distance from the list's
 * horizontal centre.
 */
package com.bratetra.basecomponet.common.view.widget;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

public class ScaleXViewMode implements ItemViewMode {
    private float mScaleRatio = 0.0005f;

    public ScaleXViewMode() {

    }

    public ScaleXViewMode(float mScaleRatio) {
        this.mScaleRatio = mScaleRatio;
    }

    @Override
    public void applyToView(View view, RecyclerView recyclerView) {
        float viewCenter = view.getWidth() * 0.5f;
        float recyclerCenter = recyclerView.getWidth() * 0.5f;
        // The child's centre is getX plus half its width. A list 1000 px wide with a 200 px child
        // at x 300 gives a distance of 100 and a scale of 0.95. Nothing clamps the result, so at
        // the default ratio a distance of 2000 px reaches 0.
        float scale = 1 - Math.abs(recyclerCenter - viewCenter - view.getX()) * mScaleRatio;
        ViewCompat.setScaleX(view, scale);
        ViewCompat.setScaleY(view, scale);
    }
}
