/*
 * Feeds a banner carousel. Each page loads one ad's image URL through GlideWrapper, sizes its card
 * to a 2:1 box derived from the screen width, and reports taps by list index to a listener set
 * from outside. The ad list given to the first constructor is the only data source, and a null or
 * empty list yields no pages.
 */
package com.calberel.smy_guide.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.entity.Ad_info;
import com.calberel.smy_guide.R;
import com.calberel.uiframework.banner.BannerLayout;
import com.bratetra.basecomponet.BaseComponetContext;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.util.List;

public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.MzViewHolder> {

    private Context context;
    private List<Ad_info> urlList;
    /**
     * Optional. It is read when a tap happens, so it may be set before or after pages are bound.
     */
    private BannerLayout.OnBannerItemClickListener onBannerItemClickListener;


    public BannerAdapter(Context context, List<Ad_info> urlList) {
        this.context = context;
        this.urlList = urlList;

    }

    public BannerAdapter(List<String> urlList) {

    }

    public void setOnBannerItemClickListener(BannerLayout.OnBannerItemClickListener onBannerItemClickListener){
        this.onBannerItemClickListener = onBannerItemClickListener;
    }



    @Override
    public MzViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MzViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(MzViewHolder holder, int position) {
        if (urlList != null && !urlList.isEmpty()) {

            // The position is folded into the list range. Because getItemCount is the list size,
            // positions run from 0 to size-1 and keep their value, e.g. position 2 of three ads
            // stays 2.
            int realPosition = position % urlList.size();

            Ad_info ad_info = urlList.get(realPosition);
            String imgUrl = ad_info.getImg_url();
            ImageView imageView = holder.imageView;
            GlideWrapper.loadImage(imgUrl, imageView);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onBannerItemClickListener!=null){
                        // Passes the index within the ad list rather than a view reference, so the
                        // listener can look up the tapped ad in that same list.
                        onBannerItemClickListener.onItemClick(realPosition);
                    }
                }
            });

            FrameLayout cardview = holder.cardview;
            ViewGroup.LayoutParams layoutParams = cardview.getLayoutParams();

            //获取屏幕的宽
            int screenWidth = BaseComponetContext.mScreenWidth;
            // Card width is the screen width minus 40 dp on each side. For example, a 1080 px
            // screen where 40 dp is 120 px gives 1080 - 240 = 840 px.
            int width = screenWidth - (DisplayUtil.dip2px(BaseApplicationOld.app,40)*2);
            // Integer half of the width gives the 2:1 shape: 840 px wide gives 420 px high, and an
            // odd width of 841 also gives 420.
            int height = width / 2;

            layoutParams.width = width;
            layoutParams.height = height;

            cardview.setLayoutParams(layoutParams);



        }
    }

    @Override
    public int getItemCount() {
        return urlList != null ? urlList.size() : 0;
    }


    /**
     * Holds the image view and its card container for one banner page, looked up once when the
     * page view is inflated.
     */
    class MzViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        CardView cardview;

        MzViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            cardview = (CardView) itemView.findViewById(R.id.cardview);
        }
    }
}
