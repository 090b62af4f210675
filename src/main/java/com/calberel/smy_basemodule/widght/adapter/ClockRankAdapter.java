package com.calberel.smy_basemodule.widght.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.RankBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public class ClockRankAdapter extends BaseQuickAdapter<RankBean, BaseViewHolder> {


    public ClockRankAdapter() {
        super(R.layout.item_clock_rank);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankBean item) {
        helper.setText(R.id.tv_name1,item.getName());
        // The second line is cleared for null content, so a reused row does not keep its previous
        // text when content is null.
        if(item.getContent() != null){
            helper.setText(R.id.tv_name2,item.getContent());
        } else {
            helper.setText(R.id.tv_name2, "");
        }
        ImageView iv_bg= helper.getView(R.id.iv_bg);
        GlideWrapper.loadImage(item.getImg_url(), iv_bg);
    }
}
