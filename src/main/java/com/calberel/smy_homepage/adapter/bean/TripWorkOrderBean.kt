/*
 * Describes one row of a trip work order list that mixes several row types.
 */
package com.calberel.smy_homepage.adapter.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class TripWorkOrderBean : MultiItemEntity {

    /**
     * The list chooses this row's layout from type, which defaults to 0 until set.
     */
    override fun getItemType(): Int {
        return type
    }

    var id: Int = 0
    var type: Int = 0
    var identity: Int = 0//用户类型
    var simpleTime: String? = null
    var status: String? = null
    var name: String? = null
    var time: String? = null
    var peopleSizeDesc: String? = null
    var endStatus: Boolean = false
    var comment_url: String? = null//评论链接
    var is_order: Int = 0// 是否订单
    var is_peer: Int = 0// 是否同住
    var is_end: Int = 0// 是否行程到最后一天
    var itemTitle: String? = null//item头部标题
    var work_status: Int = 0

}
