package me.itangqi.waveloadingview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for WaveLoadingView (not served): a circle filled from the bottom up to the progress
 * (0 to 100) with a wavy water line, and a title in the centre. The wave moves while the view
 * is shown and the progress is between 0 and 100 (an empty or full circle is still).
 */
public class WaveLoadingView extends View {

    private static final int WAVE_COLOR = Color.parseColor("#40C17F");
    private static final long FRAME_MS = 32;

    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clip = new Path();
    private final Path wave = new Path();
    private int progressValue;
    private String centerTitle;
    private float phase;

    private final Runnable animate = new Runnable() {
        @Override
        public void run() {
            phase = (phase + 0.15f) % (float) (2 * Math.PI);
            invalidate();
            if (isWaving()) {
                postDelayed(this, FRAME_MS);
            }
        }
    };

    private boolean isWaving() {
        return isShown() && progressValue > 0 && progressValue < 100;
    }

    private void restartWave() {
        removeCallbacks(animate);
        if (isWaving()) {
            postDelayed(animate, FRAME_MS);
        }
    }

    public WaveLoadingView(Context context) {
        this(context, null);
    }

    public WaveLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The library reads XML attributes for the shape, the wave and border colours, the amplitude
     * and the titles; this stub ignores them and always draws a green circle with only a centre
     * title.
     */
    public WaveLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        wavePaint.setColor(WAVE_COLOR);
        borderPaint.setColor(WAVE_COLOR);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * density);
    }

    public int getProgressValue() {
        return progressValue;
    }

    public void setProgressValue(int progressValue) {
        this.progressValue = Math.max(0, Math.min(100, progressValue));
        restartWave();
        invalidate();
    }

    public String getCenterTitle() {
        return centerTitle;
    }

    public void setCenterTitle(String centerTitle) {
        this.centerTitle = centerTitle;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartWave();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(animate);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        restartWave();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float radius = Math.min(w, h) / 2f - borderPaint.getStrokeWidth();
        if (radius <= 0) {
            return;
        }
        float cx = w / 2f;
        float cy = h / 2f;
        clip.reset();
        clip.addCircle(cx, cy, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        float level = cy + radius - 2 * radius * progressValue / 100f;
        float amplitude = progressValue > 0 && progressValue < 100 ? radius * 0.06f : 0;
        wave.reset();
        wave.moveTo(cx - radius, cy + radius);
        for (float x = cx - radius; x <= cx + radius; x += 4) {
            double angle = 2 * Math.PI * (x - cx + radius) / (2 * radius) + phase;
            wave.lineTo(x, level + amplitude * (float) Math.sin(angle));
        }
        wave.lineTo(cx + radius, cy + radius);
        wave.close();
        canvas.drawPath(wave, wavePaint);
        canvas.restore();
        canvas.drawCircle(cx, cy, radius, borderPaint);
        if (centerTitle != null) {
            float baseline = cy - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(centerTitle, cx, baseline, textPaint);
        }
    }
}
