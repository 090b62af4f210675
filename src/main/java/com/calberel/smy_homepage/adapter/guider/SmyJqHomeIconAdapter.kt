/*
 * Binds the home icon grid: every cell gets its title and logo, and a few cells get extra rules
 * based on their position. Position 1 shows the tv_read view. Positions 2 and 3 show their icon
 * frame only when the cached H5 settings have payment open. Positions are RecyclerView adapter
 * positions, so any header added to this adapter shifts which items they hit.
 */
package com.calberel.smy_homepage.adapter.guider

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.dto.APPH5Dto
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.dto.GuiderHomeIconData
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.visiableLayout

class SmyJqHomeIconAdapter : BaseQuickAdapter<GuiderHomeIconData, BaseViewHolder>(R.layout.adapter_home_icon_item) {

    override fun convert(helper: BaseViewHolder, item: GuiderHomeIconData) {
        helper.setText(R.id.tv_name, item.title)
        val iv = helper.getView<ImageView>(R.id.iv_icon)
        // A corner radius of 0 leaves the logo unrounded.
        GlideWrapper.loadRounddedCornersImage(item.logo_url, iv, 0)
        helper.getView<TextView>(R.id.tv_read).visiableLayout(helper.adapterPosition == 1)

        // Items at positions 2 and 3 are shown only when payment is open
        val is_open_pay = helper.adapterPosition == 2 || helper.adapterPosition == 3
        if (is_open_pay) {
            // When no object is cached under this key, pay is null, the let block is skipped, and
            // fl_icon is left as it was.
            val pay = H5URLMMKV.get().getObject("KEYAPPH5Dto") as APPH5Dto?
            pay?.let {
                val flIcon = helper.getView<FrameLayout>(R.id.fl_icon)
                // Only an is_open_pay value of 1 shows the frame; any other value passes false.
                flIcon.visiableLayout(it.is_open_pay == 1)
            }
        } else {
            // Every other position always shows the frame, resetting whatever a recycled view had.
            helper.getView<FrameLayout>(R.id.fl_icon).visiableLayout(true)
        }
    }
}
