/*
 * Fills the inner scenic grid: each cell shows the clock-in day, the name and a center-cropped
 * picture with 3dp rounded corners. The adapter keeps the RecyclerView it sits in, so toggling can
 * resize that view directly. Folded, it reports at most three items and sets one row's height;
 * unfolded, it reports every item and the height for all rows.
 */
package com.bratetra.narration.widget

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

/**
 * 巨型数据类嵌套的 rv adapter
 */
class DetailListScenicContentAdapter(
    var mRecyclerView: RecyclerView,
    layoutResId: Int,
    data: List<ClockListBean.ScenicInfo.Info.Scenic>?
) : BaseQuickAdapter< ClockListBean.ScenicInfo.Info.Scenic,BaseViewHolder>(layoutResId, data) {

    /**
     * Starts false, so a new adapter is always folded; the outer adapter reads it to draw its
     * toggle.
     */
    var isExpand = false

    override fun convert(helper: BaseViewHolder, item: ClockListBean.ScenicInfo.Info.Scenic) {
        helper.setText(R.id.dateTv,item.clock_cday)
        helper.setText(R.id.nameTv,item.name)
        Glide.with(mContext)
            .load(item.intro_pic_id)
            .apply(RequestOptions().transform(MultiTransformation(CenterCrop(),RoundedCorners(ConvertUtils.dp2px(3f)))))
            .into(helper.getView(R.id.iv))

    }


    fun toggleExpandStatus() {
        isExpand = !isExpand
        if (isExpand) {
            // For example 7 items gives a three-row height.
            mRecyclerView.layoutParams.height = DetailListRvHeightUtil.calculateRvHeight(mData.size)
        }else {
            mRecyclerView.layoutParams.height = DetailListRvHeightUtil.calculateRvHeight(3)
        }
        // A full refresh is needed because getItemCount changes with the flag.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // For example 5 items give 3 folded and 5 unfolded; 2 items give 2 either way.
        return if (isExpand) mData.size else minOf(3, mData.size)
    }

}
