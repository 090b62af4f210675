package com.calberel.smy_user.adapter.holder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The views of one product row of an order's detail (item_orderdetail).
 */
public class OrderDetailObjInfosHolder {
    public LinearLayout detailItem;
    public ImageView scenicIv;
    public TextView tv_scenic_name;
    public TextView tv_scenic_country;
    public TextView tv_scenic_city;
    public TextView tv_scenic_price;
    public LinearLayout ll_location;
}
