/*
 * Binds CombinedScenicBean rows using two layouts chosen by each item's type. A title row shows
 * the location name with a count in parentheses. A content row shows a scenic name and its price.
 */
package com.bratetra.narration.ui.combined_package

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bratetra.narration.R
import com.bratetra.narration.ui.combined_package.bean.CombinedScenicBean

/**
 * 组合讲解包页面 列表适配器
 */
class CombinedExplanationPackageAdapter(data: List<CombinedScenicBean>?) :
    BaseMultiItemQuickAdapter<CombinedScenicBean, BaseViewHolder>(data) {
    init {
        addItemType(TYPE_TITLE, R.layout.item_combined_explanation_title)
        addItemType(TYPE_CONTENT, R.layout.item_combined_explanation_content)
    }

    /**
     * Item types other than 1 and 2 have no registered layout, and this method leaves them
     * unbound.
     */
    override fun convert(helper: BaseViewHolder, item: CombinedScenicBean) {
        when (item.getItemType()) {
            TYPE_TITLE -> {
                // With locationName "X" and locationPackageSize "3", this shows "X (3)"; a null
                // field prints as "null".
                helper.setText(R.id.locationNameTv, "${item.locationName} (${item.locationPackageSize})")
            }
            TYPE_CONTENT -> {
                helper.setText(R.id.scenicNameTv, item.scenicCityName)
                helper.setText(R.id.priceTv, item.price)
            }
        }
    }

    companion object {
        const val TYPE_TITLE = 1
        const val TYPE_CONTENT = 2
    }
}
