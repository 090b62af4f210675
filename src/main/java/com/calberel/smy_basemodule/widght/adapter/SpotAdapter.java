/*
 * Adapts a list of BroadCastPointBean to a BaseAdapter list, building a SpotItem for each new row
 * and passing it this adapter, whose is_lock flag can be read through isIs_lock. Each bind hands
 * the row both the bean and its position. setBeans swaps the reference and leaves redrawing to a
 * later notifyDataSetChanged.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calberel.smy_basemodule.widght.item.SpotItem;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;

import java.util.ArrayList;
import java.util.List;

//SpotAdapter
public class SpotAdapter extends BaseAdapter {

    private List<BroadCastPointBean> beans = new ArrayList<>();
    private Activity activity;
    /**
     * Changing this through setIs_lock does not redraw rows on its own; a notify call is needed.
     */
    boolean is_lock;

    public SpotAdapter(Activity activity, boolean is_lock) {
        this.activity = activity;
        this.is_lock = is_lock;
    }


    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public Object getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the bean's hashCode, so beans with equal hash codes share an id.
        return beans.get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Every row receives the same adapter reference.
            convertView = new SpotItem(activity, this);
        }
        if (beans != null) {
            // There is no null check on the bean, so SpotItem.setData receives null entries as
            // they are.
            BroadCastPointBean bean = beans.get(position);
            ((SpotItem) convertView).setData(bean, position);
        }
        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {
        // Only forwards to BaseAdapter and adds no behaviour.
        super.notifyDataSetChanged();
    }


    public List<BroadCastPointBean> getBeans() {
        return beans;
    }

    public void setBeans(List<BroadCastPointBean> beans) {
        this.beans = beans;
    }

    public boolean isIs_lock() {
        return is_lock;
    }

    public void setIs_lock(boolean is_lock) {
        this.is_lock = is_lock;
    }
}
