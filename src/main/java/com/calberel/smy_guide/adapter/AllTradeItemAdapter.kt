/*
 * Lists trade articles with their title and source, and shows a label based on row position.
 */
package com.calberel.smy_guide.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_guide.R
import com.calberel.smy_guide.bean.AllTradeInfoBean

class AllTradeItemAdapter(id: Int, list: List<AllTradeInfoBean.Article.ArticleInfo>?) :
    BaseQuickAdapter<AllTradeInfoBean.Article.ArticleInfo, BaseViewHolder>(id, list) {

    override fun convert(helper: BaseViewHolder, item: AllTradeInfoBean.Article.ArticleInfo) {

        helper.setText(R.id.titleNameTv, item.title)
        helper.setText(R.id.sourceTv, item.source)
        // Positions 0, 1 and 2 pass true to setGone for labelTv, and every later row passes false.
        if (helper.adapterPosition <= 2) {
            helper.setGone(R.id.labelTv, true)
        } else {
            helper.setGone(R.id.labelTv, false)
        }
    }

}
