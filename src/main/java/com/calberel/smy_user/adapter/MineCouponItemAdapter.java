/*
 * Lists the coupons held in a CouponListBean given at construction. Each row shows the
 * description, the discount split around its dot, and the start and end times formatted by
 * DateUtil. Rows use a holder kept in the view tag, so findViewById runs only when a row is first
 * inflated. getCount returns 0 when the bean, its result or its coupon list is null; the other
 * methods read that chain without checks and rely on being called only for positions below the
 * count.
 */
package com.calberel.smy_user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calberel.smy_user.R;
import com.calberel.smy_user.adapter.holder.CouponItemHolder;
import com.bratetra.basecomponet.common.base.DateUtil;
import com.bratetra.basecomponet.common.bean.CouponListBean;

public class MineCouponItemAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private CouponListBean bean;
    private Context mContext;

    public MineCouponItemAdapter(Context mContext,CouponListBean bean) {
        this.mContext = mContext;
        this.bean = bean;
        inflater = LayoutInflater.from(mContext);
    }


    @Override
    public void notifyDataSetChanged() {
        // Only passes the call on to the base class.
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if(bean !=null&& bean.getResult()!=null&&bean.getResult().getCoupon()!=null)
            return bean.getResult().getCoupon().size();
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return bean.getResult().getCoupon().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the coupon object's hashCode, so two coupons with equal hash codes share an
        // id.
        return bean.getResult().getCoupon().get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CouponItemHolder holder;
        if (convertView == null) {
            holder = new CouponItemHolder();
            // Inflated with no parent, so layout parameters on the item layout's root are not
            // applied at inflation.
            convertView = inflater.inflate(R.layout.item_couponold, null, false);
            holder.tv_discount_left = (TextView) convertView.findViewById(R.id.tv_discount_left);
            holder.tv_discount_right = (TextView) convertView.findViewById(R.id.tv_discount_right);
            holder.tv_description = (TextView) convertView.findViewById(R.id.tv_description);
            holder.tv_valid = (TextView) convertView.findViewById(R.id.tv_valid);
            holder.tv_start_time = (TextView) convertView.findViewById(R.id.tv_start_time);
            convertView.setTag(holder);
        }else {
            // A reused row brings back its holder from the tag, so the view lookups are skipped.
            holder = (CouponItemHolder) convertView.getTag();
        }
        holder.tv_description.setText(bean.getResult().getCoupon().get(position).getDescription());
        // The discount string is split at its dot. "8.5" shows "8" on the left and ".5" on the
        // right; a value with no dot leaves the right side empty.
        String discount=bean.getResult().getCoupon().get(position).getDiscount();
        // split takes a regex, so the dot is escaped. With more than one dot only the first two
        // parts are shown: "1.2.3" becomes "1" and ".2".
        String[] discountParts = discount.split("\\.");
        holder.tv_discount_left.setText(discountParts[0]);
        holder.tv_discount_right.setText(discountParts.length > 1 ? "."+discountParts[1] : "");
        String time =  DateUtil.timesToYMD(bean.getResult().getCoupon().get(position).getStart_time());
        holder.tv_start_time.setText(time);
        String endTime = DateUtil.timesToYMD(bean.getResult().getCoupon().get(position).getEnd_time());
        holder.tv_valid.setText(endTime);
        return convertView;
    }

}
