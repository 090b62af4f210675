/*
 * Wraps one work-order detail under data, which stays null until set.
 */
package com.calberel.smy_homepage.dto

class DataWorkOrderDetailData {
    var data: WorkOrderDetailData? = null
}
