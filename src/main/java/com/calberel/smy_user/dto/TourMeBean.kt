/*
 * Holds a guide's profile. The text fields may be null, while the counts and score default to zero
 * when omitted, and labels nest as TourMeLabel entries.
 */
package com.calberel.smy_user.dto

data class TourMeBean(
    var avatar_url: String?,
    var name: String?,
    var guider_introduce: String?,
    var sex: String?,
    var telphone: String?,
    var company: String?,
    var group_count: Int = 0,
    var group_count_url: String?,
    var un_group_count: Int = 0,
    var un_group_count_url: String?,
    var guider_id: String?,
    var score: Float = 0f,
    var label: List<TourMeLabel>?
)
