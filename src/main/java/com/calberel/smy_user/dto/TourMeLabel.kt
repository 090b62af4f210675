/*
 * Pairs an integer type with an optional list of string values for one label.
 */
package com.calberel.smy_user.dto

data class TourMeLabel(
    var type: Int,
    var value: List<String>?
)
