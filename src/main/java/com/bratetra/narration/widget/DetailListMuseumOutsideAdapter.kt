/*
 * Shows each museum group as a row with its level name, a three-column grid of that group's
 * museums, and a text toggle that unfolds or folds the grid. Each bind builds a new
 * DetailListMuseumContentAdapter for the row's list and sets the grid to one row's height through
 * DetailListRvHeightUtil. Tapping a grid cell opens a web page for that museum. Tapping the toggle
 * calls toggleExpandStatus on the inner adapter first, then redraws the toggle from its isExpand
 * flag.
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
import com.bratetra.narration.bean.MuseumListBean

class DetailListMuseumOutsideAdapter(
    var context: Context,
    layoutResId: Int,
    data: List<MuseumListBean>?
) : BaseQuickAdapter<MuseumListBean, BaseViewHolder>(layoutResId, data) {

    /**
     * Both arrow drawables are loaded once per adapter and shared by every row's toggle: this one
     * while folded, foldDrawable while unfolded.
     */
    val expandDrawable: Drawable? = ContextCompat.getDrawable(context, R.mipmap.ic_detail_list_down)

    val foldDrawable: Drawable? = ContextCompat.getDrawable(this.context, R.mipmap.ic_detail_list_up)

    init {
        // setCompoundDrawables 需要先设置 bounds
        expandDrawable?.let { it.setBounds(0, 0, it.minimumWidth, it.minimumHeight) }
        foldDrawable?.let { it.setBounds(0, 0, it.minimumWidth, it.minimumHeight) }
    }

    override fun convert(helper: BaseViewHolder, item: MuseumListBean) {
        helper.setText(R.id.levelTv, item.levelName)
        val rv = helper.getView<RecyclerView>(R.id.rv)
        // A new inner adapter is made on every bind, so any unfolded state lasts only until the
        // row is bound again.
        val adapter = DetailListMuseumContentAdapter(rv,R.layout.view_punch_clock_detail_list_content_rv_item,item.museumList)
        rv.layoutManager = GridLayoutManager(context, 3)
        rv.adapter = adapter

        // 初始化 rv 高度
        rv.layoutParams.height = DetailListRvHeightUtil.calculateRvHeight(3)

        adapter.setOnItemClickListener { _, _, position ->
            val url = H5URLMMKV.get().badge_list + "?id=" + adapter.data[position].id + "&name=" + adapter.data[position].name
            WebActivity.open(
                mContext as Activity,
                "",
                url,
                0
            )
        }

        // With three columns the toggle is only needed past one row: 4 museums show it, 3 or none
        // hide it.
        if (!item.museumList.isNullOrEmpty() && item.museumList!!.size > 3) {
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

        // The divider is hidden only under the last row.
        helper.setVisible(R.id.lineView, helper.adapterPosition != mData.size - 1)
    }


    /**
     * Unfolded shows the fold label with the up arrow on the right; folded shows the unfold label
     * with the down arrow.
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
