/*
 * Shows each product entry as a row with a cropped image rounded at 3dp corners, its name and its
 * location; a null bean leaves both texts null.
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

class ExplainProductAdapter : BaseQuickAdapter<GuideCenterTabRvItemBean, BaseViewHolder>(R.layout.item_explain_product_rv) {
    override fun convert(helper: BaseViewHolder, bean: GuideCenterTabRvItemBean?) {
        // Glide ties the request to mContext and to the target view, so a row bound again replaces
        // its earlier load.
        Glide.with(mContext)
            .load(bean?.imageUrl)
            .apply(RequestOptions().transform(MultiTransformation(CenterCrop(), RoundedCorners(ConvertUtils.dp2px(3f)))))
            .into(helper.getView<ImageView>(R.id.iv))
        helper.setText(R.id.nameTv, bean?.name)
        helper.setText(R.id.locationTv, bean?.location)
    }


}
