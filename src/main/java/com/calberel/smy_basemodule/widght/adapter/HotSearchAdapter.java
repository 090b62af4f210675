/*
 * Supplies hot-keyword tags to an AdapterView. A HotSearchItem is created only when no convert
 * view is offered, and the tag at each position is then pushed into that view with setData.
 * setBeans swaps the whole list and sends no change notification, so the caller refreshes the view
 * afterwards.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calberel.smy_basemodule.widght.item.HotSearchItem;
import com.bratetra.basecomponet.common.bean.NewSearchDataBean;

import java.util.ArrayList;
import java.util.List;

public class HotSearchAdapter extends BaseAdapter {
    private List<NewSearchDataBean.Result.HotKeywordTagsBean> beans = new ArrayList<>();
    private Activity activity;

    public HotSearchAdapter(Activity activity2){
        activity = activity2;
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
        // The id is the bean's hash code, so two equal beans can share an id.
        return beans.get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null){
            // The position is only handed over when the item view is created. A reused view keeps
            // that first position, and only its data changes through setData.
            convertView = new HotSearchItem(activity, position);
        }

        if (beans != null){
            NewSearchDataBean.Result.HotKeywordTagsBean dataBean = beans.get(position);
            if (dataBean != null){
                ((HotSearchItem)convertView).setData(dataBean);
            }

        }


        return convertView;
    }

    public List<NewSearchDataBean.Result.HotKeywordTagsBean> getBeans() {
        return beans;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list show up
     * here.
     */
    public void setBeans(List<NewSearchDataBean.Result.HotKeywordTagsBean> beans) {
        this.beans = beans;
    }
}
