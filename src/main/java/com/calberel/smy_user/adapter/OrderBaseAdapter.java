/*
 * Shows the user's order list and sends taps on each row to the detail, payment, rebuy, download
 * or content screens. getView reuses row views through a holder stored as the view's tag. Because
 * rows are recycled, listeners, tags and visibility are set again on each bind. The bound
 * OrderBean is stored as the tag of each clickable view, so the single onClick method can read it
 * back. Orders whose id is -2 only show loading placeholders. Other orders get their name, dates,
 * price, pay-state panel and expiry badge filled in.
 */
package com.calberel.smy_user.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calberel.smy_basemodule.manager.OrderManager;
import com.calberel.smy_user.R;
import com.calberel.smy_user.adapter.holder.OrderBaseHolder;
import com.calberel.smy_user.ui.activity.DownloadActivityOld;
import com.calberel.smy_user.ui.activity.order.CountOrderActivity;
import com.calberel.smy_user.ui.activity.order.OrderDetailActivityOld;
import com.calberel.smy_user.ui.activity.order.PayOrderActivity;
import com.bratetra.basecomponet.broccoli.Broccoli;
import com.bratetra.basecomponet.common.base.DateUtil;
import com.bratetra.basecomponet.common.bean.CartBean;
import com.bratetra.basecomponet.common.bean.OrderBean;
import com.bratetra.basecomponet.common.bean.OrderListBean;
import com.bratetra.basecomponet.common.bean.ScenicBean;
import com.bratetra.basecomponet.common.view.PlaceholderHelper;
import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class OrderBaseAdapter extends BaseAdapter implements View.OnClickListener {

    private Activity activity;
    /**
     * May be null, in which case getCount returns 0. When it is not null, the other methods expect
     * getResult().getOrder() to be non-null as well.
     */
    private OrderListBean orders;
    private LayoutInflater inflater;
    private MainImageLoader imageLoader;
    /**
     * Replaced by a new instance on every getView call, so it only refers to the most recently
     * bound row.
     */
    private Broccoli broccoli;


    public OrderBaseAdapter(Activity activity, OrderListBean orders) {

        this.activity = activity;
        this.orders = orders;
        inflater = LayoutInflater.from(activity);
        imageLoader = new MainImageLoader(activity, OrderBaseAdapter.class.getName());

    }

    /**
     * When true, only row 0 shows the download entry. Call notifyDataSetChanged after changing it
     * so the visible rows update.
     */
    private boolean showGotoDownload = false;

    public boolean isShowGotoDownload() {
        return showGotoDownload;
    }

    public void setShowGotoDownload(boolean showGotoDownload) {
        this.showGotoDownload = showGotoDownload;
    }

    @Override
    public int getCount() {
        if (orders == null)
            return 0;
        else
            return orders.getResult().getOrder().size();
    }

    @Override
    public Object getItem(int position) {
        return orders.getResult().getOrder().get(position);
    }

    @Override
    public long getItemId(int position) {
        return orders.getResult().getOrder().get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderBaseHolder holder = null;

        // The holder is created only for a newly inflated row. A recycled row gets its holder back
        // from the view tag, which skips the findViewById lookups.
        if (convertView == null) {
            holder = new OrderBaseHolder();
            convertView = inflater.inflate(R.layout.item_order, null);


            holder.scenicIv = convertView.findViewById(R.id.iv_scenic);

            holder.tv_scenic_name = (TextView) convertView.findViewById(R.id.tv_scenic_name2);
            holder.tv_scenic_time_title = (TextView) convertView.findViewById(R.id.tv_scenic_time1);
            holder.tv_scenic_time = (TextView) convertView.findViewById(R.id.tv_scenic_time2);
            holder.tv_scenic_tel = (TextView) convertView.findViewById(R.id.tv_scenic_tel2);
            holder.tv_allprice = (TextView) convertView.findViewById(R.id.tv_allprice2);
            holder.divider = convertView.findViewById(R.id.view_divider);
            holder.ln_info1 = (LinearLayout) convertView.findViewById(R.id.ln_info1);
            holder.ln_info2 = (LinearLayout) convertView.findViewById(R.id.ln_info2);
            holder.goto_download = convertView.findViewById(R.id.goto_download);
            holder.ln_hadpay = (LinearLayout) convertView.findViewById(R.id.ln_hadpay);
            holder.ln_nopay = (LinearLayout) convertView.findViewById(R.id.ln_nopay);
            holder.ln_hadcancel = (LinearLayout) convertView.findViewById(R.id.ln_hadcancel);
            holder.tv_go_pay = (TextView) convertView.findViewById(R.id.tv_go_pay);
            holder.tv_rebuy = (TextView) convertView.findViewById(R.id.tv_rebuy);
            holder.tv_scenic_name1 = (TextView) convertView.findViewById(R.id.tv_scenic_name1);
            holder.iv_beoverdue = (ImageView) convertView.findViewById(R.id.iv_beoverdue);
            holder.layoutImage = convertView.findViewById(R.id.layoutImage);

            convertView.setTag(holder);
        } else {
            holder = (OrderBaseHolder) convertView.getTag();
        }
        // Placeholders cover the name, time and phone fields. Loading rows show them, and real
        // rows clear them before binding.
        broccoli = new Broccoli();
        broccoli.addPlaceholders(
                PlaceholderHelper.getParameter(holder.tv_scenic_name),
                PlaceholderHelper.getParameter(holder.tv_scenic_time),
                PlaceholderHelper.getParameter(holder.tv_scenic_tel)
        );
        
        // Reset to GONE first, because a recycled view may still be visible from row 0.
        holder.goto_download.setVisibility(View.GONE);
        if (position == 0 && showGotoDownload) {
            holder.goto_download.setVisibility(View.VISIBLE);
        }

        holder.goto_download.setOnClickListener(this);

        // Only the last row hides its divider. For example, with 5 orders only position 4 has no
        // divider.
        if (position == orders.getResult().getOrder().size() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        OrderBean order = orders.getResult().getOrder().get(position);
        // A placeholder row returns here, so none of the binding below runs for it.
        try {
            // id -2 marks a placeholder item shown while loading
            if (order.getId() == -2) {
                broccoli.show();
                return convertView;
            }else{
                broccoli.clearAllPlaceholders();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The name comes from the first obj_info entry if there is one, else from obj_names, else
        // it is empty. It is cut to 8 characters plus "...": a 10-character name shows its first 8
        // characters followed by "...".
        String scenicName = (order.getObj_names() == null) ? "" : order.getObj_names();
        if (order.getObj_info() != null) {
            if (order.getObj_info().size() > 0)
                scenicName = order.getObj_info().get(0).getName();
        }
        if (scenicName != null) {
            if (scenicName.length() > 8) {
                scenicName = scenicName.substring(0, 8) + "...";
            }
        }
        holder.tv_scenic_name.setText(scenicName);


        // Type "2" orders show the default head icon and clear the name and image listeners and
        // tags. This stops a recycled row from opening the previous order. onClick also skips
        // content opening for type "2".
        if (order.getType().equals("2")) {
            holder.scenicIv.setImageResource(R.mipmap.ic_guider_default_head_icon);
            holder.tv_scenic_name.setOnClickListener(null);
            holder.tv_scenic_name.setTag(null);
            holder.layoutImage.setOnClickListener(null);
            holder.layoutImage.setTag(null);
        } else {
            holder.tv_scenic_name.setOnClickListener(this);
            holder.tv_scenic_name.setTag(order);

            if (order.getObj_info() != null && order.getObj_info().size() > 0) {
                GlideWrapper.loadImage(order.getObj_info().get(0).getIntro_pic_id(), holder.scenicIv);

                holder.layoutImage.setOnClickListener(this);
                holder.layoutImage.setTag(order);
            } else {
                // With no obj_info, the default icon is set as the background instead of being
                // loaded as an image.
                holder.scenicIv.setBackgroundDrawable(activity.getResources().getDrawable(R.mipmap.ic_guider_default_head_icon));
                holder.layoutImage.setOnClickListener(null);
                holder.layoutImage.setTag(null);
            }
        }

        // The label depends on obj_type: "3" is a city package, "2" is a country package, and
        // anything else is a scenic spot name.
        if (order.getObj_type().equals("3")) {
            holder.tv_scenic_name1.setText("城市包：");
        } else if (order.getObj_type().equals("2")) {
            holder.tv_scenic_name1.setText("国家包：");
        } else {
            holder.tv_scenic_name1.setText("景区名称：");
        }

        // The formatted creation time may be replaced below by the expiry branch.
        String time = order.getCreate_time();
        String mTimes = DateUtil.timesToYMDHMS(time);

        holder.tv_scenic_time.setText(mTimes);
        holder.tv_scenic_tel.setText(order.getTelephone());
        // The "0.00" pattern always gives two decimals, so 12.5 is shown as "12.50元".
        DecimalFormat df = new DecimalFormat("0.00");
        String mPrice = df.format(order.getShould_pay());
        holder.tv_allprice.setText(mPrice + "元");
        holder.ln_info1.setOnClickListener(this);
        holder.ln_info1.setTag(order);
        holder.ln_info2.setOnClickListener(this);
        holder.ln_info2.setTag(order);

        // Status "1" (paid), "0" (unpaid) and "2" (cancelled) each show exactly one of the three
        // panels. The pay button and the rebuy button get their listener and order tag only in
        // their own state.
        if (order.getPay_status().equals("1")) {//支付成功
            holder.ln_hadpay.setVisibility(View.VISIBLE);
            holder.ln_nopay.setVisibility(View.GONE);
            holder.ln_hadcancel.setVisibility(View.GONE);
        }
        if (order.getPay_status().equals("0")) {//未支付
            holder.ln_nopay.setVisibility(View.VISIBLE);
            holder.tv_go_pay.setOnClickListener(this);
            holder.tv_go_pay.setTag(order);
            holder.ln_hadpay.setVisibility(View.GONE);
            holder.ln_hadcancel.setVisibility(View.GONE);
        }
        if (order.getPay_status().equals("2")) {//已取消
            holder.ln_hadcancel.setVisibility(View.VISIBLE);
            holder.ln_hadpay.setVisibility(View.GONE);
            holder.ln_nopay.setVisibility(View.GONE);
            holder.tv_rebuy.setOnClickListener(this);
            holder.tv_rebuy.setTag(order);
        }
        // When is_expire is present, any value other than "0" shows the overdue badge. The time
        // row then shows the valid end date, or the raw unformatted creation time if there is no
        // end date.
        if (order.getIs_expire() != null) {//是否过期，过期在右上角显示
            if (order.getIs_expire().equals("0")) {
                holder.iv_beoverdue.setVisibility(View.GONE);
            } else {
                holder.iv_beoverdue.setVisibility(View.VISIBLE);
            }
            if (order.getValid_end_date() == null) {
                holder.tv_scenic_time_title.setText("下单时间：");
                holder.tv_scenic_time.setText(order.getCreate_time());
            } else {
                holder.tv_scenic_time_title.setText("有效期至：");
                holder.tv_scenic_time.setText(order.getValid_end_date());
            }
        } else {
            // When is_expire is absent, the title becomes the order time label. The text shows the
            // valid start date if there is one; otherwise it keeps the formatted creation time set
            // above.
            holder.iv_beoverdue.setVisibility(View.GONE);
            holder.tv_scenic_time_title.setText("下单时间：");
            if (order.getValid_start_date() != null) {
                holder.tv_scenic_time.setText(order.getValid_start_date());
            }
        }
        return convertView;
    }

    @Override
    public void onClick(View v) {

        // The download entry is handled first because it carries no order tag. Every other clicked
        // view must carry the OrderBean tag set in getView.
        if (v.getId() == R.id.goto_download) {
            DownloadActivityOld.open(activity,0);
            return;
        }


        OrderBean order = (OrderBean) v.getTag();
        List<String> objIds = new ArrayList<>();
        for (int i = 0; order.getObj_info() != null && i < order.getObj_info().size(); i++) {
            objIds.add(order.getObj_info().get(i).getId() + "");
        }
        String listStr = "";
        int id = v.getId();
        // The is_expire extra is added only when it is "0". For expired orders, or orders with no
        // flag, the detail screen finds it missing.
        if (id == R.id.ln_info1 || id == R.id.ln_info2) {
            //跳转详情页面
            Intent intent = new Intent(activity, OrderDetailActivityOld.class);
            intent.putExtra("obj_id", order.getObj_id());
            intent.putExtra("out_trade_no", order.getOut_trade_no());
            intent.putExtra("order_id", order.getId() + "");
            if (order.getIs_expire() != null) {
                if (order.getIs_expire().equals("0")) {
                    intent.putExtra("is_expire", order.getIs_expire());
                }
            }
            activity.startActivity(intent);
        } else if (id == R.id.tv_go_pay) {//去支付
            // The ids are joined with commas and the trailing comma is cut off: ids 3 and 7 give
            // "3,7," and then "3,7". An empty list stays "".
            for (String obj : objIds) {
                listStr += obj + ",";
            }
            if (listStr.length() > 0)
                listStr = listStr.substring(0, listStr.lastIndexOf(","));
            // An empty obj_type defaults to 1. Any other value must be numeric, or
            // Integer.parseInt throws.
            PayOrderActivity.open(activity, PayOrderActivity.OPENTYPE_CART, order.getShould_pay() + "", listStr, order.getTelephone(), "", order.getOut_trade_no(), TextUtils.isEmpty(order.getObj_type()) ? 1 : Integer.parseInt(order.getObj_type()),order.getProduct_no());
        } else if (id == R.id.tv_rebuy) {//重新购买
            // Rebuy uses the same name fallback as getView. It builds a one-item cart from the
            // order and passes it to the order count screen as a serializable list.
            String objName = order.getObj_names() == null ? "" : order.getObj_names();
            if (order.getObj_info() != null && order.getObj_info().size() > 0)
                objName = order.getObj_info().get(0).getName();
            final CartBean cartBean = new CartBean(order.getObj_id() + "", objName, "", "", (order.getObj_info() != null && order.getObj_info().size() > 0) ? order.getObj_info().get(0).getIntro_pic_id() : "", order.getShould_pay() + "", TextUtils.isEmpty(order.getObj_type()) ? 1 : Integer.parseInt(order.getObj_type()),order.getProduct_no());
            List<CartBean> cartBeen = new ArrayList<>();
            cartBeen.add(cartBean);
            Intent intent = new Intent(activity, CountOrderActivity.class);
            intent.putExtra("data", (Serializable) cartBeen);
            activity.startActivity(intent);
        } else if (id == R.id.layoutImage || id == R.id.tv_scenic_name2) {
            // Opening content needs at least one obj_info entry and is skipped for type "2"
            // orders. obj_id must parse as an int.
            if (order.getObj_info() == null || order.getObj_info().isEmpty()) {
                return;
            }
            ScenicBean scenic = order.getObj_info().get(0);
            if (!order.getType().equals("2")) {
                String is_museum_online = scenic.getIs_museum_online();
                String is_guider_available = scenic.getIs_guider_available();
                OrderManager.openByOrderType(activity,order.getObj_type(), order.getId()+"", Integer.parseInt(order.getObj_id()), scenic.getId(),is_museum_online,is_guider_available,scenic.getMap_type(),"1");
            }
        }
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }
}
