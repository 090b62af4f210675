/*
 * Binds ScenicMuseumExhibitionDto items to list rows, choosing a layout by each item's type. Types
 * 5 and 6 share one binding path: image, name, English-name line, counts and up to three tags.
 * Type 7 uses an exhibition layout with a start-end time and up to two tags. The base multi-item
 * adapter maps each registered type to its layout and calls convert once per bound row. Because
 * rows are recycled, convert must reset every view it may have changed.
 */
package com.calberel.smy_destination.dto;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_destination.R;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class DistributeAdapter extends BaseMultiItemQuickAdapter<ScenicMuseumExhibitionDto, BaseViewHolder> {

    Activity activity;
    Pattern p = Pattern.compile("[a-zA-z]");

    /**
     * Starts with an empty list, so rows appear only after data is handed to the adapter. The
     * three addItemType calls register types 5, 6 and 7 against their layouts.
     */
    public DistributeAdapter(Activity activity) {
        super(new ArrayList<>());
        this.activity = activity;
        addItemType(5, R.layout.dest_distribute_jq);
        addItemType(6, R.layout.dest_distribute_bwg);
        addItemType(7, R.layout.home_distribute_exhibition);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScenicMuseumExhibitionDto item) {

        // These two views are looked up before the switch for every row type; case 7 fetches the
        // same views again under other names.
        TextView tv_tag1 = helper.getView(R.id.tv_tag1);
        TextView tv_tag2 = helper.getView(R.id.tv_tag2);
        switch (helper.getItemViewType()) {
            case 5:
            case 6:
                GlideWrapper.loadRounddedCornersImage(item.getImg_url(), helper.getView(R.id.img),3);
                helper.setText(R.id.tv_name, item.getName());
                helper.setText(R.id.tv_city, item.getShow_destination_title());
                // The subtitle is set, but the view is then hidden, so it is never shown on these
                // rows.
                helper.setVisible(R.id.tv_city, false);
                helper.setText(R.id.tvTime, item.getEn_name());
                // The two count views are hidden only when bpots_cnt is exactly the string "0".
                // For "12", both show, as "12个讲解点" and the clicks value followed by "播放量".
                if (item.getBpots_cnt().equals("0")) {
                    helper.setVisible(R.id.tvJjCount, false);
                    helper.setVisible(R.id.tv_listner_count, false);
                } else {
                    helper.setVisible(R.id.tvJjCount, true);
                    helper.setVisible(R.id.tv_listner_count, true);
                }
                helper.setText(R.id.tvJjCount, item.getBpots_cnt() + "个讲解点");
                helper.setText(R.id.tv_listner_count, item.getClicks() + "播放量");

                TextView tv_tag3 = helper.getView(R.id.tv_tag3);
                // The tags start INVISIBLE, which keeps their space in the layout, and the loop
                // reveals one per array element. Tags past the third are ignored, so
                // ["a","b","c","d"] shows a, b and c.
                tv_tag1.setVisibility(View.INVISIBLE);
                tv_tag2.setVisibility(View.INVISIBLE);
                tv_tag3.setVisibility(View.INVISIBLE);
                if (item.getTag() != null) {
                    for (int i = 0; i < item.getTag().length; i++) {
                        if (i == 0) {
                            tv_tag1.setVisibility(View.VISIBLE);
                            tv_tag1.setText(item.getTag()[i]);
                        } else if (i == 1) {
                            tv_tag2.setVisibility(View.VISIBLE);
                            tv_tag2.setText(item.getTag()[i]);
                        } else if (i == 2) {
                            tv_tag3.setVisibility(View.VISIBLE);
                            tv_tag3.setText(item.getTag()[i]);
                        }
                    }
                }
                break;
            case 7:
                GlideWrapper.loadRounddedCornersImage(item.getMain_pic(), helper.getView(R.id.img),3);
                helper.setText(R.id.tv_name, item.getName());
                helper.setText(R.id.tv_city, item.getShow_destination_title());
                // Joins start and end time with a hyphen, so "A" and "B" become "A-B".
                helper.setText(R.id.tvTime, item.getStart_time() + "-" + item.getEnd_time());
                TextView tvTage1 = helper.getView(R.id.tv_tag1);
                TextView tvTage2 = helper.getView(R.id.tv_tag2);
                tvTage1.setVisibility(View.INVISIBLE);
                tvTage2.setVisibility(View.INVISIBLE);
                if (item.getTag() != null) {
                    for (int i = 0; i < item.getTag().length; i++) {
                        if (i == 0) {
                            tvTage1.setVisibility(View.VISIBLE);
                            tvTage1.setText(item.getTag()[i]);
                        } else if (i == 1) {
                            tvTage2.setVisibility(View.VISIBLE);
                            tvTage2.setText(item.getTag()[i]);
                        }
                    }
                }
                break;
        }
    }
}
