/*
 * Fills a grid with city names. Each tap posts a MessageEvent with code 40002 and the chosen
 * CityEntity on the default EventBus, so the selection reaches any registered subscriber. The row
 * view's tag holds its Holder and the name TextView's tag holds its CityEntity, which is how
 * onClick finds the city.
 */
package com.calberel.smy_user.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calberel.smy_comlibrary.event.MessageEvent;
import com.calberel.smy_user.R;
import com.bratetra.basecomponet.common.view.widget.adapter.CityEntity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 城市选择器Adapter
 */
public class CitySelectGridItemAdapter extends BaseAdapter implements View.OnClickListener {

    /**
     * May be null. getCount then returns 0, so getView is never asked for a row.
     */
    private List<CityEntity> cityBean;
    private Activity activity;
    /**
     * Only read and written through isFromMuseum and setFromMuseum. It has no effect on binding or
     * on the posted event.
     */
    boolean fromMuseum=false;
    /**
     * The constructor always overwrites this default with its form argument.
     */
    private String form="zhanlan";

    public CitySelectGridItemAdapter(Activity activity, List<CityEntity> cityBean,String form) {
        this.activity = activity;
        this.cityBean = cityBean;
        this.form=form;
    }

    @Override
    public int getCount() {
        if (cityBean == null) {
            return 0;
        }
        return cityBean.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position as an Integer, not the CityEntity, so callers must index cityBean
        // themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        if (convertView == null) {
            holder = new Holder();
            // Inflating with a null parent means the item layout's root layout parameters are not
            // applied by the grid.
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_grid_city, null);
            holder.tvName = (TextView) convertView.findViewById(R.id.tvName);
        } else {
            holder = (Holder) convertView.getTag();
        }

        CityEntity city = cityBean.get(position);


        holder.tvName.setText(city.getName());
        // The city is attached to the text view on every bind, so a recycled row always reports
        // the city it currently shows.
        holder.tvName.setTag(city);
        convertView.setTag(holder);
        // The adapter itself handles clicks, so every row shares one listener that tells rows
        // apart only by their tags.
        convertView.setOnClickListener(this);

        return convertView;
    }

    /**
     * 发送选中城市的事件
     */
    @Override
    public void onClick(View v) {
        // The clicked view is the row, whose tag was set to its Holder during binding.
        Holder curHolder = (Holder) v.getTag();
        CityEntity city = (CityEntity) curHolder.tvName.getTag();
        // Posting on the default bus is synchronous for subscribers on the posting thread, so they
        // react before onClick returns.
        MessageEvent event = new MessageEvent(40002, city);
        EventBus.getDefault().post(event);
    }

    public class Holder {
        public TextView tvName;
    }

    public boolean isFromMuseum() {
        return fromMuseum;
    }

    public void setFromMuseum(boolean fromMuseum) {
        this.fromMuseum = fromMuseum;
    }
}
