/*
 * Inflates a one-line search result row that shows the result's title and passes the current bean
 * to a listener when the row is tapped. setData must be called before a click for the listener to
 * receive a non-null bean.
 */
package com.calberel.smy_basemodule.widght.item;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.widght.adapter.SearchResultAdapter;
import com.bratetra.basecomponet.common.bean.SearchResultItem;

public class SearchResultItemReal extends LinearLayout {

    private TextView name;
    private Activity activity;
    private TextView tv_VR;
    SearchResultItem bean;
    int type;
    SearchResultAdapter.OnUserOperateListener listener;

    public SearchResultItemReal(Activity main, int isReal, SearchResultAdapter.OnUserOperateListener listener) {
        super(main);
        activity = main;
        type = isReal;
        this.listener = listener;
        initView();
    }

    LinearLayout layout_main_search_result;

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.list_item_search_result, this, true);
        name = (TextView) findViewById(R.id.name);
        tv_VR = (TextView) findViewById(R.id.tv_VR);

        layout_main_search_result = (LinearLayout) findViewById(R.id.layout_main_search_result);
        // The listener reads the bean field when the click happens, so it reports whatever bean
        // the last setData call stored.
        layout_main_search_result.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onCustomClick(bean);
                }

            }
        });
    }

    /**
     * setData only stores the bean and shows its title.
     */
    public void setData(SearchResultItem searchResultItem) {
        this.bean = searchResultItem;
        name.setText(bean.getTitle());

    }

}
