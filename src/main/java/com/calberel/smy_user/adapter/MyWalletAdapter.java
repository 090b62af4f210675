/*
 * Binds each recharge option to one wallet list row. The charge amount is shown twice, plain and
 * with a yuan sign. The bonus label is shown only when the bonus is non-zero. The row's border is
 * green when the item's check flag is set and gray otherwise.
 */
package com.calberel.smy_user.adapter;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_user.R;
import com.calberel.smy_user.dto.RechargeHomeData;

public class MyWalletAdapter extends BaseQuickAdapter<RechargeHomeData.Config_list, BaseViewHolder> {

    private Activity activity;

    public MyWalletAdapter(Activity activity) {
        super(R.layout.item_wallet);
        this.activity = activity;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, RechargeHomeData.Config_list item) {

        helper.setText(R.id.tvRechargeAmount, item.getCharge_money() + "");//充值金额
        helper.setText(R.id.tvRight, "送" + item.getDonate_money() + "金币");//赠送

        // INVISIBLE rather than GONE keeps the bonus label's space in the layout, so rows with and
        // without a bonus keep the same shape.
        if (item.getDonate_money() == 0) {
            helper.getView(R.id.tvRight).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.tvRight).setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tvGetAmount, "¥" + item.getCharge_money());
        // Selection lives on the data item, so code that changes isCheck must refresh the adapter
        // before the border changes.
        if (item.isCheck()) {
            helper.setBackgroundRes(R.id.lltparent, R.drawable.all_green_line_5);
        } else {
            helper.setBackgroundRes(R.id.lltparent, R.drawable.all_gray_line_5);
        }

    }
}
