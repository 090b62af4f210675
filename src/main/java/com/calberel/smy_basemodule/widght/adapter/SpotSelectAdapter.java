/*
 * Renders a list of BroadCastPointBean names with BaseQuickAdapter and marks each selected item
 * with the primary colour and a visible check image. Selection lives in each bean's isSelected
 * flag, so the highlight moves when that flag changes and the adapter is notified.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;

public class SpotSelectAdapter extends BaseQuickAdapter<BroadCastPointBean,BaseViewHolder> {
    Context context;
    public SpotSelectAdapter(Context context) {
        super(R.layout.list_item_spot_select);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, BroadCastPointBean bean) {
        holder.setText(R.id.tv_title,bean.getName());

        TextView tv_title = holder.getView(R.id.tv_title);
        ImageView iv_select = holder.getView(R.id.iv_select);
        // Both branches set colour and visibility, because a recycled holder may still show the
        // previous bean's state.
        if(bean.isSelected()){
            tv_title.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            iv_select.setVisibility(View.VISIBLE);
        }else{
            tv_title.setTextColor(context.getResources().getColor(R.color.color_666666));
            // INVISIBLE rather than GONE keeps the image's space, so titles stay aligned whether
            // or not a row is selected.
            iv_select.setVisibility(View.INVISIBLE);
        }
    }


}
