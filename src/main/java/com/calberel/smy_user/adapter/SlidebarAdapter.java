/*
 * Shows one row per key in cityKey. Each row has the key as a heading and a grid of the cities
 * mapped to that key in sorted_city. Every bind creates a fresh CitySelectGridItemAdapter for the
 * grid, passing along form and the fromMuseum flag as it stands at that moment.
 */
package com.calberel.smy_user.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calberel.smy_user.R;
import com.calberel.uiframework.widget.NoScrollGridView;
import com.calberel.uiframework.widget.NoScrollListview;
import com.bratetra.basecomponet.common.view.widget.adapter.CityEntity;

import java.util.HashMap;
import java.util.List;

public class SlidebarAdapter extends BaseAdapter
{
    private Activity activity;
    private List<String> cityKey;
    private HashMap<String,List<CityEntity>> sorted_city;

    /**
     * Not used here beyond being handed to each grid adapter.
     */
    private String form = "";
    /**
     * Read at bind time, so a change reaches only rows bound afterwards.
     */
    boolean fromMuseum = false;

    public SlidebarAdapter(Activity activity, List<String> city_key,HashMap<String,List<CityEntity>> sorted_city, String form)
    {
        this.activity = activity;
        this.cityKey = city_key;
        this.sorted_city = sorted_city;
        this.form = form;
    }


    @Override
    public int getCount() {
        return cityKey.size();
    }

    @Override
    public Object getItem(int position) {
        return cityKey.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they shift whenever cityKey changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        Holder holder;
        if (null == convertView)
        {
            holder = new Holder();
            convertView = LayoutInflater.from(activity).inflate(R.layout.dest_item_slidebar_cityselect1,null);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.iv_location = (ImageView) convertView.findViewById(R.id.iv_location);
            holder.gridView = (NoScrollGridView) convertView.findViewById(R.id.gv_list);
            holder.listview = (NoScrollListview) convertView.findViewById(R.id.list);
            convertView.setTag(holder);
        }
        else
        {
            holder = (Holder) convertView.getTag();
        }
        holder.tv_name.setText(cityKey.get(position));
        // The sequence ends with the location icon and the list hidden and only the grid shown.
        // Each step is set explicitly because recycled rows may carry other states.
        holder.iv_location.setVisibility(View.GONE);
        holder.gridView.setVisibility(View.GONE);
        holder.listview.setVisibility(View.GONE);
        holder.gridView.setVisibility(View.VISIBLE);
        holder.listview.setVisibility(View.GONE);

        // The grid gets the list stored under this row's key. A key missing from sorted_city
        // passes null to the grid adapter.
        CitySelectGridItemAdapter citySelectGridItemAdapter = new CitySelectGridItemAdapter(activity,sorted_city.get(cityKey.get(position)),this.form);
        citySelectGridItemAdapter.setFromMuseum(fromMuseum);
        holder.gridView.setAdapter(citySelectGridItemAdapter);
        citySelectGridItemAdapter.notifyDataSetChanged();
        return convertView;
    }

    public boolean isFromMuseum() {
        return fromMuseum;
    }

    /**
     * Rows already on screen keep the old value until notifyDataSetChanged rebinds them.
     */
    public void setFromMuseum(boolean fromMuseum) {
        this.fromMuseum = fromMuseum;
    }

    class Holder
    {
        public TextView tv_name;
        public ImageView iv_location;
        public NoScrollGridView gridView;
        public NoScrollListview listview;
    }
}
