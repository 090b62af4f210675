/*
 * Draws a pill-shaped bar from four paints in onDraw: a grey track, a green fill proportional to
 * progress, an optional moving highlight and centred text. A single repeating ValueAnimator drives
 * the highlight by writing shine and invalidating. It exists only while status is STATUS_PROGRESS
 * with shine enabled, and onDraw uses its presence to decide whether to draw the highlight.
 * Reaching 100 switches to STATUS_FINISH and stops it; detaching stops it too.
 */
package com.calberel.smy_basemodule.widght.dialog;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rounded progress bar of the download dialog and the VIP stock bar: the filled part shimmers
 * while it is in progress, and the percentage is written in the middle unless drawtext is off.
 */
public class FlikerProgressBar extends View {
    public static final int STATUS_PROGRESS = 0;
    public static final int STATUS_FINISH = 1;

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float progress;
    private int status = STATUS_PROGRESS;
    private boolean drawtext = true;
    private float shine;
    private boolean shineEnabled = true;
    private ValueAnimator shineAnimator;

    public FlikerProgressBar(Context context) {
        this(context, null);
    }

    public FlikerProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        bgPaint.setColor(Color.parseColor("#E5E5E5"));
        fillPaint.setColor(Color.parseColor("#40C17F"));
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public boolean getDrawtext() {
        return drawtext;
    }

    public void setDrawtext(boolean drawtext) {
        this.drawtext = drawtext;
        invalidate();
    }

    /**
     * progress in percent, 0 to 100.
     */
    public void setProgress(float progress) {
        // Values outside 0 to 100 are clamped, so 130 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        if (this.progress >= 100) {
            // Finishing also sets shineEnabled to false, so lower values afterwards don't restart
            // the highlight until setStatus(STATUS_PROGRESS, true) is called.
            setStatus(STATUS_FINISH, false);
        } else if (status == STATUS_PROGRESS && shineEnabled) {
            startShine();
        }
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    /**
     * STATUS_PROGRESS or STATUS_FINISH; shine false keeps the bar still while in progress.
     */
    public void setStatus(int status, boolean shine) {
        this.status = status;
        this.shineEnabled = shine;
        if (status == STATUS_PROGRESS && shine) {
            startShine();
        } else {
            stopShine();
        }
        invalidate();
    }

    private void startShine() {
        // Keeps one animator, so repeated setProgress calls don't start more.
        if (shineAnimator != null) {
            return;
        }
        shineAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(1200);
        shineAnimator.setRepeatCount(ValueAnimator.INFINITE);
        shineAnimator.addUpdateListener(animation -> {
            shine = (float) animation.getAnimatedValue();
            invalidate();
        });
        shineAnimator.start();
    }

    private void stopShine() {
        if (shineAnimator != null) {
            shineAnimator.cancel();
            shineAnimator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopShine();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Using half the height as the corner radius gives round ends.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, bgPaint);
        // The fill width is a share of the view width: 300 px at 40 gives 120 px.
        float fill = getWidth() * progress / 100f;
        if (fill > 0) {
            rect.set(0, 0, fill, getHeight());
            canvas.drawRoundRect(rect, radius, radius, fillPaint);
            if (shineAnimator != null) {
                float x = fill * shine;
                // The highlight moves with x from 0 to the fill's right edge in each 1200 ms
                // cycle. It ramps from clear at x minus two radii to translucent white at x, and
                // CLAMP keeps that white past x.
                shinePaint.setShader(new LinearGradient(x - radius * 2, 0, x, 0,
                        Color.TRANSPARENT, Color.argb(120, 255, 255, 255), Shader.TileMode.CLAMP));
                canvas.drawRoundRect(rect, radius, radius, shinePaint);
            }
        }
        if (drawtext) {
            // The text follows status, so in STATUS_FINISH it reads 100% whatever progress holds.
            // Otherwise the fraction is cut off, so 42.9 shows 42%.
            String text = status == STATUS_FINISH ? "100%" : (int) progress + "%";
            // Subtracting half of descent plus ascent centres the glyphs vertically: with ascent
            // -11 and descent 3, the baseline sits 4 px below the middle.
            canvas.drawText(text, getWidth() / 2f, getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        }
    }
}
