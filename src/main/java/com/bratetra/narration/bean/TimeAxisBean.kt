/*
 * Nested mutable holder for a time axis: next_date and old_date bound a list of days, and each day
 * holds entries with place names, text and image URLs. Every field defaults to null.
 */
package com.bratetra.narration.bean

class TimeAxisBean {
    var next_date: String? = null
    var old_date: String? = null
    var items: List<Time>? = null

    class Time {
        var day: String? = null

        var list: List<AxisInfo>? = null
        class AxisInfo{
            var id: String? = null
            var clock_cday: String? = null
            var scenic_name: String? = null
            var city_name: String? = null
            var country_name: String? = null
            var content: String? = null
            var colleagues: String? = null
            var img_url: List<String>? = null
        }
    }
}
