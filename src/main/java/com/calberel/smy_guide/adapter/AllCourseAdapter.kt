/*
 * Renders course cards: a rounded cover image, the title, a row of small yellow tag labels built
 * in code, a price line, and a label driven by the certification flag.
 */
package com.calberel.smy_guide.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_guide.R
import com.calberel.smy_guide.bean.AllCourseBean
import com.bratetra.basecomponet.imageload.GlideWrapper

class AllCourseAdapter(id: Int) :
    BaseQuickAdapter<AllCourseBean.Course.Info, BaseViewHolder>(id) {

    override fun convert(helper: BaseViewHolder, info: AllCourseBean.Course.Info?) {
        // is_certification 是不是认证课程
        helper.setGone(R.id.labelTv, info?.is_certification == "1")
        GlideWrapper.loadRounddedCornersImage(
            info!!.vertical_img, helper.getView<ImageView>(R.id.iv),
            3
        )
        helper.setText(R.id.nameTv, info.title)
        val flowLayout = helper.getView<LinearLayout>(R.id.tagLl)
        // Recycled holders still carry the tag views of the item they showed before, so these are
        // cleared before the current item's tags are added.
        flowLayout.removeAllViews()
        info.tag?.let {
            if (it.isNotEmpty()) {
                for (s in it) {
                    setTextView(s, flowLayout)
                }
            }
        }
        // A null or empty price shows 免费 (free); otherwise the raw string gets a ¥ prefix, e.g.
        // "99" becomes ¥99.
        if (info.price.isNullOrEmpty()) {
            helper.setText(R.id.priceTv, "免费")
        } else {
            helper.setText(R.id.priceTv, "¥" + info.price)
        }
    }


    /**
     * Builds one tag TextView per string: 9sp single-line text, 3dp padding on each side and a
     * third of that below, and a 6dp right margin that separates it from the next tag.
     */
    private fun setTextView(s: String, flowLayout: ViewGroup) {
        val margin = ConvertUtils.dp2px(3f)
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(0,0, margin * 2, 0)
        val textView = TextView(mContext)
        textView.layoutParams = layoutParams
        textView.text = s
        textView.setTextSize(9f)
        textView.isSingleLine = true
        textView.setTextColor(mContext.resources.getColor(R.color.color_yellow_tag))
        textView.setBackgroundResource(R.drawable.bg_text_yellow)
        textView.setPadding(margin, 0, margin, margin / 3)
        flowLayout.addView(textView)
    }

}
