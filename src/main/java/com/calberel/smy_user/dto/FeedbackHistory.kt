/*
 * Models a feedback history response: a list of HistoryInfo entries plus a PageInfo that describes
 * paging.
 */
package com.calberel.smy_user.dto

class FeedbackHistory {
    class HistoryInfo {
        var id: String? = null
        var back_title: String? = null
        var back_content: String? = null
        var create_time: String? = null
        var deal_content: String? = null
        var img_list: List<String>? = null
    }

    class PageInfo {
        /**
         * Each paging field defaults to -1 until it is assigned.
         */
        var page: Int = -1
        var size: Int = -1
        var total_pages: Int = -1
    }

    var items: List<HistoryInfo>? = null

    var pagination: PageInfo? = null
}
