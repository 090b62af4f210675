package com.bratetra.basecomponet.common.view;

import com.bratetra.basecomponet.R;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

/**
 * The load-more row of the app's lists: loading, failed (tap to retry) and end.
 */
public class RefreshLoadMoreView extends LoadMoreView {
    @Override
    public int getLayoutId() {
        return R.layout.refresh_load_more_view;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
