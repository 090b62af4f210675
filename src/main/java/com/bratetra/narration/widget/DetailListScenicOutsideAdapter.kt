/*
 * Shows each scenic group as a row with its level name, a three-column grid of its scenic spots,
 * and a text toggle that unfolds or folds the grid. Every bind creates a new
 * DetailListScenicContentAdapter over the row's scenicList, which starts folded, and resets the
 * grid to one row's height to match. Grid taps open a web page for the tapped spot. A toggle tap
 * flips the inner adapter, which resizes the grid itself, and then the label and arrow are redrawn
 * from its isExpand flag.
 */
package com.bratetra.narration.widget

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.bratetra.narration.R
import com.bratetra.narration.bean.ScenicListBean

class DetailListScenicOutsideAdapter(
    var context: Context,
    layoutResId: Int,
    data: List<ScenicListBean>?
) : BaseQuickAdapter<ScenicListBean, BaseViewHolder>(layoutResId, data) {

    /**
     * Loaded once and shared by all rows: down arrow while folded, foldDrawable's up arrow while
     * unfolded.
     */
    val expandDrawable: Drawable? = ContextCompat.getDrawable(context, R.mipmap.ic_detail_list_down)

    val foldDrawable: Drawable? = ContextCompat.getDrawable(this.context, R.mipmap.ic_detail_list_up)

    init {
        // The !! makes construction throw if either drawable fails to load; the bounds are the
        // drawables' minimum sizes.
        expandDrawable!!.setBounds(
            0,
            0,
            expandDrawable.minimumWidth,
            expandDrawable.minimumHeight
        )
        foldDrawable!!.setBounds(
            0,
            0,
            foldDrawable.minimumWidth,
            foldDrawable.minimumHeight
        )
    }

    override fun convert(helper: BaseViewHolder, item: ScenicListBean) {
        helper.setText(R.id.levelTv, item.levelName)
        val rv = helper.getView<RecyclerView>(R.id.rv)
        // A fresh inner adapter per bind has isExpand false, so a rebound row always comes back
        // folded.
        val adapter = DetailListScenicContentAdapter(rv,R.layout.view_punch_clock_detail_list_content_rv_item,item.scenicList)
        rv.layoutManager = GridLayoutManager(context, 3)
        rv.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val url = H5URLMMKV.get().badge_list + "?id=" + adapter.data[position].id + "&name=" + adapter.data[position].name
            WebActivity.open(
                mContext as Activity,
                "",
                url,
                0
            )
        }
        // 初始化 rv 高度
        rv.layoutParams.height = DetailListRvHeightUtil.calculateRvHeight(3)

        // Only more than three spots need a second row, so 4 shows the toggle and 3, empty or null
        // hide it.
        if (!item.scenicList.isNullOrEmpty() && item.scenicList!!.size > 3) {
            helper.setVisible(R.id.expandTv, true)
        } else {
            helper.setVisible(R.id.expandTv, false)
        }
        // 展开
        updateExpandTvStatus(helper.getView(R.id.expandTv), adapter.isExpand)
        helper.getView<View>(R.id.expandTv).setOnClickListener {
            // 调用 adapter 的展开方法
            adapter.toggleExpandStatus()
            updateExpandTvStatus(it as TextView, adapter.isExpand)
        }
        // The divider is left out under the last row only.
        helper.setVisible(R.id.lineView, helper.adapterPosition != mData.size - 1)
    }

    /**
     * Picks the label and right-hand arrow from the passed flag: fold text with foldDrawable when
     * unfolded, unfold text with expandDrawable otherwise.
     */
    private fun updateExpandTvStatus(expandTv: TextView, hasExpand: Boolean) {
        if (hasExpand) {
            expandTv.text = "收起"
            expandTv.setCompoundDrawables(null, null, foldDrawable, null)
        } else {
            expandTv.text = "展开"
            expandTv.setCompoundDrawables(null, null, expandDrawable, null)
        }
    }
}
