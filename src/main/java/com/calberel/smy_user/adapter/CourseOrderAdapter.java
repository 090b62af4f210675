/*
 * Lists course orders in a ListView, drawing each row with a CourseOrderItem view that is created
 * once and refilled with its bean on reuse.
 */
package com.calberel.smy_user.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bratetra.basecomponet.common.bean.CourseOrderBean;
import com.bratetra.basecomponet.common.item.CourseOrderItem;
import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;

import java.util.ArrayList;

public class CourseOrderAdapter extends BaseAdapter {
    /**
     * The constructor replaces this empty list with the caller's list and keeps the reference, so
     * later changes to that list appear after notifyDataSetChanged.
     */
    ArrayList<CourseOrderBean> beans=new ArrayList<>();
    Activity activity;
    private MainImageLoader imageLoader;

    public CourseOrderAdapter(Activity activity, ArrayList<CourseOrderBean> beans) {
        this.activity = activity;
        this.beans = beans;
    }

    @Override
    public int getCount() {
            return beans.size();
    }

    @Override
    public Object getItem(int position) {
        // Always returns null, so callers must read orders from their own list rather than through
        // getItem.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView==null){
            // A recycled view is cast to CourseOrderItem, so only views created here can be
            // reused.
            convertView=new CourseOrderItem(this.activity);
        }
        if(beans!=null){
            CourseOrderBean bean=beans.get(position);
            ((CourseOrderItem)convertView).setData(bean);
        }
        return convertView;
    }
}
