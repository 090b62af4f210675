/*
 * Binds each trade news entry's title and source into a row. The "label" view appears only on the
 * first three rows.
 */
package com.calberel.smy_guide.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_guide.R
import com.calberel.smy_guide.bean.TourGuideBean

class TradeItemAdapter(layoutResId: Int, data: MutableList<TourGuideBean.TradeInfo>?) : BaseQuickAdapter<TourGuideBean.TradeInfo, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: TourGuideBean.TradeInfo) {
        helper.setText(R.id.titleNameTv, item.tradeTitle)
        helper.setText(R.id.sourceTv, item.tradeSource)

        // adapterPosition 0, 1 and 2 show labelTv, and later rows hide it. For example, the fourth
        // article, at position 3, has no label. Setting visibility in both branches keeps recycled
        // rows from carrying over a stale label.
        if (helper.adapterPosition <= 2) {
            helper.setGone(R.id.labelTv, true)

        } else {
            helper.setGone(R.id.labelTv, false)
        }
    }
}
