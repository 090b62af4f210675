/*
 * Binds VideoEntity items into one of two card layouts, picked by each entity's item type: 0 for
 * the small topic card and 1 for the big one. Each card gets a rounded cover, a title, gold tag
 * labels, the author's round avatar and name, and the like count.
 */
package com.bratetra.basecomponet.common.view.widget.adapter;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.bean.VideoEntity;
import com.bratetra.basecomponet.common.utils.TagUtil;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.util.ArrayList;
import java.util.List;

public class MuseumTopicListAdapter extends BaseMultiItemQuickAdapter<VideoEntity, BaseViewHolder> {

    private final int atype = 0;
    private final int btype = 1;

    Activity activity;

    public MuseumTopicListAdapter(Activity activity) {
        super(new ArrayList<>());
        this.activity = activity;
        // The base class maps the item type each VideoEntity reports to these layouts, so every
        // item must report 0 or 1.
        addItemType(atype, R.layout.item_topic_small);
        addItemType(btype, R.layout.item_topic_list_big);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoEntity bean) {
        holder.getItemViewType();
        ImageView ivCover = holder.getView(R.id.iv_cover);
        // show_img_type 0 uses the vertical image with radius 5; any other value uses the
        // horizontal image with radius 8.
        if (bean.getShow_img_type() == 0) {
            GlideWrapper.loadRounddedCornersImage(bean.getVertical_img(), ivCover, 5);
        } else {
            GlideWrapper.loadRounddedCornersImage(bean.getHorizontal_img(), ivCover, 8);
        }

        holder.setText(R.id.tv_title, bean.getTitle());

        LinearLayout lltags = holder.getView(R.id.ll_tag);
        // Tags are cleared first because a recycled row still holds the previous item's labels;
        // TagUtil then adds one view per tag.
        lltags.removeAllViews();
        List<String> tags = bean.getTags();
        if (tags != null && tags.size() > 0) {
            for (int i = 0; i < tags.size(); i++) {
                TagUtil.setTextViewGold(activity, tags.get(i), lltags);
            }
        }

        GlideWrapper.loadRoundImage(bean.getAuthor_head_img(), holder.getView(R.id.img_head));
        holder.setText(R.id.tv_nick_name, bean.getAuthor_name());
        holder.setText(R.id.tv_upvote, bean.getLike_count());

    }
}
