/*
 * Builds a header holding a nested list of BaoTypeBean items. getView inflates the layout against
 * the host RecyclerView without attaching it. setData, which needs getView called first, puts a
 * new BaoRecommendTypeAdapter on the inner RecyclerView and hands it the items.
 */
package com.calberel.smy_homepage.adapter.header.narration

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_basemodule.widght.adapter.BaoRecommendTypeAdapter
import com.calberel.smy_homepage.R
import com.bratetra.basecomponet.common.bean.BaoTypeBean

class BaoRecommendTypeHeader(
    var context: Context,
    var recyclerView: RecyclerView
) {
    /**
     * The cast throws ClassCastException unless the context is an Activity, whose inflater getView
     * uses.
     */
    var activity: Activity = context as Activity
    var headerView: View? = null
    var layoutInflater: LayoutInflater? = null

    /**
     * 获取头部View
     */
    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        headerView = activity.layoutInflater.inflate(
            R.layout.home_bao_type_header,
            recyclerView,
            false
        )
        return headerView!!
    }

    /**
     * 设置数据
     */
    fun setData(items: List<BaoTypeBean>) {
        // Each call to setData creates a fresh adapter, replacing the one from any earlier call.
        val adapter = BaoRecommendTypeAdapter(context)
        headerView?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = adapter
        adapter.setNewData(items)
        adapter.setOnItemClickListener { _, _, _ ->
        }
    }

}
