/*
 * Binds each GuideCourseBean to a row of a BaseQuickAdapter list: a certification label, a cover
 * image, the title, a row of tag chips and the price text. setTextView builds the tag chips in
 * code and adds them to tagLl after it is cleared.
 */
package com.calberel.smy_homepage.adapter.header

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_guide.R
import com.calberel.smy_homepage.adapter.bean.GuideCourseBean
import com.bratetra.basecomponet.imageload.GlideWrapper

class GuideCourseAdapter(layoutResId: Int) :
        BaseQuickAdapter<GuideCourseBean, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: GuideCourseBean?) {
        // setGone shows labelTv only when is_certification is exactly "1" and hides it for any
        // other value.
        helper.setGone(R.id.labelTv,item?.is_certification == "1")
        val iv = helper.getView<ImageView>(R.id.iv)
        GlideWrapper.loadRounddedCornersImage(item!!.vertical_img,iv,3)
        helper.setText(R.id.nameTv,item.title)
        val tagLl = helper.getView<LinearLayout>(R.id.tagLl)
        // Rows are recycled, so clearing first stops a previous item's tags from piling up in this
        // holder.
        tagLl.removeAllViews()
        val tag = item.tag
        if (tag != null && tag.isNotEmpty()) {
            for (text in tag){
                setTextView(text, tagLl)
            }
        }
        // A null or empty price shows a fixed label; otherwise the yen sign is prefixed, so "99"
        // becomes "¥99".
        if (item.price.isNullOrEmpty()) {
            helper.setText(R.id.priceTv,"免费")
        }else {
            helper.setText(R.id.priceTv,"¥"+item.price)
        }
    }

    private fun setTextView(text: String, tagLl: ViewGroup) {
        // One 3dp value sets all spacing. At 3px per dp that is 9px, giving a 18px right margin,
        // 9px side padding and 3px bottom padding by integer division.
        val padding = ConvertUtils.dp2px(3f)
        val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(0, 0, padding * 2, 0)

        val tv = TextView(mContext)
        tv.layoutParams = params
        tv.text = text
        tv.textSize = 9f
        tv.isSingleLine = true
        tv.setTextColor(mContext.resources.getColor(R.color.color_yellow_tag))
        tv.setBackgroundResource(R.drawable.bg_text_yellow)
        tv.setPadding(padding, 0, padding, padding / 3)
        tagLl.addView(tv)
    }

}
