/*
 * Renders distribution order rows: time, product, order number, amount, an earned amount with a ¥
 * prefix, and a status chip whose text and background follow order_status.
 */
package com.calberel.smy_guide.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.common.GuideRankItem
import com.calberel.smy_guide.R

class GuiderRetailOrderAdapter : BaseQuickAdapter<GuideRankItem, BaseViewHolder>(R.layout.adapter_item_guide_order){

    override fun convert(helper: BaseViewHolder, item: GuideRankItem) {
        helper.setText(R.id.tv_order_time, item.date?:"-")
        helper.setText(R.id.tv_product_name, item.product_name?:"-")
        helper.setText(R.id.tv_order_num, item.out_trade_no?:"-")
        helper.setText(R.id.tv_retail_money, item.amount?:"-")
        // The fallback is applied inside the parentheses, so a missing get_amount shows ¥-.
        helper.setText(R.id.tv_get_money, "¥"+(item.get_amount?:"-"))
        // Only "0", "1" and "2" are handled; any other status leaves the chip's text and
        // background as they were set for the row this holder last showed.
        when (item.order_status) {
            "0" -> {
                //待结算的颜色E55D5D
                helper.setText(R.id.tv_status, "待结算")
                helper.setBackgroundRes(R.id.tv_status, R.drawable.shape_corner_e55d5d_10_15)
            }
            "1" -> {
                //已结算的颜色ffa300
                helper.setText(R.id.tv_status, "已结算")
                helper.setBackgroundRes(R.id.tv_status, R.drawable.shape_corner_ffa300_10_15)

            }
            "2" -> {
                //已退款的颜色dddddd
                helper.setText(R.id.tv_status, "已退款")
                helper.setBackgroundRes(R.id.tv_status, R.drawable.shape_corner_dddddd_10_15)
            }
        }
    }
}
