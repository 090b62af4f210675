/*
 * Binds a list of PassBean items to banner cards, each showing the item's cover image loaded
 * through GlideWrapper. Binding wraps the position against the list size, loads the image, and
 * attaches a click handler. That handler reports the wrapped index to the listener set through
 * setOnBannerItemClickListener. Binding also resizes the card to the screen width less side
 * margins. The listener field is read at click time, so it may be set before or after binding.
 */
package com.calberel.smy_basemodule.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.R;
import com.calberel.uiframework.banner.BannerLayout;
import com.bratetra.basecomponet.BaseComponetContext;
import com.bratetra.basecomponet.common.bean.PassBean;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.util.List;

public class ADBannerAdapter extends RecyclerView.Adapter<ADBannerAdapter.MzViewHolder> {

    // 数据
    private List<PassBean> urlList;
    private Context context;

    public ADBannerAdapter(Context context, List<PassBean> urlList) {
        this.context = context;
        this.urlList = urlList;
    }

    /**
     * Neither argument is stored, so urlList stays null and getItemCount returns 0 for an adapter
     * built this way.
     */
    public ADBannerAdapter(List<String> urlList) {
    }

    private BannerLayout.OnBannerItemClickListener onBannerItemClickListener;

    /**
     * 设置回调监听
     */
    public void setOnBannerItemClickListener(BannerLayout.OnBannerItemClickListener onBannerItemClickListener) {
        this.onBannerItemClickListener = onBannerItemClickListener;
    }


    @Override
    public MzViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MzViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_banner, parent, false));
    }


    @Override
    public void onBindViewHolder(final MzViewHolder holder, final int position) {
        if (urlList != null && !urlList.isEmpty()) {
            // The modulo keeps the index inside the list. With 3 items, position 4 maps to index
            // 1, and any position below the size maps to itself.
            final int finalPosition = position % urlList.size();
            //加载图片
            String base_url = urlList.get(finalPosition).getCover_img();
            GlideWrapper.loadImage(base_url, holder.imageView);
            //绑定事件
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onBannerItemClickListener != null) {
                        // The index reported is the wrapped one captured at bind time, not the raw
                        // adapter position.
                        onBannerItemClickListener.onItemClick(finalPosition);
                    }
                }
            });
            ViewGroup.LayoutParams layoutParams = ((CardView) holder.cardview).getLayoutParams();
            // Card width is the screen width minus 15dp on each side. On a 1080px screen at
            // density 3, 15dp is 45px, which gives 1080 - 90 = 990px.
            int pathWidth = BaseComponetContext.mScreenWidth - (DisplayUtil.dip2px(BaseApplicationOld.app, 15) * 2);
            int pathHeight = pathWidth / 2;
            layoutParams.width = pathWidth;
            ((CardView) holder.cardview).setLayoutParams(layoutParams);
        }
    }

    @Override
    public int getItemCount() {

        // A null list counts as empty.
        if (urlList != null) {
            return urlList.size();
        }
        return 0;
    }


    class MzViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        CardView cardview;

        MzViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.image);
            cardview = (CardView) itemView.findViewById(R.id.cardview);

        }
    }
}
