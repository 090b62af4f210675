/*
 * Binds Menu_list entries into tab cards and enforces single selection when a card is tapped. Each
 * bind draws the card from the bean's check flag. A tap sets that flag on the tapped item alone,
 * refreshes every row, then reports the bean id and the position to whichever listeners are set.
 */
package com.bratetra.basecomponet.common.view.widget.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.uiframework.R;
import com.bratetra.basecomponet.common.bean.Menu_list;

public class Fm_FlAdapter extends BaseQuickAdapter<Menu_list,BaseViewHolder>{


    OnClickListener mOnClickListener;
    Context context;
    OnItemClickNewListener onItemClickNewListener;

    public void setOnItemClickNewListener(OnItemClickNewListener onItemClickNewListener) {
        this.onItemClickNewListener = onItemClickNewListener;
    }

    /**
     * Static so the constructors can pass the layout to super().
     */
    public static int getView() {
        return R.layout.fm_fl_item;
    }

    public Fm_FlAdapter(Context context, OnClickListener mOnClickListener) {
        super(getView());
        this.context=context;
        this.mOnClickListener=mOnClickListener;

    }
    public Fm_FlAdapter(Context context) {
        super(getView());
        this.context=context;


    }

    @Override
    protected void convert( BaseViewHolder holder, Menu_list bean) {

        CardView carview = holder.getView(R.id.carview);
        TextView tvName = holder.getView(R.id.tv_name);
        String name=bean.getTitle();

        // Titles longer than four characters are cut to their first three plus "...": "Gallery"
        // becomes "Gal...", while "Hall" is shown whole.
        if(name.length()>4){
            name=bean.getTitle().substring(0, 3)+"...";
        }
        holder.setText(R.id.tv_name, name);
        // Holders here can be recycled, so both branches set text color, background, elevation and
        // the indicator view, leaving nothing from a previous item.
        if(bean.isCheck()){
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
        // Clears the check flag on every other item and sets it on the tapped one;
        // notifyDataSetChanged then rebinds every row from those flags.
        holder.setOnClickListener(R.id.carview,v -> {
            bean.setCheck(true);
            for (int i = 0; i < getItemCount(); i++) {
                if(i==holder.getAdapterPosition()){
                    getData().get(i).setCheck(true);

                }else{
                    getData().get(i).setCheck(false);

                }
            }
            // Captured before the notify and passed to the position listener after the id listener
            // has run.
            int position = holder.getAdapterPosition();
            notifyDataSetChanged();
            if(mOnClickListener!=null ){
                mOnClickListener.onClick(bean.getId());
            }
            if(onItemClickNewListener!=null){
                onItemClickNewListener.onClick(position);
            }
        });

    }

    public interface OnClickListener {
        public void  onClick(int id);
    }
    public interface OnItemClickNewListener {
        public void  onClick(int position);
    }
}
