/*
 * Renders a guide home list that mixes title rows and product rows. Each GuiderHomeGroupItem's
 * itemType selects both the layout inflated for it and the branch in convert that fills it. Title
 * rows use title and des; product rows use product_name, tag, min_price and horizontal_pic.
 */
package com.calberel.smy_homepage.adapter.guider

import android.widget.ImageView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.dto.GuiderHomeGroupItem
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.dp

class GuiderHomeAdapter : BaseMultiItemQuickAdapter<GuiderHomeGroupItem, com.chad.library.adapter.base.BaseViewHolder>(null) {
    companion object {
        const val TYPE_GOLD_GUIDE_JQ = 0
        const val TYPE_TITLE = 1
    }

    /**
     * Both types are registered before any binding takes place; an itemType other than 0 or 1 has
     * no layout here, and convert binds nothing for it.
     */
    init {
        addItemType(TYPE_TITLE, R.layout.item_gold_say_title_rv)
        addItemType(TYPE_GOLD_GUIDE_JQ, R.layout.item_home_trip_today)
    }

    override fun convert(helper: BaseViewHolder, item: GuiderHomeGroupItem) {
        when (item.itemType) {
            TYPE_TITLE -> {
                helper.setText(R.id.titleTv, item.title)
                helper.setText(R.id.descTv, item.des)
            }
            TYPE_GOLD_GUIDE_JQ -> {
                helper.setText(R.id.nameTv, item.product_name)
                helper.setText(R.id.tagTv, item.tag)
                // A null min_price is shown as "0".
                helper.setText(R.id.priceTv, item.min_price ?: ("0"))
                val iv = helper.getView<ImageView>(R.id.iv)
                // The horizontal picture is loaded with 3dp rounded corners.
                GlideWrapper.loadRounddedCornersImage(item.horizontal_pic, iv, dp(3f))
            }
        }
    }


}
