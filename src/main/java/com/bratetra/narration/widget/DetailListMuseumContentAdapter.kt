/*
 * Lists museum entries, each with a date, a name and a center-cropped image with 3 dp rounded
 * corners. The list can collapse to its first three rows. toggleExpandStatus resizes the supplied
 * RecyclerView, and getItemCount reads the same isExpand flag, so the view height and the row
 * count change together.
 */
package com.bratetra.narration.widget

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bratetra.narration.R
import com.bratetra.narration.bean.ClockListBean

class DetailListMuseumContentAdapter(
    var mRecyclerView: RecyclerView,
    layoutId: Int,
    list: List<ClockListBean.MuseumInfo.Info.Museum>?,
) : BaseQuickAdapter<ClockListBean.MuseumInfo.Info.Museum, BaseViewHolder>(layoutId, list) {
    /**
     * Starts collapsed, so at most three rows show until the first toggle.
     */
    var isExpand = false
    override fun convert(helper: BaseViewHolder, item: ClockListBean.MuseumInfo.Info.Museum) {
        helper.setText(R.id.dateTv, item.clock_cday)
        helper.setText(R.id.nameTv, item.name)
        Glide.with(mContext).load(item.intro_pic_id)
            .apply(
                RequestOptions()
                    .transform(
                        MultiTransformation(
                            CenterCrop(),
                            RoundedCorners(ConvertUtils.dp2px(3f))
                        )
                    )
            ).into(helper.getView<ImageView>(R.id.iv))
    }

    /**
     * Example: with 7 entries, expanding sizes the view for 7 rows and shows all 7, while
     * collapsing sizes it for 3 and shows the first 3. The height is written into the existing
     * layout params, and notifyDataSetChanged then rebinds the rows for the new count.
     */
    fun toggleExpandStatus() {
        isExpand = !isExpand
        if (isExpand) {
            mRecyclerView.layoutParams.height=
                DetailListRvHeightUtil.calculateRvHeight(mData.size)
        } else {
            mRecyclerView.layoutParams.height =
                DetailListRvHeightUtil.calculateRvHeight(3)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
         // When collapsed this reports at most 3 items. When expanded it reports every item in
         // mData.
         return if (isExpand) {
            mData.size
        } else {
            minOf(3, mData.size)
        }
    }
}
