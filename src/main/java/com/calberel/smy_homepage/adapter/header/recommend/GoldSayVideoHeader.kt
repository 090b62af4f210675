/*
 * Builds a header showing videos in a staggered adapter, with a title, an optional subtitle and
 * menu tabs. getView must run first, since it inflates headerView and creates the adapter that the
 * setters depend on. setData reads the fragment's current page to choose between replacing and
 * appending items, so the fragment must update page before passing data in. Tapping a video opens
 * a details route with the tapped position and the adapter's whole list as JSON. Tab taps reload
 * through the view model.
 */
package com.calberel.smy_homepage.adapter.header.recommend

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.widght.adapter.GoldSayStaggerAdapter
import com.calberel.smy_basemodule.widght.adapter.MenuAdapter
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.ui.fragment.GoldSayHomeFragment
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.common.bean.HomeVideoBean
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.ex.toJson

/**
 * 金口说视频头部
 */
class GoldSayVideoHeader(
        var context: Context,
        var recyclerView: RecyclerView,
        viewModel: HomeVIewModel?,
        var mGoldSayHomeFragment: GoldSayHomeFragment

) {

    var pro_id = 0

    var list: List<Menu_list>? = null

    var adapter: GoldSayStaggerAdapter? = null

    var headerView: View? = null

    var activity: Activity

    var viewModel: HomeVIewModel

    var layoutInflater: LayoutInflater? = null

    /**
     * The cast throws for a non-Activity context, and the !! throws for a null viewModel, both at
     * construction.
     */
    init {
        activity = context as Activity
        this.viewModel = viewModel!!
    }

    fun getView(): View {

        layoutInflater = LayoutInflater.from(context)

        // Not attached to recyclerView, because attachToRoot is false.
        headerView = activity.layoutInflater
                .inflate(R.layout.home_head_video_gold_say, recyclerView, false)

        // The callback reads the adapter field when a tap happens, after it has been assigned. It
        // sends every loaded item, across all appended pages, as JSON together with the tapped
        // index i.
        adapter = GoldSayStaggerAdapter(context as Activity) { item: HomeVideoBean, i ->

            adapter?.let { adapter ->
                AppRouter.getInstance().build("/home/path/VideoDetailsNewActivity")
                        .withInt("smy_pos", i)
                        .withString("smy_data", adapter.data.toJson())
                        .navigation(activity)
            }

        }

        adapter?.setPB(true)

        headerView?.findViewById<RecyclerView>(R.id.rv)?.adapter = adapter

        headerView?.findViewById<TextView>(R.id.tv_all_zj)?.setOnClickListener {
            AppRouter.getInstance().build("/home/path/GoldSayProductActivity").navigation()
        }

        return headerView!!
    }

    fun setData(it: List<HomeVideoBean>?) {
        //判断是否是第一页数据，是 覆盖setData，否则addData
        if (mGoldSayHomeFragment.page == 1) {
            // Page 1 replaces the list, including with null. Page 1 followed by page 2, each with
            // 10 items, leaves 20 items.
            adapter?.setNewData(it)
        } else {
            // Pages after the first are appended, and a null page adds nothing.
            it?.let {
                adapter?.addData(it)
            }
            val listSize = it?.size ?: 0

            val pageSize = viewModel?.page_size!!


        }

    }

    fun setTitle(title: String) {
        headerView?.findViewById<TextView>(R.id.tv_title)?.text = title
    }

    fun setSubTitle(it: String?) {
        // Blank strings are treated like null and hide the subtitle.
        if (it.isNullOrBlank()) {
            headerView?.findViewById<TextView>(R.id.subTitleTv)?.visibility = View.GONE
        } else {
            headerView?.findViewById<TextView>(R.id.subTitleTv)?.visibility = View.VISIBLE
            headerView?.findViewById<TextView>(R.id.subTitleTv)?.text = it
        }
    }

    fun loadIntroImage(path: String?) {

    }

    /**
     * Builds a new MenuAdapter on rec_title on each call. The list must be non-empty, because item
     * 0 is checked first. Unlike the product header, rec_title's visibility is never changed here,
     * so a single tab stays as the layout shows it.
     */
    fun setMenuData(list: List<Menu_list>) {

        this.list = list


        val mAdapter = MenuAdapter(context)

        headerView?.findViewById<RecyclerView>(R.id.rec_title)?.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)

        headerView?.findViewById<RecyclerView>(R.id.rec_title)?.adapter = mAdapter

        list[0].isCheck = true
        mAdapter.setNewData(list)

        // Only tvcate taps react. For pos 1 of 3, the loop requests products for list[1].is_china
        // as a string, sets isCheck true only at index 1, and then redraws all tabs.
        mAdapter.setOnItemChildClickListener { adapter, view, pos ->
            if (view?.id == R.id.tvcate) {

                for (i in 0 until list.size) {
                    if (i == pos) {
                        viewModel.getRecomProductList("${list[i].is_china}")
                    }
                    list[i].isCheck = i == pos
                }
                mAdapter.notifyDataSetChanged()
            }
        }


    }

}
