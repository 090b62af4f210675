/*
 * Pairs a level name with scenic entries that reuse ClockListBean's Scenic type.
 */
package com.bratetra.narration.bean

class ScenicListBean {
    var levelName: String? = null
    var scenicList: List<ClockListBean.ScenicInfo.Info.Scenic>? = null
}
