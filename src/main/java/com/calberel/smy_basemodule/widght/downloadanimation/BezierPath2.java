package com.calberel.smy_basemodule.widght.downloadanimation;

import android.content.Context;
import android.graphics.Path;
import android.util.AttributeSet;

/**
 * The second curve of the download animation: from the bottom right of this view, bowing the
 * other way, to its top left.
 */
public class BezierPath2 extends BezierPath {

    public BezierPath2(Context context) {
        this(context, null);
    }

    public BezierPath2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected Path buildCurve(int w, int h) {
        Path curve = new Path();
        curve.moveTo(w, h);
        curve.quadTo(w, 0, 0, 0);
        return curve;
    }
}
