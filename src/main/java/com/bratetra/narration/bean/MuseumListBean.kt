/*
 * Pairs a level name with museums that reuse ClockListBean's Museum type.
 */
package com.bratetra.narration.bean

class MuseumListBean {
    var levelName: String? = null
    var museumList: ArrayList<ClockListBean.MuseumInfo.Info.Museum>? = null
}
