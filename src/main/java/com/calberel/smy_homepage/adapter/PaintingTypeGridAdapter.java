/*
 * Grid adapter for painting types. getView reuses a recycled PaintingTypeGridItem when the grid
 * offers one and builds a new one otherwise. The holder is kept in the view's tag, so each bind
 * only passes the bean at that position to the item view.
 */
package com.calberel.smy_homepage.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calberel.smy_homepage.adapter.item.PaintingTypeGridItem;
import com.calberel.smy_homepage.request.PaintingTypeBean;

import java.util.ArrayList;
import java.util.List;

public class PaintingTypeGridAdapter extends BaseAdapter {
    private int type;
    private List<PaintingTypeBean> beans = new ArrayList<>();
    private Activity activity;

    public PaintingTypeGridAdapter(Activity activity) {
        this.activity = activity;
    }

    public int getCount() {
        return beans == null ? 0 : beans.size();
    }

    public Object getItem(int position) {
        return beans.get(position);
    }

    public long getItemId(int position) {
        // The row id is the bean's hash code, so beans with equal hashes get the same id.
        return beans.get(position).hashCode();
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // Only a null convertView leads to a new item view; otherwise the holder stored in its tag
        // is reused.
        if (convertView == null) {
            PaintingTypeGridItem contentView = new PaintingTypeGridItem(activity);
            convertView = contentView;
            holder = new ViewHolder(contentView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A null list gives a count of zero, so this branch binds only when data exists.
        if (beans != null) {
            final PaintingTypeBean bean = beans.get(position);
            holder.contentView.setData(bean);
        }
        return convertView;
    }

    class ViewHolder {
        PaintingTypeGridItem contentView;
        public ViewHolder(PaintingTypeGridItem contentView) {
            this.contentView = contentView;
        }
    }

    public List<PaintingTypeBean> getbeans() {
        return beans;
    }
    public void setbeans(List<PaintingTypeBean> beans) {
        // Replaces the list reference without refreshing; follow it with notifyDataSetChanged.
        this.beans = beans;
    }

    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

}
