/*
 * Shows purchasable packages with the current price, a struck-through original price, a
 * description, an optional discount tip and a selected or unselected background. Tapping a row
 * makes it the only checked package, posts a SalePackageClickEvent on the default EventBus and
 * redraws the list. The check flags in the data therefore drive the highlight.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.SalesPackage;
import com.bratetra.basecomponet.common.eventbean.SalePackageClickEvent;
import com.bratetra.basecomponet.common.view.widget.RoundBackgroundRecomColorSpan;

import org.greenrobot.eventbus.EventBus;

public class SalePackageAdapter extends BaseQuickAdapter<SalesPackage, BaseViewHolder> {

    Context mContext ;
    public SalePackageAdapter(Context mContext) {
        super(R.layout.item_sale_package);
        this.mContext=mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, SalesPackage sp) {
        holder.setText(R.id.tv_price,"¥"+sp.getPrice());
        TextView tv_price_ori =  holder.getView(R.id.tv_price_ori);
        // setFlags replaces all paint flags with strike-through plus anti-alias. It runs on every
        // bind, so the original price is always struck through, recycled or not.
        tv_price_ori.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        holder.setText(R.id.tv_price_ori,"¥"+sp.getOriginal_price());
        holder.setText(R.id.tv_pay_dis,sp.getDescription());
        TextView tvDiscountTip = holder.getView(R.id.tv_discount_tip);
        // The tip shows only for non-null, non-empty content and is otherwise hidden with GONE.
        if (sp.getContent()!=null&&!sp.getContent().equals("")){
            tvDiscountTip.setVisibility(View.VISIBLE);
            tvDiscountTip.setText(sp.getContent());
        } else {
            tvDiscountTip.setVisibility(View.GONE);
        }
        if (sp.isCheck()){
            holder.getView(R.id.layout_main).setBackgroundResource(R.drawable.bg_selected);
        } else {
            holder.getView(R.id.layout_main).setBackgroundResource(R.drawable.bg_unselected);
        }
        TextView name = holder.getView(R.id.name);
        // The row at adapter position 0 gets a 推荐 prefix. Its first two characters carry a rounded
        // badge span in the two parsed colors and a 10dp text size.
        if (holder.getAdapterPosition()==0){
            SpannableString spannableString = new SpannableString("推荐"+sp.getDescription2());
            spannableString.setSpan(new RoundBackgroundRecomColorSpan(mContext, Color.parseColor("#34CE7B"), Color.parseColor("#FFFFFF")), 0,2,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(10, true), 0,2,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            name.setText(spannableString);
        }else {
            name.setText(sp.getDescription2());
        }
        holder.setOnClickListener(R.id.layout_main, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, not bind time, so it matches the row's current
                // place. Every other package is unchecked, leaving a single selection.
                sp.setCheck(true);
                for (int i=0;i<getItemCount();i++){
                    if (i==holder.getAdapterPosition()){
                        getData().get(i).setCheck(true);
                    }else {
                        getData().get(i).setCheck(false);
                    }
                }
                SalePackageClickEvent event = new SalePackageClickEvent();
                event.setSalesPackage(sp);
                EventBus.getDefault().post(event);
                // A full refresh is needed because the previously checked row's background must
                // change too.
                notifyDataSetChanged();
            }
        });
    }
}
