/*
 * Binds VideoEntity items into item_video_recomm cells with a cover image, title and click count.
 * The cover ImageViews of rows at layout position 6 or later are gathered into a list that callers
 * read through getImgviews.
 */
package com.bratetra.basecomponet.common.view.widget.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.bean.VideoEntity;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.util.ArrayList;
import java.util.List;

public class VideoRecommAdapter extends BaseQuickAdapter<VideoEntity, BaseViewHolder> {

    /**
     * Filled during binding and never emptied here; the contains check keeps each view in it only
     * once.
     */
    private List<ImageView> imgviews = new ArrayList<>();

    public VideoRecommAdapter() {
        super(R.layout.item_video_recomm);
        imgviews = new ArrayList<>();
    }

    /**
     * Hands out the live list rather than a copy.
     */
    public List<ImageView> getImgviews() {
        return imgviews;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoEntity item) {
        ImageView view = helper.getView(R.id.iv_cover);
        // Only covers at layout position 6 and beyond are kept, each view once.
        if (helper.getLayoutPosition() > 5 && !imgviews.contains(view))
            imgviews.add(view);
        GlideWrapper.loadImage(item.getImg_url(), view);
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_clicks, item.getClicks());


    }
}
