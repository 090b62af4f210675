/*
 * Shows each GuiderShareBean as an item_guider_share row, putting its drawable resource into the
 * image view and its name into the text view.
 */
package com.calberel.smy_guide.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_guide.R
import com.calberel.smy_guide.bean.GuiderShareBean

class GuiderShareAdapter : BaseQuickAdapter<GuiderShareBean, BaseViewHolder>(R.layout.item_guider_share){

    override fun convert(helper: BaseViewHolder, bean: GuiderShareBean?) {
        // A null bean binds nothing, so a recycled row keeps the image and name it showed before.
        bean?.let {
            helper.setImageResource(R.id.img,bean.imgId)
            helper.setText(R.id.name,bean.name)
        }
    }
}
