/*
 * Holds one flat, fully mutable record with fields from several unrelated groups: guide profile,
 * order and amount details, travel and assembly dates, sign-in and display flags, and jump
 * targets. Each text field defaults to null and each number to 0, so any subset can be filled.
 */
package com.calberel.smy_basemodule.common

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. A numeric 0
 * cannot be told apart from an unset value. Amounts and counts are strings and must be parsed
 * before any arithmetic. All fields feed equals and hashCode, so changing one while the item sits
 * in a hash set breaks lookups.
 */
data class GuideRankItem(
    var guider_id: String? = null,
    var avatar_url: String? = null,
    var name: String? = null,
    var guider_title: String? = null,
    var scenic_id: Int=0,
    var course_count: Int=0,
    var thumbnail_id: String? = null,
    var nick_name: String? = null,
    var telephone: String? = null,
    var date: String? = null,
    var title: String? = null,
    var fx_amount: String? = null,
    var get_amount: String? = null,

    var count: String? = null,
    var out_trade_no: String? = null,
    var amount: String? = null,
    var order_status: String? = null,

    var travel_date: String? = null,
    var id: Int=0,
    var courseware_id: Int=0,
    var is_sign: Int=0,
    var is_today: Int=0,

    var jump_type: Int=0,
    var is_show: Int=0,

    var travel_date_week_day: String? = null,

    var product_name: String? = null,
    var room_id: String? = null,//房间号
    var jump_url: String? = null,//跳转地址

    var userName: String? = null,//用户名字
    var collection_place: String? = null,//集合地点
    var sign_url: String? = null,//导游的签名

    var sign_date: String? = null,//到登日期
    var collection_time_str: String? = null//集合时间

)
