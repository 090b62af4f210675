/*
 * Upload record where only is_convert has a default, 0, so callers must pass the three nullable
 * strings.
 */
package com.calberel.smy_homepage.dto

data class UploadSignBean(
    var is_convert: Int = 0,
    var file_name: String?, // 上传本地名称
    var url: String?, // 地址
    var save_name: String?, // 保存名称
)
