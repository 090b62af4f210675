/*
 * Builds a list header with a check-in count, a pile of avatar images and a clickable ranking
 * list. getView must run first because it stores the inflated view in headerView, and every later
 * lookup goes through it. setData then fills the title from the "hot_list" menu entry, the styled
 * count and the images from clockHotInfo, and the ranks from rankList. Any part whose argument is
 * null is skipped. A tap on a rank is sent through AppRouter to one of two screens, chosen by
 * is_5a.
 */
package com.bratetra.narration.ui.header

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_basemodule.widght.adapter.ClockRankAdapter
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.common.bean.ClockHotInfoBean
import com.bratetra.basecomponet.common.bean.RankBean
import com.bratetra.basecomponet.common.view.widget.HeaderItem
import com.bratetra.basecomponet.common.view.widget.PileLayout
import com.bratetra.basecomponet.download.bean.CommonMenuTitle
import com.bratetra.narration.R
import com.bratetra.narration.viewmodel.NarrationVIewModel

class ClockRankListHeader(context: Context, recyclerView: RecyclerView, viewModel: NarrationVIewModel?){
    var pro_id = 0
    var headerView: View? = null
    var layoutInflater: LayoutInflater? = null
    var context: Context
    var recyclerView: RecyclerView
    var activity: Activity
    var viewModel: NarrationVIewModel
    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        // The view is inflated against recyclerView for layout params only and is not attached,
        // because the list adds the header itself.
        val view = activity.layoutInflater.inflate(R.layout.head_clock_rank, recyclerView, false)
        headerView = view
        return view
    }

    /**
     * Each argument is optional, and a null one leaves that section of the header as it was.
     */
    fun setData(clockHotInfo: ClockHotInfoBean?, rankList: List<RankBean>?, title: List<CommonMenuTitle>?) {
        if (title != null) {
            for (item in title) {
                // tv_title is replaced only when sub_title is non-blank. With a blank sub_title
                // the subtitle is hidden and the title keeps its text. Every matching entry is
                // applied, so the last "hot_list" entry wins.
                if (item.key == "hot_list") {
                    if (!item.sub_title.isNullOrBlank()) {
                        headerView?.findViewById<TextView>(R.id.subTitleTv)?.visibility =
                            View.VISIBLE
                        headerView?.findViewById<TextView>(R.id.tv_title)?.text = item.name
                        headerView?.findViewById<TextView>(R.id.subTitleTv)?.text = item.sub_title

                    } else {
                        headerView?.findViewById<TextView>(R.id.subTitleTv)?.visibility =
                            View.GONE
                    }
                }
            }
        }
        if (clockHotInfo != null) {
            // Any exception while building the count or the images is printed and swallowed, so
            // the rank list below is still set up.
            try {
                val textNum =
                    "全球已有" + clockHotInfo.num + "人打卡"
                val clockSpannable = SpannableString(textNum)
                val foregroundColorSpan =
                    ForegroundColorSpan(Color.parseColor("#efb830"))
                clockSpannable.setSpan(
                    foregroundColorSpan,
                    4,
                    textNum.indexOf("人打卡"),
                    SpannableString.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // The true flag makes the size 17dp rather than 17 pixels.
                val sizeSpan = AbsoluteSizeSpan(17, true)
                clockSpannable.setSpan(
                    sizeSpan,
                    4,
                    textNum.indexOf("人打卡"),
                    SpannableString.SPAN_INCLUSIVE_EXCLUSIVE
                )
                headerView?.findViewById<TextView>(R.id.tv_clock_num)?.text = clockSpannable
                // Old avatars are cleared so that repeated setData calls do not stack images. Null
                // entries in img_url are skipped.
                headerView?.findViewById<PileLayout>(R.id.pile_layout)?.removeAllViews()
                for (item in clockHotInfo.img_url) {
                    if (item != null) {
                        setImageView(item)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (rankList != null) {
            // A new adapter is attached on each call and then given rankList.
            val adapter = ClockRankAdapter()
            adapter?.let {
                headerView?.findViewById<RecyclerView>(R.id.rec_rank)?.adapter = it
            }
            adapter?.setNewData(rankList)
            adapter?.setOnItemClickListener { adapter, view, position ->
                val bean = rankList[position]
                // When is_5a is 1, request_type is passed as "type" to the 5A list. Any other
                // value opens the general rank list, with type passed as "from" and id passed as
                // "id".
                if (bean.is_5a == 1) {
                    AppRouter.getInstance().build("/course/path/Rank5AListActivity")
                        .withInt("type",bean.request_type).navigation(activity)
                } else {
                    val cityId = bean.type
                    AppRouter.getInstance().build("/course/path/RankListActivity")
                        .withInt("from", cityId)
                        .withInt("id",bean.id).navigation(activity)
                }

            }
        }

    }

    /**
     * Each image URL becomes one HeaderItem, added to the pile in the order of img_url.
     */
    fun setImageView(imgUrl: String) {
        val item = HeaderItem(activity)
        item.setData(imgUrl)
        headerView?.findViewById<PileLayout>(R.id.pile_layout)?.addView(item)
    }

    init {
        this.context = context
        this.activity = context as Activity
        this.recyclerView = recyclerView
        this.viewModel = viewModel!!

    }
}
