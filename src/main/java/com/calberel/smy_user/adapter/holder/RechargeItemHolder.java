package com.calberel.smy_user.adapter.holder;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The views of one recharge tier row (item_recharge).
 */
public class RechargeItemHolder {
    public LinearLayout llwrap;
    public TextView tv_sm_money;
    public TextView tv_rmb_money;
    public TextView tv_gift_money;
}
