/*
 * Renders Menu_list entries as title chips. The checked entry gets primary-colored text and the
 * all_green_15_shape background. The others get gray text and lose both background and elevation.
 * Selection is read from each bean's check flag, and this adapter installs no click handling.
 */
package com.bratetra.basecomponet.common.view.widget.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.bean.Menu_list;

public class FmFlTitleAdapter extends BaseQuickAdapter<Menu_list, BaseViewHolder> {

    Context context;

    public FmFlTitleAdapter(Context context) {
        super(R.layout.fl_title_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, Menu_list s) {
        // Holders are never reused, so the elevation and background cleared in the unchecked
        // branch cannot leak into a row bound later as checked.
        holder.setIsRecyclable(false);

        CardView carview = holder.getView(R.id.carview);
        TextView tvTitle = holder.getView(R.id.tvcate);

        holder.setText(R.id.tvcate, s.getTitle());


        if (s.isCheck()) {
            tvTitle.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            carview.setBackgroundResource(R.drawable.all_green_15_shape);
        } else {
            tvTitle.setTextColor(context.getResources().getColor(R.color.color_666666));
            carview.setCardElevation(0);
            carview.setBackgroundResource(0);

        }
    }


}
