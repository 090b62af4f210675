/*
 * Puts each string in the adapter's list into the tv_score view of an
 * adapter_guide_evaluation_score row; the item must be non-null.
 */
package com.calberel.smy_guide.adapter.evaluation

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_guide.R

class GuideEvaluationScoreAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_guide_evaluation_score) {
    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.setText(R.id.tv_score,item!!)
    }
}
