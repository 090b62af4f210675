/*
 * Wraps a SpotItem as a RecyclerView holder and keeps it typed in contentView, so binders can call
 * SpotItem methods without casting.
 */
package com.calberel.smy_basemodule.widght.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.widght.item.SpotItem;

public class SpotViewHolder extends RecyclerView.ViewHolder {

    public SpotItem contentView;

    public SpotViewHolder(SpotItem contentView) {
        super(contentView);
        this.contentView = contentView;
    }
}
