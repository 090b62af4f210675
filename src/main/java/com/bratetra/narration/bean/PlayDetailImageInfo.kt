package com.bratetra.narration.bean

import com.bratetra.narration.R

/**
 * One page of the player's picture banner: a picture url, or, when url is null, the local
 * "add picture" tile (resId).
 */
class PlayDetailImageInfo {
    var url: String? = null
    var resId: Int = R.mipmap.ic_feedback_add
}
