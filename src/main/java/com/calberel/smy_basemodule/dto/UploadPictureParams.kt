/*
 * Carries a source_type and an optional Picture list, each with size and url.
 */
package com.calberel.smy_basemodule.dto

class UploadPictureParams {
    var source_type = 0
    var url_params: List<Picture>? = null

    class Picture {
        var size = 0
        var url: String? = null
    }
}
