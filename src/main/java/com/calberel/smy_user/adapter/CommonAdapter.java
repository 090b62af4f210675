/*
 * A generic base for ListView adapters. Subclasses supply the item layout and implement
 * convertView. getView gets a ViewHolder for the recycled view and that layout from
 * ViewHolder.get, asks the subclass to bind the item at that position, and returns the holder's
 * view.
 */
package com.calberel.smy_user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calberel.smy_user.adapter.holder.ViewHolder;

import java.util.List;

public abstract class CommonAdapter<T> extends BaseAdapter {
    private Context mContext;
    /**
     * The list reference passed to the constructor is kept as is, so a later change to it shows
     * after notifyDataSetChanged. A null list makes getCount throw.
     */
    private List<T> mList;
    private int mItemLayout;

    public CommonAdapter(Context context, List<T> list, int layout) {
        mContext = context;
        mList = list;
        mItemLayout = layout;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position itself serves as the row id, so ids are not stable if items move.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        // Binding goes through the abstract hook before the holder's view is returned, so
        // subclasses must fill every field to clear values left on reused views.
        ViewHolder viewholder = ViewHolder.get(mContext,convertView,mItemLayout);
        convertView(viewholder, getItem(i), i);
        return viewholder.getConvertView();
    }

    public abstract void convertView(ViewHolder holder, T bean, int position);
}
