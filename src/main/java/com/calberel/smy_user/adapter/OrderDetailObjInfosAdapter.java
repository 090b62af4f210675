/*
 * Lists the objects inside one order's detail. Each row shows the object's name cut to 8
 * characters, its country and city, its price and its image. Rows reuse views through a holder
 * stored as the view tag. Each row's object is stored as the tag of its clickable item. Tapping a
 * row reads that object back and opens its content through OrderManager, passing the order id and
 * the order's expiry flag.
 */
package com.calberel.smy_user.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.calberel.smy_basemodule.manager.OrderManager;
import com.calberel.smy_user.R;
import com.calberel.smy_user.adapter.holder.OrderDetailObjInfosHolder;
import com.bratetra.basecomponet.common.bean.OrderDetailBean;
import com.bratetra.basecomponet.common.bean.OrderDetailObjInfosBean;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;

public class OrderDetailObjInfosAdapter extends BaseAdapter implements View.OnClickListener {

    private Activity activity;
    /**
     * May be null, in which case getCount returns 0. Otherwise the result, order and obj_infos
     * chain is expected to be non-null.
     */
    private OrderDetailBean detailBean;
    private LayoutInflater inflater;
    private boolean isOvertime;
    private MainImageLoader imageLoader;


    public OrderDetailObjInfosAdapter(Activity activity, OrderDetailBean detailBean) {

        this.activity = activity;
        this.detailBean = detailBean;
        inflater = LayoutInflater.from(activity);
        imageLoader = new MainImageLoader(activity, OrderDetailObjInfosAdapter.class.getName());

    }

    @Override
    public int getCount() {
        if (detailBean == null)
            return 0;
        else
            return detailBean.getResult().getOrder().getObj_infos().size();
    }

    @Override
    public Object getItem(int position) {
        return detailBean.getResult().getOrder().getObj_infos().get(position);
    }

    @Override
    public long getItemId(int position) {
        return detailBean.getResult().getOrder().getObj_infos().get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderDetailObjInfosHolder holder = null;

        // Lookups run only for a newly inflated row. Recycled rows get their holder back from the
        // tag.
        if (convertView == null) {
            holder = new OrderDetailObjInfosHolder();
            convertView = inflater.inflate(R.layout.item_orderdetail, null);
            holder.detailItem = (LinearLayout) convertView.findViewById(R.id.detailitem);
            holder.scenicIv = (ImageView) convertView.findViewById(R.id.iv_scenic_pic);
            holder.tv_scenic_name = (TextView) convertView.findViewById(R.id.tv_scenic_name2);
            holder.tv_scenic_country = (TextView) convertView.findViewById(R.id.tv_scenic_country);
            holder.tv_scenic_city = (TextView) convertView.findViewById(R.id.tv_scenic_city);
            holder.tv_scenic_price = (TextView) convertView.findViewById(R.id.tv_scenic_price);
            holder.ll_location = (LinearLayout) convertView.findViewById(R.id.ll_location);
            convertView.setTag(holder);
        } else {
            holder = (OrderDetailObjInfosHolder) convertView.getTag();
        }
        OrderDetailObjInfosBean obj = detailBean.getResult().getOrder().getObj_infos().get(position);
        String scenicName = obj.getName();
        // Names longer than 8 characters are cut to 8 and followed by "...". A null name is left
        // as is.
        if (scenicName != null) {
            if (scenicName.length() > 8) {
                scenicName = scenicName.substring(0, 8) + "...";
            }
        }
        holder.tv_scenic_name.setText(scenicName);

        holder.detailItem.setOnClickListener(this);
        holder.detailItem.setTag(obj);

        // The location row is hidden for obj_type "3". It is shown with the country name when
        // there is one, and hidden otherwise. The city text is set in every case, so it is visible
        // only when the row is shown.
        holder.ll_location.setVisibility(View.VISIBLE);
        if (obj.getObj_type().equals("3"))//城市包
            holder.ll_location.setVisibility(View.GONE);
        else if (obj.getCountry_name() != null) {
            holder.ll_location.setVisibility(View.VISIBLE);
            holder.tv_scenic_country.setText(obj.getCountry_name());
        } else {
            holder.ll_location.setVisibility(View.GONE);
        }
        holder.tv_scenic_city.setText(obj.getCity_name());
        holder.tv_scenic_price.setText(obj.getPrice());
        String intro_pic_id = obj.getIntro_pic_id();
        imageLoader.displayImage(intro_pic_id, holder.scenicIv);

        return convertView;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.detailitem) {
            // The flag becomes true when is_expire is "0" and false for any other value. It is
            // left unchanged when is_expire is null.
            if (detailBean.getResult().getOrder().getIs_expire() != null) {
                if (detailBean.getResult().getOrder().getIs_expire().equals("0")) {
                    isOvertime = true;
                } else {
                    isOvertime = false;
                }
            }

            OrderDetailObjInfosBean order = (OrderDetailObjInfosBean) v.getTag();
            // Logs the tapped object as JSON.
            XLog.i("ycc","gaogqoogdd=="+new Gson().toJson(order));

            String is_museum_online = order.getIs_museum_online();
            String is_guider_available = order.getIs_guider_available();
            // The object's obj_id is passed twice, in both id positions. The order's raw is_expire
            // string is passed last.
            OrderManager.openByOrderType(activity,order.getObj_type(),detailBean.getResult().getOrder().getOrder_id(), order.getObj_id(),order.getObj_id(),is_museum_online,is_guider_available,order.getMap_type(),detailBean.getResult().getOrder().getIs_expire());
        }
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }
}
