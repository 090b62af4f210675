/*
 * Shows each courseware library entry as a row with a cropped, round-cornered image, its name and
 * a line giving its courseware count.
 */
package com.calberel.smy_user.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_user.R
import com.calberel.smy_user.dto.GuideCenterTabRvItemBean

class CoursewareLibraryAdapter : BaseQuickAdapter<GuideCenterTabRvItemBean, BaseViewHolder>(R.layout.item_courseware_library_rv) {
    override fun convert(helper: BaseViewHolder, bean: GuideCenterTabRvItemBean?) {
        // Center-crop runs before the 3dp rounding, so the corners are cut on the cropped image
        // and match the view's bounds.
        Glide.with(mContext)
            .load(bean?.imageUrl)
            .apply(RequestOptions().transform(MultiTransformation(CenterCrop(), RoundedCorners(ConvertUtils.dp2px(3f)))))
            .into(helper.getView<ImageView>(R.id.iv))
        helper.setText(R.id.nameTv, bean?.name)
        // A null bean or size is printed as the text null after the label.
        helper.setText(R.id.sizeTv, "全部课件：" + bean?.coursewareSize.toString())
    }


}
