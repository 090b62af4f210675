/*
 * Binds each FollowMeLearn item into the barrageview layout, picking an icon tier from its reply
 * count and showing the content wrapped in # marks with the count beside it.
 */
package com.calberel.smy_destination.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_destination.R;
import com.calberel.smy_destination.dto.DestHomeDto;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public class BarrageAdapter extends BaseQuickAdapter<DestHomeDto.FollowMeLearn, BaseViewHolder> {

    public BarrageAdapter() {
        super(R.layout.barrageview);
    }

    @Override
    protected void convert(BaseViewHolder helper, DestHomeDto.FollowMeLearn item) {
        // Tiers are checked from the highest down, so 1500 picks icon_yuyin_hong, 250 picks
        // icon_yuyin_cheng, 5 picks icon_yuyin_huang, and 0 or any negative count picks
        // icon_yuyin_hui.
        int res;
        if (item.getReply_num()>=1000){
            res= R.mipmap.icon_yuyin_hong;
        }else if (item.getReply_num()>=100){
            res=R.mipmap.icon_yuyin_cheng;
        }else if (item.getReply_num()>0){
            res=R.mipmap.icon_yuyin_huang;
        }else {
            res=R.mipmap.icon_yuyin_hui;
        }

        GlideWrapper.loadImage(res,helper.getView(R.id.img_view));
        helper.setText(R.id.tv_content,"#"+item.getContent()+"#");
        helper.setText(R.id.tv_right,item.getReply_num()+"");
    }
}
