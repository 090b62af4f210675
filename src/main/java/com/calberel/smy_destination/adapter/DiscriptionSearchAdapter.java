/*
 * Binds each TypeListBean as a search category row, showing its name and its total with a
 * result-count suffix.
 */
package com.calberel.smy_destination.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.dto.TypeListBean;
import com.calberel.smy_destination.R;

public class DiscriptionSearchAdapter extends BaseQuickAdapter<TypeListBean, BaseViewHolder> {

    public DiscriptionSearchAdapter() {
        super(R.layout.dest_disc_search);
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeListBean item) {
        helper.setText(R.id.tvName,item.getName());
        // String concatenation turns the number into text, so a total of 12 shows as 12 followed
        // by the suffix.
        helper.setText(R.id.tvCount,item.getTotal()+"个结果");
    }
}
