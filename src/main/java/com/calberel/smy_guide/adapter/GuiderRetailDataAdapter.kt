/*
 * Fills retail summary rows with a title, retail amount, commission amount and order count from
 * GuideRankItem.
 */
package com.calberel.smy_guide.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.common.GuideRankItem
import com.calberel.smy_guide.R

class GuiderRetailDataAdapter : BaseQuickAdapter<GuideRankItem, BaseViewHolder>(R.layout.adapter_item_guide_retail_data){

    override fun convert(helper: BaseViewHolder, item: GuideRankItem) {

        helper.setText(R.id.tv_title, item.title?:"")
        // Missing amounts and counts show "0", while a missing title shows empty text.
        helper.setText(R.id.tv_retail_money, item.fx_amount?:"0")
        helper.setText(R.id.tv_commission_money, item.get_amount?:"0")
        helper.setText(R.id.tv_order_size, item.count?:"0")
    }
}
