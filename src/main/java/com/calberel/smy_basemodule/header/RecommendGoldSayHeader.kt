/*
 * Builds a list header that shows recommended gold sayings in a nested RecyclerView, with a title,
 * an optional subtitle and a link that posts GoToGoldSay on the EventBus. getView must run first,
 * because it inflates the header and creates the adapter. Every other method reaches the views
 * only through the nullable headerView, so before getView they do nothing or return null. After
 * that, setData switches the header between hidden and filled.
 */
package com.calberel.smy_basemodule.header

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.dto.GoldSay
import com.calberel.smy_basemodule.widght.adapter.RecommendGoldSayAdapter
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.basecomponet.common.eventbean.GoToGoldSay

import org.greenrobot.eventbus.EventBus

/**
 * 推荐金句
 */
class RecommendGoldSayHeader(context: Context, recyclerView: RecyclerView) {

    var context = context
    /**
     * The cast throws when the header is constructed if the given context is not an Activity.
     */
    var activity = context as Activity
    var layoutInflater: LayoutInflater? = null
    var headerView: View? = null
    var recyclerView = recyclerView
    var adapter: RecommendGoldSayAdapter? = null

    var list: List<Menu_list>? = null
    var pro_id: Int = 0

    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        // Passing recyclerView with attachToRoot false gives the layout that parent's layout
        // params without adding the header to it.
        headerView = activity.layoutInflater.inflate(R.layout.home_head_recommend_gold_say, recyclerView, false)
        adapter = RecommendGoldSayAdapter()
        headerView?.findViewById<RecyclerView>(R.id.rv)?.setAdapter(adapter)

        headerView?.findViewById<TextView>(R.id.tv_all_zj)?.setOnClickListener {
            EventBus.getDefault().post(GoToGoldSay())

        }
        return headerView!!
    }

    fun setData(list: List<GoldSay>?) {
        // Null and empty lists both hide the header and its parts, and the adapter keeps whatever
        // data it had before.
        if (list == null || list.isEmpty()) {
            headerView?.visibility = View.GONE
            headerView?.findViewById<RecyclerView>(R.id.rv)?.visibility = View.GONE
            headerView?.findViewById<View>(R.id.emptyView)?.visibility = View.GONE
            headerView?.findViewById<ConstraintLayout>(R.id.cl)?.visibility = View.GONE
        } else {
            headerView?.visibility = View.VISIBLE
            headerView?.findViewById<View>(R.id.emptyView)?.visibility = View.VISIBLE
            headerView?.findViewById<RecyclerView>(R.id.rv)?.visibility = View.VISIBLE
            headerView?.findViewById<ConstraintLayout>(R.id.cl)?.visibility = View.VISIBLE
            adapter?.setNewData(list)
        }
    }

    fun setTitle(title: String) {
        headerView?.findViewById<TextView>(R.id.tv_title)?.text = title
    }

    fun setSubTitle(s: String?) {
        // Null, empty or whitespace-only text hides the subtitle instead of showing a blank line.
        if(s.isNullOrBlank()){
            headerView?.findViewById<TextView>(R.id.subTitleTv)?.visibility = View.GONE
        }else{
            headerView?.findViewById<TextView>(R.id.subTitleTv)?.visibility = View.VISIBLE
            headerView?.findViewById<TextView>(R.id.subTitleTv)?.text = s
        }
    }

    fun getAllView(): TextView?{
        return headerView?.findViewById<TextView>(R.id.tv_all_zj)
    }



}
