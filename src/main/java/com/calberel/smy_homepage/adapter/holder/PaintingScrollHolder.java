package com.calberel.smy_homepage.adapter.holder;

import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_homepage.adapter.item.PaintingScrollItem;

/**
 * Holder of one thumbnail of a painting's image strip.
 */
public class PaintingScrollHolder extends RecyclerView.ViewHolder {
    public PaintingScrollItem contentView;

    public PaintingScrollHolder(PaintingScrollItem itemView) {
        super(itemView);
        this.contentView = itemView;
    }
}
