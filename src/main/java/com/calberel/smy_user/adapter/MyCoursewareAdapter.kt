/*
 * Binds course ware rows: a rounded, center-cropped cover loaded with Glide, the title, the count
 * and the linked route name. The go button is registered as a child click, so taps on it reach
 * whoever set the adapter's item-child-click listener.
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
import com.calberel.smy_basemodule.dto.GuiderLineRouteData
import com.calberel.smy_user.R

class MyCoursewareAdapter : BaseQuickAdapter<GuiderLineRouteData, BaseViewHolder>(R.layout.item_my_courseware_rv) {

    override fun convert(helper: BaseViewHolder, data: GuiderLineRouteData?) {
        // The cover is center-cropped first and then rounded with a 3 dp radius converted to
        // pixels, so the corners are cut from the cropped image.
        Glide.with(mContext)
            .load(data?.course_pic)
            .apply(
                RequestOptions().transform(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCorners(ConvertUtils.dp2px(3f))
                    )
                )
            )
            .into(helper.getView<ImageView>(R.id.iv))
        helper.setText(R.id.nameTv,data?.course_title)
        helper.setText(R.id.sizeTv,"课件数量："+ data?.course_count)
        helper.setText(R.id.descTv,"关联线路："+ data?.connect_route_name)

        // This only registers the view id. The action is handled by the adapter's item-child-click
        // listener, which is set outside this class.
        helper.addOnClickListener(R.id.goIv)

    }


}
