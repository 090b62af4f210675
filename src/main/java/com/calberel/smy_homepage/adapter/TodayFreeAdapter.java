/*
 * Binds FreeChapterBean items into rows of the today-free home section. Each row shows a cover
 * with rounded corners, the chapter title and the name of its album.
 */
package com.calberel.smy_homepage.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_homepage.R;
import com.bratetra.basecomponet.common.bean.FreeChapterBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;

/**
 * 首页部分---今日免费
 */
public class TodayFreeAdapter extends BaseQuickAdapter<FreeChapterBean, BaseViewHolder> {
    public TodayFreeAdapter() {
        super(R.layout.home_item_today_free);
    }

    @Override
    protected void convert(BaseViewHolder helper, FreeChapterBean item) {

        ImageView imageView = helper.getView(R.id.iv_cover);
        GlideWrapper.loadRounddedCornersImage(item.getImg_url(), imageView,3);

        // Title and album name are set on every bind, so recycled rows always show the current
        // item.
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_album_name, item.getAlbum_name());
    }
}
