/*
 * Binds each purchasable membership product to a row that shows its icon with rounded corners, its
 * list price with a ¥ sign and struck through, and its selling price as given.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.Member_vipBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;

/**
 * 展示其他可购买的会员
 */
public class OtherVipAdapter extends BaseQuickAdapter<Member_vipBean.ProductList, BaseViewHolder> {
    public OtherVipAdapter() {
        super(R.layout.item_other_vip);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Member_vipBean.ProductList productList) {
        ImageView iv_bg = baseViewHolder.getView(R.id.iv_bg);
        GlideWrapper.loadRounddedCornersImage(productList.getIcon(), iv_bg, 8);
        baseViewHolder.setText(R.id.tv_price_ori, "¥ " + productList.getPrice());
        TextView tv_price_ori =  baseViewHolder.getView(R.id.tv_price_ori);
        // setFlags replaces every paint flag with strike-through plus anti-aliasing; it runs on
        // every bind, so a recycled row always shows the list price crossed out.
        tv_price_ori.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        baseViewHolder.setText(R.id.tv_price, productList.getSell_price());
    }
}
