/*
 * Supplies the pages of a youth Banner carousel from a list of AdvertisementBean.Item values.
 * onCreateHolder makes each page a full-size, center-cropped ImageView without any layout file.
 * onBindView then chooses which image Glide loads into it: the item's badge info decides when it
 * has one, and the item's own img_url is used otherwise.
 */
package com.bratetra.basecomponet.common.view.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.bean.AdvertisementBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class CommonAdvertisementAdapter extends BannerAdapter<AdvertisementBean.Item, CommonAdvertisementAdapter.ImageHolder> {
    public CommonAdvertisementAdapter(List<AdvertisementBean.Item> mDatas) {
        super(mDatas);
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public CommonAdvertisementAdapter.ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new CommonAdvertisementAdapter.ImageHolder(imageView);
    }

    @Override
    public void onBindView(CommonAdvertisementAdapter.ImageHolder holder, AdvertisementBean.Item data, int position, int size) {

        // When badge info is present, the badge image URL is shown if either isClock or show_badge
        // is 1. Any other value shows the bg_not_stamp_text mipmap instead.
        if (data.getBadgeInfoListBean() != null) {
            try {
                if (data.getBadgeInfoListBean().getIsClock() == 1 || data.getBadgeInfoListBean().getShow_badge() == 1) {
                    Glide.with(holder.itemView)
                            .load(data.getBadgeInfoListBean().getImg_url())
                            .centerCrop()
                            .into(holder.imageView);

                } else {
                    holder.imageView.setImageResource(R.mipmap.bg_not_stamp_text);
                }
            } catch (Exception e) {
                // An exception from the badge getters or the Glide call is only printed, so the
                // page keeps whatever image its reused holder showed before.
                e.printStackTrace();
            }

        } else {
            Glide.with(holder.itemView)
                    .load(data.getImg_url())
                    .centerCrop()
                    .into(holder.imageView);
        }


    }

    class ImageHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ImageHolder(View view) {
            super(view);
            // The cast holds because onCreateHolder always passes a bare ImageView as the item
            // view. A holder built around any other view would throw ClassCastException here.
            this.imageView = (ImageView) view;
        }
    }
}
