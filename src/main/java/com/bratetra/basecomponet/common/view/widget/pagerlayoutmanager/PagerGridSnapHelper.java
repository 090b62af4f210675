/*
 * Snaps a PagerGridLayoutManager list so that a page start lines up with the list's left edge,
 * taking the list width as the page width and the scroll offset as the position.
 */
package com.bratetra.basecomponet.common.view.widget.pagerlayoutmanager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Lets a PagerGridLayoutManager list settle on whole pages: a fling moves one page on or back.
 */
public class PagerGridSnapHelper extends SnapHelper {
    private RecyclerView recyclerView;

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) throws IllegalStateException {
        // Stored before super, because super snaps the current view at once, which calls
        // findSnapView, which reads this field.
        this.recyclerView = recyclerView;
        super.attachToRecyclerView(recyclerView);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager lm, View target) {
        int position = lm.getPosition(target);
        // A page starts at its index times the list width; the result is how far to scroll from
        // the current offset.
        int pageStart = ((PagerGridLayoutManager) lm).pageOf(position) * lm.getWidth();
        int offset = recyclerView.computeHorizontalScrollOffset();
        return new int[]{pageStart - offset, 0};
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager lm) {
        if (!(lm instanceof PagerGridLayoutManager) || lm.getChildCount() == 0) return null;
        // Rounding picks the page that is more than half in view; the first child on that page is
        // the snap target, else the first child.
        int page = Math.round((float) recyclerView.computeHorizontalScrollOffset() / Math.max(1, lm.getWidth()));
        for (int i = 0; i < lm.getChildCount(); i++) {
            View child = lm.getChildAt(i);
            if (((PagerGridLayoutManager) lm).pageOf(lm.getPosition(child)) == page) return child;
        }
        return lm.getChildAt(0);
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager lm, int velocityX, int velocityY) {
        if (!(lm instanceof PagerGridLayoutManager) || lm.getItemCount() == 0) return RecyclerView.NO_POSITION;
        PagerGridLayoutManager grid = (PagerGridLayoutManager) lm;
        int perPage = grid.getSpanCount() * grid.columns();
        // Dividing the offset gives the page being left, and a positive velocity moves one page
        // on. Width 1000, offset 2300 and positive velocity give page 3, item 24 at 8 per page,
        // cut to 19 if there are 20 items.
        int page = recyclerView.computeHorizontalScrollOffset() / Math.max(1, lm.getWidth());
        if (velocityX > 0) page++;
        return Math.min(lm.getItemCount() - 1, Math.max(0, page * perPage));
    }
}
