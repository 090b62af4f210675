/*
 * Binds course categories into menu cells, each sized from the screen width and showing an icon
 * and a title.
 */
package com.calberel.smy_homepage.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.entity.CourseCateBean
import com.calberel.smy_homepage.R
import com.bratetra.basecomponet.imageload.GlideWrapper

class HomeMenuAdapter(dataList: List<CourseCateBean>) :
    BaseQuickAdapter<CourseCateBean, BaseViewHolder>(R.layout.home_item_course_type, dataList) {
    override fun convert(helper: BaseViewHolder, bean: CourseCateBean?) {
        val linearButton = helper.getView<LinearLayout>(R.id.linearFastLogin)
        val layoutParams: ViewGroup.LayoutParams = linearButton.layoutParams
        // A cell takes a fifth of the screen minus a tenth of that, in integer division: a 1080px
        // screen gives 216, then 216 - 21 = 195px.
        val itemWidth = ScreenUtils.getScreenWidth() / 5
        layoutParams.width = itemWidth - itemWidth / 10
        linearButton.layoutParams = layoutParams
        val ivIcon = helper.getView<ImageView>(R.id.ivIcon)
        // A non-zero local icon id wins over the icon URL; a null bean throws here.
        if (bean!!.icon_int != 0) {
            GlideWrapper.loadImageGIF(bean.icon_int, ivIcon)
        } else {
            GlideWrapper.loadImageGIF(bean.icon, ivIcon)
        }
        helper.setText(R.id.tvName, bean.title)
    }
}
