package com.bratetra.basecomponet.common.view.widget.listView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A list with a load-more footer line: reaching the end (when auto load is on) or tapping the
 * line asks the listener for the next page. The owner sets the line's text and ends a load with
 * noMoreData.
 */
public class FListView_Lu extends ListView implements AbsListView.OnScrollListener {
    /** The owner loads the next page, redraws its adapter, and hears when there is no more. */
    public interface IXListViewListener {
        void onLoadMore();

        void notifyAdapter();

        void onNoMore();
    }

    public interface OnXScrollListener extends OnScrollListener {
        void onXScrolling(View view);
    }

    private final TextView footer;
    private IXListViewListener listener;
    private OnScrollListener scrollListener;
    private boolean pullLoadEnable = true;
    private boolean autoLoadEnable = true;
    private boolean loading;
    private boolean noMore;

    public FListView_Lu(Context context) {
        this(context, null);
    }

    public FListView_Lu(Context context, AttributeSet attrs) {
        super(context, attrs);
        footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        footer.setPadding(pad, pad, pad, pad);
        footer.setOnClickListener(v -> loadMore());
        addFooterView(footer, null, false);
        super.setOnScrollListener(this);
    }

    public void setXListViewListener(IXListViewListener listener) {
        this.listener = listener;
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
    }

    public void setAutoLoadEnable(boolean enable) {
        autoLoadEnable = enable;
    }

    /** Shows text on the footer line, or hides the line. */
    public void setTV(String text, boolean visible) {
        footer.setText(text);
        footer.setVisibility(visible ? VISIBLE : GONE);
        if (visible) noMore = false;
    }

    /** Ends a load; with noMore no further page is asked for; showHint keeps the line shown. */
    public void noMoreData(boolean noMore, boolean showHint) {
        loading = false;
        this.noMore = noMore;
        footer.setVisibility(showHint ? VISIBLE : GONE);
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        scrollListener = l;
    }

    private void loadMore() {
        if (!pullLoadEnable || loading || noMore || listener == null) return;
        loading = true;
        footer.setText("正在加载…");
        listener.onLoadMore();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollListener != null) scrollListener.onScrollStateChanged(view, scrollState);
        if (scrollState == SCROLL_STATE_IDLE && autoLoadEnable && getLastVisiblePosition() >= getCount() - 1) loadMore();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            if (scrollListener instanceof OnXScrollListener) ((OnXScrollListener) scrollListener).onXScrolling(this);
        }
    }
}
