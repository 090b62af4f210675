/*
 * Paints a moving translucent white band over its children in dispatchDraw, after they are drawn.
 * start creates a repeating 1500 ms animator that writes position from 0 to 1 and invalidates.
 * position starts at -1, which means not started and draws nothing. Detaching cancels the
 * animator.
 */
package com.calberel.smy_basemodule.widght.scanview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout with a light band that sweeps across its children (the VIP pay buttons) once
 * start() is called.
 */
public class ScanningLinearLayout extends LinearLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float position = -1f;

    public ScanningLinearLayout(Context context) {
        this(context, null);
    }

    public ScanningLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A ViewGroup skips its own drawing by default, and this turns that off.
        setWillNotDraw(false);
    }

    public void start() {
        if (animator != null) {
            // Restarting replaces the running animator instead of adding a second one.
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(1500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setStartDelay(300);
        animator.addUpdateListener(a -> {
            position = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (position < 0 || getWidth() == 0) {
            return;
        }
        float band = getWidth() / 4f;
        // The band, a quarter of the width wide, travels from fully off the left edge to fully off
        // the right. Width 400 gives a band of 100, with x going from -100 at 0 to 400 at 1.
        float x = -band + (getWidth() + band) * position;
        paint.setShader(new LinearGradient(x, 0, x + band, 0,
                new int[]{Color.TRANSPARENT, Color.argb(110, 255, 255, 255), Color.TRANSPARENT}, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }
}
