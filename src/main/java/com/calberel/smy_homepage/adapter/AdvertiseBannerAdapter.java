/*
 * Shows advertisement images as pages of a banner RecyclerView and reports taps on them by list
 * index. The Context and Ad_info list come in through the two-argument constructor. Each bind
 * loads the entry's image URL into the item's ImageView with GlideWrapper. It also attaches a
 * click handler that forwards the index to the listener set through setOnBannerItemClickListener.
 */
package com.calberel.smy_homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.entity.Ad_info;
import com.calberel.smy_homepage.R;
import com.calberel.uiframework.banner.BannerLayout;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.util.List;

public class AdvertiseBannerAdapter extends RecyclerView.Adapter<AdvertiseBannerAdapter.MzViewHolder> {
    private List<Ad_info> urlList;
    private BannerLayout.OnBannerItemClickListener onBannerItemClickListener;
    private Context context;

    public AdvertiseBannerAdapter(List<String> urlList) {

    }
    public AdvertiseBannerAdapter(Context context, List<Ad_info> urlList) {
        this.context=context;
        this.urlList = urlList;
    }

    public void setOnBannerItemClickListener(BannerLayout.OnBannerItemClickListener listener) {
        this.onBannerItemClickListener = listener;
    }

    @NonNull
    @Override
    public MzViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false);
        return new MzViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final MzViewHolder holder, int position) {

        // A null or empty list leaves the holder unbound, which also avoids dividing by zero in
        // the modulo below.
        if (this.urlList == null || this.urlList.isEmpty()) return;
        // Maps the adapter position back into the list's range. getItemCount returns the list
        // size, so position is already in range here and realPosition equals position. For
        // example, 3 ads give positions 0 to 2, and 2 % 3 = 2.
        final int realPosition = position % urlList.size();
        Ad_info url = urlList.get(realPosition);
        String img_url = url.getImg_url();
        GlideWrapper.loadImage(img_url,holder.imageView);

        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checked on every click rather than at bind time, so a listener set after binding
                // is still used.
                if (onBannerItemClickListener != null) {
                    onBannerItemClickListener.onItemClick(realPosition);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // One page per ad, and zero pages when no list was supplied.
        return urlList != null ? urlList.size() : 0;
    }

    class MzViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        MzViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
        }
    }
}
