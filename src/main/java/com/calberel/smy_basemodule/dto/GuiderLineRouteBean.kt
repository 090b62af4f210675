/*
 * Wraps a nullable list of route items and a nullable URL string.
 */
package com.calberel.smy_basemodule.dto

data class GuiderLineRouteBean(
    val items: List<GuiderLineRouteData>?,
    val create_route_course_url: String?
)
