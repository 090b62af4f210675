/*
 * Mutable data holder for a share video: ranking and place counts, user display strings, title and
 * text, media references and a nullable list of nested per-scenic records. Every field has a
 * default (0, null or false), so an instance can be created empty and filled field by field.
 */
package com.bratetra.narration.bean

class ShareVideoParams {
    var rank : Int = 0
    var scenic_num : Int = 0
    var museum_num : Int = 0
    var city_num  : Int = 0
    var country_num  : Int = 0
    var nick_name : String? = null
    var avatar_url : String? = null
    var level_url : String? = null
    var share_cover : String? = null
    var title : String? = null
    var content : String? = null
    var client_key : String? = null
    var client_secret : String? = null
    var share_url : String? = null
    var bgm : String? = null
    var video_url : String? = null
    /**
     * Stays null until assigned, so readers have to handle both null and an empty list.
     */
    var items : MutableList<ScenicInfo>?  = null

    /**
     * Per-scenic record in which the flags is_museum and is_museum_online are stored as Int, not
     * Boolean.
     */
    class ScenicInfo {
        var id : Int = 0
        var scenic_id : Int = 0
        var scenic_name : String? = null
        var city_name  : String? = null
        var intro_pic_id  : String? = null
        var image_url : String? = null
        var badge_id : Int = 0
        var badge_url : String? = null
        var mood_id  : Int = 0
        var badge_num : Int = 0
        var is_museum : Int = 0
        var is_museum_online : Int = 0
        var image_num : Int = 0
        var selected : Boolean  = false
    }
}
