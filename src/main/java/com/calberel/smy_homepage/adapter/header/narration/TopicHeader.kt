/*
 * Builds a header view that shows a list of topics, a title, an optional subtitle and a link that
 * opens a topic screen. Call getView first: it inflates the layout and keeps it in headerView.
 * setData, setTitle and setSubTitle look up children in that stored view, so before getView they
 * do nothing. Each topic tap opens the topic detail screen with that topic's id.
 */
package com.calberel.smy_homepage.adapter.header.narration

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.entity.HomeNarrationEntity
import com.calberel.smy_basemodule.widght.adapter.TopicListAdapter
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.basecomponet.common.bean.TopicBean

class TopicHeader(var context: Context, var recyclerView: RecyclerView, viewModel: HomeVIewModel?) {
    var headerView: View? = null
    var pro_id: Int = 0
    var list: List<Menu_list>? = null
    var scenics: HomeNarrationEntity.ScenicType? = null

    var activity: Activity
    var viewModel: HomeVIewModel
    var layoutInflater: LayoutInflater? = null

    /**
     * Throws ClassCastException if context is not an Activity, and NullPointerException if
     * viewModel is null.
     */
    init {
        activity = context as Activity
        this.viewModel = viewModel!!
    }


    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        // Passing recyclerView as parent with attachToRoot false gives the view RecyclerView
        // layout params without attaching it; the caller adds it.
        val view: View = activity.layoutInflater.inflate(R.layout.home_head_topics, recyclerView, false)
        headerView = view

        // The safe call skips the click listener if the layout has no tv_all_zj.
        view.findViewById<TextView?>(R.id.tv_all_zj)?.setOnClickListener {
            AppRouter.getInstance().build("/video/path/VideoTopicActivity").withInt("from", 6).navigation(activity)
        }
        return view
    }

    fun setData(items: List<TopicBean>) {
        // Each call builds a new adapter and replaces any earlier one on rec_topic.
        var adapter = TopicListAdapter(context)
        headerView?.findViewById<RecyclerView>(R.id.rec_topic)?.adapter = adapter
        adapter.setNewData(items)
        // position indexes the items passed to this call, which is the same list handed to the
        // adapter.
        adapter.setOnItemClickListener { adapter, view, position ->
            AppRouter.getInstance().build("/video/path/TopicDetailActivity").withString("id", items[position].id).navigation(context)

        }

    }

    fun setTitle(title: String) {
        headerView?.findViewById<TextView>(R.id.tv_title).let { it?.text = title }


    }

    public fun setSubTitle(s: String?) {
        // Null, empty or whitespace-only text, such as "  ", hides the subtitle. Any other text
        // shows it and sets it.
        if (s.isNullOrBlank()) {
            headerView?.findViewById<TextView>(R.id.subTitleTv).let { it?.visibility = View.GONE }
        } else {
            headerView?.findViewById<TextView>(R.id.subTitleTv).let { it?.visibility = View.VISIBLE }
            headerView?.findViewById<TextView>(R.id.subTitleTv).let { it?.text = s }
        }
    }


}
