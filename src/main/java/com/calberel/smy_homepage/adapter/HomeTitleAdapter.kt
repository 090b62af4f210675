/*
 * Draws home tab titles. The "VIP" tab shows only the layout's background and no text, other tabs
 * show their text with no background, and selection switches the indicator and the text style.
 */
package com.calberel.smy_homepage.adapter

import android.graphics.drawable.Drawable
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.bean.HomeTitleBean

class HomeTitleAdapter(layoutResId: Int, data: List<HomeTitleBean>?) :
    BaseQuickAdapter<HomeTitleBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: HomeTitleBean) {
        val titleTV = helper.getView<TextView>(R.id.tab_item_textview)
        // Remember the layout's background so a recycled view can get it back.
        if (titleTV.tag == null) titleTV.tag = titleTV.background
        if (item.title == "VIP") {
            titleTV.text = ""
            titleTV.background = titleTV.tag as Drawable?
        } else {
            titleTV.text = item.title
            titleTV.background = null
        }

        // The indicator follows selection for every tab, the VIP tab included.
        helper.setVisible(R.id.tab_item_indicator, item.select)

        // Selected tabs other than VIP get dark 20sp text; all others, including a selected VIP
        // tab, get grey 15sp.
        if (item.select && item.title != "VIP") {
            titleTV.setTextColor(mContext.resources.getColor(R.color.color_333333))
            titleTV.textSize = 20f
        } else {
            titleTV.setTextColor(mContext.resources.getColor(R.color.color_666666))
            titleTV.textSize = 15f
        }
    }

}
