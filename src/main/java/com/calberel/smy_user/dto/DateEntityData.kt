/*
 * Wraps a nullable list of DateEntity values, which is null until assigned.
 */
package com.calberel.smy_user.dto

class DateEntityData {
    var dateList: List<DateEntity>? = null
}
