/*
 * Binds each ArtTemplateType to a row built from the layout passed in. The row shows the item's
 * image with rounded corners, its name, and a selection indicator driven by the item's own
 * selected flag.
 */
package com.bratetra.narration.widget

import android.widget.ImageView
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bratetra.narration.R
import com.bratetra.narration.bean.ArtTemplateType

class ArtTemplateTypeAdapter(var layoutResId: Int) : BaseQuickAdapter<ArtTemplateType, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: ArtTemplateType) {
        // MultiTransformation applies its steps in order, so the image is center-cropped to the
        // view first and the 8dp corners (converted to pixels for the screen density) round the
        // cropped result.
        Glide.with(mContext).load(item.img_url).apply(
            RequestOptions().transform(
                MultiTransformation(
                    CenterCrop(), RoundedCorners(ConvertUtils.dp2px(8f))
                )
            )
        ).into(helper.getView<ImageView>(R.id.iv))
        helper.setText(R.id.titleTv, item.name)
        // This runs only when a row is bound, so after changing selected the adapter must be
        // notified before the indicator updates.
        helper.setVisible(R.id.indicatorView, item.selected)
    }
}
