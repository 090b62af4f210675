/*
 * Binds each Menu_list entry into dest_rec_city, showing only its title in tvCity.
 */
package com.calberel.smy_destination.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_destination.R;
import com.bratetra.basecomponet.common.bean.Menu_list;

public class DestRecCityAdapter extends BaseQuickAdapter<Menu_list, BaseViewHolder> {
    public DestRecCityAdapter() {
        super(R.layout.dest_rec_city);
    }

    @Override
    protected void convert(BaseViewHolder helper, Menu_list item) {
        // Nothing else from the entry is shown, and no click handling is set here.
        helper.setText(R.id.tvCity,item.getTitle());
    }
}
