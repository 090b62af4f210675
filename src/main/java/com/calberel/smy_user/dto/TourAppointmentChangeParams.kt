package com.calberel.smy_user.dto

/**
 * 修改预约信息
 */
class TourAppointmentChangeParams (
    var date: String,
    var appointment_id: Int,
    var time_type: Int,
    var operation_type: Int,
    var mark: String,
    var declare_desc: String

)
