/*
 * Binds each country entry to a row from the layout given to the constructor. The name goes into
 * tv, and Glide loads the flag into iv.
 */
package com.bratetra.narration.widget

import android.graphics.Bitmap
import android.widget.ImageView
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bratetra.narration.R
import com.bratetra.narration.bean.ClockListBean

class DetailListCountryAdapter(layoutId: Int): BaseQuickAdapter<ClockListBean.Country.Info, BaseViewHolder>(layoutId){
    override fun convert(helper: BaseViewHolder, item: ClockListBean.Country.Info) {
        helper.setText(R.id.tv,item.name)
        // FitCenter runs first, then RoundedCorners rounds the scaled bitmap by 1.2 dp converted
        // to pixels.
        Glide.with(mContext).load(item.flag)
            .apply(RequestOptions()
                .transform(
                    MultiTransformation<Bitmap>(
                        FitCenter(),
                        RoundedCorners(ConvertUtils.dp2px(1.2f))
                    )
                )
            ).into(helper.getView<ImageView>(R.id.iv))
    }
}
