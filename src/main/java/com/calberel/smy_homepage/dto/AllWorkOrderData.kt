/*
 * Holds one page of work orders as parsed from a response: page numbers and totals, plus order
 * summaries with display strings; both parts stay null until set.
 */
package com.calberel.smy_homepage.dto

class AllWorkOrderData {
    var pagination: PageInfo? = null
    var list: List<WorkOrderInfo>? = null

    class PageInfo {
        var page: Int  = 0
        var size: Int = 0
        var total: Int = 0
        var total_pages: Int = 0
    }

    class WorkOrderInfo {
        var id: Int = 0
        var product_name: String? = null
        var travel_date: String? = null
        var travel_date_week_day: String? = null
        var collection_people_count_str: String? = null
        var collection_time_str: String? = null
    }
}
