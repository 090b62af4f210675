/*
 * Draws, dashed and green, the first part of a quadratic curve, its share of the curve's length
 * equal to progress. The curve comes from buildCurve, which subclasses override to change its
 * shape. It is rebuilt from the current size on every draw, so it follows layout changes.
 */
package com.calberel.smy_basemodule.widght.downloadanimation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.View;

/**
 * The curve that the download animation draws from the bottom left of this view to its top
 * right, as far as the progress has got (0 to 1).
 */
public class BezierPath extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path part = new Path();
    private float progress;

    public BezierPath(Context context) {
        this(context, null);
    }

    public BezierPath(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#40C17F"));
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        // Dashes are 12 px on and 8 px off in raw pixels, unlike the stroke width, which scales by
        // density.
        paint.setPathEffect(new DashPathEffect(new float[]{12, 8}, 0));
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0, Math.min(1, progress));
        invalidate();
    }

    /**
     * The full curve in this view's coordinates.
     */
    protected Path buildCurve(int w, int h) {
        Path curve = new Path();
        curve.moveTo(0, h);
        // With the control point at the top left corner, the curve bows toward that corner.
        curve.quadTo(0, 0, w, 0);
        return curve;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (progress <= 0) {
            return;
        }
        PathMeasure measure = new PathMeasure(buildCurve(getWidth(), getHeight()), false);
        part.reset();
        // Measuring the length lets progress pick a share by distance along the curve: length 200
        // at 0.25 draws the first 50 px.
        measure.getSegment(0, measure.getLength() * progress, part, true);
        canvas.drawPath(part, paint);
    }
}
