/*
 * Describes one product or group entry for a multi-type list, with display texts, price string,
 * picture, id and jump settings.
 */
package com.calberel.smy_homepage.dto

import java.io.Serializable

import com.chad.library.adapter.base.entity.MultiItemEntity

class GuiderHomeGroupItem : MultiItemEntity, Serializable {
    var tag: String? = null
    /**
     * Returns the type field, so a multi-type adapter picks each item's layout from it, with 0
     * when unset.
     */
    override fun getItemType(): Int {
        return type
    }
    var title: String? = null
    var des: String? = null
    var min_price: String? = null
    var userName: String? = null
    var product_name: String? = null
    var horizontal_pic: String? = null
    var id: Int = 0
    var type: Int = 0
    var jump_type: Int = 0
    var product_subtitle: String? = null
    var jump_url: String? = null
}
