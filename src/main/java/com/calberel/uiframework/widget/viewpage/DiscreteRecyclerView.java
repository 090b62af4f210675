/*
 * Pairs a LinearLayoutManager with a PagerSnapHelper so that one item snaps to the middle. Every
 * scroll and layout reruns applyTransform, which passes each child's distance from the middle,
 * measured in child sizes, to the ScaleTransformer. Each idle state, and the first layout, runs
 * settled, which reports the snapped item's adapter position to all listeners when it has changed.
 * current is the last position reported.
 */
package com.calberel.uiframework.widget.viewpage;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.calberel.uiframework.widget.viewpage.transform.ScaleTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * A carousel: one item centred at a time (snapping), its neighbours scaled by the item
 * transformer; the listeners hear which item settles in the centre.
 */
public class DiscreteRecyclerView extends RecyclerView {

    public interface OnItemChangedListener {
        void onCurrentItemChanged(@Nullable RecyclerView.ViewHolder viewHolder, int adapterPosition);
    }

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private final List<OnItemChangedListener> listeners = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private ScaleTransformer transformer;
    /**
     * Read when each smooth scroll starts, so a change takes effect on the next scroll.
     */
    private int transitionTimeMillis = 150;
    private int current = NO_POSITION;

    public DiscreteRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public DiscreteRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscreteRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(DSVOrientation.HORIZONTAL);
        snapHelper.attachToRecyclerView(this);
    }

    public void setOrientation(DSVOrientation orientation) {
        layoutManager = new LinearLayoutManager(getContext(),
                orientation == DSVOrientation.VERTICAL ? RecyclerView.VERTICAL : RecyclerView.HORIZONTAL, false) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, State state, int position) {
                LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // Speed in ms per pixel, chosen so that moving one full view extent takes
                        // transitionTimeMillis. For example, 150ms over a 1080px wide view is
                        // about 0.139ms per pixel, so moving 540px takes about 75ms. getWidth and
                        // canScrollHorizontally here are the layout manager's, and max(1, …)
                        // avoids dividing by zero before layout.
                        int extent = Math.max(1, canScrollHorizontally() ? getWidth() : getHeight());
                        return (float) transitionTimeMillis / extent;
                    }
                };
                scroller.setTargetPosition(position);
                startSmoothScroll(scroller);
            }
        };
        setLayoutManager(layoutManager);
    }

    /**
     * How long moving one item on takes.
     */
    public void setItemTransitionTimeMillis(int millis) {
        transitionTimeMillis = millis;
    }

    public void setItemTransformer(ScaleTransformer transformer) {
        this.transformer = transformer;
        applyTransform();
    }

    public void addOnItemChangedListener(OnItemChangedListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        applyTransform();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        applyTransform();
        // The first layout reports the item that starts in the middle, which no scroll would
        // otherwise report.
        if (current == NO_POSITION) {
            settled();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            settled();
        }
    }

    private void applyTransform() {
        if (transformer == null || layoutManager == null) {
            return;
        }
        boolean horizontal = layoutManager.canScrollHorizontally();
        float centre = (horizontal ? getWidth() : getHeight()) / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float size = horizontal ? child.getWidth() : child.getHeight();
            // Unmeasured children are skipped, which also avoids dividing by zero below.
            if (size <= 0) {
                continue;
            }
            float childCentre = horizontal ? (child.getLeft() + child.getRight()) / 2f : (child.getTop() + child.getBottom()) / 2f;
            // The offset is measured in child sizes. With a view 1000 wide (centre 500) and a
            // child from 700 to 1300 with width 600, the offset is (1000-500)/600 ≈ 0.83.
            transformer.transformItem(child, (childCentre - centre) / size);
        }
    }

    private void settled() {
        View snap = layoutManager == null ? null : snapHelper.findSnapView(layoutManager);
        if (snap == null) {
            return;
        }
        int position = getChildAdapterPosition(snap);
        // A snap view not yet bound to an adapter position is ignored. Listeners hear each change
        // once, in the order they were added, and addOnItemChangedListener does not check for
        // duplicates.
        if (position != NO_POSITION && position != current) {
            current = position;
            ViewHolder holder = getChildViewHolder(snap);
            for (OnItemChangedListener l : listeners) {
                l.onCurrentItemChanged(holder, position);
            }
        }
    }
}
