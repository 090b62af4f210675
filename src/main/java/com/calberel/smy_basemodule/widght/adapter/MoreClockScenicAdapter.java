/*
 * Lists scenic spots that can be checked in at. Tapping a row passes the spot's id, as a string,
 * and its name to a ClockManager that is created once from the activity and shared by all rows.
 * Each row shows the city and the name joined by a middle dot.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.manager.ClockManager;
import com.bratetra.basecomponet.common.bean.MoreClockScenicBean;

public class MoreClockScenicAdapter extends BaseQuickAdapter<MoreClockScenicBean, BaseViewHolder> {

    ClockManager mClockManager ;
    public MoreClockScenicAdapter(Activity activity) {
        super(R.layout.item_more_clock_scenic);
        mClockManager = new ClockManager(activity);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MoreClockScenicBean item) {
        // Set again on every bind so that a recycled row checks in the item it now shows.
        baseViewHolder.getConvertView().setOnClickListener(v->{
            mClockManager.punchClock(item.getScenic_id() + "", item.getName());
        });
        baseViewHolder.setText(R.id.tv_name, item.getCity_name() + "·" + item.getName());

    }
}
