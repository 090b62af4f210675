/*
 * Plain holder of room, owner and schedule ids plus a bean; online starts true and source_type
 * starts at zero.
 */
package com.calberel.smy_basemodule.entity

import com.bratetra.basecomponet.common.bean.ClassComponentBean

class WhiteBoardFullscreenEvent {
    var room_id: String? = null
    var bean: ClassComponentBean? = null
    var online = true
    var owner_id: String? = null
    var scenic_id: String? = null
    var schedule_id: String? = null
    var courseware_id: String? = null
    var source_type = 0
}
