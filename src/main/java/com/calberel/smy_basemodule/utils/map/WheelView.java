/*
 * Draws the items as a vertical list centred on the selected index and shifted by offset, the
 * finger's drag distance in pixels. Dragging moves offset within the list ends and reports the
 * nearest item as it goes. Release makes that item the selection, resets offset and reports it as
 * final.
 */
package com.calberel.smy_basemodule.utils.map;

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
 * Vertical wheel of the floors of an indoor map: the chosen floor sits in the middle, dragging
 * scrolls through the others and letting go settles on the nearest one.
 */
public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 3;

    private final List<String> data = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int selected;
    /**
     * Pixels the list is dragged from rest; a positive value moves items down, bringing earlier
     * ones to the middle.
     */
    private float offset;
    private float lastY;
    private boolean canDrag = true;
    private OnSelectListener onSelectListener;

    public interface OnSelectListener {
        void endSelect(int id, String text);

        void selecting(int id, String text);
    }

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(ArrayList<String> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        // Keeps the selection in range for the new list; an empty list gives 0.
        selected = Math.max(0, Math.min(selected, data.size() - 1));
        offset = 0;
        invalidate();
    }

    /**
     * Shows the item at index in the middle, without telling the listener.
     */
    public void setDefault(int index) {
        if (index >= 0 && index < data.size()) {
            selected = index;
            offset = 0;
            invalidate();
        }
    }

    public void setCanDrag(boolean canDrag) {
        this.canDrag = canDrag;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    private float itemHeight() {
        // Three items fill the height; the floor of 1 keeps divisions by it finite before layout
        // gives a height.
        return Math.max(1f, getHeight() / (float) VISIBLE_ITEMS);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        paint.setTextSize(h * 0.45f);
        for (int i = 0; i < data.size(); i++) {
            float y = centerY + (i - selected) * h + offset;
            // Skips items more than one item height beyond either edge.
            if (y < -h || y > getHeight() + h) {
                continue;
            }
            // Only the item within half an item of the centre is drawn green.
            boolean middle = Math.abs(y - centerY) < h / 2;
            paint.setColor(middle ? Color.parseColor("#40C17F") : Color.parseColor("#999999"));
            // Subtracting half of descent plus ascent centres the text vertically on y.
            canvas.drawText(data.get(i), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the touch fall through when dragging is off or there is nothing to
        // pick.
        if (!canDrag || data.isEmpty()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Stops parent views from intercepting the rest of the gesture.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                float h = itemHeight();
                // Keep the offset within the list ends.
                offset = Math.min(offset, selected * h);
                // The upper bound lets item 0 reach the middle, the lower one the last item; with
                // 5 items, selected 1 and h 40, offset stays within -120..40.
                offset = Math.max(offset, -(data.size() - 1 - selected) * h);
                if (onSelectListener != null) {
                    int index = nearest();
                    onSelectListener.selecting(index, data.get(index));
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                selected = nearest();
                offset = 0;
                invalidate();
                if (onSelectListener != null) {
                    onSelectListener.endSelect(selected, data.get(selected));
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private int nearest() {
        // With h 40, selected 2 and offset 50, round(1.25) is 1, giving index 1; the result is
        // clamped into the list.
        int index = selected - Math.round(offset / itemHeight());
        return Math.max(0, Math.min(index, data.size() - 1));
    }
}
