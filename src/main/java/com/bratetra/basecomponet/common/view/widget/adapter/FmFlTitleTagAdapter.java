/*
 * Uses the same chip layout as FmFlTitleAdapter, but every entry keeps the bg_buttom_tag13
 * background with no elevation. Only the text color shows the check flag: primary when checked,
 * gray otherwise.
 */
package com.bratetra.basecomponet.common.view.widget.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.bean.Menu_list;

public class FmFlTitleTagAdapter extends  BaseQuickAdapter<Menu_list,BaseViewHolder>{

    Context context;
    public FmFlTitleTagAdapter(Context context) {
        super(R.layout.fl_title_item);
        this.context=context;
    }

    @Override
    protected void convert(  BaseViewHolder holder, Menu_list s) {
        // Holders are never reused, so each row is bound from freshly inflated views.
        holder.setIsRecyclable(false);

        CardView carview = holder.getView(R.id.carview);
        TextView tvTitle = holder.getView(R.id.tvcate);

        holder.setText(R.id.tvcate,s.getTitle());
        // Elevation and background do not depend on the check flag, so they are set for every row
        // before the branch.
        carview.setCardElevation(0);
        carview.setBackgroundResource(R.drawable.bg_buttom_tag13);
        if(s.isCheck()){
            tvTitle.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        }else{
            tvTitle.setTextColor(context.getResources().getColor(R.color.color_666666));
        }
    }



}
