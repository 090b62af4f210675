/*
 * Shows a list of title strings and highlights one of them: the row whose adapter position equals
 * currentPos is drawn in color_40C17F, and every other row in color_666666.
 */
package com.calberel.smy_guide.adapter.evaluation

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_guide.R
import com.bratetra.ex.toSmyColor

class GuideEvaluationTitleAdapter(val mC:Context) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_guide_evaluation_title) {
    /**
     * Position of the highlighted row, starting at the first row; rows already on screen keep
     * their color until they are bound again.
     */
    var currentPos = 0

    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.setText(R.id.tv_title, item!!)
        if (currentPos == helper.adapterPosition) {
            helper.setTextColor(R.id.tv_title, R.color.color_40C17F.toSmyColor(mC))
        } else {
            helper.setTextColor(R.id.tv_title, R.color.color_666666.toSmyColor(mC))
        }
    }
}
