/*
 * Fills each row of a quick-adapter list with one VIP purchase record, showing its member name,
 * purchase time and expiry time. It then restyles the row according to the record's status. The
 * Activity passed in is kept only to look up colour resources while rows are bound.
 */
package com.calberel.smy_basemodule.common.adapter;

import android.app.Activity;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.VipRecordBean;

/**
 * 会员购买列表
 */
public class VipRecordAdapter extends BaseQuickAdapter<VipRecordBean, BaseViewHolder> {
    /**
     * Read only inside convert to resolve colours, so it must be non-null before the first row is
     * bound.
     */
    Activity activity;

    public VipRecordAdapter(Activity activity){
        super(R.layout.item_vip_record);
        this.activity = activity;
    }

    /**
     * Called each time a row is bound or rebound. The three texts are set first, so the status
     * branch below only recolours the row, swaps its backgrounds and fills the badge.
     */
    @Override
    protected void convert(BaseViewHolder helper, VipRecordBean item) {
        helper.setText(R.id.tv_name, item.getMember_name());//会员类型
        helper.setText(R.id.tv_pay_time, "购买时间：" + item.getStart_time());//开始日期
        helper.setText(R.id.tv_valid_time, "有效期至：" + item.getEnd_time());//结束时间

        //根据购买状态设置状态显示
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_pay_time = helper.getView(R.id.tv_pay_time);
        TextView tv_valid_time = helper.getView(R.id.tv_valid_time);
        //已开通展示--生效中--pay_time valid_time
        if (item.getStatus()==1){//1已生效；2：已失效
                    // Status 1 and status 2 each set the same six properties, using matching valid
                    // and unvalid resources. Any other status sets none of them, so a reused row
                    // keeps the colours and badge of the record it showed before.
                    tv_name.setTextColor(activity.getResources().getColor(R.color.color_txt_valid));
                    tv_pay_time.setTextColor(activity.getResources().getColor(R.color.color_txt_small_valid));
                    tv_valid_time.setTextColor(activity.getResources().getColor(R.color.color_txt_small_valid));
                    helper.getView(R.id.layout_main).setBackgroundResource(R.drawable.bg_vip_valid);
                    helper.setText(R.id.tv_status,"生效中");
                    helper.getView(R.id.tv_status).setBackgroundResource(R.drawable.bg_status_valid);
        }else if (item.getStatus()==2){
                    tv_name.setTextColor(activity.getResources().getColor(R.color.color_txt_unvalid));
                    tv_pay_time.setTextColor(activity.getResources().getColor(R.color.color_txt_small_unvalid));
                    tv_valid_time.setTextColor(activity.getResources().getColor(R.color.color_txt_small_unvalid));
                    helper.getView(R.id.layout_main).setBackgroundResource(R.drawable.bg_vip_unvalid);
                    helper.setText(R.id.tv_status,"已过期");
                    helper.getView(R.id.tv_status).setBackgroundResource(R.drawable.bg_status_unvalid);
                }
    }
}
