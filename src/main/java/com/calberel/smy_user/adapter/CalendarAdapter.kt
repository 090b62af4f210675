/*
 * Draws one day cell of a plan calendar from a DateEntity, and the entity's item type chooses
 * which of two layouts is inflated. The number shows the day, or 今 for today, and a second label
 * shows 全天, 上午 or 下午 by time_type. The status value then picks the backgrounds of the outer and
 * inner views and the text colors, with the stroke drawable on the inner view marking the selected
 * day. CalendarPagerAdapter sets that selection when a day is tapped.
 */
package com.calberel.smy_user.adapter

import android.app.Activity
import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_user.R
import com.calberel.smy_user.dto.DateEntity
import me.jessyan.autosize.AutoSize

/**
 * desc   : 日期
 */
class CalendarAdapter(list: List<DateEntity>?) :
    BaseMultiItemQuickAdapter<DateEntity, BaseViewHolder>(list) {

    override fun convert(helper: BaseViewHolder, entity: DateEntity?) {
        // Marks the holder as not recyclable, so its views are not reused for another date, and
        // anything a branch below leaves unset keeps its inflated value.
        helper.setIsRecyclable(false)
        // Rescales density so a 375-wide design fits the screen width before binding; mContext
        // must be an Activity or this cast throws.
        AutoSize.autoConvertDensityBaseOnWidth(mContext as Activity,375f)
        // A null entity counts as not today and sets a null day text.
        if (entity?.isToday == true) {
            helper.setText(R.id.numberTv, "今")
        } else {
            helper.setText(R.id.numberTv, entity?.day)
        }
        // The label is hidden only for time_type 0; a null entity or a value other than 1 to 3
        // leaves it visible with its layout text.
        helper.setVisible(R.id.descTv, !(entity?.time_type == 0))
        when (entity?.time_type) {
            1 -> helper.setText(R.id.descTv, "全天")
            2 -> helper.setText(R.id.descTv, "上午")
            3 -> helper.setText(R.id.descTv, "下午")
        }
        val rl = helper.getView<View>(R.id.mainRl)
        val fra = helper.getView<View>(R.id.mainFl)
        // Status 1 and 3 draw alike, as do 2 and 4. In each pair a selected day puts the status
        // drawable on the outer view and the stroke on the inner one, while an unselected day
        // clears the outer view and gives the inner one the status drawable. A null entity or any
        // other status leaves everything as inflated.
        when (entity?.status) {
            // Status 0 keeps both views white and sets only the number color, #40C17F for today
            // and #323233 otherwise; the label keeps its layout color.
            0 -> {

                rl.setBackgroundColor(Color.WHITE)
                fra.setBackgroundColor(Color.WHITE)
                // entity needs no null check here, because a null entity gives a null status,
                // which matches no numbered branch.
                if (entity.isSelected) {
                    fra.setBackgroundResource(R.drawable.shape_corner4_stroke1_cffa300)
                } else {
                    fra.background = null
                }
                if (entity.isToday) {
                    helper.setTextColor(R.id.numberTv, Color.parseColor("#40C17F"))
                } else {
                    helper.setTextColor(R.id.numberTv, Color.parseColor("#323233"))
                }
            }
            1 -> {
                if (entity.isSelected) {
                    rl.setBackgroundResource(R.drawable.shape_corner4_c40c17f)
                    fra.setBackgroundColor(Color.WHITE)
                    fra.setBackgroundResource(R.drawable.shape_corner4_stroke1_cffa300)

                    helper.setTextColor(R.id.numberTv, Color.WHITE)
                    helper.setTextColor(R.id.descTv, Color.WHITE)
                } else {
                    rl.background = null
                    fra.setBackgroundResource(R.drawable.shape_corner4_c40c17f)
                    helper.setTextColor(R.id.numberTv, Color.WHITE)
                    helper.setTextColor(R.id.descTv, Color.WHITE)

                }
            }
            2 -> {
                if (entity.isSelected) {
                    rl.setBackgroundResource(R.drawable.shape_corner4_c1040c17f)
                    fra.setBackgroundColor(Color.WHITE)
                    fra.setBackgroundResource(R.drawable.shape_corner4_stroke1_cffa300)

                    helper.setTextColor(R.id.numberTv, Color.parseColor("#40C17F"))
                    helper.setTextColor(R.id.descTv, Color.parseColor("#40C17F"))
                } else {
                    rl.background = null
                    fra.setBackgroundResource(R.drawable.shape_corner4_c1040c17f)
                    helper.setTextColor(R.id.numberTv, Color.parseColor("#40C17F"))
                    helper.setTextColor(R.id.descTv, Color.parseColor("#40C17F"))
                }
            }
            3 -> {
                if (entity.isSelected) {
                    rl.setBackgroundResource(R.drawable.shape_corner4_c40c17f)
                    fra.setBackgroundColor(Color.WHITE)
                    fra.setBackgroundResource(R.drawable.shape_corner4_stroke1_cffa300)

                    helper.setTextColor(R.id.numberTv, Color.WHITE)
                    helper.setTextColor(R.id.descTv, Color.WHITE)
                } else {
                    rl.background = null
                    fra.setBackgroundResource(R.drawable.shape_corner4_c40c17f)
                    helper.setTextColor(R.id.numberTv, Color.WHITE)
                    helper.setTextColor(R.id.descTv, Color.WHITE)
                }
            }
            4 -> {
                if (entity.isSelected) {
                    rl.setBackgroundResource(R.drawable.shape_corner4_c1040c17f)
                    fra.setBackgroundColor(Color.WHITE)
                    fra.setBackgroundResource(R.drawable.shape_corner4_stroke1_cffa300)
                    helper.setTextColor(R.id.numberTv, Color.parseColor("#40C17F"))
                    helper.setTextColor(R.id.descTv, Color.parseColor("#40C17F"))
                } else {
                    rl.background = null
                    fra.setBackgroundResource(R.drawable.shape_corner4_c1040c17f)
                    helper.setTextColor(R.id.numberTv, Color.parseColor("#40C17F"))
                    helper.setTextColor(R.id.descTv, Color.parseColor("#40C17F"))
                }
            }
            // Status 5 follows the same selected and unselected pattern with its own drawable, and
            // the today check below sets the final text colors.
            5 -> {
                if (entity.isSelected) {
                    rl.setBackgroundResource(R.drawable.shape_corner4_ceeeeee)
                    fra.setBackgroundColor(Color.WHITE)
                    fra.setBackgroundResource(R.drawable.shape_corner4_stroke1_cffa300)
                    helper.setTextColor(R.id.numberTv, Color.parseColor("#40C17F"))
                    helper.setTextColor(R.id.descTv, Color.parseColor("#40C17F"))
                } else {
                    rl.background = null
                    fra.setBackgroundResource(R.drawable.shape_corner4_ceeeeee)
                    helper.setTextColor(R.id.numberTv, Color.parseColor("#40C17F"))
                    helper.setTextColor(R.id.descTv, Color.parseColor("#40C17F"))
                }
                // This runs after the selection branch, so its colors are the ones shown: a today
                // number in #40C17F with a #323233 label, otherwise both in #323233.
                if (entity.isToday){
                    helper.setTextColor(R.id.numberTv, Color.parseColor("#40C17F"))
                    helper.setTextColor(R.id.descTv, Color.parseColor("#323233"))
                }else{
                    helper.setTextColor(R.id.numberTv, Color.parseColor("#323233"))
                    helper.setTextColor(R.id.descTv, Color.parseColor("#323233"))
                }

            }
            else -> {
            }
        }
    }

    /**
     * Each entity's item type picks its layout: NORMAL_DATE_FORMAT inflates item_plan_time_rv and
     * HIGH_DATE_FORMAT inflates item_plan_time_rv_high.
     */
    init {
        addItemType(NORMAL_DATE_FORMAT, R.layout.item_plan_time_rv)
        addItemType(HIGH_DATE_FORMAT, R.layout.item_plan_time_rv_high)
    }

    /**
     * Item-type values that init matches against each DateEntity's type.
     */
    companion object {
        /**
         * 日期格式
         */
        const val NORMAL_DATE_FORMAT = 1
        const val HIGH_DATE_FORMAT = 2
    }

}
