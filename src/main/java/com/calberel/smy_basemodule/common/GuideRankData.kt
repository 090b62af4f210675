/*
 * Holds one ranking payload: ranking entries, commission figures kept as strings, pagination and
 * mini program sharing details. Every property is nullable and mutable, so any of them may be
 * absent or changed after construction.
 */
package com.calberel.smy_basemodule.common

/**
 * No property has a default, so callers must pass all of them, with null for absent ones. The
 * generated equals, hashCode and copy cover every property.
 */
data class GuideRankData(
    // 今日排行中的名称
    var name: String?,
    // 概况说明
    var sub_title: String?,
    // 排行图片
    var detail_img: String?,
    // 排行列表
    var rank_list: MutableList<GuideRankItem>?,
    // 今日排行数据
    var items: MutableList<GuideRankItem>?,
    // 佣金入账中的新增佣金
    var new_count: String?,
    // 佣金入账中的提现
    var count: String?,
    // 佣金入账中的可提现
    var un_use_amount: String?,
    // 总计排行数据
    var all_data: GuideRankItem?,
    // 今日排行数据
    var today_data: GuideRankItem?,
    // 分页数据
    var pagination:GuideRankPage?,

    var title: String?,

    var qr_code_url: String?,

    var mini_program_url: String?,
    var mini_program_desc: String?,
    var mini_program_title: String?,
    var mini_program_pic: String?,
    var mini_program_name: String?

)
