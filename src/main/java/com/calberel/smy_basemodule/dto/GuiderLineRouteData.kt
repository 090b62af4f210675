/*
 * id and all nullable strings have no defaults and must be passed; the other Int fields default to
 * zero.
 */
package com.calberel.smy_basemodule.dto

data class GuiderLineRouteData(
    var id : Int ,
    var courseware_id: Int = 0,
    var scenic_id: Int = 0,
    var owner_id: Int = 0,
    var room_id: Int = 0,
    var course_count: Int = 0,
    var edit_url: String?,
    var course_pic: String?,
    var course_title: String?,
    var connect_route_name: String?
)
