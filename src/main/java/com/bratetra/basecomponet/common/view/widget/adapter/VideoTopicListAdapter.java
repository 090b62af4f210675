/*
 * Binds VideoEntity items into topic rows, choosing the layout by the item's view type as
 * BaseMultiItemQuickAdapter does. Type 0 uses either the full or the small topic layout, picked
 * once by the constructor's isbig argument, and type 1 always uses the big layout. Each row gets a
 * cover chosen by the item's image type, plus title, tags, author data and counts.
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

public class VideoTopicListAdapter extends BaseMultiItemQuickAdapter<VideoEntity, BaseViewHolder> {

    private final int atype = 0;
    private final int btype = 1;
    Activity activity;

    public VideoTopicListAdapter(Activity activity, int isbig) {
        // Starts with an empty list; items are supplied later through the adapter's data methods.
        super(new ArrayList<VideoEntity>());
        this.activity = activity;
        // Only -1 selects item_topic_list; any other value, including 0 or 1, selects
        // item_topic_small.
        if (isbig == -1)
            addItemType(atype, R.layout.item_topic_list);
        else
            addItemType(atype, R.layout.item_topic_small);

        addItemType(btype, R.layout.item_topic_list_big);
    }


    @Override
    protected void convert(BaseViewHolder helper, VideoEntity item) {
        int type = helper.getItemViewType();

        ImageView view = helper.getView(R.id.iv_cover);
        // Image type 0 loads the vertical image with radius 5; any other value loads the
        // horizontal image with radius 8.
        if (item.getShow_img_type() == 0) {
            GlideWrapper.loadRounddedCornersImage(item.getVertical_img(), view, 5);
        } else {
            GlideWrapper.loadRounddedCornersImage(item.getHorizontal_img(), view, 8);
        }

        helper.setText(R.id.tv_title, item.getTitle());

        LinearLayout mLl_tag = helper.getView(R.id.ll_tag);
        // Clearing first stops a recycled row from keeping the previous item's tags.
        mLl_tag.removeAllViews();
        List<String> tags = item.getTags();
        if (tags != null && tags.size() > 0) {
            for (int i = 0; i < tags.size(); i++) {
                TagUtil.setTextViewGold(activity, tags.get(i), mLl_tag);
            }
        }
        GlideWrapper.loadRoundImage(item.getAuthor_head_img(), helper.getView(R.id.img_head));
        helper.setText(R.id.tv_nick_name, item.getAuthor_name());
        helper.setText(R.id.tv_upvote, item.getLike_count());

        // An exception while setting the click text is printed and swallowed, so row binding still
        // completes with everything set above.
        try {
            helper.setText(R.id.tv_clicks, item.getClicks());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
