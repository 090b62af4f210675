/*
 * ViewHolder that keeps the TimeListItem it was built with as contentView, so an adapter can bind
 * to it directly.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.widght.item.TimeListItem;

public class DescTimeHolder extends RecyclerView.ViewHolder{
    public TimeListItem contentView;
    public TextView descView;

    public DescTimeHolder(TimeListItem itemView) {
        super(itemView);
        this.contentView = itemView;
    }

    private void initView() {
    }
}
