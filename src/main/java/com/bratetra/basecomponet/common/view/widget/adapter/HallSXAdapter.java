/*
 * Shows InsideScenicBean names as selectable tab cards in the fm_fl_item layout, with one selected
 * item at a time. A tap moves the selected flag to the tapped item and rebinds every row. No
 * callback is raised, so callers read the selection back from the beans.
 */
package com.bratetra.basecomponet.common.view.widget.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.uiframework.R;
import com.bratetra.basecomponet.common.bean.InsideScenicBean;

public class HallSXAdapter extends BaseQuickAdapter<InsideScenicBean, BaseViewHolder> {

    Context context;
    public HallSXAdapter(Context context) {
        super(R.layout.fm_fl_item);
        this.context=context;


    }

    @Override
    protected void convert( BaseViewHolder holder, InsideScenicBean bean) {

        CardView carview = holder.getView(com.bratetra.basecomponet.R.id.carview);
        TextView tvName = holder.getView(com.bratetra.basecomponet.R.id.tv_name);
        String name=bean.getName();

        // Names over four characters become their first three characters plus "...", so a
        // six-character name is shown as three characters followed by "...".
        if(name.length()>4){
            name=bean.getName().substring(0, 3)+"...";
        }
        holder.setText(R.id.tv_name, name);
        // Both branches set every card property, because a recycled holder may still show the
        // previous item's look.
        if(bean.isSelected()){
            tvName.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            carview.setBackgroundResource(R.color.white);
            carview.setBackgroundResource(R.drawable.bg_buttom_tag_check);
            carview.setCardElevation(5);
            holder.setVisible(R.id.view,true);
        }else{
            carview.setBackgroundResource(R.drawable.bg_buttom_tag);
            tvName.setTextColor(context.getResources().getColor(R.color.color_666666));
            carview.setCardElevation(0);
            holder.setVisible(R.id.view,false);
        }
        // Sets selected only at the tapped position and clears it everywhere else, then redraws
        // the list.
        holder.setOnClickListener(R.id.carview,v -> {
            bean.setSelected(true);
            for (int i = 0; i < getItemCount(); i++) {
                if(i==holder.getAdapterPosition()){
                    getData().get(i).setSelected(true);

                }else{
                    getData().get(i).setSelected(false);

                }
            }
            notifyDataSetChanged();

        });



    }

}
