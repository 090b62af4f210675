/*
 * Holds the details of one trip as mutable properties that default to null or zero, so a partly
 * filled instance can be read without a missing-value error. The outer class and both nested types
 * implement Serializable so the whole object can be serialized at once. For that to succeed, the
 * list held in traffic_line must itself be a serializable list.
 */
package com.bratetra.basecomponet.common.bean

import java.io.Serializable

class TripDetailData : Serializable {
    class LineInfo : Serializable {
        var name: String? = null
        var content: String? = null
    }

    class CollectionCoordinate : Serializable {
        var lat = 0.0
        var lng = 0.0
    }

    var collection_coordinate: CollectionCoordinate? = null
    var guider_name: String? = null
    var guider_avatar_url: String? = null
    var guider_title: String? = null
    /**
     * Kept as strings and separate from collection_coordinate's doubles; nothing here keeps the
     * two pairs in step.
     */
    var lat: String? = null
    var lng: String? = null
    var scenic_id: String? = null
    var scenic_name: String? = null
    var product_title: String? = null
    var product_introduce: String? = null
    var product_cover_pic: String? = null
    var weather: String? = null
    var traffic_line: List<LineInfo>? = null
    var address: String? = null
    var tour_guider_uid: String? = null
    var is_museum = 0
    var travel_detail_status = 0
    var assistant_name: String? = null
    var assistant_telphone: String? = null
    var card_id: String? = null
    var guider_telphone: String? = null
    var comment_url: String? = null
    var is_peer = 0
    var room_id: String? = null
    var collection_time: String? = null
    var collection_place: String? = null
    var business_time: String? = null
    var travel_tips: String? = null
    var product_detail_pic: String? = null
    var info_text: String? = null
    var owner_id: String? = null
    var courseware_id: String? = null
}
