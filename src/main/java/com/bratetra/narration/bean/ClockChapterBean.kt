package com.bratetra.narration.bean

/**
 * A badge (chapter) shown on the clock-in share pages.
 */
class ClockChapterBean {
    var badgeUrl: String? = null
    var name: String? = null
}
