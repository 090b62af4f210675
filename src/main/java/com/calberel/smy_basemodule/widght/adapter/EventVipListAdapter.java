/*
 * Binds each member product into a VIP list row: its icon loaded by URL through the Glide wrapper,
 * the member name and the description text.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.Member_vipBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public class EventVipListAdapter extends BaseQuickAdapter<Member_vipBean.ProductList, BaseViewHolder> {


    public EventVipListAdapter() {
        super(R.layout.item_event_vip);
    }

    @Override
    protected void convert(BaseViewHolder helper, Member_vipBean.ProductList item) {
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        GlideWrapper.loadImage(item.getIcon(),iv_icon);
        helper.setText(R.id.tv_name, item.getMember_name());
        helper.setText(R.id.tv_desc, item.getDesc());
    }


}
