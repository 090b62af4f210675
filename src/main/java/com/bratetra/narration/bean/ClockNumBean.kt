/*
 * Holds a nullable clock_num plus jump and share details. ShareInfo reuses one Info type (title,
 * icon, desc, url) for each of its four share targets, and any of them may be null.
 */
package com.bratetra.narration.bean

class ClockNumBean {
    var jump_info: JumpInfo? = null
    var share_info: ShareInfo? = null
    var clock_num: Int? = null

    class JumpInfo {
        var mini_program_appid: String? = null
        var mini_program_name: String? = null
        var mini_program_url: String? = null
    }

    class ShareInfo {
        var qq: Info? = null
        var wechat: Info? = null
        var weibo: Info? = null
        var wechat_moments: Info? = null

        class Info {
            var title: String? = null
            var icon: String? = null
            var desc: String? = null
            var url: String? = null
        }
    }
}
