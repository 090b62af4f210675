/*
 * Fills each coupon row with a checked or unchecked icon from its selected flag, the discount,
 * description and name, and a validity line that joins start and end time with a hyphen.
 */
package com.calberel.smy_user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_user.R
import com.calberel.smy_user.dto.CouponInfo

class AvailableCouponsAdapter(var layoutResId: Int) : BaseQuickAdapter<CouponInfo.Entity, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: CouponInfo.Entity) {
        // Both branches set the icon, so a reused row never keeps another coupon's mark.
        if (item.selected) {
            helper.setImageResource(R.id.selectIv, R.mipmap.icon_ischeck)
        } else {
            helper.setImageResource(R.id.selectIv, R.mipmap.icon_cheke_no)
        }
        helper.setText(R.id.tvCoupon, item.discount)
        helper.setText(R.id.tvCouponGz, item.description)
        helper.setText(R.id.tvName, item.name)
        helper.setText(R.id.tvStartTime, "有效期: ${item.start_time}-${item.end_time}")

    }

}
