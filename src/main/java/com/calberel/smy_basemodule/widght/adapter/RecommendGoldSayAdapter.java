/*
 * Shows product cards with a cover picture, name, subtitle, tag, price and city, and routes taps
 * by jump_type. Type 2 opens a WeChat mini program through the OpenSDK. Type 1 posts an
 * ActivityEvent on the default EventBus asking for a WebActivity with the jump URL. Any other type
 * makes the tap do nothing.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.dto.GoldSay;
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
    protected void convert(BaseViewHolder holder, GoldSay item) {
        // mContext comes from BaseQuickAdapter, and centerCrop fills the iv view, cropping
        // whatever part of the picture overflows.
        Glide.with(mContext)
                .load(item.getHorizontal_pic())
                .centerCrop()
                .into((ImageView)holder.getView(R.id.iv));
        holder.setText(R.id.descTv, item.getProduct_subtitle());
        holder.setText(R.id.nameTv, item.getProduct_name());
        holder.setText(R.id.tagTv, item.getTag());
        // Price is shown as ¥ followed by min_price, so 19.9 becomes ¥19.9.
        holder.setText(R.id.priceTv, "¥"+item.getMin_price());
        // Replaced on every bind so a recycled card always acts on its current item.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getJump_type() == 2){
                    // A new API handle is created on each tap from the item's own appId, so each
                    // product can use a different app registration.
                    IWXAPI api = WXAPIFactory.createWXAPI(mContext, item.getAppId());
                    WXLaunchMiniProgram.Req launchMiniProReq = new WXLaunchMiniProgram.Req();
                    launchMiniProReq.userName = item.getUserName(); // 填小程序原始id
                    launchMiniProReq.path = item.getUrl();// 打开小程序的路径（可带参数）,不填默认打开主页面
                    launchMiniProReq.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                    api.sendReq(launchMiniProReq);
                }else if (item.getJump_type() == 1){
                    // param1 stays empty and param2 carries jump_url for whichever subscriber
                    // handles ActivityEvent.
                    ActivityEvent event = new ActivityEvent("open", "WebActivity");
                    event.setParam1("");
                    event.setParam2(item.getJump_url());
                    EventBus.getDefault().post(event);
                }
            }
        });

        if (item.getCity_name() != null && !item.getCity_name().equals("")){
            holder.setVisible(R.id.tv_city_name,true);
            holder.setText(R.id.tv_city_name,item.getCity_name());
        } else {
            holder.setVisible(R.id.tv_city_name,false);
        }

        // This check decides visibility only. The tag text was already set above, so an empty tag
        // hides the view instead of showing blank text.
        if (item.getTag() != null && !item.getTag().equals("")){
            holder.setVisible(R.id.tagTv,true);
            holder.setText(R.id.tagTv,item.getTag());
        } else {
            holder.setVisible(R.id.tagTv,false);
        }
    }
}
