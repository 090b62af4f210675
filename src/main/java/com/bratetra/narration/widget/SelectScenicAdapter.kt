/*
 * Binds each ScenicInfo to a row: the intro picture loaded through Glide, the scenic and city
 * names, the badge and photo counts, and an on or off icon that follows its selected flag.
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
import com.bratetra.narration.bean.ShareVideoParams

class SelectScenicAdapter(layoutResId: Int) :
    BaseQuickAdapter<ShareVideoParams.ScenicInfo, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: ShareVideoParams.ScenicInfo?) {
        // Cropping runs before rounding, so the 4dp corners are cut on the already cropped image.
        val options = RequestOptions()
            .transform(MultiTransformation(CenterCrop(), RoundedCorners(ConvertUtils.dp2px(4f))))
        Glide.with(mContext).load(item?.intro_pic_id).apply(options)
            .into(helper.getView<ImageView>(R.id.iv))
        helper.setText(R.id.nameTv, item?.scenic_name)
        helper.setText(R.id.addressTv, item?.city_name)
        // With a null item the string template prints the text null after the label.
        helper.setText(R.id.badgeNumTv, "印章 ${item?.badge_num}")
        helper.setText(R.id.pictureNumTv, "照片 ${item?.image_num}")
        // Comparing with true treats a null item as unselected.
        if (item?.selected == true) {
            helper.setImageResource(R.id.selectStatusIv, R.mipmap.ic_punch_clock_select_video_on)
        } else {
            helper.setImageResource(R.id.selectStatusIv, R.mipmap.ic_punch_clock_select_video_off)
        }
    }

}
