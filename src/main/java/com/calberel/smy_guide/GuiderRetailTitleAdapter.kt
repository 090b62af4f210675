/*
 * Binds GuideRankItem titles into a row of title chips, coloring the one at currentPos green and
 * all others grey.
 */
package com.calberel.smy_guide

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.common.GuideRankItem
import com.bratetra.ex.toSmyColor

class GuiderRetailTitleAdapter : BaseQuickAdapter<GuideRankItem, BaseViewHolder>(R.layout.adapter_item_guider_order_title){

    /**
     * Position of the highlighted title; convert only reads it while binding, so a caller that
     * changes it must rebind the rows for the colors to update.
     */
    var currentPos = 0
    override fun convert(helper: BaseViewHolder, item: GuideRankItem) {
        helper.setText(R.id.tv_title, item.name?:"")
        if(item.name.isNullOrEmpty()) {
            helper.setGone(R.id.fl_title, true)
            helper.setBackgroundRes(R.id.tv_title, R.color.transparent)
        } else {
            helper.setBackgroundRes(R.id.tv_title, R.drawable.shape_corner17_f6f6f6)
        }
        if (helper.adapterPosition == currentPos){
            helper.setTextColor(R.id.tv_title, R.color.color_40C17F.toSmyColor(mContext))
        }else{
            helper.setTextColor(R.id.tv_title, R.color.color_666666.toSmyColor(mContext))
        }
    }
}
