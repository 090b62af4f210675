/*
 * Lists recommended products, each with a centre-cropped horizontal picture, subtitle, name, ¥
 * minimum price, and optional city and tag labels. The buy button acts on the item's jump type: 2
 * launches a WeChat mini program, 1 posts an event asking for a web page, and any other value does
 * nothing.
 */
package com.calberel.smy_destination.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_destination.R;
import com.bratetra.basecomponet.common.bean.GoldSay;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class RecommendGoldSayAdapter extends BaseQuickAdapter<GoldSay, BaseViewHolder> {
    public RecommendGoldSayAdapter() {
        super(R.layout.item_gold_say_product_info_rv);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoldSay item) {
        Glide.with(mContext).load(item.getHorizontal_pic()).centerCrop().into((ImageView) helper.getView(R.id.iv));
        helper.setText(R.id.descTv, item.getProduct_subtitle());
        helper.setText(R.id.nameTv, item.getProduct_name());
        helper.setText(R.id.priceTv, "¥" + item.getMin_price());

        // A new listener is attached on every bind and captures this row's item, so a recycled
        // view acts on the item it currently shows.
        helper.getView(R.id.buyTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                /**
                 * 打开小程序页面
                 */
                if (item.getJump_type() == 2) {
                    //这个是小程序id 在小程序后台获取
                    IWXAPI api = WXAPIFactory.createWXAPI(mContext, item.getAppId());
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    // 对应小程序的原始ID，在小程序后台获取
                    req.userName = item.getUserName();

                    // 想要打开指定页面，path为带参路径，不写默认拉起小程序首页，对于小游戏，可以只传入 query 部分
                    req.path = item.getUrl();

                    // 0 is the SDK's release mini-program type. The request is sent through an API
                    // object created for the item's app id.
                    req.miniprogramType = 0;
                    api.sendReq(req);
                } else if (item.getJump_type() == 1) {
                    // Posted on the default EventBus for a subscriber to open WebActivity. param2
                    // carries the jump URL and param1 is left empty.
                    ActivityEvent activityEvent = new ActivityEvent("open", "WebActivity");
                    activityEvent.setParam1("");
                    activityEvent.setParam2(item.getJump_url());
                    EventBus.getDefault().post(activityEvent);
                }
            }
        });

        // Each label shows only for non-null, non-empty text. Both branches set visibility because
        // the row may be recycled from one that showed a label.
        if (item.getCity_name() != null && !item.getCity_name().equals("")) {
            helper.setVisible(R.id.tv_city_name,true);
            helper.setText(R.id.tv_city_name,item.getCity_name());
        }else {
            helper.setVisible(R.id.tv_city_name,false);
        }

        if (item.getTag() !=null && !item.getTag().equals("")) {
            helper.setVisible(R.id.tagTv,true);
            helper.setText(R.id.tagTv,item.getTag());
        }else {
            helper.setVisible(R.id.tagTv,false);
        }
    }
}
