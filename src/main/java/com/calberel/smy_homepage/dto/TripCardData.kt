/*
 * Serializable trip-card payload: an is_teacher value plus a list of Info entries, each giving one
 * trip's date, place, product, people count and status. Title pairs a count with a title type.
 */
package com.calberel.smy_homepage.dto

import java.io.Serializable

class TripCardData : Serializable {
    var is_teacher = 0
    /**
     * Null until assigned, so readers must handle a missing list.
     */
    var list: List<Info>? = null
    class Title : Serializable {
        var count = 0
        var title_type = 0
    }

    class Info : Serializable {
        var id = 0
        var collection_people_count_str: String? = null
        var travel_date: String? = null
        var travel_date_week_day: String? = null
        var product_name: String? = null
        var collection_time_str: String? = null
        var is_end = 0
        var is_end_str: String? = null
        var comment_url: String? = null
        var collection_place: String? = null
        var is_order = 0
        var courseware_id // 课件id
                = 0
        var is_peer = 0
        var status = 0
    }
}
