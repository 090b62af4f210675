/*
 * Binds each ScenicBean to a row of the nearby scenic spot list, showing its cover image with
 * 5-unit rounded corners and its name. The row layout is fixed in the constructor, and the Context
 * argument is not stored.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.ScenicBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;

/**
 * 附近景区的适配器
 */
public class NearbyScenicAdapter extends BaseQuickAdapter<ScenicBean, BaseViewHolder> {
    public NearbyScenicAdapter(Context context) {
        super(R.layout.item_scenic_nearby);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ScenicBean scenicBean) {
        ImageView iv_cover = baseViewHolder.getView(R.id.iv_cover);
        // Image loading errors are only logged, so the name below is still set even when the cover
        // fails to load.
        try {
            GlideWrapper.loadRounddedCornersImage(scenicBean.getIntro_pic_id(), iv_cover, 5);
        } catch (Exception e) {
            e.printStackTrace();
        }
        baseViewHolder.setText(R.id.tv_name,scenicBean.getName());
    }
}
