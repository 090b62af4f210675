/*
 * Feeds a ListView from a list of orders, drawing each row with an ActivateItem custom view that
 * is created once and refilled on reuse. setBeens only swaps the list reference, so callers must
 * call notifyDataSetChanged afterwards to redraw.
 */
package com.calberel.smy_user.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calberel.smy_user.ui.wight.layout.ActivateItem;
import com.bratetra.basecomponet.common.bean.OrderBean;

import java.util.ArrayList;
import java.util.List;

public class ActivateAdapterOld extends BaseAdapter {

    /**
     * Starts empty, so getCount is 0 before setBeens. Passing null to setBeens makes getCount
     * throw.
     */
    private List<OrderBean> beens=new ArrayList<>();
    private Activity activity;

    public void setBeens(List<OrderBean> beens) {
        this.beens = beens;
    }

    public ActivateAdapterOld(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return beens.size();
    }

    @Override
    public Object getItem(int position) {
        return beens.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids come from each bean's hashCode, so two equal beans report the same id.
        return beens.get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView==null){
            // A recycled convertView is cast to ActivateItem without checking, so only views this
            // adapter created may be passed back in.
            convertView=new ActivateItem(activity);
        }
        ((ActivateItem)convertView).setData(beens.get(position));
        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {
        // Only delegates to BaseAdapter and adds no behaviour of its own.
        super.notifyDataSetChanged();
    }
}
