/*
 * Holds five product purchase fields. As a data class it gets value-based equals, hashCode and
 * copy.
 */
package com.calberel.smy_user.dto

data class GoldSayOrderBuyBean(
    var product_status: Int,
    var product_h5_url: String?,
    var can_refund: Int,
    var refund_msg: String?,
    var value: List<String>?
)
