/*
 * Loads each picture string of a feedback entry into its cell, cropped to fill and rounded at 3dp
 * corners. FeedbackHistoryAdapter passes in the list when it builds this adapter.
 */
package com.calberel.smy_user.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_user.R
import com.bratetra.basecomponet.common.utils.view.DisplayUtil

class FeedbackHistoryPictureAdapter(i: Int, datas: List<String>?) : BaseQuickAdapter<String, BaseViewHolder>(i, datas) {
    override fun convert(helper: BaseViewHolder, item: String) {
        val view = helper.getView<ImageView>(R.id.iv)
        // Rounding is applied after center-crop, so the corners fit the filled cell.
        Glide.with(mContext)
            .load(item)
            .apply(RequestOptions().transform(MultiTransformation(CenterCrop(), RoundedCorners(
                DisplayUtil.dip2px(mContext, 3.0f)
            ))))
            .into(view)
    }
}
