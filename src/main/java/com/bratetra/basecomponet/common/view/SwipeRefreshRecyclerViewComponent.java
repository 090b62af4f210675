/*
 * Joins a SwipeRefreshLayout and a RecyclerView from the inflated children to a BaseQuickAdapter,
 * and routes pull-down and end-of-list events to one IDataLoadListener. The views exist only after
 * onFinishInflate. initComponentConfig must run before calls that use the adapter. Each completion
 * call stops the spinner, updates the adapter's load-more state and refreshes the empty view.
 */
package com.bratetra.basecomponet.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bratetra.basecomponet.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

/**
 * A pull-to-refresh list with load-more (its layout holds the refresh layout and the list):
 * pulling down asks the listener to reload, reaching the end asks for the next page; the owner
 * ends a load with onRefreshComplete (more may follow) or onRefreshCompleteAll (last page).
 */
public class SwipeRefreshRecyclerViewComponent extends FrameLayout {
    /**
     * onDownRefresh is called on a pull or from startAutoPullDownRefreshing; onLoadMore is called
     * when the adapter reaches its load-more row.
     */
    public interface IDataLoadListener {
        void onDownRefresh();

        void onLoadMore();
    }

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private BaseQuickAdapter adapter;
    private IDataLoadListener dataLoadListener;
    private TextView emptyView;

    public SwipeRefreshRecyclerViewComponent(Context context) {
        super(context);
    }

    public SwipeRefreshRecyclerViewComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Both ids must be in the inflated layout; otherwise refreshLayout is null and the next
        // line throws.
        refreshLayout = findViewById(R.id.refreshlayout);
        recyclerView = findViewById(R.id.recyclerview);
        refreshLayout.setOnRefreshListener(() -> {
            if (dataLoadListener != null) dataLoadListener.onDownRefresh();
        });
    }

    public void initComponentConfig(RecyclerView.LayoutManager layoutManager, BaseQuickAdapter adapter, LoadMoreView loadMoreView) {
        this.adapter = adapter;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setLoadMoreView(loadMoreView);
        // The adapter calls this when the list scrolls to its end. Both callbacks check for a null
        // listener, so the listener can be set later.
        adapter.setOnLoadMoreListener(() -> {
            if (dataLoadListener != null) dataLoadListener.onLoadMore();
        }, recyclerView);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /** The text (and picture, when given) that an empty list shows. */
    public void updateEmptyRes(String text, Integer imageRes) {
        // The empty view is created once, on the first call, and added over the list to fill the
        // frame. Later calls only change its text and picture.
        if (emptyView == null) {
            emptyView = new TextView(getContext());
            emptyView.setGravity(Gravity.CENTER);
            addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        emptyView.setText(text);
        if (imageRes != null) emptyView.setCompoundDrawablesWithIntrinsicBounds(0, imageRes, 0, 0);
        updateEmpty();
    }

    public void removeFooterView(View footer) {
        if (adapter != null) adapter.removeFooterView(footer);
    }

    public void setDataLoadListener(IDataLoadListener listener) {
        dataLoadListener = listener;
    }

    public void setOnItemClickListener(BaseQuickAdapter.OnItemClickListener listener) {
        // Needs initComponentConfig to have run first; before that, adapter is null.
        adapter.setOnItemClickListener(listener);
    }

    /** Shows the refresh spinner and reloads. */
    public void startAutoPullDownRefreshing() {
        // setRefreshing(true) does not call the refresh listener the way a user pull does, so the
        // reload is requested here.
        refreshLayout.setRefreshing(true);
        if (dataLoadListener != null) dataLoadListener.onDownRefresh();
    }

    /** A page arrived and more may follow. */
    public void onRefreshComplete() {
        refreshLayout.setRefreshing(false);
        // loadMoreComplete lets the adapter ask for another page at the end of the list.
        // loadMoreEnd, in onRefreshCompleteAll, shows the end row and stops asking.
        if (adapter != null) adapter.loadMoreComplete();
        updateEmpty();
    }

    /** The last page arrived. */
    public void onRefreshCompleteAll() {
        refreshLayout.setRefreshing(false);
        if (adapter != null) adapter.loadMoreEnd();
        updateEmpty();
    }

    private void updateEmpty() {
        if (emptyView != null) {
            // Shown while there is no adapter or its data is empty, and hidden once rows exist.
            // Does nothing until updateEmptyRes has created the view.
            emptyView.setVisibility(adapter == null || adapter.getData().isEmpty() ? VISIBLE : GONE);
        }
    }
}
