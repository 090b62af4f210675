/*
 * Builds the header view for the FM program list: getView inflates the layout against the host
 * RecyclerView, and setData fills a horizontal strip of categories. Call getView before setData,
 * setTitle or setSubTitle. Those methods look up children of headerView and do nothing while it is
 * still null. Tapping a category writes page 1 and that category's id into mFmFragment, asks the
 * view model for that page and moves the check mark to the tapped item, so the fragment's page and
 * pro_id are state shared with this header.
 */
package com.calberel.smy_homepage.adapter.header.fm

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_basemodule.widght.adapter.FmTitleProAdapter
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.ui.fragment.FmFragment
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.common.bean.Menu_list

class RecommendedProgramsHeader(
    var context: Context,
    var recyclerView: RecyclerView,
    viewModel: HomeVIewModel?,
    var mFmFragment: FmFragment
) {
    /**
     * The cast throws ClassCastException unless the context is an Activity. getView inflates with
     * that Activity's inflater.
     */
    var activity: Activity = context as Activity
    /**
     * The non-null assertion makes construction throw NullPointerException when no view model is
     * passed.
     */
    var viewModel: HomeVIewModel = viewModel!!
    var headerView: View? = null
    var layoutInflater: LayoutInflater? = null

    /**
     * 获取头部View
     */
    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        // Passing the RecyclerView as parent with attachToRoot false gives the view layout params
        // from that parent without adding it, so the caller must place the returned view itself.
        headerView = activity.layoutInflater.inflate(
            R.layout.home_head_recommended_programs,
            recyclerView,
            false
        )
        return headerView!!
    }

    /**
     * 设置数据
     */
    fun setData(mutableList: MutableList<Menu_list>) {
        // The category icon opens the category screen through the router, passing type 1.
        headerView?.findViewById<ImageView>(R.id.img_fl)?.setOnClickListener {
            AppRouter.getInstance().build("/fm/path/FmClassActivity").withInt("type", 1).navigation()
        }
        val adapter = FmTitleProAdapter(context)
        headerView?.findViewById<RecyclerView>(R.id.rec_title)?.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        headerView?.findViewById<RecyclerView>(R.id.rec_title)?.adapter = adapter
        // The first category is marked checked before the adapter gets the list, so a selection
        // shows before any tap.
        mutableList[0].setCheck(true)
        adapter.setNewData(mutableList)
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view?.id) {
                R.id.tvcate -> {
                    val listSize = mutableList.size
                    if (listSize > 0) {
                        // Every item's check state is set to whether its index is the tapped one,
                        // but only the tapped index triggers a request. For example, with three
                        // items and position 2, items 0 and 1 are unchecked, item 2 is checked,
                        // and one request is made for page 1 of item 2's id.
                        for (i in 0 until listSize) {
                            if (i == position) {
                                mFmFragment.page = 1
                                mFmFragment.pro_id = mutableList[i].id
                                viewModel.getHomeFmPaging(mFmFragment.pro_id, mFmFragment.page)
                            }
                            mutableList[i].setCheck(i == position)
                        }
                    }
                    // The whole list is redrawn because the check state of more than one item may
                    // have changed.
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * 设置标题
     */
    fun setTitle(title: String) {
        headerView?.findViewById<TextView>(R.id.tv_title)?.text = title
    }

    /**
     * 设置副标题
     */
    fun setSubTitle(subtitle: String?) {
        // A null, empty or whitespace-only subtitle hides the view with GONE, so it takes no
        // space.
        if (subtitle.isNullOrBlank()) {
            headerView?.findViewById<TextView>(R.id.subTitleTv)?.visibility = View.GONE
        } else {
            headerView?.findViewById<TextView>(R.id.subTitleTv)?.visibility = View.VISIBLE
            headerView?.findViewById<TextView>(R.id.subTitleTv)?.text = subtitle
        }
    }

}
