/*
 * Wraps the caller's adapter in WrapAdapter, which shows the header views first, then the caller's
 * items shifted by the header count, then one footer row. When scrolling stops within
 * limitNumberToCallLoadMore positions of the end, it marks a load under way, shows the footer's
 * loading line and calls onLoadMore. No further load starts until setNoMore or loadMoreComplete
 * clears that mark. A grid manager gets a span lookup so that headers and footer take a whole row,
 * and getAdapter returns the caller's adapter, not the wrapper.
 */
package com.bratetra.basecomponet.common.view.widget.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView with header views and a load-more footer: scrolling to within the limit of the
 * end asks the LoadingListener for more until setNoMore(true). Pull-to-refresh is reported
 * through the same listener when the owner calls refresh().
 */
public class XRecyclerView extends RecyclerView {
    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * View types for the frame rows: the footer uses one type, and header i uses TYPE_HEADER - i
     * (-20000, -20001 and so on); the caller's adapter must not use these values.
     */
    private static final int TYPE_FOOTER = -10000;
    private static final int TYPE_HEADER = -20000;
    private final List<View> headers = new ArrayList<>();
    private final LoadingMoreFooter footer;
    private LoadingListener loadingListener;
    private WrapAdapter wrapAdapter;
    private boolean loadingMoreEnabled = true;
    private boolean pullRefreshEnabled = true;
    private boolean loading;
    private boolean noMore;
    /**
     * How many positions before the last may be in view for a load to start; see
     * onScrollStateChanged.
     */
    private int limitNumberToCallLoadMore = 1;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        footer = new LoadingMoreFooter(context);
    }

    public void setLoadingListener(LoadingListener listener) {
        loadingListener = listener;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        if (!enabled) footer.setState(LoadingMoreFooter.STATE_COMPLETE);
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    /** The progress animation's style; the footer here has one look. */
    public void setLoadingMoreProgressStyle(int style) {
    }

    public void setLimitNumberToCallLoadMore(int limit) {
        limitNumberToCallLoadMore = limit;
    }

    public LoadingMoreFooter getDefaultFootView() {
        return footer;
    }

    public void addHeaderView(View view) {
        headers.add(view);
        // A new header shifts every later position by one, so the whole list is redrawn.
        if (wrapAdapter != null) wrapAdapter.notifyDataSetChanged();
    }

    /** Ends a load; with noMore the footer shows the no-more hint and loading stops. */
    public void setNoMore(boolean noMore) {
        loading = false;
        this.noMore = noMore;
        footer.setState(noMore ? LoadingMoreFooter.STATE_NOMORE : LoadingMoreFooter.STATE_COMPLETE);
    }

    /** Shows the footer's loading line (a new load is under way). */
    public void setStateLoading() {
        footer.setState(LoadingMoreFooter.STATE_LOADING);
    }

    public void loadMoreComplete() {
        // Same as ending a load with more pages to come: the loading mark clears and the footer
        // hides.
        setNoMore(false);
    }

    public void refresh() {
        if (pullRefreshEnabled && loadingListener != null) {
            // A refresh allows load-more again but leaves the mark of a running load as it is.
            noMore = false;
            loadingListener.onRefresh();
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // A new wrapper is made for each adapter; null clears the list.
        wrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        super.setAdapter(wrapAdapter);
    }

    @Override
    public Adapter getAdapter() {
        return wrapAdapter == null ? null : wrapAdapter.inner;
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        if (layout instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) layout;
            // The grid's current lookup is kept and asked with positions shifted back by the
            // header count.
            final GridLayoutManager.SpanSizeLookup inner = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // With span count 3 and one header, position 0 spans 3 and position 1 asks the
                    // caller's lookup about 0.
                    if (wrapAdapter != null && wrapAdapter.isFrame(position)) return grid.getSpanCount();
                    return inner.getSpanSize(position - headers.size());
                }
            });
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || loadingListener == null || loading || noMore || !loadingMoreEnabled) return;
        LayoutManager lm = getLayoutManager();
        int last;
        // GridLayoutManager extends LinearLayoutManager, so grids take this branch; layout
        // managers of other kinds never load more.
        if (lm instanceof LinearLayoutManager) {
            last = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
        } else if (lm instanceof StaggeredGridLayoutManager) {
            int[] lastPositions = ((StaggeredGridLayoutManager) lm).findLastVisibleItemPositions(null);
            last = 0;
            // Staggered grids report one last position per span; the largest counts.
            for (int p : lastPositions) last = Math.max(last, p);
        } else {
            return;
        }
        // The item count includes headers and footer: with 1 header and 20 items it is 22, and
        // limit 1 starts a load once position 20, the last item, is shown.
        if (lm.getItemCount() > 0 && last >= lm.getItemCount() - 1 - limitNumberToCallLoadMore) {
            loading = true;
            footer.setState(LoadingMoreFooter.STATE_LOADING);
            loadingListener.onLoadMore();
        }
    }

    private class WrapAdapter extends Adapter<ViewHolder> {
        final Adapter inner;

        WrapAdapter(Adapter inner) {
            this.inner = inner;
            // Changes in the caller's adapter are passed on with positions moved past the headers,
            // so the wrapper's rows stay in step with the caller's data.
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int start, int count) {
                    notifyItemRangeChanged(start + headers.size(), count);
                }

                @Override
                public void onItemRangeInserted(int start, int count) {
                    notifyItemRangeInserted(start + headers.size(), count);
                }

                @Override
                public void onItemRangeRemoved(int start, int count) {
                    notifyItemRangeRemoved(start + headers.size(), count);
                }

                @Override
                public void onItemRangeMoved(int from, int to, int count) {
                    // RecyclerView adapters announce moves one item at a time, so a single
                    // notifyItemMoved passes the move on.
                    notifyItemMoved(from + headers.size(), to + headers.size());
                }
            });
        }

        boolean isFrame(int position) {
            // Frame rows are the headers before the caller's items and the footer after them.
            return position < headers.size() || position >= headers.size() + inner.getItemCount();
        }

        @Override
        public int getItemCount() {
            // The footer row is always counted, even while the footer view is hidden.
            return headers.size() + inner.getItemCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (position < headers.size()) return TYPE_HEADER - position;
            if (position >= headers.size() + inner.getItemCount()) return TYPE_FOOTER;
            return inner.getItemViewType(position - headers.size());
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The single footer view becomes the holder of the footer row.
            if (viewType == TYPE_FOOTER) return new ViewHolder(footer) {
            };
            if (viewType <= TYPE_HEADER && viewType > TYPE_HEADER - headers.size()) {
                // A header type is turned back into its index: -20001 gives header 1.
                return new ViewHolder(headers.get(TYPE_HEADER - viewType)) {
                };
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Frame rows carry their own views and need no binding; the caller's adapter gets its
            // own position, without the headers.
            if (!isFrame(position)) inner.onBindViewHolder(holder, position - headers.size());
        }
    }
}
