/*
 * Shows each VipDescBean as one item_vip_question row, putting its title and description into two
 * text views; BaseQuickAdapter supplies the holder and calls convert once per row.
 */
package com.calberel.smy_basemodule.widght.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.VipDescBean;

public class VipQuestionAdapter extends BaseQuickAdapter<VipDescBean, BaseViewHolder> {
    public VipQuestionAdapter() {
        super(R.layout.item_vip_question);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipDescBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_desc, item.getDesc());
    }
}
