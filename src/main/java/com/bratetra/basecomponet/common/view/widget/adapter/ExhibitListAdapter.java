/*
 * Feeds RecognizeResultBean items to a BaseAdapter whose rows are ExhibitListItem views. Before
 * each bean goes to its row, the bean is stamped with its row position. The list is public and is
 * replaced through setBeans, and a null list shows zero rows.
 */
package com.bratetra.basecomponet.common.view.widget.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bratetra.basecomponet.common.bean.RecognizeResultBean;
import com.bratetra.basecomponet.common.item.ExhibitListItem;

import java.util.ArrayList;
import java.util.List;

public class ExhibitListAdapter extends BaseAdapter {

    public List<RecognizeResultBean> beans = new ArrayList<>();


    private Activity activity;

    public ExhibitListAdapter(Activity activity) {
        this.activity = activity;
    }


    @Override
    public int getCount() {
        return beans == null ? 0 : beans.size();
    }

    @Override
    public Object getItem(int position) {

        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids come from the bean's hashCode, so they are only as distinct as that hashCode.
        return beans.get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is cast to ExhibitListItem below, which holds because this adapter
        // creates no other row type.
        if (convertView == null) {
            convertView = new ExhibitListItem(activity);
        }

        if (beans != null) {
            RecognizeResultBean bean = beans.get(position);
            bean.setPosition(position);
            ((ExhibitListItem) convertView).setData(bean);
        }
        return convertView;
    }

    public List<RecognizeResultBean> getBeans() {
        return beans;
    }

    /**
     * Replacing the list does not refresh the view; the caller must call notifyDataSetChanged
     * afterwards.
     */
    public void setBeans(List<RecognizeResultBean> beans) {
        this.beans = beans;
    }
}
