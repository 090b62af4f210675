/*
 * Binds GoldSay items into quick-adapter rows that show a picture, the product name and a price
 * prefixed with ¥, and makes the whole row clickable. A tap with jump type 2 opens a mini program
 * through SmyContextKt with the item's user name and path. Jump type 1 posts an open-WebActivity
 * event carrying the item's jump URL on the default EventBus. Any other jump type does nothing.
 */
package com.calberel.smy_homepage.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.dto.GoldSay;
import com.bratetra.basecomponet.common.config.Commons;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.bratetra.ex.SmyContextKt;

import org.greenrobot.eventbus.EventBus;

public class GoodTeacherGoldSayAdapter extends BaseQuickAdapter<GoldSay, BaseViewHolder> {

    public GoodTeacherGoldSayAdapter() {
        super(R.layout.item_gold_say_good_teacher);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final GoldSay item) {
        Glide.with(mContext).load(item.getHorizontal_pic()).into((ImageView) helper.getView(R.id.iv));
        helper.setText(R.id.nameTv,item.getProduct_name());
        helper.setText(R.id.priceTv,"¥"+item.getMin_price());
        helper.getView(R.id.layout_main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.getJump_type()==2){
                    // Any exception from the mini-program launch is swallowed, so a failed launch
                    // leaves the user on the same screen with no message.
                    try {
                        SmyContextKt.jumpMiniProgram(mContext, Commons.WEIXIN_ID,item.getUserName(),item.getUrl());
                    } catch (Exception e) {
                    }
                }else if (item.getJump_type()==1) {
                    ActivityEvent activityEvent = new ActivityEvent("open", "WebActivity");
                    // The URL travels in param2 with param1 left empty, the same layout that
                    // ProductGoldSayAdapter uses for this event.
                    activityEvent.setParam1("");
                    activityEvent.setParam2(item.getJump_url());
                    EventBus.getDefault().post(activityEvent);
                }

            }
        });

    }
}
