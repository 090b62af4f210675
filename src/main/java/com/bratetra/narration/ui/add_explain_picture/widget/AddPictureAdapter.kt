/*
 * Binds image slots for a picture list. A null or empty item is the add placeholder: it shows the
 * add icon with padding and no close button. Any other item is a local file path, loaded
 * center-cropped with 5dp rounded corners and shown with a visible close button.
 */
package com.bratetra.narration.ui.add_explain_picture.widget

import android.content.Context
import android.widget.ImageView
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bratetra.basecomponet.common.utils.view.DisplayUtil
import com.bratetra.narration.R
import java.io.File

class AddPictureAdapter(var context: Context, var layoutResId: Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {

    private val paddingSize = DisplayUtil.dip2px(context, 30f)

    override fun convert(helper: BaseViewHolder, item: String?) {
        val ivPicture = helper.getView<ImageView>(R.id.iv)
        // Routes taps on the close icon to the adapter's item-child click callback, whichever
        // state the slot ends up in.
        helper.addOnClickListener(R.id.closeIv)
        if (item.isNullOrEmpty()) {
            Glide.with(context)
                    .load(R.mipmap.ic_feedback_add)
                    .into(ivPicture)
            helper.setGone(R.id.closeIv, false)
            ivPicture.setPadding(paddingSize, paddingSize, paddingSize, paddingSize)
        } else {
            // Clears padding that a recycled holder may still carry from the placeholder state;
            // otherwise the photo would be inset by paddingSize on each side.
            ivPicture.setPadding(0, 0, 0, 0)
            Glide.with(context)
                  .load(File(item))
                    .apply(RequestOptions().transform(
                            MultiTransformation(
                                    CenterCrop(),
                                    RoundedCorners(ConvertUtils.dp2px(5f))
                            )
                    ))
                    .into(ivPicture)
            helper.setGone(R.id.closeIv, true)
        }
    }

}
