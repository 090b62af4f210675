/*
 * Adapter for a mood picture picker whose items are remote URLs, local file paths or blanks. A
 * blank item shows the add placeholder with its close button hidden. Any other item loads with a
 * center crop and 5dp rounded corners and shows the close button, whose taps reach the adapter's
 * child click listener.
 */
package com.bratetra.narration.widget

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
import com.bratetra.narration.R

import java.io.File

class MoodMyPictureAdapter(var context: Context, var layoutResId: Int) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: String?) {
        val iv = helper.getView<ImageView>(R.id.iv)
        // Registered on every bind so the caller's item-child click listener receives close taps;
        // what a close tap removes is up to that caller.
        helper.addOnClickListener(R.id.closeIv)
        if (item.isNullOrBlank()) {
            Glide.with(context).load(R.mipmap.ic_punch_clock_mood_add).into(iv)
            // The second argument is visibility, so false hides the close button on the add slot.
            helper.setGone(R.id.closeIv, false)
        }else {
            // Any string containing http anywhere, https included, is loaded as a URL; everything
            // else is opened as a File path.
            if (item.contains("http")) {
                Glide.with(context)
                    .load(item)
                    .apply(
                        RequestOptions()
                            .transform(
                                MultiTransformation(
                                    CenterCrop(),
                                    RoundedCorners(ConvertUtils.dp2px(5f))
                                )
                            )
                    )
                    .into(iv)
            } else {
                Glide.with(context)
                    .load(File(item))
                    .apply(
                        RequestOptions()
                            .transform(
                                MultiTransformation(
                                    CenterCrop(),
                                    RoundedCorners(ConvertUtils.dp2px(5f))
                                )
                            )
                    )
                    .into(iv)
            }
            // true makes the close button visible for real pictures.
            helper.setGone(R.id.closeIv,true)
        }

    }
}
