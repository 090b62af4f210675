/*
 * Binds VideoEntity items into item_video_grid cells: the cover loaded from the image URL, the
 * title, the duration and the short description. No state is kept between bindings, so each cell
 * shows only what the item passed to convert holds.
 */
package com.bratetra.basecomponet.common.view.widget.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.bean.VideoEntity;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public class VideoGridAdapter extends BaseQuickAdapter<VideoEntity, BaseViewHolder> {

    public VideoGridAdapter() {
        super(R.layout.item_video_grid);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoEntity item) {
        ImageView view = helper.getView(R.id.iv_cover);
        GlideWrapper.loadImage(item.getImg_url(), view);
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_duration, item.getDuration());
        helper.setText(R.id.tv_desc, item.getShort_desc());
    }
}
