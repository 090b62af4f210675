package com.calberel.smy_guide.ui.trade;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calberel.smy_guide.databinding.ActivityTradeWebBinding;
import com.calberel.smy_guide.ui.web.SimpleWebActivity;

/**
 * An industry-news article as an H5 page (extras "url", "title"), on its own layout.
 */
@Route(path = "/guide/path/TradeWebActivity")
public class TradeWebActivity extends SimpleWebActivity {
    @Override
    protected View createContentView() {
        return ActivityTradeWebBinding.inflate(getLayoutInflater()).getRoot();
    }
}
