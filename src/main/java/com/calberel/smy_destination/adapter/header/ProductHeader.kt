/*
 * Inflates a header view that holds an inner list of sales packages and fills it on demand.
 * getView must run first, because it keeps the inflated view in headerView and hides the inner
 * list. setData reads that stored view, so calling it earlier changes nothing.
 */
package com.calberel.smy_destination.adapter.header

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.widght.adapter.DestScenicSpotGoodsAdapter
import com.calberel.smy_destination.R
import com.bratetra.basecomponet.common.bean.SalesPackage

/**
 * The constructor casts context to Activity, so any other Context type throws ClassCastException
 * here.
 */
class ProductHeader(var context: Context,var recyclerView: RecyclerView,var city_id:String)  {
    var activity: Activity

    init {
        activity = context as Activity
    }

    var layoutInflater: LayoutInflater? = null
    var headerView: View? = null

    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        // Passing recyclerView with attachToRoot false gives the view its parent's layout params
        // without adding it, so the caller must add it.
        val view: View = activity.getLayoutInflater()
            .inflate(R.layout.dest_home_product, recyclerView, false)
        headerView = view
        view.findViewById<RecyclerView>(R.id.recyclerView)?.visibility = View.GONE
        return view
    }

    var item: List<SalesPackage>? = null
    fun setData(data: List<SalesPackage>) {
        // An empty list hides the inner list and returns before any adapter work, so an adapter
        // bound by an earlier call stays attached but hidden.
        if (data.isEmpty()) {
            headerView?.findViewById<RecyclerView>(R.id.recyclerView)?.visibility = View.GONE
            return
        }else{
            headerView?.findViewById<RecyclerView>(R.id.recyclerView)?.visibility = View.VISIBLE

        }

        // Every non-empty call builds a new adapter and replaces the previous one.
        val productAdapter = DestScenicSpotGoodsAdapter(activity)
        headerView?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = productAdapter

        productAdapter.setNewData(data)

        productAdapter.setOnItemClickListener { adapter, view, position -> }

    }
}
