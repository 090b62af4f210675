/*
 * Binds VideoEntity items into item_video_verbose_grid cells with cover, title, clicks, author
 * avatar, nick name, upvote count and an optional destination label. While binding, it also
 * records the cover ImageViews of rows past the first six in a list that callers read through
 * getImgviews.
 */
package com.bratetra.basecomponet.common.view.widget.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_comlibrary.utils.StringUtils;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.bean.VideoEntity;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.util.ArrayList;
import java.util.List;

public class VideoGridVAdapter extends BaseQuickAdapter<VideoEntity, BaseViewHolder> {

    /**
     * Grows as rows bind and is never cleared here, so it holds every distinct cover view seen at
     * layout position 6 or later.
     */
    private List<ImageView> imgviews = new ArrayList<>();

    public VideoGridVAdapter() {
        super(R.layout.item_video_verbose_grid);
        imgviews = new ArrayList<>();
    }

    /**
     * Returns the adapter's own list rather than a copy, so callers also see views added by later
     * bindings.
     */
    public List<ImageView> getImgviews() {
        return imgviews;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoEntity item) {
        ImageView view = helper.getView(R.id.iv_cover);
        // Only covers at layout position 6 or later are collected. Each ImageView is added
        // once, so recycled rows do not add the same view again.
        if (helper.getLayoutPosition() > 5 && !imgviews.contains(view))
            imgviews.add(view);
        GlideWrapper.loadImage(item.getImg_url(), view);
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_clicks, item.getClicks());
        GlideWrapper.loadRoundImage(item.getAvatar_url(), helper.getView(R.id.img_head));
        helper.setText(R.id.tv_nick_name, item.getNick_name());
        helper.setText(R.id.tv_upvote, item.getUpvote_cnt());

        // Visibility is set in both branches because a recycled cell may still show the label of
        // its previous item.
        if (!StringUtils.isEmpty(item.getShow_destination_title())) {
            helper.setVisible(R.id.tv_city, true);
            helper.setText(R.id.tv_city, item.getShow_destination_title());
        } else {
            helper.setVisible(R.id.tv_city, false);
        }

    }
}
