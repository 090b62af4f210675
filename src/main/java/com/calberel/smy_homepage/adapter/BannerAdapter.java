/*
 * Shows home banner pictures as pages of a RecyclerView and resizes each card to a fixed 2:1
 * shape. The Context and GuiderHomeBannerData list come in through the two-argument constructor.
 * Each bind loads the entry's picture URL with GlideWrapper and forwards taps to the banner
 * listener as the list index. It then sets the card's width from the screen width minus margins.
 */
package com.calberel.smy_homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.dto.GuiderHomeBannerData;
import com.calberel.uiframework.banner.BannerLayout;
import com.bratetra.basecomponet.BaseComponetContext;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.util.List;

public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.MzViewHolder> {
    private List<GuiderHomeBannerData> urlList;
    private BannerLayout.OnBannerItemClickListener onBannerItemClickListener;
    private Context context;

    public BannerAdapter(List<String> urlList) {

    }
    public BannerAdapter(Context context, List<GuiderHomeBannerData> urlList) {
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

        // Returns before the modulo when there is no data, so an empty list never divides by zero.
        if (this.urlList == null || this.urlList.isEmpty()) return;
        // getItemCount equals the list size, so realPosition equals position; for example, with 4
        // banners position 3 gives 3 % 4 = 3.
        final int realPosition = position % urlList.size();
        GuiderHomeBannerData url = urlList.get(realPosition);
        String img_url = url.getPic_url();
        GlideWrapper.loadImage(img_url,holder.imageView);

        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (onBannerItemClickListener != null) {
                    onBannerItemClickListener.onItemClick(realPosition);
                }
            }
        });
        // The field is a CardView, which is a FrameLayout, so its layout params can be changed
        // through this wider type.
        FrameLayout cardview = holder.cardview;
        ViewGroup.LayoutParams cardview_lp = cardview.getLayoutParams();
        // Card width is the screen width minus 40dp on each side. For example, a 1080px screen at
        // density 3 gives 1080 - 2 × 120 = 840px, and height 840 / 2 = 420px.
        int width =BaseComponetContext.mScreenWidth-2* DisplayUtil.dip2px(BaseApplicationOld.app,
            40);
        int height = width/2;//长宽为2:1
        cardview_lp.width = width;
        cardview_lp.height = height;
        // Setting the params again is what makes the view request a new layout with the changed
        // size.
        cardview.setLayoutParams(cardview_lp);
    }

    @Override
    public int getItemCount() {
        return urlList != null ? urlList.size() : 0;
    }

    class MzViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        CardView cardview;

        MzViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            cardview = itemView.findViewById(R.id.cardview);
        }
    }
}
