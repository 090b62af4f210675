/*
 * Lays out each certification picture at a fixed column width, half the screen minus dp(20), with
 * a height that follows the picture's aspect ratio, then loads the image through GlideWrapper.
 */
package com.calberel.smy_user.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_user.R
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.showBigPhoto.PicBean
import com.bratetra.ex.dp

class GuideCertificationAdapter :
    BaseQuickAdapter<PicBean, BaseViewHolder>(R.layout.adapter_guide_certification) {

    override fun convert(holder: BaseViewHolder, item: PicBean?) {
        val img=holder.getView<ImageView>(R.id.img)
        item?.apply {
            // This stays at 1.0, so the image is square, when pic_size is null or either side is
            // not positive; the size check also keeps the division from using a zero height.
            var rate = 1.0f
            if (pic_size != null && pic_size.w > 0 && pic_size.h > 0) {
                XLog.i("GuideCertificationAdapter", "w=${pic_size.w}---h=${pic_size.h}")
                rate = pic_size.w.toFloat() / pic_size.h
            }
            // Half the screen width, height follows the picture's aspect ratio
            val width = (ScreenUtils.getScreenWidth() / 2).toFloat() - dp(20)
            val params = img.layoutParams
            params.width = width.toInt()
            // Worked example: if the screen is 1080 px and dp(20) is 60 px, width is 540 - 60 =
            // 480; with w=800 and h=600 the rate is 1.333, so height is 360.
            params.height = (width / rate).toInt()
            img.layoutParams = params
        }
        // This runs even when item is null and passes a null url in that case; the sizing block
        // above is skipped then.
        GlideWrapper.display(item?.pic_url,img, 3)
    }
}
