/*
 * Delegates view creation and binding to the wrapped adapter, mapping each position through
 * getRealPosition, and forwards the wrapped adapter's changes; re-centering happens only while
 * attached.
 */
package com.calberel.smy_destination.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps an adapter so that its list seems endless: with more than one item it reports a very
 * large count and starts in the middle, and every virtual position maps to position modulo the
 * real count. getRealPosition turns a position that the view reports back into the wrapped one.
 */
public class InfiniteScrollAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {

    /**
     * This is the scroll start point; scrollToCenter rounds it down to a multiple of the count so
     * the first visible item is item 0: with 4 items, 1073741823 % 4 = 3, giving 1073741820.
     */
    private static final int CENTER = Integer.MAX_VALUE / 2;

    private final RecyclerView.Adapter<T> wrapped;
    private RecyclerView recyclerView;

    public static <T extends RecyclerView.ViewHolder> InfiniteScrollAdapter<T> wrap(@NonNull RecyclerView.Adapter<T> adapter) {
        return new InfiniteScrollAdapter<>(adapter);
    }

    public InfiniteScrollAdapter(@NonNull RecyclerView.Adapter<T> wrapped) {
        this.wrapped = wrapped;
        // Inserts, removals and full changes refresh and re-center, because once the count changes
        // an old virtual position maps to a different item; range changes and moves only refresh.
        wrapped.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
                scrollToCenter();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    private boolean isInfinite() {
        // With 0 or 1 items the real count is reported, so a single item does not repeat.
        return wrapped.getItemCount() > 1;
    }

    private void scrollToCenter() {
        if (recyclerView != null && isInfinite()) {
            recyclerView.scrollToPosition(CENTER - CENTER % wrapped.getItemCount());
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        wrapped.onAttachedToRecyclerView(recyclerView);
        // Set before scrollToCenter, which needs a view to scroll.
        this.recyclerView = recyclerView;
        scrollToCenter();
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        wrapped.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return wrapped.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        wrapped.onBindViewHolder(holder, getRealPosition(position));
    }

    @Override
    public int getItemViewType(int position) {
        // The type is mapped too, so it matches the item bound at that position.
        return wrapped.getItemViewType(getRealPosition(position));
    }

    @Override
    public int getItemCount() {
        return isInfinite() ? Integer.MAX_VALUE : wrapped.getItemCount();
    }

    /** The wrapped adapter's position for a position of this adapter. */
    public int getRealPosition(int position) {
        int count = wrapped.getItemCount();
        if (count == 0) {
            // Avoids a modulo by zero on an empty list.
            return position;
        }
        // The double modulo keeps results in 0..count-1 for negatives: -1 with count 3 gives ((-1
        // % 3) + 3) % 3 = 2, so a RecyclerView.NO_POSITION (-1) must be checked before calling.
        return ((position % count) + count) % count;
    }
}
