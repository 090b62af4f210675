package com.lihang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for ShadowLayout (not served): a FrameLayout that draws a soft shadow around its
 * content. The shadow takes SHADOW_DP of padding on each side and is drawn as a blurred
 * rounded rectangle (corner CORNER_DP) in the shadow colour, behind the children.
 */
public class ShadowLayout extends FrameLayout {

    private static final float SHADOW_DP = 5f;
    private static final float CORNER_DP = 5f;

    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float shadow;
    private final float corner;
    private int shadowColor = Color.parseColor("#2a000000");

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        shadow = SHADOW_DP * density;
        corner = CORNER_DP * density;
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);  // setShadowLayer needs a software layer
        int pad = Math.round(shadow);
        setPadding(getPaddingLeft() + pad, getPaddingTop() + pad, getPaddingRight() + pad, getPaddingBottom() + pad);
        shadowPaint.setColor(Color.WHITE);
        updatePaint();
    }

    public void setShadowColor(int color) {
        shadowColor = color;
        updatePaint();
        invalidate();
    }

    private void updatePaint() {
        shadowPaint.setShadowLayer(shadow / 2f, 0, 0, shadowColor);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        rect.set(shadow, shadow, getWidth() - shadow, getHeight() - shadow);
        if (rect.width() > 0 && rect.height() > 0) {
            // a white body casts the shadow; the blur shows only around its edges
            canvas.drawRoundRect(rect, corner, corner, shadowPaint);
        }
        super.dispatchDraw(canvas);
    }
}
