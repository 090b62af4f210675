/*
 * Inflates a header that shows a list of sales packages in an inner RecyclerView. The caller must
 * call getView before setData, because setData finds the inner list through the stored headerView.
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

class ScenicSpotDestGoodsHeader(var context: Context,var recyclerView: RecyclerView)  {

    var activity: Activity

    init {
        activity = context as Activity
    }

    var layoutInflater: LayoutInflater? = null
    var headerView: View? = null

    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        val view: View = activity.getLayoutInflater()
            .inflate(R.layout.dest_senic_spot_destgoods, recyclerView, false)
        headerView = view
        return view
    }

    var mDestScenicSpotGoodsAdapter: DestScenicSpotGoodsAdapter? = null

    /**
     * Each call makes a new adapter and swaps it in. An empty list still gets bound and shows
     * nothing, and if getView has not run, the ?. calls skip the view updates.
     */
    fun setData(data: List<SalesPackage>) {
        mDestScenicSpotGoodsAdapter = DestScenicSpotGoodsAdapter(activity)
        headerView?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = mDestScenicSpotGoodsAdapter
        mDestScenicSpotGoodsAdapter?.setNewData(data)
    }

}
