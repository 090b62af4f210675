/*
 * Holds a section header built from hall_title_item, with the hall name, the spot count and an
 * empty-search block. The three views are looked up once in the constructor, so binding only sets
 * their text and visibility.
 */
package com.calberel.smy_basemodule.widght.adapter.section;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.R;

public class HeaderHolder extends RecyclerView.ViewHolder {

    public TextView tv_hall_name;
    public TextView tv_spot_count;
    public LinearLayout ll_empty_search;

    public HeaderHolder(View view) {
        super(view);
        initView();
    }

    private void initView() {
        tv_hall_name = itemView.findViewById(R.id.tv_hall_name);
        tv_spot_count = itemView.findViewById(R.id.tv_spot_count);

        ll_empty_search = itemView.findViewById(R.id.ll_empty_search);
    }
}
