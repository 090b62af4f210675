/*
 * A custom view that sizes itself from the dot count and draws the dots as rounded bars. Dot size
 * is 6 dp and gap is 5 dp, both fixed in the constructor. setItemCount requests a new layout
 * because the width depends on the count; setSelection only redraws.
 */
package com.calberel.uiframework.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of page dots: {@link #setItemCount} dots, the one at {@link #setSelection} drawn filled and
 * wider.
 */
public class UIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Dot height and width in px; the selected dot is twice as wide.
     */
    private final float dot;
    private final float gap;
    private int itemCount;
    private int selection;

    public UIndicator(Context context) {
        this(context, null);
    }

    public UIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        dot = 6 * density;
        gap = 5 * density;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        // Negative counts are clamped to 0, which measures to padding alone and draws nothing.
        this.itemCount = Math.max(0, itemCount);
        requestLayout();
    }

    public int getSelection() {
        return selection;
    }

    /**
     * Not clamped: a value outside 0..itemCount-1 leaves every dot unselected.
     */
    public void setSelection(int selection) {
        this.selection = selection;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // One extra dot width makes room for the wider selected dot. For 4 dots at density 2: 4·12
        // + 12 + 3·10 = 90 px, plus padding.
        int width = (int) (itemCount == 0 ? 0 : itemCount * dot + dot + (itemCount - 1) * gap)
                + getPaddingLeft() + getPaddingRight();
        int height = (int) dot + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (itemCount == 0) {
            return;
        }
        float total = itemCount * dot + dot + (itemCount - 1) * gap;
        // Centres the row across the whole view width rather than the padded area.
        float x = (getWidth() - total) / 2f;
        float top = (getHeight() - dot) / 2f;
        for (int i = 0; i < itemCount; i++) {
            boolean selected = i == selection;
            float w = selected ? 2 * dot : dot;
            // The selected dot is opaque white; the others are half-transparent white with alpha
            // 0x80.
            paint.setColor(selected ? Color.WHITE : 0x80FFFFFF);
            canvas.drawRoundRect(x, top, x + w, top + dot, dot / 2f, dot / 2f, paint);
            // Each dot advances by its own width, so the dots after the selected one shift right
            // by one dot width.
            x += w + gap;
        }
    }
}
