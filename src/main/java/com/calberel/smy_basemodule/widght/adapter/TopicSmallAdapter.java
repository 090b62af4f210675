/*
 * Compact topic card bound from TopicBean: a rounded cover, title, like and click counts, tags, a
 * round author avatar and the nickname. Tapping layout_main opens the topic detail route through
 * AppRouter. It follows TopicListAdapter but drops the subtitle, adds the author info and uses the
 * item_topic_small_new layout.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.common.bean.TopicBean;
import com.bratetra.basecomponet.common.utils.TagUtil;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.util.List;

public class TopicSmallAdapter extends BaseQuickAdapter<TopicBean, BaseViewHolder> {
    Context context;

    public TopicSmallAdapter(Context context) {
        super(R.layout.item_topic_small_new);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, final TopicBean item) {
        ImageView iv_cover = holder.getView(com.bratetra.basecomponet.R.id.iv_cover);
        GlideWrapper.loadRounddedCornersImage(item.getHorizontal_img(), iv_cover, 3);

        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_upvote, item.getLike_count());//upvote
        holder.setText(R.id.tv_clicks, item.getClicks());

        LinearLayout ll_tag = holder.getView(com.bratetra.basecomponet.R.id.ll_tag);
        // Cleared on each bind, so a recycled card does not keep the previous topic's tags.
        ll_tag.removeAllViews();
        List<String> tags = item.getTags();
        // A null or empty tag list leaves the tag row empty.
        if (tags != null && tags.size() > 0) {
            for (int i = 0; i < tags.size(); i++) {
                TagUtil.setTextViewGold(context, tags.get(i), ll_tag);
            }
        }

        ImageView img_head = holder.getView(R.id.img_head);
        // The avatar uses a round crop, unlike the rounded-corner cover above.
        GlideWrapper.loadRoundImage(item.getAuthor_head_img(), img_head);

        holder.setText(com.bratetra.basecomponet.R.id.tv_nick_name, item.getAuthor_name());


        // The listener is set again on every bind, so it always refers to the current item.
        holder.getView(R.id.layout_main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same path and "id" extra as TopicListAdapter, so both cards lead to the
                // same route.
                AppRouter.getInstance().build("/video/path/TopicDetailActivity")
                        .withString("id", item.getId())
                        .navigation(context);
            }
        });
    }

}
