/*
 * Grid adapter for painting sub-types in the GridView style. It creates a PaintingSubTypeGridItem
 * only when no view is offered for reuse, and a ViewHolder stored in the view's tag lets later
 * calls rebind that view. Each item view is created with the adapter's type_id, so every cell of
 * one adapter shares that id.
 */
package com.calberel.smy_homepage.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calberel.smy_homepage.adapter.item.PaintingSubTypeGridItem;
import com.calberel.smy_homepage.request.PaintingSubTypeBean;

import java.util.ArrayList;
import java.util.List;

public class PaintingSubTypeGridAdapter extends BaseAdapter {
    private int type;
    private List<PaintingSubTypeBean> beans = new ArrayList<>();
    private Activity activity;
    String type_id;

    public PaintingSubTypeGridAdapter(Activity activity,String type_id) {
        this.activity = activity;
        this.type_id = type_id;
    }

    public int getCount() {
        return beans == null ? 0 : beans.size();
    }

    public Object getItem(int position) {
        return beans.get(position);
    }

    public long getItemId(int position) {
        // Uses the bean's hash code as the row id, so two beans with equal hashes share an id.
        return beans.get(position).hashCode();
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A new view is built and tagged once. A recycled view already carries its holder in the
        // tag.
        if (convertView == null) {
            PaintingSubTypeGridItem contentView = new PaintingSubTypeGridItem(activity,type_id);
            convertView = contentView;
            holder = new ViewHolder(contentView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // getCount reports zero for a null list, so the grid asks for no views in that case; this
        // check still guards binding.
        if (beans != null) {
            final PaintingSubTypeBean bean = beans.get(position);
            holder.contentView.setData(bean);
        }
        return convertView;
    }

    class ViewHolder {
        PaintingSubTypeGridItem contentView;
        public ViewHolder(PaintingSubTypeGridItem contentView) {
            this.contentView = contentView;
        }
    }

    public List<PaintingSubTypeBean> getbeans() {
        return beans;
    }
    /**
     * Swaps the list reference only. Call notifyDataSetChanged so the grid rebuilds with the new
     * count.
     */
    public void setbeans(List<PaintingSubTypeBean> beans) {
        this.beans = beans;
    }

    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

}
