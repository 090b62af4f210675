/*
 * A text span that outlines its characters with a rounded rectangle in bgColor and draws them in
 * textColor.
 */
package com.bratetra.basecomponet.common.view.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

/**
 * 自定义标签样式
 */
public class RoundStrokeBackgroundColorSpan extends ReplacementSpan {

    private int bgColor;
    private int textColor;
    private int mRadius;//画笔宽度/圆角
    private int mSize;

    public RoundStrokeBackgroundColorSpan(int bgColor, int textColor, int radius) {
        this.bgColor = bgColor;
        this.textColor = textColor;
        this.mRadius = radius;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        // The width adds the corner radius on both sides plus 25 px. For example, 40 px of text
        // with a radius of 8 gives mSize 56 and a reported width of 81.
        mSize = (int) (paint.measureText(text, start, end) + mRadius * 2);
        return mSize + 25;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {
        int color = paint.getColor();
        float strokeWidth = paint.getStrokeWidth();
        paint.setColor(bgColor);
        // STROKE style draws only the outline. With a 2 px stroke and the 1.5 px left inset, the
        // line starts 0.5 px inside the span's left edge.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        paint.setAntiAlias(true);
        // The top sits 2 px above the ascent. The right edge is the text width plus 20, which
        // matches the 10 px text inset on both sides.
        RectF rect = new RectF(x + 1.5f, y + paint.ascent() - 2, x + ((int) paint.measureText(text, start, end) + 20), y + paint.descent());
        canvas.drawRoundRect(rect, mRadius, mRadius, paint);
        paint.setColor(textColor);
        paint.setStyle(Paint.Style.FILL);
        // The shared Paint gets its fill style and original stroke width back before the text is
        // drawn, and its original colour after.
        paint.setStrokeWidth(strokeWidth);
        canvas.drawText(text, start, end, x + 10, y, paint);
        paint.setColor(color);
    }
}
