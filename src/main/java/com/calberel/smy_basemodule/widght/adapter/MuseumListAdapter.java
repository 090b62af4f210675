/*
 * Feeds museum records to a RecyclerView, with a MuseumListItem as each row. Before each bind the
 * record is stamped with its position and with the adapter's current index, and the item view then
 * reads both from the bean. index starts at -1 and changes only through setBeans, which also sends
 * no change notification.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.widght.item.MuseumListItem;
import com.bratetra.basecomponet.common.bean.MuseumBean;

import java.util.ArrayList;
import java.util.List;

public class MuseumListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private List<MuseumBean> beans = new ArrayList<>();
    private Activity activity;
    int index = -1;


    public MuseumListAdapter(Activity activity2,int index2){
        activity = activity2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Views are built with position 0 and the index in force when they are created. The real
        // per-item values reach them through the bean in onBindViewHolder.
        return new ViewHolder(new MuseumListItem(activity, 0, index));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        if (beans != null) {
            MuseumBean dataBean = beans.get(position);
            // The caller's bean is changed: its position and index are written into it on every
            // bind.
            dataBean.setPosition(position);
            dataBean.setIndex(index);
            viewHolder.contentView.setData(dataBean);

        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        MuseumListItem contentView;

        public ViewHolder(MuseumListItem view) {
            super(view);
            contentView = view;

        }
    }

    @Override
    public int getItemCount() {
        if (beans == null) {
            return 0;
        } else
            return beans.size();
    }
    /**
     * RecyclerView only asks for this id when stable ids are enabled.
     */
    @Override
    public long getItemId(int position) {
        return beans.get(position).hashCode();
    }
    public List<MuseumBean> getBeans() {
        return beans;
    }

    /**
     * The caller refreshes the RecyclerView after calling this, since nothing is notified here.
     */
    public void setBeans(List<MuseumBean> beans,int index) {
        this.beans = beans;
        this.index = index;
    }

}
