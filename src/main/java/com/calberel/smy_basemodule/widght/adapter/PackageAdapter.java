/*
 * Lists sales packages in a classic ListView. Each row is a PackageListItem view that renders one
 * SalesPackage through setData. The data list is swapped with setBeans and read back with
 * getBeans.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calberel.smy_basemodule.widght.item.PackageListItem;
import com.bratetra.basecomponet.common.bean.SalesPackage;

import java.util.ArrayList;
import java.util.List;

/**
 * 零散的打包产品的列表
 */
public class PackageAdapter extends BaseAdapter {
    Activity activity;
    List<SalesPackage> beans = new ArrayList<>();
public PackageAdapter(Activity activity){
    this.activity =activity;
}

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A new PackageListItem is created only when no recycled view is passed in; its tag holds
        // the holder, so later calls reuse it.
        if (view == null) {
            viewHolder = new ViewHolder();
            PackageListItem collectItem = new PackageListItem(activity);
            view =collectItem;
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.contentView = view;
        if(beans!=null){
            SalesPackage bean = beans.get(i);
            ((PackageListItem)viewHolder.contentView).setData(bean);
        }

        return view;
    }
    class ViewHolder {
        View contentView;
    }

    /**
     * Returns the adapter's own list, so changes made through it appear on the next redraw.
     */
    public List<SalesPackage> getBeans() {
        return beans;
    }

    /**
     * Only swaps the list; the caller must call notifyDataSetChanged for the rows to redraw.
     */
    public void setBeans(List<SalesPackage> beans) {
        this.beans = beans;
    }
}
