package com.bratetra.narration.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One row of the clock-in time axis. itemType picks the row kind (PunchClockTimeAxisAdapter: 1
 * title, 2 date, 3 pictures, 4 location, 5 line); each kind reads only its own fields.
 */
class TimeAxisEntity : MultiItemEntity {
    private var itemType: Int = 0
    var title: String? = null
    var date: String? = null
    var imgList: MutableList<String>? = null
    var id: String? = null
    var address: String? = null

    override fun getItemType(): Int {
        return itemType
    }

    fun setItemType(itemType: Int) {
        this.itemType = itemType
    }
}
