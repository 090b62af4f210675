/*
 * Builds and fills an exhibition header view for a RecyclerView: a horizontal strip of four fixed
 * category tabs, one large featured exhibition card, and a nested list for the remaining
 * exhibitions. getView inflates the layout and stores it in headerView, and it has to run before
 * setData, loadData, setTitle or setSubTitle, because those only look up children of headerView
 * and do nothing while it is null. setData builds the tabs, and each tab tap passes one of the
 * category lists to loadData. loadData sends the first exhibition to initShowBigItem and the rest
 * to an ExhibitionAdapter; card and item taps open the ShowActivity route with the exhibition id.
 */
package com.calberel.smy_homepage.adapter.header.narration

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.entity.HomeExhibitionDto
import com.calberel.smy_basemodule.entity.HomeMuseumEntity
import com.calberel.smy_basemodule.widght.adapter.CommentExplainMenuAdapter
import com.calberel.smy_basemodule.widght.adapter.ExhibitionAdapter
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.basecomponet.common.utils.TagUtil
import com.bratetra.basecomponet.imageload.GlideWrapper

class ShowHeader(context: Context, recyclerView: RecyclerView, viewModel: HomeVIewModel?) {

    var context: Context
    var activity: Activity

    var recyclerView: RecyclerView
    var viewModel: HomeVIewModel

    init {
        this.context = context
        // The cast throws ClassCastException unless the context passed in is an Activity.
        this.activity = context as Activity
        this.recyclerView = recyclerView
        // A null viewModel makes construction fail here with NullPointerException.
        this.viewModel = viewModel!!
    }

