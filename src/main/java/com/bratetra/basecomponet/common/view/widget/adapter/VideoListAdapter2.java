/*
 * Binds VideoEntity items into item_video_list2 rows, filling the cover, title, category tags,
 * avatar, nick name, clicks, duration and location. When setShowRanking(true) has been called,
 * each row also shows a rank mark derived from its adapter position. Positions 0 to 2 get one of
 * three medal images, and any other position shows its value plus one as text.
 */
package com.bratetra.basecomponet.common.view.widget.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_comlibrary.utils.SizeUtils;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.bean.VideoEntity;
import com.bratetra.basecomponet.common.utils.TagUtil;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.util.List;

public class VideoListAdapter2 extends BaseQuickAdapter<VideoEntity, BaseViewHolder> {

    Activity activity;
    /**
     * False by default, in which case convert neither shows nor hides the rank views.
     */
    boolean showRanking = false;

    public VideoListAdapter2(Activity activity) {
        super(R.layout.item_video_list2);
        this.activity = activity;
    }


    @Override
    protected void convert(BaseViewHolder helper, VideoEntity item) {
        ImageView view = helper.getView(R.id.iv_cover);
        // 3 dp corner radius, converted to pixels.
        GlideWrapper.loadRounddedCornersImage(item.getImg_url(), view, SizeUtils.dp2px(3.0F));
        helper.setText(R.id.tv_title, item.getTitle());

        LinearLayout mLl_tag = helper.getView(R.id.ll_tag);
        // Cleared first because a recycled row keeps the tag views added for its last item.
        mLl_tag.removeAllViews();
        List<String> tags = item.getCate_list();
        // A null or empty category list leaves the tag row empty.
        if (tags != null && tags.size() > 0) {
            for (int i = 0; i < tags.size(); i++) {
                TagUtil.setTextViewGold(activity, tags.get(i), mLl_tag);
            }
        }

        GlideWrapper.loadRoundImage(item.getAvatar_url(), helper.getView(R.id.img_head));
        helper.setText(R.id.tv_nick_name, item.getNick_name());
        // The upvote view is filled with the click count here.
        helper.setText(R.id.tv_upvote, item.getClicks());
        helper.setText(R.id.tv_duration, item.getDuration());
        helper.setText(R.id.tv_location, item.getShow_destination_title());

        ImageView iv_rank = helper.getView(R.id.iv_rank);
        TextView tv_rank = helper.getView(R.id.tv_rank);

        if (showRanking) {
            // Counts from 0, e.g. position 2 gets the third medal and position 7 shows "8".
            int position = helper.getAdapterPosition();
            if (position == 0) {
                iv_rank.setVisibility(View.VISIBLE);
                iv_rank.setImageResource(R.mipmap.icon_num1);
                tv_rank.setVisibility(View.GONE);
            } else if (position == 1) {
                iv_rank.setVisibility(View.VISIBLE);
                iv_rank.setImageResource(R.mipmap.icon_num2);
                tv_rank.setVisibility(View.GONE);
            } else if (position == 2) {
                iv_rank.setVisibility(View.VISIBLE);
                iv_rank.setImageResource(R.mipmap.icon_num3);
                tv_rank.setVisibility(View.GONE);
            } else {
                // The badge image is hidden and the text is shown, the reverse of the three
                // branches above.
                iv_rank.setVisibility(View.GONE);
                tv_rank.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_rank, "" + (position + 1));
            }
        }

    }

    public boolean isShowRanking() {
        return showRanking;
    }

    public void setShowRanking(boolean showRanking) {
        // Only rows bound after this call pick up the new setting.
        this.showRanking = showRanking;
    }
}
