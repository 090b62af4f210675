/*
 * Builds a hot-scenics header, with a horizontal row of tabs above a list of scenic spots. getView
 * inflates the header and wires its "all" link. setData relies on that stored view: it fills the
 * tabs, marks the first one selected and shows the domestic scenics. Tapping a tab shows domestic
 * scenics for the first tab and abroad scenics for any other, and moves the check mark to the
 * tapped tab.
 */
package com.calberel.smy_homepage.adapter.header.narration

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.entity.HomeNarrationEntity
import com.calberel.smy_basemodule.widght.adapter.CommentExplainMenuAdapter
import com.calberel.smy_basemodule.widght.adapter.HotScenicAdapter
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.basecomponet.common.bean.ScenicBean

class NarrationHotScenicsHeader(
    var context: Context,
    var recyclerView: RecyclerView,
    viewModel: HomeVIewModel?,
    var mfromTypeId: Int
) {
    var activity: Activity = context as Activity
    /**
     * The view model argument must be non-null, or construction throws.
     */
    var viewModel: HomeVIewModel = viewModel!!
    var headerView: View? = null
    var layoutInflater: LayoutInflater? = null
    var list: List<Menu_list>? = null
    var scenics: HomeNarrationEntity.ScenicType? = null
    var pro_id = 0
    fun getView(): View {

        layoutInflater = LayoutInflater.from(context)
        val view = activity.layoutInflater.inflate(
            R.layout.home_head_hot_scenics,
            recyclerView, false
        )
        headerView = view
        // The link opens the scenic spot screen, passing the fromTypeId given to the constructor.
        headerView?.findViewById<TextView>(R.id.tv_all_zj)?.setOnClickListener {
            AppRouter.getInstance().build("/dest/path/ScenicSpotActivity").withInt(
                "fromTypeId",
                mfromTypeId
            )
                .navigation(activity)
        }

        return view
    }

    fun setData(list: List<Menu_list>, scenics: HomeNarrationEntity.ScenicType) {
        this.scenics = scenics
        this.list = list
        var adapter = CommentExplainMenuAdapter(context)
        headerView?.findViewById<RecyclerView>(R.id.rec_title)?.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        headerView?.findViewById<RecyclerView>(R.id.rec_title)?.adapter = adapter


        // The list must hold at least one tab. The first tab is preselected to match the domestic
        // scenics loaded at the end of setData.
        list?.get(0)!!.isCheck = true
        adapter.setNewData(list)

        // First tab shows domestic scenics, any other tab shows abroad ones
        adapter.setOnItemChildClickListener { _, view, i ->
            if (view?.id == R.id.tvcate) {
                if (list!!.size > 0) {
                    for (j in 0..list!!.size - 1) {
                        try {
                            // Only whether the tapped index is 0 matters: index 0 loads domestic,
                            // while index 1 or 2 loads abroad.
                            if (i == 0) {
                                loadListData(scenics.domestic)
                            } else {
                                loadListData(scenics.abroad)
                            }
                        } catch (e: Exception) {
                        }
                        // Leaves exactly the tapped tab checked. notifyDataSetChanged then redraws
                        // every tab with its new state.
                        if (j == i) {
                            list!!.get(j).isCheck = true
                        } else {
                            list!!.get(j).isCheck = false
                        }
                    }

                }
                adapter.notifyDataSetChanged()
            }

        }
        // An exception from the initial load is caught and ignored, which leaves the header
        // without scenics.
        try {
            loadListData(scenics.domestic)
        } catch (e: Exception) {
        }


    }


    fun loadListData(items: List<ScenicBean>) {
        // Each call installs a new HotScenicAdapter on rec_scenics, replacing whatever the
        // previous tab showed.
        var adapter = HotScenicAdapter(context)

        headerView?.findViewById<RecyclerView>(R.id.rec_scenics)?.adapter = adapter
        adapter.setNewData(items)
    }

    fun setTitle(title: String) {
        headerView?.findViewById<TextView>(R.id.tv_title)?.text = title
    }

    fun setSubTitle(title: String?) {
        // A null, empty or whitespace-only subtitle hides the view rather than showing blank text.
        if (title.isNullOrBlank()) {
            headerView?.findViewById<TextView>(R.id.subTitleTv)?.visibility = View.GONE
        } else {
            headerView?.findViewById<TextView>(R.id.subTitleTv)?.visibility = View.VISIBLE
            headerView?.findViewById<TextView>(R.id.subTitleTv)?.text = title
        }
    }
}
