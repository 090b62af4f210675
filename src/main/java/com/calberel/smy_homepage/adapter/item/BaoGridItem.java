package com.calberel.smy_homepage.adapter.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.calberel.smy_homepage.R;

/**
 * A treasure cell of the sectioned treasure grid (layout grid_item_bao).
 */
public class BaoGridItem extends FrameLayout {
    public BaoGridItem(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.grid_item_bao, this, true);
    }
}
