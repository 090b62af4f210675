/*
 * Builds a header view that shows a grid of VR items, a title, an optional subtitle and a link
 * that opens a web page at the VR address from H5URLMMKV. getView must run first, because it
 * inflates the layout and stores it in headerView. The other setters only reach children of that
 * stored view. Tapping an item opens its qj_url in WebActivity. Items whose qj_url is null or
 * empty do nothing.
 */
package com.calberel.smy_homepage.adapter.header.narration

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_basemodule.widght.adapter.VRGridAdapter
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.common.bean.VRBean

class VRHeader(var context: Context, var recyclerView: RecyclerView, viewModel: HomeVIewModel?) {
    var headerView: View? = null
    var pro_id: Int = 0
    var list: List<VRBean>? = null


    var activity: Activity
    var viewModel: HomeVIewModel
    var layoutInflater: LayoutInflater? = null

    /**
     * The cast throws if context is not an Activity, and the !! throws if viewModel is null.
     */
    init {
        activity = context as Activity
        this.viewModel = viewModel!!
    }


    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        // The parent supplies layout params only; attachToRoot false leaves adding the view to the
        // caller.
        val view: View = activity.layoutInflater.inflate(R.layout.home_vr_header, recyclerView, false)
        headerView = view
        view.findViewById<TextView?>(R.id.tv_all_zj)?.setOnClickListener {
            // The web page opens with an empty title.
            WebActivity.open(activity, "", H5URLMMKV.get().getVR(), 0)
        }
        return view
    }

    fun setData(list: List<VRBean>) {
        this.list = list
        // Each call replaces the adapter on the recyclerview child with a new one.
        var adapter = VRGridAdapter(context)
        headerView?.findViewById<RecyclerView>(R.id.recyclerview)?.adapter = adapter
        adapter.setNewData(list)
        adapter.setOnItemClickListener { adapter, view, position ->
            val bean = list[position]
            if (bean.qj_url != null && bean.qj_url != "")
                // The page title is the item's name followed by the str_yrall_all string resource.
                WebActivity.open(activity, bean.name + context.resources.getString(R.string.str_yrall_all), bean.qj_url, 0)

        }

    }

    fun setTitle(title: String) {
        headerView?.findViewById<TextView>(R.id.tv_title).let { it?.text = title }


    }

    fun setSubTitle(s: String?) {
        // Blank or null text hides subTitleTv. Otherwise it is shown and filled.
        if (s.isNullOrBlank()) {
            headerView?.findViewById<TextView>(R.id.subTitleTv).let { it?.visibility = View.GONE }
        } else {
            headerView?.findViewById<TextView>(R.id.subTitleTv).let { it?.visibility = View.VISIBLE }
            headerView?.findViewById<TextView>(R.id.subTitleTv).let { it?.text = s }
        }
    }
}
