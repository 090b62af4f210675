/*
 * Binds TopicBean items into item_topic cards with a cover image, title, like count, clicks,
 * subtitle and a row of gold tags. Tapping a card opens the topic detail route through AppRouter
 * with the topic id. The click listener is set on every bind, so a recycled card opens the topic
 * it currently shows.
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

//TopicListAdapter
public class TopicListAdapter extends BaseQuickAdapter<TopicBean, BaseViewHolder> {
    Context context;

    public TopicListAdapter(Context context) {
        super(R.layout.item_topic);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, final TopicBean item) {
        ImageView iv_cover = holder.getView(com.bratetra.basecomponet.R.id.iv_cover);
        GlideWrapper.loadImage(item.getHorizontal_img(), iv_cover);

        holder.setText(com.bratetra.basecomponet.R.id.tv_title, item.getTitle());
        holder.setText(com.bratetra.basecomponet.R.id.tv_upvote, item.getLike_count());//upvote
        holder.setText(R.id.tv_clicks, item.getClicks());
        holder.setText(R.id.tv_desc, item.getSubtitle());
        holder.getView(R.id.cardview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the route at this path, puts the topic id under the key "id", and
                // navigates using the adapter's stored context.
                AppRouter.getInstance().build("/video/path/TopicDetailActivity")
                        .withString("id", item.getId())
                        .navigation(context);
            }
        });

        LinearLayout ll_tag = holder.getView(R.id.ll_tag);
        // Clearing first is needed because the holder may be recycled; without it, the earlier
        // topic's tags would pile up with the new ones.
        ll_tag.removeAllViews();
        List<String> tags = item.getTags();
        // A null or empty tag list leaves the row empty after the clear.
        if (tags != null && tags.size() > 0) {
            for (int i = 0; i < tags.size(); i++) {
                // TagUtil adds one view per tag to ll_tag, in list order.
                TagUtil.setTextViewGold(context, tags.get(i), ll_tag);
            }
        }

    }

}
