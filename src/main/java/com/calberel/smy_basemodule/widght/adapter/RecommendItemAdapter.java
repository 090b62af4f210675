/*
 * Lists broadcast points with a rounded cover and name, and dims and locks entries that cannot be
 * played. The hasPay value from the constructor or setHasPay applies to every row at once. When it
 * is 1, every entry is open; otherwise each entry's can_listen decides.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;
import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public class RecommendItemAdapter extends BaseQuickAdapter<BroadCastPointBean, BaseViewHolder> {
    private MainImageLoader imageLoader;
    int hasPay = 0;

    public RecommendItemAdapter(Context context, int hasPay) {
        super(R.layout.item_recommend_item);
        this.hasPay = hasPay;
    }

    @Override
    protected void convert(BaseViewHolder holder, BroadCastPointBean bean) {
        ImageView iv_cover = holder.getView(R.id.iv_cover);
        ImageView iv_lock = holder.getView(R.id.iv_lock);
        View view_gray_bg = holder.getView(R.id.view_gray_bg);
        try {
            GlideWrapper.loadRounddedCornersImage(bean.getIcon_url(), iv_cover,3);
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.setText(R.id.tv_name,bean.getName());
        // The lock icon and gray overlay are always set together, so they never disagree.
        if (hasPay==1){
            view_gray_bg.setVisibility(View.GONE);
            iv_lock.setVisibility(View.GONE);
        } else {
            try {
                // Any can_listen other than 1, such as 0, shows the lock and gray overlay. An
                // exception from the getter leaves both views as they were.
                if (bean.getCan_listen() != 1) {
                    iv_lock.setVisibility(View.VISIBLE);
                    view_gray_bg.setVisibility(View.VISIBLE);
                } else {
                    iv_lock.setVisibility(View.GONE);
                    view_gray_bg.setVisibility(View.GONE);
                }
            } catch (Exception e){
            }

        }
    }

    public int getHasPay() {
        return hasPay;
    }

    /**
     * Only stores the value. Rows already bound keep their lock state until they are bound again,
     * for example after notifyDataSetChanged.
     */
    public void setHasPay(int hasPay) {
        this.hasPay = hasPay;
    }
}
