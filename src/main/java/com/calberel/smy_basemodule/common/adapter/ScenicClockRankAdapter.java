/*
 * Renders a ranked list of ScenicRankBean entries with a cover, a title and a check-in count,
 * marking each rank by adapter position. Taps are not handled here: the row and its tv_clock view
 * are registered as child clicks for the owner's listener.
 */
package com.calberel.smy_basemodule.common.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.ScenicRankBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public class ScenicClockRankAdapter extends BaseQuickAdapter<ScenicRankBean, BaseViewHolder> {

    Activity activity;

    public ScenicClockRankAdapter(Activity context) {
        super(R.layout.item_scenic_clock);
        this.activity = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ScenicRankBean item) {

        ImageView coverView = helper.getView(R.id.iv_cover);
        GlideWrapper.loadRounddedCornersImage(item.getImg_url(), coverView, 3);
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_count, item.getClock_num() + "人已打卡");

        // Rank follows list order, so position 0 is first.
        int position = helper.getAdapterPosition();
        ImageView iv_rank = helper.getView(R.id.iv_rank);
        TextView tv_rank = helper.getView(R.id.tv_rank);

        // Positions 0 to 2 use the three medal images and hide the number. From position 3 on, the
        // text shows position + 1; the int sum is taken before the string concatenation, so
        // position 3 shows 4.
        if (position==0){
            iv_rank.setVisibility(View.VISIBLE);
            iv_rank.setImageResource(R.mipmap.icon_num1);
            tv_rank.setVisibility(View.GONE);

        }else if (position==1){
            iv_rank.setVisibility(View.VISIBLE);
            iv_rank.setImageResource(R.mipmap.icon_num2);
            tv_rank.setVisibility(View.GONE);

        }else if (position==2){
            iv_rank.setVisibility(View.VISIBLE);
            iv_rank.setImageResource(R.mipmap.icon_num3);
            tv_rank.setVisibility(View.GONE);

        }else {
            iv_rank.setVisibility(View.GONE);
            tv_rank.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_rank, position+1+"");

        }


        // Registered as child clicks, so BaseQuickAdapter passes taps on these views to the
        // item-child click listener set by the owner.
        helper.addOnClickListener(R.id.layout_main);
        helper.addOnClickListener(R.id.tv_clock);

    }


}
