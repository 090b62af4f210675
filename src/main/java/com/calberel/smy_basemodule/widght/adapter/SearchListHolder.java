/*
 * Holder that keeps its view typed as SearchListItem, so the adapter calls setData without a cast.
 */
package com.calberel.smy_basemodule.widght.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.widght.item.SearchListItem;

public class SearchListHolder extends RecyclerView.ViewHolder {
    public SearchListItem contentView;
    public SearchListHolder(SearchListItem itemView) {
        super(itemView);
        this.contentView=itemView;
    }
}
