/*
 * Binds a guide's trip entries into cards showing the date and weekday, the product name, the
 * gathering time and place, and a sign-in area. The is_sign and is_today flags decide whether
 * sign-in is offered, and is_show switches the card between a highlighted style and a plain one.
 * Taps on the sign button reach whoever listens for the adapter's child clicks.
 */
package com.calberel.smy_homepage.adapter.guider

import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.dto.GuiderHomeTripData
import com.bratetra.ex.toSmyColor
import com.bratetra.ex.visiable

class HomeTripAdapter() : BaseQuickAdapter<GuiderHomeTripData, BaseViewHolder>(R.layout.adapter_home_trip_item) {

    override fun convert(helper: BaseViewHolder, data: GuiderHomeTripData?) {
        // A null entry binds nothing.
        data?.let {
            // Null parts become empty strings, so a missing date and weekday leave only the two
            // separating spaces.
            helper.setText(R.id.tv_date, "${data.travel_date ?: ""}  ${data.travel_date_week_day ?: ""}")
            helper.setText(R.id.tv_product_name, data.product_name ?: "")
            helper.setText(R.id.tv_trip_time, "${data.collection_time_str ?: ""} | ${data.collection_place ?: ""}")

            val singLL = helper.getView<LinearLayout>(R.id.ll_sing)
            // Sign-in is offered only for a trip that is today (is_today 1) and not yet signed
            // (is_sign 0); every other combination passes false.
            singLL.visiable(data.is_sign == 0 && data.is_today == 1)
            // Registered on each bind whether or not the sign area is shown.
            helper.addOnClickListener(R.id.tv_sign)

            val clShow = helper.getView<ConstraintLayout>(R.id.cl_show)
            // Both branches set the background, both text colours and the location icon, so a
            // recycled card never keeps the other style's look.
            if (data.is_show == 1) {
                clShow.setBackgroundResource(R.drawable.bg_ractangle_ee5734_10)
                helper.setTextColor(R.id.tv_product_name, R.color.white.toSmyColor(mContext))
                helper.setTextColor(R.id.tv_trip_time, R.color.white_80.toSmyColor(mContext))
                helper.setImageResource(R.id.iv_location, R.mipmap.smy_jq_location)
            } else {
                clShow.setBackgroundResource(R.drawable.bg_white9)
                helper.setTextColor(R.id.tv_product_name, R.color.color_333333.toSmyColor(mContext))
                helper.setTextColor(R.id.tv_trip_time, R.color.color_666666.toSmyColor(mContext))
                helper.setImageResource(R.id.iv_location, R.mipmap.smy_jq_location_not)
            }

        }

    }

}
