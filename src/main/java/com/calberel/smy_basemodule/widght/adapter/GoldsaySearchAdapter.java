/*
 * Binds search results for products: a rounded cover, name, subtitle and price prefixed with ¥,
 * plus a buy button. The button acts by the item's jump type: 2 launches a mini program through
 * the Tencent open SDK with the item's app id, user name and path, 1 posts an ActivityEvent to the
 * default EventBus asking to open WebActivity with the item's jump URL, and any other type does
 * nothing.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.GoldSay;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class GoldsaySearchAdapter extends BaseQuickAdapter<GoldSay, BaseViewHolder> {
    public GoldsaySearchAdapter(Context context) {
        super(R.layout.item_goldsay_search);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoldSay item) {
        GlideWrapper.loadRounddedCornersImage(item.getVertical_pic(), (ImageView) helper.getView(R.id.iv), 5);
        helper.setText(R.id.descTv, item.getProduct_subtitle());
        helper.setText(R.id.nameTv, item.getProduct_name());
        helper.setText(R.id.priceTv, "¥" + item.getMin_price());

        helper.getView(R.id.buyTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(item.getJump_type()==2){

                    // An API object is created on each tap with the item's own app id, so each
                    // product can point at a different app.
                    IWXAPI api = WXAPIFactory.createWXAPI(mContext,item.getAppId() );
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = item.getUserName(); // 填小程序原始id
                    req.path =item.getUrl();                   ////拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 默认正式版
                    api.sendReq(req);


                }else if(item.getJump_type()==1){

                    // The event carries an empty first parameter and the jump URL as the second;
                    // whatever subscribes to it must read the URL from param2.
                    ActivityEvent event=new ActivityEvent("open","WebActivity");
                    event.setParam1("");
                    event.setParam2(item.getJump_url());
                    EventBus.getDefault().post(event);
                }
            }
        });
    }
}
