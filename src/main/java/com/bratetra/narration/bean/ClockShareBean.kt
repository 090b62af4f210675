/*
 * Carries passport, clock and share data as one Serializable object graph. Every nested class also
 * implements Serializable, because Java serialization of the outer bean fails on any non-null
 * field whose value is not serializable.
 */
package com.bratetra.narration.bean

import java.io.Serializable

class ClockShareBean : Serializable {
    var passport_info: PassportInfo? = null
    var clock_info: ClockInfo? = null
    var share_info: ShareInfo? = null

    class PassportInfo : Serializable {
        var avatar_url: String? = null
        var nick_name: String? = null
        var level: Int? = null
        var level_name: String? = null
        var rank: Int? = null
    }

    class ClockInfo : Serializable {
        var clock_cday: String? = null
        var date_str: String? = null
        var badge_url: String? = null
        var scenic_name: String? = null
        var short_intro: String? = null
        var badge_name: String? = null
        var colleagues: String? = null
        var content: String? = null
        var img_url: List<String>? = null
        var en_name: String? = null
        var mood_id: String? = null
        /**
         * Unlike the other fields, lat, lng and radius are non-null and default to 0.0, so an
         * unset value cannot be told apart from a real zero.
         */
        var lat: Double = 0.toDouble()
        var lng: Double = 0.toDouble()
        var radius: Double = 0.toDouble()
        var badge_list: MutableList<Badge>? = null

        class Badge : Serializable {
            var badge_url: String? = null
            var badge_name: String? = null
        }
    }

    /**
     * This ShareInfo differs from the one in ClockNumBean: it has only wechat and douyin, and
     * WeChat adds an audio field.
     */
    class ShareInfo : Serializable {
        var wechat: WeChat? = null
        var douyin: DouYin? = null

        class WeChat : Serializable {
            var title: String? = null
            var icon: String? = null
            var desc: String? = null
            var url: String? = null
            var audio: String? = null
        }

        class DouYin : Serializable {
            var icon: String? = null
        }
    }
}
