/*
 * Renders coupon cards whose look depends on three flags. An expired or used coupon shows the gray
 * card, the expired or used badge and no "new" marker. A valid coupon hides the badge and shows a
 * green card for type 1 or yellow otherwise. The text fields are bound the same way in every case.
 */
package com.calberel.smy_user.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_user.R;
import com.bratetra.basecomponet.common.bean.Coupon;

public class CouponAdapter extends BaseQuickAdapter<Coupon, BaseViewHolder> {

    private Activity activity;

    public CouponAdapter(Activity activity) {
        super(R.layout.item_coupon);
        this.activity = activity;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Coupon item) {
        // This sets the "new" marker first, and the expired or used branch below hides it again.
        // For is_new=1 and is_used=1 the marker ends hidden.
        helper.setVisible(R.id.imgNew, item.getIs_new() == 1 ? true : false);

        if (item.getIs_time_out() == 1 || item.getIs_used() == 1) {
            helper.setImageResource(R.id.img, R.mipmap.icon_conpon_gray);
            helper.setVisible(R.id.imgIsgq, true);
            helper.setVisible(R.id.imgNew, false);
            // Expiry decides the badge when both flags are set. With is_time_out=1 and is_used=1
            // the expired image is shown. With is_time_out=0 and is_used=1 the used image is
            // shown.
            if ((item.getIs_time_out() == 1)) {
                helper.setImageResource(R.id.imgIsgq, R.mipmap.icon_coupon_gq);
            } else {
                helper.setImageResource(R.id.imgIsgq, R.mipmap.ic_coupon_used_bg);
            }
        } else {
            helper.setVisible(R.id.imgIsgq, false);
            // Any type other than 1, including 0 or unknown values, falls back to the yellow card.
            if (item.getType() == 1) {
                helper.setImageResource(R.id.img, R.mipmap.icon_conpon_green);
            } else {
                helper.setImageResource(R.id.img, R.mipmap.icon_conpon_yellow);
            }
        }

        helper.setText(R.id.tvCoupon, item.getDiscount());
        helper.setText(R.id.tvTips, item.getScope());
        helper.setText(R.id.tvName, item.getName());
        // Joins the two dates with a dash after the validity label. A start of 2024.01.01 and an
        // end of 2024.12.31 would read "有效期：2024.01.01-2024.12.31".
        helper.setText(R.id.tvStartTime, "有效期：" + item.getStart_time() + "-" + item.getEnd_time() );
        helper.setText(R.id.tvCouponGz, item.getDescription());
    }
}
