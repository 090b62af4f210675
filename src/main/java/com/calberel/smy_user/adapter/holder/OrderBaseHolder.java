/*
 * Plain holder of one order row's views, assigned from outside and with no logic of its own. The
 * three pay-state layouts (ln_hadpay, ln_nopay, ln_hadcancel) and the action labels tv_go_pay and
 * tv_rebuy sit side by side, to be shown or hidden by whatever binds the row.
 */
package com.calberel.smy_user.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The views of one order row (item_order).
 */
public class OrderBaseHolder {
    public ImageView scenicIv;
    public TextView tv_scenic_name;
    public TextView tv_scenic_time_title;
    public TextView tv_scenic_time;
    public TextView tv_scenic_tel;
    public TextView tv_allprice;
    public View divider;
    public LinearLayout ln_info1;
    public LinearLayout ln_info2;
    public View goto_download;
    public LinearLayout ln_hadpay;
    public LinearLayout ln_nopay;
    public LinearLayout ln_hadcancel;
    public TextView tv_go_pay;
    public TextView tv_rebuy;
    public TextView tv_scenic_name1;
    public ImageView iv_beoverdue;
    public View layoutImage;
}
