package com.calberel.smy_basemodule.widght.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.R;

/**
 * Holder for a header row that looks up tv_name once when it is created, so binding code can set
 * the text without repeating findViewById.
 */
public class HeaderTimeHolder extends RecyclerView.ViewHolder {

    public TextView tv_name;


    public HeaderTimeHolder(View itemView) {
        super(itemView);
        initView();
    }

    private void initView() {
        tv_name = (TextView) itemView.findViewById(R.id.tv_name);

    }

}
