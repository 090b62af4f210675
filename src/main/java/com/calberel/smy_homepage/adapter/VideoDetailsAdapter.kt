/*
 * Binds video pages: counts, nickname, avatar, like icon and a clipped intro, plus a Jzvd player
 * set to the video URL. Clicks on back, like, comment and share go to the adapter's child click
 * listener. The cover is fetched as a Bitmap through Glide, and the thumbnail is resized to screen
 * width at the image's aspect ratio.
 */
package com.calberel.smy_homepage.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import cn.jzvd.Jzvd

import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.entity.VideoInfoDTO
import com.calberel.smy_homepage.R
import com.bratetra.basecomponet.common.utils.ViewUtil
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.jzvd.MySmyJzvdStd

class VideoDetailsAdapter(
    list: List<VideoInfoDTO>?
) :
    BaseQuickAdapter<VideoInfoDTO, BaseViewHolder>(
        R.layout.adapter_video_details,
        list
    ) {
    var currentPos = 0

    override fun convert(
        helper: BaseViewHolder,
        item: VideoInfoDTO
    ) {
        helper.addOnClickListener(R.id.img_back)
        helper.addOnClickListener(R.id.imgDz)
        helper.addOnClickListener(R.id.layout_comment)
        helper.addOnClickListener(R.id.layout_share)

        helper.setText(R.id.tv_comment_count, item.comment_count.toString())
        helper.setText(R.id.tv_digg_count, item.like_count.toString())
        helper.setText(R.id.tv_nickname, item.nickname)
        // is_like 1 shows the liked icon; any other value shows the plain one.
        helper.setImageResource(
            R.id.imgDz,
            if (item.is_like == 1) R.mipmap.icon_video_liked else R.mipmap.icon_video_like
        )
        GlideWrapper.loadRoundImage(item.headerimg, helper.getView<ImageView>(R.id.iv_avatar))

        // The intro is passed with 2, an empty string, 0 and 40. The listener's callbacks do
        // nothing, so taps on the text trigger no action here.
        ViewUtil.setLimitLineText(
            helper.getView<TextView>(R.id.tvDes),
            2,
            "",
            item.intro,
            object : ViewUtil.OnTextClickListener {
                override fun onActiveClick() {}
                override fun onOpenClose(
                    isOpen: Boolean,
                    isClose: Boolean
                ) {
                }
            },
            0,
            40
        )
        val jzvd: MySmyJzvdStd? = helper.getView(R.id.jzvdStd)
        // This is a static Jzvd setting, so assigning it here affects every player, not just this
        // row's.
        Jzvd.SAVE_PROGRESS = true
        if (jzvd != null) {
            jzvd.setFromVideoNew(true)
            jzvd.setUp(item.video_url,"", 0)
            var requestOptions: RequestOptions = RequestOptions()
                .transform(MultiTransformation(CenterCrop()))
            // Tagging the thumbnail with the bound item lets the async Glide callback tell whether
            // the view still shows this item.
            jzvd.thumbImageView.setTag(R.id.jzvdStd, item)
            Glide.with(mContext)
                .asBitmap()
                .load(item.pic_url)
                .apply(requestOptions)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // If the view was rebound to another item before the load finished, the
                        // tag differs and the bitmap is dropped; the check compares identity, not
                        // equality.
                        if (jzvd.thumbImageView.getTag(R.id.jzvdStd) !== item) return
                        val width: Int = resource.width
                        val height: Int = resource.height
                        val ratioWidthHeight: Float = width.toFloat() / height
                        val screenWidth = ScreenUtils.getScreenWidth()
                        // 按图片宽高比调整封面尺寸
                        val layoutParams: ViewGroup.LayoutParams =
                            jzvd.thumbImageView.layoutParams
                        layoutParams.width = screenWidth
                        // Height keeps the image's shape at full width: a 720x1280 cover on a
                        // 1080px screen gives a ratio of 0.5625 and a height of 1920.
                        layoutParams.height = (screenWidth / ratioWidthHeight).toInt()
                        jzvd.thumbImageView.layoutParams = layoutParams
                        jzvd.thumbImageView.setImageBitmap(resource)
                    }

                    // Nothing is cleared here, so the last bitmap stays on the thumbnail.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }
    }
}
