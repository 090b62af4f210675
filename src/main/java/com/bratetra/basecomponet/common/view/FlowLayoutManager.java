/*
 * Places every item on each layout pass. It moves an x cursor across the padded width and a y
 * cursor down by rows, and records the total content height. Scrolling keeps the offset scrolled
 * between 0 and totalHeight minus the view height, and the next layout pass subtracts that same
 * offset.
 */
package com.bratetra.basecomponet.common.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the items out like words in a paragraph: left to right, wrapping to a new row when the
 * next item does not fit; the list scrolls vertically.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {
    private int totalHeight;
    private int scrolled;
    private int horizontalSpace;
    private int verticalSpace;

    public FlowLayoutManager() {
        // Auto-measure lets a wrap_content RecyclerView take its size from this layout.
        setAutoMeasureEnabled(true);
    }

    /** Gaps in pixels between two items of a row and between two rows. */
    public void setSpace(int horizontal, int vertical) {
        horizontalSpace = horizontal;
        verticalSpace = vertical;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        if (getItemCount() == 0) {
            totalHeight = 0;
            return;
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, rowHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int w = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            // An item wraps to a new row when it would pass the right edge, unless it is first in
            // its row, so an item wider than the row still gets a row to itself. With width 300: x
            // 220 and w 100 wraps, but x 0 and w 400 does not.
            if (x + w > width && x > 0) {
                x = 0;
                y += rowHeight + verticalSpace;
                rowHeight = 0;
            }
            int left = getPaddingLeft() + x + lp.leftMargin;
            // Subtracting scrolled keeps the current scroll position across relayouts.
            int top = getPaddingTop() + y + lp.topMargin - scrolled;
            layoutDecorated(child, left, top, left + getDecoratedMeasuredWidth(child), top + getDecoratedMeasuredHeight(child));
            x += w + horizontalSpace;
            rowHeight = Math.max(rowHeight, h);
        }
        // The loop adds a row's height only when it wraps, so the last row's height is added here.
        totalHeight = y + rowHeight + getPaddingTop() + getPaddingBottom();
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // For content 1000 and view 400, max is 600. At scrolled 550, a dy of 100 is clamped to
        // 600 and 50 is returned, which tells RecyclerView how much was consumed.
        int max = Math.max(0, totalHeight - getHeight());
        int next = Math.max(0, Math.min(max, scrolled + dy));
        int moved = next - scrolled;
        scrolled = next;
        offsetChildrenVertical(-moved);
        return moved;
    }
}
