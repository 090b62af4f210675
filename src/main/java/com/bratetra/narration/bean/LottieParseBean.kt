package com.bratetra.narration.bean

/**
 * The image assets of a Lottie animation file: each asset's id and its file name (p).
 */
class LottieParseBean {
    var assets: List<Info>? = null

    class Info {
        var id: String? = null
        var p: String? = null
    }
}
