package com.bratetra.narration.bean

/**
 * Answer to activating the clock-in passport.
 */
class PassportBean {
    var passport_id: String? = null
}
