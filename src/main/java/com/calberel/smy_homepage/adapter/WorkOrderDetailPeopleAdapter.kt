/*
 * Binds one people entry of a work order detail into a list row: a count and package line, one
 * text line per traveler, and an optional order remark shown only when it has text.
 */
package com.calberel.smy_homepage.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.dto.WorkOrderDetailData

class WorkOrderDetailPeopleAdapter : BaseQuickAdapter<WorkOrderDetailData.People, BaseViewHolder>(R.layout.item_work_order_detail_people_rv) {

    override fun convert(helper: BaseViewHolder, people: WorkOrderDetailData.People?) {
        helper.setText(R.id.peopleSizePlanTv, "${people?.people_count_str}/${people?.`package`}")
        val builder = StringBuilder()
        people?.traveler?.let {
            val size = it.size
            // Every traveler except the last gets a trailing newline, so the text never ends in an
            // empty line; two travelers give "nameA phoneA (身份证：无)\nnameB phoneB (身份证：…)", with 无
            // standing in for a null or empty card_no.
            it.forEachIndexed { index, traveler ->
                if (index < size - 1) {
                    builder.append("${traveler.name} ${traveler.phone} (身份证：${if (traveler.card_no.isNullOrEmpty()) "无" else traveler.card_no})\n")
                } else {
                    builder.append("${traveler.name} ${traveler.phone} (身份证：${if (traveler.card_no.isNullOrEmpty()) "无" else traveler.card_no})")
                }
            }
        }

        if (!people?.desc.isNullOrEmpty()) {
            helper.setVisible(R.id.tv_desc, true).setText(R.id.tv_desc, "订单备注：${people?.desc}")
        } else {
            // Clearing the text as well as hiding it keeps a recycled row from showing an earlier
            // entry's remark.
            helper.setVisible(R.id.tv_desc, false).setText(R.id.tv_desc, "")
        }

        // A null traveler list leaves the builder empty, so the field is set to an empty string.
        helper.setText(R.id.namePhoneTv, builder.toString())
    }
}
