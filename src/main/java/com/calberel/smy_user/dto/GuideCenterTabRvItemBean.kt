/*
 * Flat holder for one RecyclerView item that carries the fields of courseware, courseware library
 * and product entries in a single shape; each item sets only the fields its kind uses and leaves
 * the rest null or 0.
 */
package com.calberel.smy_user.dto

/**
 * 讲解中心的导游讲解课件Item
 * 用于接收Recyclerview的item即课件，课件库，讲解产品和课件创建get数据json
 */
class GuideCenterTabRvItemBean {

    //课件 我的课件
    var connect_route_name: String? = null
    var course_count: Int = 0
    var course_pic: String? = null
    var course_title: String? = null
    var courseware_id: String? = null
    var edit_url: String? = null
    var id: String? = null
    var is_museum_online: Int = 0
    var owner_id: String? = null
    var room_id: String? = null
    var scenic_id: String? = null

    //课件库
    var name: String? = null
    var coursewareLibraryUrl: String? = null

    //我的课件
    var description: String? = null

    //全部可用课件
    var location: String? = null
    var imageUrl: String? = null
    var coursewareSize: Int = 0                         //课件数量
    var myCoursewareEditUrl: String? = null             //编辑本地课件接口

}
