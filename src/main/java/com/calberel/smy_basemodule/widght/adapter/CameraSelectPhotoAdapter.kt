/*
 * Binds PhotoBean items into a list, loading each photo from its file path with Glide and showing
 * a selected or unselected marker.
 */
package com.calberel.smy_basemodule.widght.adapter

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
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.entity.PhotoBean
import java.io.File

class CameraSelectPhotoAdapter(context: Context, layoutResId: Int) : BaseQuickAdapter<PhotoBean, BaseViewHolder>(layoutResId) {

    var context: Context = context
    var layoutResId: Int = layoutResId

    override fun convert(helper: BaseViewHolder, bean: PhotoBean?) {
        val iv_user_header = helper.getView<ImageView>(R.id.iv)
        // Taps on closeIv reach the adapter's child-click listener, not an item click.
        helper.addOnClickListener(R.id.closeIv)
        // A null bean leaves the recycled row's previous image and marker in place.
        bean?.apply {
            // CenterCrop runs before the 5 dp RoundedCorners, so the corners are cut on the
            // cropped bounds.
            Glide.with(context).load(File(bean.path))
                    .apply(RequestOptions()
                    .transform(MultiTransformation(CenterCrop(),
                            RoundedCorners(ConvertUtils.dp2px(5f)))))
                    .into(iv_user_header)

            // Both branches set an image, so a recycled row never keeps another item's marker.
            if(bean.selected){
                helper.setImageResource(R.id.selectStatusIv,R.mipmap.ic_camera_photo_select_on)
            }else{
                helper.setImageResource(R.id.selectStatusIv,R.mipmap.ic_camera_photo_select_off)
            }
        }

    }
}
