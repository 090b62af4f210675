/*
 * Fills each scenic check-in row from a ScenicClockBean: a cover image with 3-unit rounded
 * corners, names, place, total and personal check-in counts and a badge number. A tap anywhere on
 * the row calls the adapter's single ClockManager to punch in for that scenic spot.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.manager.ClockManager;
import com.bratetra.basecomponet.common.bean.ScenicClockBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public  class ClockScenicAdapter extends BaseQuickAdapter<ScenicClockBean, BaseViewHolder> {

    ClockManager mClockManager;

    public ClockScenicAdapter(Activity activity) {
        super(R.layout.item_clock_scenic);
        mClockManager = new ClockManager(activity);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScenicClockBean item) {
        // The scenic id is passed as a string along with the display name. The listener is reset
        // on every bind, so a recycled row always punches the item it currently shows.
        helper.getConvertView().setOnClickListener(v -> mClockManager.punchClock(item.getScenic_id() + "", item.getName()));


        GlideWrapper.loadRounddedCornersImage(item.getIntro_pic_id(), helper.getView(R.id.img), 3);
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_name_en, item.getEn_name());
        helper.setText(R.id.tv_city, item.getPlace());

        helper.setText(R.id.tv_count, item.getClock_num() + "人已打卡");
        helper.setText(R.id.tv_my_count, "您已打卡"+item.getMy_clock_num()+"次");


        // Only an exact "0" hides the personal count; null or any other value leaves it visible.
        // The badge below follows the same rule.
        if (item.getMy_clock_num() != null && item.getMy_clock_num().equals("0")) {
            helper.getView(R.id.tv_my_count).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_my_count).setVisibility(View.VISIBLE);
        }

        if (item.getBadge_num() != null && item.getBadge_num().equals("0")) {
            helper.getView(R.id.tv_badge_num).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_badge_num).setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_badge_num, item.getBadge_num());
    }



}
