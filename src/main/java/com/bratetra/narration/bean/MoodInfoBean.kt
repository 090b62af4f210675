/*
 * Holds one mood record and a list of badges. MoodInfo repeats several ClockShareBean.ClockInfo
 * fields, including non-null lat, lng and radius that default to 0.0.
 */
package com.bratetra.narration.bean

class MoodInfoBean {
    var mood_info: MoodInfo? = null
    var badge_list: List<BadgeInfo>? = null

    class MoodInfo {
        var id: String? = null
        var clock_cday: String? = null
        var colleagues: String? = null
        var content: String? = null
        var img_url: List<String>? = null
        var scenic_name: String? = null
        var scenic_id: String? = null
        var clock_id: String? = null
        var badge_url: String? = null
        var lat: Double = 0.toDouble()
        var lng: Double = 0.toDouble()
        var radius: Double = 0.toDouble()
    }

    /**
     * Each badge carries its own clock_id next to its url and name.
     */
    class BadgeInfo {
        var clock_id: String? = null
        var badge_url: String? = null
        var badge_name: String? = null
    }
}
