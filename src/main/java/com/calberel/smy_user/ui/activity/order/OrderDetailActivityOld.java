package com.calberel.smy_user.ui.activity.order;

/**
 * An order's detail under its older name: the same screen as OrderDetailActivity. Its callers
 * name the order "order_id", which that screen reads as "id".
 */
public class OrderDetailActivityOld extends OrderDetailActivity {
    @Override
    public void initView() {
        if (getIntent().getStringExtra("id") == null) {
            getIntent().putExtra("id", getIntent().getStringExtra("order_id"));
        }
        super.initView();
    }
}
