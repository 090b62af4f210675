/*
 * Binds ScenicMuseumExhibitionDto items to rows of three registered types: 5 and 6 share one
 * layout and one binding path, and 7 uses an exhibition item layout. Unlike DistributeAdapter, it
 * always shows the counts. It also hides unused tags with GONE, so missing tags free their space
 * instead of leaving gaps.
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

public class MustTravelAdapter extends BaseMultiItemQuickAdapter<ScenicMuseumExhibitionDto, BaseViewHolder> {

    Activity activity;
    Pattern p = Pattern.compile("[a-zA-z]");

    public MustTravelAdapter(Activity activity) {
        super(new ArrayList<>());
        this.activity = activity;
        // Types 5 and 6 map to the same layout resource, so the shared case in convert binds them
        // identically.
        addItemType(5, R.layout.dest_must_travel_jq);
        addItemType(6, R.layout.dest_must_travel_jq);
        addItemType(7, R.layout.home_head_exhibition_item2);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScenicMuseumExhibitionDto item) {

        TextView tv_tag1 = helper.getView(R.id.tv_tag1);
        TextView tv_tag2 = helper.getView(R.id.tv_tag2);
        switch (helper.getItemViewType()) {
            case 5:
            case 6:
                GlideWrapper.loadRounddedCornersImage(item.getImg_url(), helper.getView(R.id.img),3);
                helper.setText(R.id.tv_name, item.getName());
                helper.setText(R.id.tv_city, item.getShow_destination_title());
                helper.setText(R.id.tvTime, item.getEn_name());
                // The count gets the suffix "个", so "8" becomes "8个", and the clicks value is set
                // as given. Neither view is hidden when the count is zero.
                helper.setText(R.id.tvJjCount, item.getBpots_cnt() + "个");
                helper.setText(R.id.tv_listner_count, item.getClicks());

                TextView tv_tag3 = helper.getView(R.id.tv_tag3);
                // The tags reset to GONE on every bind because rows are recycled. The loop then
                // reveals at most three, one per array element, and ignores any past index 2.
                tv_tag1.setVisibility(View.GONE);
                tv_tag2.setVisibility(View.GONE);
                tv_tag3.setVisibility(View.GONE);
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
                // The time line comes from the single time_tag value rather than joining start and
                // end times.
                helper.setText(R.id.tvTime, item.getTime_tag());
                TextView tvTage1 = helper.getView(R.id.tv_tag1);
                TextView tvTage2 = helper.getView(R.id.tv_tag2);
                // Only two tag views are used in this path, so a third tag and any after it are
                // dropped.
                tvTage1.setVisibility(View.GONE);
                tvTage2.setVisibility(View.GONE);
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
