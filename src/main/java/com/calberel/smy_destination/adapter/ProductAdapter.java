/*
 * Binds each sales package to a dest_product_item row, showing the sell and original prices with a
 * ¥ sign, the scenic-spot count as a permanent-unlock label, the amount saved, and the product
 * name as a guide-pack title.
 */
package com.calberel.smy_destination.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_destination.R;
import com.bratetra.basecomponet.common.bean.SalesPackage;

public class ProductAdapter extends BaseQuickAdapter<SalesPackage, BaseViewHolder> {
    public ProductAdapter() {
        super(R.layout.dest_product_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, SalesPackage item) {
        helper.setText(R.id.tvPrice, "¥" + item.getSell_price());
        helper.setText(R.id.tvYPrice, "原价  ¥" + item.getOriginal_price());
        helper.setText(R.id.tvCount, "永久解锁 " + item.getScenic_count() + "个");
        helper.setText(R.id.tvJs, "立省"+item.getSave_price()+"元");
        helper.setText(R.id.tvTitle, item.getProduct_name() + "讲解包");

    }
}
