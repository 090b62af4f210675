/*
 * Request body that wraps four nullable string fields in a nested Param, held by param.
 */
package com.calberel.smy_user.dto

class CheckMobileParams {
    class Param {
        var send_type: String? = null
        var telephone: String? = null
        var captcha: String? = null
        var secret: String? = null
    }

    var param: Param? = null
}
