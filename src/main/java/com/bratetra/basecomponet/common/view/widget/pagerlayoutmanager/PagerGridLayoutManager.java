/*
 * Lays items out horizontally with rows as the span count and each item one column wide, so rows ×
 * columns items make up one page as wide as the list. After each layout it counts the pages. After
 * each layout and each stop of scrolling it works out the page in view. The listener hears either
 * number only when it changes. PagerGridSnapHelper reads pageOf and columns to snap to page
 * starts.
 */
package com.bratetra.basecomponet.common.view.widget.pagerlayoutmanager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontally paged grid: each page holds rows x columns items (filled column by column) and
 * is as wide as the list. The listener hears the number of pages and the page that settles.
 */
public class PagerGridLayoutManager extends GridLayoutManager {
    public interface PageListener {
        void onPageSizeChanged(int pageSize);

        void onPageSelect(int pageIndex);
    }

    private final int rows;
    private final int columns;
    private PageListener pageListener;
    private int pageCount = -1;
    private int page = -1;

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        // Spans are rows here, since a horizontal grid stacks its span count vertically and fills
        // each column before the next.
        super((Context) null, rows, HORIZONTAL, false);
        this.rows = rows;
        this.columns = columns;
    }

    public void setPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
    }

    int pageOf(int position) {
        return position / (rows * columns);
    }

    int columns() {
        return columns;
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        // Params whose width is not the list width divided by columns are rejected, so
        // RecyclerView makes new ones through generateLayoutParams; at 1080 px and 4 columns each
        // item is 270 px wide.
        return super.checkLayoutParams(lp) && getWidth() > 0 && lp.width == getWidth() / columns;
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        RecyclerView.LayoutParams p = super.generateLayoutParams(lp);
        if (getWidth() > 0) p.width = getWidth() / columns;
        return p;
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        RecyclerView.LayoutParams p = super.generateLayoutParams(c, attrs);
        if (getWidth() > 0) p.width = getWidth() / columns;
        return p;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // Ceiling division: 17 items at 2 × 4 per page give (17 + 7) / 8 = 3 pages; no items give
        // 0.
        int count = (state.getItemCount() + rows * columns - 1) / (rows * columns);
        if (count != pageCount) {
            pageCount = count;
            if (pageListener != null) pageListener.onPageSizeChanged(count);
        }
        selectPage();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE) selectPage();
    }

    private void selectPage() {
        int first = findFirstVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION) return;
        // With several columns, the first visible item may be in the previous page's last column,
        // partly scrolled out; adding rows moves one column on. At 2 × 4, first 6 gives 8, page 1,
        // while first 0 gives 2, page 0.
        int current = pageOf(columns > 1 ? first + rows : first);
        if (current != page) {
            page = current;
            if (pageListener != null) pageListener.onPageSelect(current);
        }
    }
}
