/*
 * Unlike the library's wheel, this stub has no fling and no scroll animation: letting go jumps
 * straight to the nearest row and reports it at once.
 */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Android-PickerView's WheelView (not served): a vertical wheel of text items.
 * The item in the middle is the selected one; dragging turns the wheel and it settles on the
 * nearest item when let go, tapping an item above or below turns it there. Each change of the
 * selected item is reported to the listener.
 */
public class WheelView extends View {

    /** Told the index of the newly selected item. */
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private final List<String> items = new ArrayList<>();
    private OnItemSelectedListener listener;
    private int currentItem;
    private int visibleCount = 7;
    private float lineSpacingMultiplier = 1.6f;
    private boolean alphaGradient;
    private float scrollOffset;
    private float lastY;
    private float downY;
    private boolean moved;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setColor(0xFF2A2A2A);
        outerPaint.setColor(0xFFA8A8A8);
        dividerPaint.setColor(0xFFD5D5D5);
        dividerPaint.setStrokeWidth(density);
        setTextSize(18);
    }

    /**
     * Takes plain strings, whereas the library's WheelView gets its items through setAdapter with
     * a WheelAdapter.
     */
    public void setItems(List<String> newItems) {
        items.clear();
        items.addAll(newItems);
        currentItem = items.isEmpty() ? 0 : Math.max(0, Math.min(currentItem, items.size() - 1));
        scrollOffset = 0;
        requestLayout();
        invalidate();
    }

    public int getItemsCount() {
        return items.size();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Selects an item without telling the listener. */
    public void setCurrentItem(int index) {
        if (!items.isEmpty()) {
            currentItem = Math.max(0, Math.min(index, items.size() - 1));
        }
        scrollOffset = 0;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Text size in sp. */
    public void setTextSize(float sp) {
        float px = sp * getResources().getDisplayMetrics().scaledDensity;
        centerPaint.setTextSize(px);
        outerPaint.setTextSize(px);
        requestLayout();
    }

    public void setTextColorCenter(int color) {
        centerPaint.setColor(color);
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        if (multiplier > 0) {
            lineSpacingMultiplier = multiplier;
            requestLayout();
        }
    }

    /** Number of rows shown; made odd so that one row is in the middle. */
    public void setItemsVisibleCount(int count) {
        visibleCount = Math.max(1, count % 2 == 0 ? count + 1 : count);
        requestLayout();
    }

    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
        invalidate();
    }

    private float itemHeight() {
        Paint.FontMetrics fm = centerPaint.getFontMetrics();
        return (fm.descent - fm.ascent) * lineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(itemHeight() * visibleCount) + getPaddingTop() + getPaddingBottom();
        float widest = 0;
        for (String item : items) {
            widest = Math.max(widest, centerPaint.measureText(item));
        }
        int width = (int) Math.ceil(widest) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float cx = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, dividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, dividerPaint);
        int half = visibleCount / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (index < 0 || index >= items.size()) {
                continue;
            }
            float y = centerY + i * itemHeight + scrollOffset;
            float distance = Math.abs(y - centerY);
            Paint paint = distance < itemHeight / 2 ? centerPaint : outerPaint;
            int alpha = 255;
            if (alphaGradient) {
                alpha = (int) (255 * Math.max(0f, 1f - distance / (itemHeight * (visibleCount / 2f + 0.5f))));
            }
            int color = paint.getColor();
            paint.setAlpha(Math.min(Color.alpha(color), alpha));
            float baseline = y - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(items.get(index), cx, baseline, paint);
            paint.setColor(color);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return false;
        }
        float itemHeight = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = downY = event.getY();
                moved = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollOffset += event.getY() - lastY;
                lastY = event.getY();
                moved |= Math.abs(event.getY() - downY) > itemHeight / 4;
                // keep the wheel within its first and last item
                scrollOffset = Math.min(scrollOffset, currentItem * itemHeight);
                scrollOffset = Math.max(scrollOffset, -(items.size() - 1 - currentItem) * itemHeight);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int steps;
                if (moved) {
                    steps = -Math.round(scrollOffset / itemHeight);
                } else {
                    steps = Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                }
                scrollOffset = 0;
                select(currentItem + steps);
                return true;
            default:
                return true;
        }
    }

    private void select(int index) {
        int target = Math.max(0, Math.min(index, items.size() - 1));
        boolean changed = target != currentItem;
        currentItem = target;
        invalidate();
        if (changed && listener != null) {
            listener.onItemSelected(currentItem);
        }
    }
}
