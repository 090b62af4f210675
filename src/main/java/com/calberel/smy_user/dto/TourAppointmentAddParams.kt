/*
 * Groups two date strings, an integer time type and a mark; all four are required and mutable.
 */
package com.calberel.smy_user.dto

class TourAppointmentAddParams(
    var date_start: String,
    var date_end: String,
    var time_type: Int,
    var mark: String
)
