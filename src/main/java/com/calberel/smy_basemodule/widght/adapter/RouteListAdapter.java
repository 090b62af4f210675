/*
 * Shows routes as rows of title, spot count and duration, with the selected route's title in the
 * primary color and the rest in gray.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.Route;

public class RouteListAdapter extends BaseQuickAdapter<Route, BaseViewHolder> {
    Context context;
    public RouteListAdapter(Context context) {
        super(R.layout.list_item_route);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder holder, Route item) {
        TextView tv_name = holder.getView(R.id.tv_name);
                tv_name.setText(item.getTitle());
        // Both branches set a color, so a recycled row never keeps the highlight of the route it
        // showed before.
        if ( item.isSelected()){
            tv_name.setTextColor(context.getResources().getColor(com.bratetra.basecomponet.R.color.colorPrimary));
        } else {
            tv_name.setTextColor(context.getResources().getColor(com.bratetra.basecomponet.R.color.color_666666));
        }
        // The count gets the 个 suffix, so 5 becomes 5个.
        holder.setText(R.id.tv_spot_count,item.getSpot_cnt()+"个");
        holder.setText(R.id.tv_time, item.getDuration());
    }
}
