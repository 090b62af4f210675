package com.calberel.smy_homepage.adapter.bean

/**
 * Every field is a nullable String or list that starts as null, so readers must handle absent
 * values.
 */
class GuideCourseBean {
    //商品id
    var id: String? = null
    //标题
    var title: String? = null
    //是否有认证标识
    var is_certification: String? = null
    //描述
    var short_brief: String? = null
    //封面图
    var cover_img: String? = null
    //课程id
    var album_id: String? = null
    //分享立减
    var has_groupon: String? = null
    //总课节
    var total_course: String? = null
    //商品标签
    var tag: MutableList<String>? = null
    //价格类型
    var price_type: String? = null
    //价格展示的字符串
    var price: String? = null
    //销售量
    var history_buyer_total: String? = null
    //封面竖图
    var vertical_img: String? = null
}