    var headerView: View? = null
    var layoutInflater: LayoutInflater? = null
    var list: List<HomeExhibitionDto.Exhibition>? = null
    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        // With attachToRoot false, the header gets layout params suited to recyclerView but is not
        // added to it, so the caller still has to attach the returned view.
        headerView = activity.layoutInflater.inflate(R.layout.home_head_show,recyclerView,false)
        headerView!!.findViewById<TextView>(R.id.tv_all_zj)?.setOnClickListener{

            // Tapping tv_all_zj opens the full show list route.
            AppRouter.getInstance().build("/narration/path/ShowListActivity").navigation(context)

        }
        return headerView!!
    }

    /**
     * Each call creates a new menu adapter and rebuilds the four tabs, so calling it again resets
     * the selection to the first tab.
     */
    fun setData(hot_exhibition: HomeMuseumEntity.ExhibitionType) {
        val exhibitionMenuAdapter = CommentExplainMenuAdapter(context)
        headerView?.findViewById<RecyclerView>(R.id.rec_title)?.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        headerView?.findViewById<RecyclerView>(R.id.rec_title)?.adapter = exhibitionMenuAdapter

        val mutableListOf = mutableListOf<Menu_list>()
        val menu_list = Menu_list()
        menu_list.title = "推荐"
        val menu_list2 = Menu_list()
        menu_list2.title = "周边"
        val menu_list3 = Menu_list()
        menu_list3.title = "正在热展"
        val menu_list4 = Menu_list()
        menu_list4.title = "即将开始"
        mutableListOf.add(menu_list)
        mutableListOf.add(menu_list2)
        mutableListOf.add(menu_list3)
        mutableListOf.add(menu_list4)
        // The first tab is pre-checked to match recommend_list, which is loaded at the end of this
        // method.
        mutableListOf[0].isCheck = true
        exhibitionMenuAdapter.setNewData(mutableListOf)
        // A tab position picks a list: 0 recommend_list, 1 around_list, 2 hot_list, 3 ahead_list.
        // The loop leaves only the tapped tab checked; tapping position 2, for example, loads
        // hot_list and sets isCheck true only for index 2.
        exhibitionMenuAdapter.setOnItemChildClickListener { adapter, view, position ->
            val id = view?.id
            if (id == R.id.tvcate) {
                val size = mutableListOf.size
                if (size > 0) {
                    for (i in 0 until size) {
                        if (i == position) {
                            when(i){
                                0 -> loadData(hot_exhibition.recommend_list)
                                1 -> loadData(hot_exhibition.around_list)
                                2 -> loadData(hot_exhibition.hot_list)
                                3 -> loadData(hot_exhibition.ahead_list)
                            }
                        }
                        mutableListOf[i].isCheck = i==position
                    }
                }
                exhibitionMenuAdapter.notifyDataSetChanged()
            }
        }
        try {
            // Any exception thrown by the initial load is caught and ignored, so setData always
            // returns normally.
            loadData(hot_exhibition.recommend_list)
        }catch (e:Exception){

        }

    }

    /**
     * A null list leaves the header as it was. For size 3, item 0 fills the big card and items 1
     * to 2 go to the nested adapter through subList(1, 3). For size 1 or 0, the nested list's
     * adapter is cleared, and at size 0 the big card is also hidden.
     */
    fun loadData(list: List<HomeExhibitionDto.Exhibition>?) {
        if (list != null) {
            headerView?.findViewById<View>(R.id.show_item_big)?.visibility = if (list.size > 0) View.VISIBLE else View.GONE
            if (list.size > 0) {
                initShowBigItem(list[0])
            }
            if (list.size > 1) {
                val exhibitionAdapter = ExhibitionAdapter(context, 0)
                headerView?.findViewById<RecyclerView>(R.id.rec_album_rec)?.adapter = exhibitionAdapter
                exhibitionAdapter.setNewData(list.subList(1, list.size))
                exhibitionAdapter.setOnItemClickListener { adapter, view, position ->
                    AppRouter.getInstance().build("/narration/path/ShowActivity").withString("id",exhibitionAdapter.getItem(position)?.id.toString()).navigation(context)

                }
            } else {
                headerView?.findViewById<RecyclerView>(R.id.rec_album_rec)?.adapter = null
            }
        }
    }

    fun initShowBigItem(bean: HomeExhibitionDto.Exhibition) {

        val url = bean.main_pic
        val showBigItem = headerView?.findViewById<View>(R.id.show_item_big)
        GlideWrapper.loadImage(url,showBigItem?.findViewById<ImageView>(R.id.iv_cover))

        showBigItem?.findViewById<TextView>(R.id.tv_title)?.text = bean.name
        try {
            showBigItem?.findViewById<TextView>(R.id.tv_address)?.text = bean.exhibition_address
            // The address ends up as scenic_name alone when place is null, or otherwise as place
            // and scenic_name joined by a space; for example "A" and "B" give "A B".
            if (bean.place == null) {
                showBigItem?.findViewById<TextView>(R.id.tv_address)?.text = bean.scenic_name
            } else {
                showBigItem?.findViewById<TextView>(R.id.tv_address)?.text = bean.place + " " + bean.scenic_name
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Old tags are removed first, so switching tabs does not pile up tags from earlier
        // exhibitions; null tags are skipped.
        showBigItem?.findViewById<LinearLayout>(R.id.ll_tag)?.removeAllViews()
        try {
            val tags = bean.tag
            if (tags != null && tags.size > 0) {
                for (tag in tags) {
                    if (tag == null) {
                        continue
                    }
                    TagUtil.setTextViewGold(activity, tag, showBigItem?.findViewById<LinearLayout>(R.id.ll_tag))
                }
            }
        } catch (ignored: Exception) {
        }
        showBigItem?.setOnClickListener {
            AppRouter.getInstance().build("/narration/path/ShowActivity").withString("id",bean.id.toString()).navigation(context)

        }

        // Any time_tag other than the two named values shows "start_time-end_time". "已结束" shows
        // the tag itself, and "常设" shows "常设展".
        if (bean.time_tag != "常设" && bean.time_tag != "已结束") {
            showBigItem?.findViewById<TextView>(R.id.tvTime)?.text = bean.start_time + "-" + bean.end_time
        } else {
            if (bean.time_tag == "已结束") {
                showBigItem?.findViewById<TextView>(R.id.tvTime)?.text = bean.time_tag
            } else {
                showBigItem?.findViewById<TextView>(R.id.tvTime)?.text = "常设展"
            }
        }
    }

    fun setTitle(title: String) {
        // Before getView is called, headerView is null and the title is not set.
        headerView?.findViewById<TextView>(R.id.tv_title)?.text = title
    }

    fun setSubTitle(s:String?) {
        // A null or whitespace-only subtitle hides the view instead of showing empty text.
        if (s == null || s.isBlank()){
            headerView?.findViewById<TextView>(R.id.subTitleTv)?.visibility = View.GONE
        } else{
            headerView?.findViewById<TextView>(R.id.subTitleTv)?.visibility = View.VISIBLE
            headerView?.findViewById<TextView>(R.id.subTitleTv)?.text = s
        }

    }
}
