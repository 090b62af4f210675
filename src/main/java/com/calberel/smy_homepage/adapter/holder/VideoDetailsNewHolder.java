/*
 * Fills one page of the video list from a VideoInfoDTO: comment and like counts, author name,
 * description, a like icon, a round avatar, and the player with its cover image. The views are
 * looked up by id on each onBind call instead of being kept from the constructor.
 */
package com.calberel.smy_homepage.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.entity.VideoInfoDTO;
import com.calberel.smy_homepage.R;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.basecomponet.jzvd.MySmyJzvdStd;

/**
 * One page of the vertical video list (layout adapter_video_details): the player set up with the
 * video, the author, the description and the like and comment counts.
 */
public class VideoDetailsNewHolder extends RecyclerView.ViewHolder {
    private final Context context;
    private RecyclerView.Adapter<?> adapter;

    public VideoDetailsNewHolder(Context context, @NonNull View itemView) {
        super(itemView);
        this.context = context;
    }

    public void setRecyclerBaseAdapter(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
    }

    /**
     * The counts go through String.valueOf because setText with a bare int would be taken as a
     * string resource id. The liked icon shows only when is_like equals 1; any other value shows
     * the unliked icon.
     */
    public void onBind(int position, VideoInfoDTO item) {
        ((TextView) itemView.findViewById(R.id.tv_comment_count)).setText(String.valueOf(item.getComment_count()));
        ((TextView) itemView.findViewById(R.id.tv_digg_count)).setText(String.valueOf(item.getLike_count()));
        ((TextView) itemView.findViewById(R.id.tv_nickname)).setText(item.getNickname());
        ((TextView) itemView.findViewById(R.id.tvDes)).setText(item.getIntro());
        ((ImageView) itemView.findViewById(R.id.imgDz)).setImageResource(
                item.getIs_like() == 1 ? R.mipmap.icon_video_liked : R.mipmap.icon_video_like);
        GlideWrapper.loadRoundImage(item.getHeaderimg(), itemView.findViewById(R.id.iv_avatar));
        MySmyJzvdStd jzvd = itemView.findViewById(R.id.jzvdStd);
        // The player gets the video address and an empty title.
        jzvd.setUp(item.getVideo_url(), "", 0);
        // The cover picture (pic_url) fills the player's thumbnail view, separate from the video
        // address given above.
        GlideWrapper.loadImage(item.getPic_url(), jzvd.thumbImageView);
    }
}
