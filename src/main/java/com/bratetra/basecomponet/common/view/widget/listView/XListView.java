/*
 * A ListView that reports a refresh when the user, starting at the top, lifts a finger after
 * dragging down more than 60 dp. It reports load-more when scrolling stops with the last position
 * shown, or when the footer line is tapped. Flags allow one refresh and one load at a time:
 * stopRefresh clears the refresh, and noMoreData ends a load and decides whether more pages may be
 * asked for. The list is its own scroll listener, so a listener set later through
 * setOnScrollListener replaces it, and auto load with it.
 */
package com.bratetra.basecomponet.common.view.widget.listView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A list with pull-to-refresh (drag down at the top) and load-more (reaching the end, or a tap
 * on the footer line). The owner ends a refresh with stopRefresh and tells with noMoreData
 * whether more pages follow.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {
    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();

        void notifyAdapter();

        void onNoMore();
    }

    private static final float PULL_DP = 60;
    private final TextView mFooterView;
    private IXListViewListener listener;
    private boolean pullRefreshEnable = true;
    private boolean pullLoadEnable = true;
    private boolean autoLoadEnable = true;
    private boolean mPullRefreshing;
    private boolean loading;
    private boolean noMore;
    /**
     * -1 means no press is being tracked; onTouchEvent sets it on ACTION_DOWN and resets it after
     * ACTION_UP.
     */
    private float downY = -1;

    public XListView(Context context) {
        this(context, null);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFooterView = new TextView(context);
        mFooterView.setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        mFooterView.setPadding(pad, pad, pad, pad);
        mFooterView.setOnClickListener(v -> loadMore());
        addFooterView(mFooterView, null, false);
        // The footer line stays hidden until noMoreData shows it; while hidden it still counts in
        // getCount.
        mFooterView.setVisibility(GONE);
        super.setOnScrollListener(this);
    }

    public void setXListViewListener(IXListViewListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
    }

    public void setAutoLoadEnable(boolean enable) {
        autoLoadEnable = enable;
    }

    public void setAutoLoadEnableNew(boolean enable) {
        autoLoadEnable = enable;
    }

    public boolean ismPullRefreshing() {
        return mPullRefreshing;
    }

    public void stopRefresh() {
        mPullRefreshing = false;
    }

    public TextView getmFooterView() {
        return mFooterView;
    }

    /** noMore: the last page is there; showHint: the footer line stays visible. */
    public void noMoreData(boolean noMore, boolean showHint) {
        loading = false;
        this.noMore = noMore;
        mFooterView.setText(noMore ? "没有更多了" : "点击加载更多");
        mFooterView.setVisibility(showHint ? VISIBLE : GONE);
    }

    private void loadMore() {
        // A load starts only when loading is enabled, none is under way, more pages may follow and
        // a listener is set; loading stays true until noMoreData.
        if (!pullLoadEnable || loading || noMore || listener == null) return;
        loading = true;
        mFooterView.setText("正在加载…");
        listener.onLoadMore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                // At top means the first row is shown and not scrolled above the list's top edge;
                // an empty list counts as at top.
                boolean atTop = getFirstVisiblePosition() == 0 && (getChildCount() == 0 || getChildAt(0).getTop() >= 0);
                // The drag is measured from press to release: at density 3 the threshold is 180
                // px, so pressing at y 100 and releasing at y 300 (200 px) starts a refresh.
                if (pullRefreshEnable && !mPullRefreshing && atTop && downY >= 0
                        && ev.getY() - downY > PULL_DP * getResources().getDisplayMetrics().density && listener != null) {
                    mPullRefreshing = true;
                    // A refresh starts again from the first page, so an earlier no-more state is
                    // dropped.
                    noMore = false;
                    listener.onRefresh();
                }
                downY = -1;
                break;
            default:
                break;
        }
        // The event always goes on to ListView, so scrolling and clicks work as usual whether or
        // not a refresh started.
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // getCount includes the footer line, so this holds when the footer's position is the last
        // one shown.
        if (scrollState == SCROLL_STATE_IDLE && autoLoadEnable && getLastVisiblePosition() >= getCount() - 1) loadMore();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
