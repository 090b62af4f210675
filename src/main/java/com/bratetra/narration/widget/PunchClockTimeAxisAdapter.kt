/*
 * Multi-type adapter that draws a punch-clock time axis. Each TimeAxisEntity's itemType picks one
 * of five layouts registered in init, and convert fills that layout. Content rows host a nested
 * three-column image grid, and tapping a picture opens PhotoDetailActivity at that picture.
 * Location rows post a ClockDeleteEvent carrying the entry's id on the default EventBus.
 */
package com.bratetra.narration.widget

import android.content.Intent
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bratetra.basecomponet.common.eventbean.ClockDeleteEvent
import com.bratetra.basecomponet.showBigPhoto.PhotoDetailActivity
import com.bratetra.basecomponet.showBigPhoto.PicBean
import com.bratetra.narration.R
import com.bratetra.narration.bean.TimeAxisEntity

import org.greenrobot.eventbus.EventBus

class PunchClockTimeAxisAdapter(list: MutableList<TimeAxisEntity>?) :
    BaseMultiItemQuickAdapter<TimeAxisEntity, BaseViewHolder>(list) {

    /**
     * These values must match what TimeAxisEntity.itemType returns, since each one is mapped to a
     * layout in init.
     */
    companion object {
        const val TYPE_TITLE: Int = 1
        const val TYPE_DATE_TITLE: Int = 2
        const val TYPE_CONTENT: Int = 3
        const val TYPE_LOCATION: Int = 4
        /**
         * TYPE_AXIS_LINE has no branch in convert, so its layout is shown exactly as inflated.
         */
        const val TYPE_AXIS_LINE: Int = 5
    }

    init {
        addItemType(TYPE_TITLE, R.layout.view_time_axis_title_type)
        addItemType(TYPE_DATE_TITLE, R.layout.view_time_axis_date_title_type)
        addItemType(TYPE_CONTENT, R.layout.view_time_axis_content_type)
        addItemType(TYPE_LOCATION, R.layout.view_time_axis_location_type)
        addItemType(TYPE_AXIS_LINE, R.layout.view_time_axis_line_type)
    }

    override fun convert(helper: BaseViewHolder, item: TimeAxisEntity) {
        when (item.itemType) {
            TYPE_TITLE -> {
                helper.setText(R.id.tv, item.title)
            }
            TYPE_DATE_TITLE -> {
                helper.setText(R.id.tv, item.date)
            }
            TYPE_CONTENT -> {
                val childRV = helper.getView<RecyclerView>(R.id.rv)
                // A new child adapter and layout manager are created on every bind, replacing
                // whatever the recycled holder had before.
                val adapter = TimeAxisContentAdapter(
                    R.layout.view_time_axis_content_type_rv_item,
                    item.imgList
                )
                adapter.setOnItemClickListener { _, view, position ->
                    val intent = Intent(mContext, PhotoDetailActivity::class.java)
                    val datas = ArrayList<PicBean>()
                    // The whole image list is sent, not only the tapped picture, and position sets
                    // the starting page; for example, tapping the third thumbnail passes position
                    // 2.
                    adapter.data.forEach {
                        val pic = PicBean()
                        pic.pic_url = it
                        datas.add(pic)
                    }
                    intent.putExtra("photos", datas)
                    intent.putExtra("position", position)
                    intent.putExtra("isWhiteBg", true)
                    mContext.startActivity(intent)
                }
                childRV.layoutManager = GridLayoutManager(mContext, 3)
                childRV.adapter = adapter
            }
            TYPE_LOCATION -> {
                helper.setText(R.id.tv, item.address)
                helper.getView<TextView>(R.id.tv_delete).setOnClickListener {
                    // Only the id is set, and this adapter does not remove the row itself; that is
                    // left to whichever subscriber receives the event.
                    var event = ClockDeleteEvent()
                    event.clock_id = item.id
                    EventBus.getDefault().post(event)
                }
            }
        }
    }

}
