package com.calberel.smy_basemodule.widght;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The square that marks where the camera focuses: shown at the tapped point, white while
 * focusing, green once focused, red when focusing failed, then hidden.
 */
public class CommonFocusImageView extends AppCompatImageView {
    private static final long HIDE_DELAY = 600;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable hide = () -> setVisibility(View.GONE);

    public CommonFocusImageView(Context context) {
        this(context, null);
    }

    public CommonFocusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.WHITE);
        setVisibility(View.GONE);
    }

    /**
     * Shows the square centred on (x, y) of the parent.
     */
    public void startFocus(float x, float y) {
        removeCallbacks(hide);
        ViewGroup.LayoutParams lp = getLayoutParams();
        int w = lp != null && lp.width > 0 ? lp.width : getWidth();
        int h = lp != null && lp.height > 0 ? lp.height : getHeight();
        setX(x - w / 2f);
        setY(y - h / 2f);
        paint.setColor(Color.WHITE);
        setVisibility(View.VISIBLE);
        invalidate();
    }

    public void onFocusSuccess() {
        finish(Color.parseColor("#40C17F"));
    }

    public void onFocusFailed() {
        finish(Color.RED);
    }

    private void finish(int color) {
        paint.setColor(color);
        invalidate();
        removeCallbacks(hide);
        postDelayed(hide, HIDE_DELAY);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = paint.getStrokeWidth();
        canvas.drawRect(inset, inset, getWidth() - inset, getHeight() - inset, paint);
    }
}
