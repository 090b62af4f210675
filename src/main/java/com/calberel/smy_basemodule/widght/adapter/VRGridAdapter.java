/*
 * Grid cells for VRBean items: a rounded cover loaded from getIntro_pic_id, the name, en_name and
 * place. A tag appears only when getIs_nav() equals 1.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.VRBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public class VRGridAdapter extends BaseQuickAdapter<VRBean, BaseViewHolder> {
    /**
     * The context argument is accepted but not kept; only the layout is passed on.
     */
    public VRGridAdapter(Context context) {
        super(R.layout.item_vr_grid);
    }

    @Override
    protected void convert(BaseViewHolder holder, VRBean bean) {
        ImageView iv_cover = holder.getView(R.id.iv_cover);
        GlideWrapper.loadRounddedCornersImage(bean.getIntro_pic_id(), iv_cover, 3);

        holder.setText(R.id.tv_name, bean.getName());
        holder.setText(R.id.tv_name_en, bean.getEn_name());
        holder.setText(R.id.tv_place, bean.getPlace());

        // Only 1 shows the tag, and 0 or any other value hides it. Both branches set visibility,
        // so recycled cells are reset.
        if(bean.getIs_nav()==1){
            holder.getView(R.id.tv_tag).setVisibility(View.VISIBLE);
        }else{
            holder.getView(R.id.tv_tag).setVisibility(View.GONE);
        }
    }
}
