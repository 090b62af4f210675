/*
 * Binds VideoEntity items into item_video_list rows: vertical cover, title, clicks, tags, author
 * head image, author name and like count. The Activity from the constructor is passed to the image
 * loader for the cover and to TagUtil for each tag view.
 */
package com.bratetra.basecomponet.common.view.widget.adapter;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.bean.VideoEntity;
import com.bratetra.basecomponet.common.utils.TagUtil;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.util.List;

public class VideoListAdapter extends BaseQuickAdapter<VideoEntity, BaseViewHolder> {

    Activity activity;

    public VideoListAdapter(Activity activity) {
        super(R.layout.item_video_list);
        this.activity = activity;
    }


    @Override
    protected void convert(BaseViewHolder helper, VideoEntity item) {
        ImageView view = helper.getView(R.id.iv_cover_topic);
        // Uses the vertical image field, not the image URL that the other list adapters load.
        GlideWrapper.loadRounddedCornersImageBesideBR(activity, item.getVertical_img(), view);
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_clicks, item.getClicks());

        LinearLayout mLl_tag = helper.getView(R.id.ll_tag);
        // Emptying the tag row first keeps a recycled row from showing the previous item's tags
        // next to the new ones.
        mLl_tag.removeAllViews();
        List<String> tags = item.getTags();
        // Null or empty tags leave the row empty.
        if (tags != null && tags.size() > 0) {
            for (int i = 0; i < tags.size(); i++) {
                TagUtil.setTextViewGold(activity, tags.get(i), mLl_tag);
            }
        }

        GlideWrapper.loadRoundImage(item.getAuthor_head_img(), helper.getView(R.id.img_head));
        helper.setText(R.id.tv_nick_name, item.getAuthor_name());
        helper.setText(R.id.tv_upvote, item.getLike_count());

    }
}
