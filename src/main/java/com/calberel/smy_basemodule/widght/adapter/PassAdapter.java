/*
 * Binds each PassBean to a benefits-card row: cover image, title, selling price with a ¥ sign,
 * original price struck through, specs in tv_num and the button label in tv_status.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.PassBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;

/**
 * 权益卡的适配器
 */
public class PassAdapter extends BaseQuickAdapter<PassBean, BaseViewHolder> {
    public PassAdapter() {
        super(R.layout.item_pass);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PassBean passBean) {
        ImageView iv_cover = baseViewHolder.getView(R.id.iv_cover);
        GlideWrapper.loadImage(passBean.getCover_img(),iv_cover);
        baseViewHolder.setText(R.id.tv_title,passBean.getTitle());
        baseViewHolder.setText(R.id.tv_price,"¥"+passBean.getPrice());
        TextView tv_price_ori = baseViewHolder.getView(R.id.tv_price_ori);
        // The flags are reset on each bind, replacing any others with strike-through and
        // anti-aliasing, so recycled rows keep the crossed-out original price.
        tv_price_ori.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG |Paint.ANTI_ALIAS_FLAG);
        baseViewHolder.setText(R.id.tv_price_ori,"¥"+passBean.getOriginal_price());
        baseViewHolder.setText(R.id.tv_num,passBean.getSpecs());
        baseViewHolder.setText(R.id.tv_status,passBean.getButton_name());
    }

}
