/*
 * Binds GoldSay items into product rows: a rounded cover, optional city and tag labels, subtitle,
 * name and a yuan price. The buy button routes on the item's jump type. Type 2 opens a WeChat mini
 * program through the WeChat open SDK, type 1 posts an event asking for a web page, and any other
 * value does nothing on click.
 */
package com.calberel.smy_homepage.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_homepage.dto.GoldSay;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class ProductListAdapter extends BaseQuickAdapter<GoldSay, BaseViewHolder> {


    /**
     * The context argument is not stored; the click handler uses the base adapter's mContext
     * instead.
     */
    public ProductListAdapter(Context context) {
        super(R.layout.item_gold_say_product_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, final GoldSay item) {

        ImageView imageView = holder.getView(com.calberel.smy_homepage.R.id.iv);
        GlideWrapper.loadRounddedCornersImage(item.getVertical_pic(), imageView, 5);
        // The city label is shown only for a non-null, non-empty name and hidden otherwise, so a
        // recycled row never keeps a previous item's city. The tag label below follows the same
        // rule.
        if(item.getCity_name()!=null&&!item.getCity_name().equals("")) {
            holder.setVisible(com.calberel.smy_homepage.R.id.tv_city_name, true);
            holder.setText(com.calberel.smy_homepage.R.id.tv_city_name, item.getCity_name());
        }else{
            holder.setVisible(com.calberel.smy_homepage.R.id.tv_city_name, false);
        }
        holder.setText(com.calberel.smy_homepage.R.id.descTv, item.getProduct_subtitle());
        holder.setText(com.calberel.smy_homepage.R.id.nameTv, item.getProduct_name());
        if(item.getTag()!=null&&!item.getTag().equals("")) {
            holder.setVisible(com.calberel.smy_homepage.R.id.tagTv, true);
            holder.setText(com.calberel.smy_homepage.R.id.tagTv, item.getTag());
        }else{
            holder.setVisible(com.calberel.smy_homepage.R.id.tagTv, false);
        }
        // The minimum price is appended as-is after the yuan sign, so 99 becomes "¥99".
        holder.setText(com.calberel.smy_homepage.R.id.priceTv, "¥" + item.getMin_price());

        // A new listener is set on every bind, replacing the previous item's one, so a click
        // always acts on the item captured here.
        holder.getView(com.bratetra.narration.R.id.buyTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击购买
                //2 调起小程序，1 为Web
                if (item.getJump_type() == 2) {
                    //调起小程序
                    IWXAPI api = WXAPIFactory.createWXAPI(mContext, item.getAppId());//调起微信
                    // The SDK handle is created from the item's own app id, and the request is
                    // filled with the item's mini program id and page path.
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = item.getUserName(); // 填小程序原始id
                    req.path = item.getUrl();////拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
                    req.miniprogramType = 0;//0-正式版；1-开发版；2-体验版
                    api.sendReq(req);
                }else if (item.getJump_type() == 1) {
                    // The web case uses the default EventBus instead of starting a screen
                    // directly. Param2 carries the jump URL and param1 is blank, so the page opens
                    // only if a subscriber on that bus handles "open" events.
                    ActivityEvent activityEvent = new ActivityEvent("open","WebActivity");
                    activityEvent.setParam1("");
                    activityEvent.setParam2(item.getJump_url());
                    EventBus.getDefault().post(activityEvent);
                }
            }
        });
    }
}
