/*
 * Builds a list header listing exhibitions related to a detail entity, where tapping one opens
 * that exhibition's show screen. getView must run before setData. It inflates the layout and
 * caches the comment-count and empty-comment views, and refreshDetailUI reaches its views through
 * headerView, doing nothing while that is null. setData stores the entity, and when
 * related_exhibition is present, initList binds it to a fresh adapter. getCommentCountView exposes
 * the cached count view so other code can write to it.
 */
package com.bratetra.narration.ui.header

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.entity.HomeExhibitionDto
import com.calberel.smy_basemodule.entity.HomeNarrationEntity
import com.calberel.smy_basemodule.entity.ShowDetailEntity
import com.calberel.smy_basemodule.widght.adapter.AboutExhibitionAdapter
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.common.bean.BroadCastPointBean
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.basecomponet.common.bean.ShowDetailBean
import com.bratetra.basecomponet.common.view.dialog.ScenicIntroPopupWindow
import com.bratetra.narration.R
import com.bratetra.narration.viewmodel.NarrationVIewModel

/**
 * Construction throws if context is not an Activity or viewModel is null.
 */
class RelatedShowHeader(var context: Context, var recyclerView: RecyclerView, viewModel: NarrationVIewModel?){
    var headerView: View? = null
    var layoutInflater: LayoutInflater? = null
    var activity: Activity = context as Activity
    var viewModel: NarrationVIewModel = viewModel!!
    var scenics: HomeNarrationEntity.ScenicType? = null
    var intro_height_limit = 100
    var broadCastPointBean: BroadCastPointBean? = null
    var list: List<Menu_list>? = null
    var scenicIntroPopupWindow: ScenicIntroPopupWindow? = null
    var alreadySetVideo: Boolean = false
    var empty_comment_layout: View? = null
    var mShowDetailBean: ShowDetailBean? = null
    var mShowDetailEntity: ShowDetailEntity? = null
    var tv_comment_num: TextView? = null
    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        headerView = activity.layoutInflater.inflate(R.layout.head_related_show, recyclerView, false)
        tv_comment_num = headerView?.findViewById(R.id.tv_comment_num)
        empty_comment_layout = headerView?.findViewById(R.id.empty_comment_layout)
        return headerView as View
    }

    fun setData(data: ShowDetailEntity) {
        this.mShowDetailEntity = data
        mShowDetailEntity?.let {
            refreshDetailUI()
        }
    }

    fun refreshDetailUI() {
        if (mShowDetailEntity == null) return
        mShowDetailEntity?.let {
            it.related_exhibition?.let { detailEntityRecommend_exhibit ->
                initList(detailEntityRecommend_exhibit)
            }
        }
    }

    fun initList(beans: ArrayList<HomeExhibitionDto.Exhibition>) {
        var adapter = AboutExhibitionAdapter(context, 1)
        // The title is shown whenever a related list exists, even an empty one.
        headerView?.findViewById<TextView>(R.id.tv_title)?.visibility = View.VISIBLE
        headerView?.findViewById<RecyclerView>(R.id.recyclerview)?.adapter = adapter
        adapter?.setNewData(beans)
        adapter?.setOnItemClickListener { adapter, view, position ->
            val item = beans[position]
            AppRouter
                    .getInstance()
                    .build("/narration/path/ShowActivity")
                    .withString("id", item.id.toString())
                    .navigation(context)
        }
    }

    /**
     * Returns null until getView has run.
     */
    fun getCommentCountView(): TextView? {
        return tv_comment_num
    }


}
