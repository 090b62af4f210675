/*
 * Each page of the calendar pager binds a DateEntityData by building a new CalendarAdapter over
 * its dateList. A tap on a day clears the selection in that page's list, marks the tapped day,
 * redraws the page, and posts a PlanEvent carrying that day on the default EventBus.
 */
package com.calberel.smy_user.adapter

import android.annotation.SuppressLint
import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_user.R
import com.calberel.smy_user.dto.DateEntityData
import com.calberel.smy_user.dto.PlanEvent
import me.jessyan.autosize.AutoSize
import org.greenrobot.eventbus.EventBus

/**
 * 日期填充适配器
 */
class CalendarPagerAdapter : BaseQuickAdapter<DateEntityData, BaseViewHolder>(R.layout.item_calendar_viewpager_view) {
    @SuppressLint("NotifyDataSetChanged")
    override fun convert(helper: BaseViewHolder, data: DateEntityData?) {
        helper.setIsRecyclable(false)

        AutoSize.autoConvertDensityBaseOnWidth(mContext as Activity,375f)
        val dateRv = helper.getView<RecyclerView>(R.id.rv)
        val dateAdapter = CalendarAdapter(data?.dateList)
        dateRv.adapter =dateAdapter
        dateAdapter.setOnItemClickListener { _, _, position ->
            val list = dateAdapter.data
            // Only this page's list is cleared, so a day chosen on another page keeps its flag.
            for (dataEntity in list) {
                dataEntity.isSelected = false
            }
            list[position].isSelected = true
            dateAdapter.notifyDataSetChanged()
            val planEvent = PlanEvent()
            planEvent.entity = list[position]
            EventBus.getDefault().post(planEvent)
        }
    }

}
