/*
 * Wraps a horizontal RecyclerView with a PagerSnapHelper and drives auto play with one posted
 * Runnable. updatePlaying is the single place that decides whether playing is on. It re-runs on
 * adapter data changes, on adapter, duration or flag changes, and on attach. Each call cancels the
 * pending step before it may post a new one, so repeated calls do not stack steps. Each step moves
 * one page forward and re-posts itself while playing is true; detaching cancels it.
 */
package com.calberel.uiframework.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A banner: the pages of an adapter side by side, one at a time (snapping), moving on by itself
 * every {@link #setAutoPlayDuration} ms while auto play is on and there is more than one page;
 * after the last page it goes back to the first.
 */
public class BannerLayout extends FrameLayout {

    /**
     * Told which page (its index in the data) was tapped.
     */
    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }

    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    /**
     * Delay in ms between steps. It is also the wait before the first step that updatePlaying
     * posts.
     */
    private int autoPlayDuration = 4000;
    /**
     * The caller's wish; playing combines it with attachment and the page count.
     */
    private boolean autoPlaying = true;
    /**
     * Derived state, set only by updatePlaying and onDetachedFromWindow. next reads it to decide
     * whether to post itself again.
     */
    private boolean playing;

    /**
     * Watches inserts, removals and full changes, which are the events that can move the item
     * count across 1.
     */
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            updatePlaying();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updatePlaying();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updatePlaying();
        }
    };

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1) {
                // When no page is fully visible, as happens mid-scroll, the first partly visible
                // page is used instead.
                int current = layoutManager.findFirstCompletelyVisibleItemPosition();
                if (current == RecyclerView.NO_POSITION) {
                    current = layoutManager.findFirstVisibleItemPosition();
                }
                // Wraps around: with 3 pages, index 2 gives (2 + 1) % 3 = 0.
                int target = (current + 1) % count;
                if (target == 0) {
                    // The return to the first page jumps there without animating back across every
                    // page.
                    recyclerView.scrollToPosition(0);
                } else {
                    recyclerView.smoothScrollToPosition(target);
                }
            }
            // The loop ends only when playing is false or the callback is removed.
            if (playing) {
                postDelayed(this, autoPlayDuration);
            }
        }
    };

    public BannerLayout(Context context) {
        this(context, null);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Makes each drag or fling settle on exactly one page.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public RecyclerView.Adapter getAdapter() {
        return recyclerView.getAdapter();
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        RecyclerView.Adapter<?> old = recyclerView.getAdapter();
        if (old != null) {
            // Unregistered so that data changes in the old adapter no longer restart this banner's
            // timing.
            old.unregisterAdapterDataObserver(dataObserver);
        }
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
        recyclerView.setAdapter(adapter);
        // Every new adapter starts at its first page.
        recyclerView.scrollToPosition(0);
        updatePlaying();
    }

    public int getAutoPlayDuration() {
        return autoPlayDuration;
    }

    public void setAutoPlayDuration(int autoPlayDuration) {
        this.autoPlayDuration = autoPlayDuration;
        updatePlaying();
    }

    public void setAutoPlaying(boolean autoPlaying) {
        this.autoPlaying = autoPlaying;
        updatePlaying();
    }

    public boolean isPlaying() {
        return playing;
    }

    private void updatePlaying() {
        removeCallbacks(next);
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        // Example: with auto play on and the view attached, 1 item gives false and nothing is
        // posted. With 2 items it gives true, and the first step comes after autoPlayDuration.
        playing = autoPlaying && isAttachedToWindow() && adapter != null && adapter.getItemCount() > 1;
        if (playing) {
            postDelayed(next, autoPlayDuration);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updatePlaying();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the pending step as the view leaves its window; onAttachedToWindow recomputes
        // playing.
        removeCallbacks(next);
        playing = false;
        super.onDetachedFromWindow();
    }
}
