package com.bratetra.narration.bean

/**
 * Answer to the big-file upload of a clock-in video; errorCode 1 is success and result holds the
 * uploaded files' urls.
 */
class VideoUploadBean {
    var errorCode: Int = 0
    var result: List<Result>? = null

    class Result {
        var url: String? = null
    }
}
