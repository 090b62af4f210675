package com.calberel.smy_basemodule.common

/**
 * 描述：评论列表头数据
 */

data class GuideCommentHeaderData(
        var num: Int,
        var high_quality_num: Int,
        var has_img_num: Int,
        var totality: Float,
        var knowledge: Float,
        var interest: Float,
        var skill: Float,
        var service: Float,
        var clothing: Float,
        var explain: Float

)
