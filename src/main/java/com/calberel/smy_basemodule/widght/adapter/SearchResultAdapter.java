/*
 * Backs a BaseAdapter list of SearchResultItem beans, building one SearchResultItemReal row per
 * new slot and passing it the bean at that position on every bind. Each row gets the type and
 * listener that the adapter holds when the row is created, so both should be set before rows are
 * first drawn. setBeans only swaps the list reference, so a notifyDataSetChanged call is needed
 * before the list redraws.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calberel.smy_basemodule.widght.item.SearchResultItemReal;
import com.bratetra.basecomponet.common.bean.SearchResultItem;

import java.util.ArrayList;
import java.util.List;

public class SearchResultAdapter extends BaseAdapter {

     private Activity activity;
    private List<SearchResultItem> beans = new ArrayList<>();

    public SearchResultAdapter(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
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
        // The id is the bean's hashCode, so two beans with equal hash codes share an id.
        return beans.get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Only new rows receive type and listener; a recycled convertView keeps the values it
            // was built with.
            convertView = new SearchResultItemReal(activity, type,listener);
        }

        if (beans != null) {
            SearchResultItem bean = beans.get(position);
            // A null entry skips setData, so the recycled row keeps showing the bean it last
            // displayed.
            if(bean!=null){
                ((SearchResultItemReal)convertView).setData(bean);
            }

        }
        return convertView;
    }
    public List<SearchResultItem> getBeans() {
        return beans;
    }

    public void setBeans(List<SearchResultItem> beans) {
        // Stores the caller's list itself, so later changes to that list appear at the next
        // redraw.
        this.beans = beans;
    }
    OnUserOperateListener listener;
    int type;
    public interface OnUserOperateListener {
        /**
         * Callback handed to each new row; when onCustomClick fires is decided inside
         * SearchResultItemReal.
         */
        void onCustomClick(SearchResultItem bean);
    }

    public OnUserOperateListener getListener() {
        return listener;
    }

    public void setListener(OnUserOperateListener listener) {
        this.listener = listener;
    }
}
