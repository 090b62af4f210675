/*
 * Binds GoldSay products into cards that show a picture, the city, a subtitle, the name, an
 * optional tag and a ¥ price, with the whole card clickable. Jump type 2 launches a mini program
 * directly through the WeChat open SDK, using the item's app id, user name and path. Jump type 1
 * posts the same open-WebActivity event with the jump URL that GoodTeacherGoldSayAdapter posts.
 * Any other jump type does nothing.
 */
package com.calberel.smy_homepage.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.dto.GoldSay;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class ProductGoldSayAdapter extends BaseQuickAdapter<GoldSay, BaseViewHolder> {

    public ProductGoldSayAdapter() {
        super(R.layout.item_gold_say_product_info_new);


    }

    @Override
    protected void convert(final BaseViewHolder helper, final GoldSay item) {
        Glide.with(mContext).load(item.getHorizontal_pic()).into((ImageView) helper.getView(R.id.iv));
        helper.setText(R.id.tv_city_name,item.getCity_name());
        helper.setText(R.id.descTv,item.getProduct_subtitle());
        helper.setText(R.id.nameTv,item.getProduct_name());
        helper.setText(R.id.tagTv,item.getTag());
        // Visibility is set in both branches because a recycled card may still show the previous
        // product's tag. BaseViewHolder.setVisible hides with INVISIBLE, so a hidden tag still
        // keeps its space.
        if (item.getTag()==null||item.getTag().equals("")){
            helper.setVisible(R.id.tagTv,false);
        }else {
            helper.setVisible(R.id.tagTv,true);
        }
        helper.setText(R.id.priceTv,"¥"+item.getMin_price());
        helper.getView(R.id.layout_main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.getJump_type()==2){
                    // A new API object is created on each tap from the item's own app id, so
                    // different products can target different apps.
                    IWXAPI api = WXAPIFactory.createWXAPI(mContext,item.getAppId());
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = item.getUserName(); // 小程序原始id
                    req.path = item.getUrl();          // 拉起的小程序页面路径
                    req.miniprogramType = 0;           // 正式版
                    api.sendReq(req);
                }else if (item.getJump_type()==1){
                    // The URL travels in param2 with param1 left empty.
                    ActivityEvent activityEvent  =new ActivityEvent("open","WebActivity");
                    activityEvent.setParam1("");
                    activityEvent.setParam2(item.getJump_url());
                    EventBus.getDefault().post(activityEvent);
                }

            }
        });

    }
}
