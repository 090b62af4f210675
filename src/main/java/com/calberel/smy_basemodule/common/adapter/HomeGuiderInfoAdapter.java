/*
 * Binds GuiderInfoBean items the same way as GuiderInfoAdapter, with a round avatar, nickname and
 * slogan, but inflates the home_item_guider2 layout instead. Every bind sets all three views, so a
 * recycled row keeps nothing from its previous item.
 */
package com.calberel.smy_basemodule.common.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.GuiderInfoBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public class HomeGuiderInfoAdapter extends BaseQuickAdapter<GuiderInfoBean, BaseViewHolder> {

    public HomeGuiderInfoAdapter() {
        super(R.layout.home_item_guider2);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuiderInfoBean item) {
        ImageView view = helper.getView(R.id.iv_avatar);
        GlideWrapper.loadRoundImage(item.getAvatar_url(), view);

        helper.setText(R.id.tv_name, item.getNickname());

        helper.setText(R.id.tv_tag, item.getGuider_slogan());
    }
}
