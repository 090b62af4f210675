/*
 * Binds course entries to cards with a center-cropped, rounded cover image, the course name, up to
 * two optional tags and a ¥ price.
 */
package com.calberel.smy_guide.adapter

import android.widget.ImageView

import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_guide.R
import com.calberel.smy_guide.bean.TourGuideBean

class CourseItemAdapter(layoutId: Int, data: MutableList<TourGuideBean.CourseInfo>?) :
    BaseQuickAdapter<TourGuideBean.CourseInfo, BaseViewHolder>(layoutId, data) {

    override fun convert(helper: BaseViewHolder, item: TourGuideBean.CourseInfo) {
        helper.setGone(R.id.labelTv,item.courseIsCertification)
        // CenterCrop runs before RoundedCorners inside MultiTransformation, so the corners are cut
        // on the bitmap after it has been cropped; in the other order the crop could cut the
        // rounded corners away.
        mContext.let {
            Glide.with(it)
                .load(item.courseImgUrl)
                .apply(RequestOptions().transform(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCorners(ConvertUtils.dp2px(3f))
                    )
                ))
                .into(helper.getView<ImageView>(R.id.iv))
        }

        helper.setText(R.id.courseNameTv,item.courseName)
        // Each tag view's visibility comes from a non-empty check before its text is set, so on
        // recycling a view is reset whether or not the new item has that tag.
        helper.setGone(R.id.tag1Tv,!item.courseTagOne.isNullOrEmpty())
        helper.setText(R.id.tag1Tv,item.courseTagOne)
        helper.setGone(R.id.tag2Tv,!item.courseTagTwo.isNullOrEmpty())
        helper.setText(R.id.tag2Tv,item.courseTagTwo)
        helper.setText(R.id.priceTv,"¥"+item.coursePrice)
    }
}
