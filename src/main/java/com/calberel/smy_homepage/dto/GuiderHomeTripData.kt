/*
 * Serializable record of one guide trip on the home page, holding its date, product, room, sign
 * and jump fields.
 */
package com.calberel.smy_homepage.dto

import java.io.Serializable

/**
 * No parameter has a default, so callers must pass all eighteen values, every string nullable.
 */
data class GuiderHomeTripData(
    var travel_date: String?,
    var id: Int,
    var courseware_id: Int,
    var has_product: Int,
    var is_sign: Int,
    var is_today: Int,
    var jump_type: Int,
    var is_show: Int,
    var travel_date_week_day: String?,
    var product_name: String?,
    var room_id: String?,
    var owner_id: String?,
    var jump_url: String?,
    var userName: String?,
    var collection_place: String?,
    var sign_url: String?,
    var sign_date: String?,
    var collection_time_str: String?
) : Serializable
