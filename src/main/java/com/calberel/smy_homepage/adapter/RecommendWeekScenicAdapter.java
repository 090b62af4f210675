/*
 * Binds HomeRecommendScenicDto.Items into scenic spot cards. Each card shows a rounded cover, the
 * listen count, the name and English name, and a "country·city" address line.
 */
package com.calberel.smy_homepage.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.dto.HomeRecommendScenicDto;
import com.bratetra.basecomponet.imageload.GlideWrapper;

/**
 * 头部本期精选
 */
public class RecommendWeekScenicAdapter extends BaseQuickAdapter<HomeRecommendScenicDto.Items, BaseViewHolder> {


    public RecommendWeekScenicAdapter() {
        super(R.layout.home_head_scenic);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeRecommendScenicDto.Items item) {

        ImageView imageView = helper.getView(R.id.img);
        GlideWrapper.loadRounddedCornersImage(item.getIntro_pic_id(), imageView,3);

        // 点击量
        helper.setText(R.id.tv_clicks, item.getListen_count());
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_name_en, item.getEn_name());
        String country = item.getCountry_name();
        String city = item.getCity_name();
        // The two names are joined with a middle dot, so "日本" and "东京" give "日本·东京". A null part
        // is printed as "null" by string concatenation.
        helper.setText(R.id.tv_address, country + "·" + city);

    }
}
