package com.bratetra.basecomponet.common.view.widget.stepview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * A vertical line of step points, one per step, each in the middle of its step's height (a text
 * line of the steps' texts): the steps up to the completing position in the completed colour, the
 * rest in the other, and the attention icon on the completing step.
 */
public class VerticalStepViewIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int stepCount;
    private int stepHeight;
    private int complectingPosition = -1;
    private int completedColor = Color.WHITE;
    private int unCompletedColor = Color.GRAY;
    private Drawable attentionIcon;

    public VerticalStepViewIndicator(Context context) {
        super(context);
    }

    public VerticalStepViewIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void set(int stepCount, int stepHeight, int complectingPosition, int completedColor, int unCompletedColor, Drawable attentionIcon) {
        this.stepCount = stepCount;
        this.stepHeight = stepHeight;
        this.complectingPosition = complectingPosition;
        this.completedColor = completedColor;
        this.unCompletedColor = unCompletedColor;
        this.attentionIcon = attentionIcon;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(getPaddingTop() + stepCount * stepHeight + getPaddingBottom(), heightMeasureSpec));
    }

    /** The y of step i's centre. */
    float stepY(int i, int height) {
        return getPaddingTop() + (i + 0.5f) * (height - getPaddingTop() - getPaddingBottom()) / stepCount;
    }

    private float radius() {
        return 5 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = getWidth() / 2f;
        float r = radius();
        paint.setStrokeWidth(r / 3);
        for (int i = 0; i < stepCount; i++) {
            float y = stepY(i, getHeight());
            paint.setColor(i <= complectingPosition ? completedColor : unCompletedColor);
            if (i > 0) canvas.drawLine(x, stepY(i - 1, getHeight()) + r, x, y - r, paint);
            if (i == complectingPosition && attentionIcon != null) {
                attentionIcon.setBounds((int) (x - 2 * r), (int) (y - 2 * r), (int) (x + 2 * r), (int) (y + 2 * r));
                attentionIcon.draw(canvas);
            } else {
                canvas.drawCircle(x, y, r, paint);
            }
        }
    }
}
