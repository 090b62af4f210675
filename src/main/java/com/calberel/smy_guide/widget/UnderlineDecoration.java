/*
 * Draws a divider of the given color and height under every list row except the last one.
 * getItemOffsets reserves height pixels below each row, and onDraw paints the line into that gap,
 * starting at the child's bottom edge. Both go through isLast, so the last adapter position gets
 * neither a gap nor a line.
 */
package com.calberel.smy_guide.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A line of the given color and height under each row but the last, inset by paddingLeft and
 * paddingRight from the list's edges.
 */
public class UnderlineDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int height;
    private final int paddingLeft;
    private final int paddingRight;

    public UnderlineDecoration(int color, int height, int paddingLeft, int paddingRight) {
        paint.setColor(color);
        this.height = height;
        this.paddingLeft = paddingLeft;
        this.paddingRight = paddingRight;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Reserving the gap here is what stops the line drawn in onDraw from covering the next
        // row.
        outRect.set(0, 0, 0, isLast(parent, position) ? 0 : height);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // With list padding 16 and paddingLeft 10, the line starts at x = 26; the right end is
        // found the same way from the right edge.
        int left = parent.getPaddingLeft() + paddingLeft;
        int right = parent.getWidth() - parent.getPaddingRight() - paddingRight;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(parent, parent.getChildAdapterPosition(child))) {
                continue;
            }
            int top = child.getBottom();
            c.drawRect(left, top, right, top + height, paint);
        }
    }

    private boolean isLast(RecyclerView parent, int position) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // Without an adapter no row counts as last, so every row gets the gap and the line.
        return adapter != null && position == adapter.getItemCount() - 1;
    }
}
