/*
 * Shows exam entries with a name, a new badge, and a fixed icon chosen by row position.
 */
package com.calberel.smy_guide.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_guide.R
import com.calberel.smy_guide.bean.TourGuideBean

class ExamItemAdapter(layoutId: Int, data: MutableList<TourGuideBean.ExamInfo>?) :
    BaseQuickAdapter<TourGuideBean.ExamInfo, BaseViewHolder>(layoutId, data) {

    override fun convert(helper: BaseViewHolder, item: TourGuideBean.ExamInfo) {
        // The first three positions each get their own bundled icon; position 1, for example,
        // loads ic_tour_guide_exam2.
        when (helper.adapterPosition) {
            0 -> {
                Glide.with(mContext)
                    .load(R.mipmap.ic_tour_guide_exam1)
                    .into(helper.getView<ImageView>(R.id.iv))
            }
            1 -> {
                Glide.with(mContext)
                    .load(R.mipmap.ic_tour_guide_exam2)
                    .into(helper.getView<ImageView>(R.id.iv))
            }
            2 ->{
                Glide.with(mContext)
                    .load(R.mipmap.ic_tour_guide_exam3)
                    .into(helper.getView<ImageView>(R.id.iv))
            }
            else -> {
                // Later rows clear any pending or shown Glide image so a recycled view does not
                // keep an icon from an earlier row.
                Glide.with(mContext).clear(helper.getView<ImageView>(R.id.iv))
            }
        }
        helper.setText(R.id.nameTv,item.examItemName)
        // setVisible keeps the badge's space when it is hidden; the badge shows only when is_new
        // equals 1.
        helper.setVisible(R.id.iv_new, item.is_new == 1)

    }
}
