/*
 * Holds one adapter row; itemType picks the title or content layout, and so which fields are
 * shown.
 */
package com.bratetra.narration.ui.combined_package.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 组合讲解包 景点列表实体
 */
class CombinedScenicBean : MultiItemEntity {
    /**
     * The default of 0 matches neither adapter type, so callers must set it.
     */
    private var itemType: Int = 0
    var locationName: String? = null
    var locationPackageSize: String? = null
    var scenicCityName: String? = null
    var price: String? = null

    override fun getItemType(): Int {
        return itemType
    }

    fun setItemType(itemType: Int) {
        this.itemType = itemType
    }
}
