/*
 * Lists MarkersBean.ScenicPoint names as tabs. The selected point gets darker 15 dip text with its
 * underline shown; the others get gray 12 dip text with the underline hidden. Selection comes from
 * each point's selected flag, and this adapter handles no taps.
 */
package com.bratetra.basecomponet.common.view.widget.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.uiframework.R;
import com.bratetra.basecomponet.common.bean.MarkersBean;

public class PoiAdapter extends BaseQuickAdapter<MarkersBean.ScenicPoint, BaseViewHolder> {

    Context context;

    public PoiAdapter(Context context) {
        super(R.layout.item_poi);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, MarkersBean.ScenicPoint scenicPoint) {

        View underline = holder.getView(com.bratetra.basecomponet.R.id.view_underline);
        TextView tvName = holder.getView(com.bratetra.basecomponet.R.id.tv_name);
        tvName.setText(scenicPoint.getName());

        // Both branches set color, size and underline, so a recycled row never keeps the previous
        // point's state.
        if (scenicPoint.isSelected()) {
            tvName.setTextColor(context.getResources().getColor(com.bratetra.basecomponet.R.color.color_333333));
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            underline.setVisibility(View.VISIBLE);
        } else {
            tvName.setTextColor(context.getResources().getColor(com.bratetra.basecomponet.R.color.color_666666));
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            underline.setVisibility(View.GONE);
        }

    }

}
