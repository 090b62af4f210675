/*
 * Attaches a PagerSnapHelper to a RecyclerView. Each time scrolling stops, it asks the helper
 * which child is snapped and reports that item's position to the listener, once per change.
 * current holds the last reported or requested position and is shared by scrollToPosition and the
 * idle check.
 */
package com.calberel.uiframework.widget.recyclerview;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

/**
 * Makes a list page by page: a fling or drag settles on one item, and the listener hears which.
 */
public class PagingScrollHelper {

    public interface onPageChangeListener {
        void onPageChange(int index);
    }

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private RecyclerView recyclerView;
    private onPageChangeListener listener;
    private int current = RecyclerView.NO_POSITION;

    public void setUpRecycleView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    settled();
                }
            }
        });
    }

    public void setOnPageChangeListener(onPageChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Moves to the item at position (without telling the listener).
     */
    public void scrollToPosition(int position) {
        if (recyclerView != null) {
            // Setting current first keeps the idle check after this jump silent when the jump
            // lands on position. Before setUpRecycleView has run, the call does nothing.
            current = position;
            recyclerView.scrollToPosition(position);
        }
    }

    private void settled() {
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        View snap = lm == null ? null : snapHelper.findSnapView(lm);
        if (snap == null) {
            return;
        }
        int position = lm.getPosition(snap);
        // Because current starts at NO_POSITION, the first settle is always reported; later
        // settles are reported only when the snapped item differs.
        if (position != current) {
            current = position;
            if (listener != null) {
                listener.onPageChange(position);
            }
        }
    }
}
