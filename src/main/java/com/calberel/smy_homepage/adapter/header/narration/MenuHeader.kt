/*
 * Builds a grid menu header for a RecyclerView and sends each tapped entry to a screen chosen by
 * its id. getView inflates the header and stores it in headerView. setData then fills the inner
 * rec_type grid from that stored view, so getView must be called first.
 */
package com.calberel.smy_homepage.adapter.header.narration

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.calberel.smy_basemodule.entity.CourseCateBean
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.NarrationMenuAdapter
import com.calberel.smy_homepage.ui.activity.AllPaintingActivity

class MenuHeader(var context: Context, var recyclerView: RecyclerView) {
    var activity: Activity
    var headerView: View? = null
    var layoutInflater: LayoutInflater? = null

    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        // Passing the parent with false gives the header its layout params without attaching it,
        // so the caller decides where it goes.
        val view = activity.layoutInflater.inflate(R.layout.home_head_menu, recyclerView, false)
        headerView = view

        return view
    }

    init {
        // The context must be an Activity, because other Context types fail this cast at
        // construction; the Activity is later used to start screens.
        activity = context as Activity
    }

    fun setData(list: List<CourseCateBean?>?) {
        val adapter = NarrationMenuAdapter()
        headerView?.findViewById<RecyclerView>(R.id.rec_type)?.adapter = adapter
        val manager =
            headerView?.findViewById<RecyclerView>(R.id.rec_type)?.layoutManager as GridLayoutManager
        // One span per entry puts every item in a single row, so 5 categories give 5 columns. The
        // list must be non-null and non-empty, because GridLayoutManager rejects a span count
        // below 1. rec_type must already carry a GridLayoutManager.
        manager.spanCount = list!!.size
        adapter.setNewData(list)
        // Each menu id opens its own destination page
        adapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, i ->
            if (list?.get(i)?.id == "6") {
                AppRouter.getInstance().build("/narration/path/ShowListActivity").navigation(
                    context
                )
            } else if (list?.get(i)?.id == "8") {
                AppRouter.getInstance().build("/home/path/BaoListNewActivity").navigation()
            } else if (list?.get(i)?.id == "7") {
                val intent = Intent(activity, AllPaintingActivity::class.java)
                activity.startActivity(intent)
            } else if (list?.get(i)?.id == "9") {
                AppRouter.getInstance().build("/video/path/VideoTopicActivity").withInt("from", 5)
                    .navigation(activity)
            } else if (list?.get(i)?.id == "10") {
                AppRouter.getInstance().build("/dest/path/ScenicSpotActivity").withInt(
                    "fromTypeId",
                    1
                )
                    .navigation(activity)
            } else if (list?.get(i)?.id == "11") {
                AppRouter.getInstance().build("/dest/path/ScenicSpotActivity").withInt(
                    "fromTypeId",
                    2
                )
                    .navigation(activity)
            } else if (list?.get(i)?.id == "12") {
                AppRouter.getInstance().build("/narration/path/AiActivity").navigation(
                    context
                )
            } else if (list?.get(i)?.id == "13") {
                // Ids 13 and 35 open WebActivity with the vr and vrExhibition URLs, which are read
                // from H5URLMMKV at tap time.
                WebActivity.open(activity, "", H5URLMMKV.get().vr, 0)
            } else if (list?.get(i)?.id == "14") {
                AppRouter.getInstance().build("/video/path/VideoTopicActivity").withInt("from", 6)
                    .navigation(activity)
            } else if (list?.get(i)?.id == "35") {
                WebActivity.open(activity, "", H5URLMMKV.get().vrExhibition, 0)
            }
        })
    }
}
