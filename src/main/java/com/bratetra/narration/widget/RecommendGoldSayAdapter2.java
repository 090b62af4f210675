/*
 * Binds GoldSay products into a list item: a center-cropped picture loaded by Glide, the subtitle,
 * name, tag and a price prefixed with the yuan sign. The buy button acts on jump_type: 2 opens a
 * WeChat mini program and 1 posts an event on the default EventBus to open a web page. Any other
 * value does nothing. The city and tag views are hidden when their text is null or empty.
 */
package com.bratetra.narration.widget;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.dto.GoldSay;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.bratetra.narration.R;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class RecommendGoldSayAdapter2 extends BaseQuickAdapter<GoldSay, BaseViewHolder> {

    public RecommendGoldSayAdapter2() {
        super(R.layout.item_gold_say_product_info_rv2);
    }

    @Override
    protected void convert(BaseViewHolder holder, final GoldSay item) {

        Glide.with(mContext).load(item.getHorizontal_pic())
                .centerCrop().into(((ImageView) holder.getView(R.id.iv)));

        holder.setText(R.id.descTv, item.getProduct_subtitle());
        holder.setText(R.id.nameTv, item.getProduct_name());
        holder.setText(R.id.tagTv, item.getTag());
        holder.setText(R.id.priceTv,"¥"+item.getMin_price());

        holder.getView(R.id.buyTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The WeChat API is created with the item's own app id, and the release mini
                // program is opened at the item's url path.
                if (item.getJump_type() == 2) {
                    //打开小程序
                    IWXAPI api = WXAPIFactory.createWXAPI(mContext, item.getAppId());
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = item.getUserName();
                    req.path = item.getUrl();
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                    api.sendReq(req);
                } else if (item.getJump_type() == 1) {
                    //打开Web
                    ActivityEvent event = new ActivityEvent("open", "WebActivity");
                    event.setParam1("");
                    event.setParam2(item.getJump_url());
                    EventBus.getDefault().post(event);
                }
            }
        });
        // Rows are recycled, so visibility is set in both branches to keep a reused row from
        // carrying over an earlier item's state.
        if(item.getCity_name() ==null || item.getCity_name().equals("")){
            holder.setVisible(R.id.tv_city_name,false);
        }else{
            holder.setVisible(R.id.tv_city_name,true);
            holder.setText(R.id.tv_city_name,item.getCity_name());
        }
        if(item.getTag() ==null || item.getTag().equals("")){
            holder.setVisible(R.id.tagTv,false);
        }else{
            holder.setVisible(R.id.tagTv,true);
            holder.setText(R.id.tagTv,item.getTag());
        }

    }
}
