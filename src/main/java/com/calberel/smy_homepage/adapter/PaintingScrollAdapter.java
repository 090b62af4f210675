/*
 * Shows PaintingImgBean entries as PaintingScrollItem views. Each holder wraps a new item view
 * built with the activity, and binding passes both the bean and its position to that view.
 */
package com.calberel.smy_homepage.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_homepage.adapter.holder.PaintingScrollHolder;
import com.calberel.smy_homepage.adapter.item.PaintingScrollItem;
import com.bratetra.basecomponet.common.bean.PaintingImgBean;

import java.util.List;

public class PaintingScrollAdapter extends RecyclerView.Adapter<PaintingScrollHolder> {

    List<PaintingImgBean> items;
    private Activity mContext;


    public PaintingScrollAdapter(Activity context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public PaintingScrollHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new PaintingScrollHolder(new PaintingScrollItem(mContext));
    }

    @Override
    public void onBindViewHolder(@NonNull PaintingScrollHolder holder, int position) {
        final PaintingImgBean bean = items.get(position);
        holder.contentView.setData(bean,position);
    }

    @Override
    public int getItemCount() {
        // Until setData is called there are no rows.
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    /**
     * Only swaps the list reference; the caller must notify the adapter before the new list
     * appears.
     */
    public void setData(List<PaintingImgBean> items) {
        this.items = items;
    }
}
