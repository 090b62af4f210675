/*
 * Shows recharge records as rows of note, creation time and a signed amount coloured by its
 * direction, which comes from the record's action.
 */
package com.calberel.smy_user.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_user.R;
import com.calberel.smy_user.dto.RechargeRecordDto;

public class RechargeRecordAdapter extends BaseQuickAdapter<RechargeRecordDto.Item, BaseViewHolder> {
    private Activity activity;
    public RechargeRecordAdapter(Activity activity){
        super(R.layout.item_recharge_record);
        this.activity=activity;
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, RechargeRecordDto.Item item) {
        helper.setText(R.id.tvTitle,item.getNote());
        helper.setText(R.id.tvTime,item.getCreate_time());
        String money=item.getMoney();
        String countText="";
        // An action of 1 shows "+" in the primary colour, and any other action shows "-" in red.
        // For example, money "10.00" with action 2 becomes "-10.00".
        if (item.getAction() == 1){
            countText="+"+money;
            helper.setTextColor(R.id.tvCount,activity.getResources().getColor(R.color.colorPrimary));
        }else {
            countText="-"+money;
            helper.setTextColor(R.id.tvCount,activity.getResources().getColor(R.color.color_E55D5D));
        }
        helper.setText(R.id.tvCount,countText);
    }
}
