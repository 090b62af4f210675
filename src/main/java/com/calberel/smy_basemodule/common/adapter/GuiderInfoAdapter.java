/*
 * Binds GuiderInfoBean items to the home_item_guider layout, showing each guider's round avatar,
 * nickname and slogan. Every bind sets all three views, so a recycled row never keeps the previous
 * guider's data.
 */
package com.calberel.smy_basemodule.common.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.GuiderInfoBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public class GuiderInfoAdapter extends BaseQuickAdapter<GuiderInfoBean, BaseViewHolder> {

    public GuiderInfoAdapter() {
        super(R.layout.home_item_guider);

    }

    @Override
    protected void convert(BaseViewHolder helper, GuiderInfoBean item) {
        ImageView view = helper.getView(R.id.iv_avatar);
        GlideWrapper.loadRoundImage(item.getAvatar_url(), view);

        helper.setText(R.id.tv_name, item.getNickname());

        // The slogan text goes into the view with id tv_tag.
        helper.setText(R.id.tv_tag, item.getGuider_slogan());
    }
}
