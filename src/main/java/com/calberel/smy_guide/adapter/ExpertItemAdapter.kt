/*
 * Binds expert entries to rows with a circular avatar loaded by Glide from expertImgUrl, plus the
 * expert's name, course name and description.
 */
package com.calberel.smy_guide.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_guide.R
import com.calberel.smy_guide.bean.TourGuideBean

class ExpertItemAdapter(layoutId: Int, data: MutableList<TourGuideBean.ExpertInfo>?) :
    BaseQuickAdapter<TourGuideBean.ExpertInfo, BaseViewHolder>(layoutId, data) {

    override fun convert(helper: BaseViewHolder, item: TourGuideBean.ExpertInfo) {
        // circleCrop crops the bitmap itself to a circle, so the ImageView needs no round shape of
        // its own.
        Glide.with(mContext)
            .load(item.expertImgUrl)
            .circleCrop()
            .into(helper.getView<ImageView>(R.id.iv))
        helper.setText(R.id.nameTv,item.expertUserName)
        helper.setText(R.id.courseNameTv,item.expertCourseName)
        helper.setText(R.id.describeTv,item.expertDescribe)
    }
}
