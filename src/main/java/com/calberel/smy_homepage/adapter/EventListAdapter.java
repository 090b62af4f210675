/*
 * Binds one event row: a cover image with 8-unit rounded corners, the title and the date string.
 * The layout comes from the base module's R class, not from this module's.
 */
package com.calberel.smy_homepage.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.HotActivityDto;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public class EventListAdapter extends BaseQuickAdapter<HotActivityDto, BaseViewHolder> {
    public EventListAdapter(Context context) {
        super(R.layout.home_list_item_event);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotActivityDto item) {
        GlideWrapper.loadRounddedCornersImage(item.getMain_pic(), (ImageView) helper.getView(R.id.iv_cover), 8);
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_date, item.getCdate());
    }
}
