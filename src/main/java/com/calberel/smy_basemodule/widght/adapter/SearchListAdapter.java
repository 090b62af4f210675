/*
 * Plain RecyclerView adapter that builds one SearchListItem view per holder and passes each search
 * result to it for display.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.widght.item.SearchListItem;
import com.bratetra.basecomponet.common.bean.SearchResultItem;

import java.util.List;

public class SearchListAdapter extends RecyclerView.Adapter<SearchListHolder> {
    List<SearchResultItem> items;
    private Activity mContext;
    String type;

    public SearchListAdapter(Activity mContext,String type) {
        this.mContext = mContext;
        this.type=type;
    }

    @Override
    public SearchListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every holder shares the Activity and type given to the constructor.
        return new SearchListHolder(new SearchListItem(mContext,type));
    }

    @Override
    public void onBindViewHolder(SearchListHolder holder, int position) {
        SearchResultItem item = items.get(position);
        holder.contentView.setData(item);
    }

    @Override
    public int getItemCount() {
        // With no list yet, the count is 0, so the adapter can be attached before data arrives.
        if(items==null){
            return 0;
        }
        return items.size();
    }

    /**
     * Keeps the caller's list reference without notifying. Call notifyDataSetChanged afterwards to
     * redraw.
     */
    public void setData(List<SearchResultItem> items) {
        this.items = items;
    }
}
