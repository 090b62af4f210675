/*
 * Builds a homepage header that shows a list of topics with a title, an optional subtitle and a
 * link that opens the full topic screen. getView must be called before the setters, because each
 * setter writes into the inflated view and does nothing while headerView is null.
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
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.basecomponet.common.bean.TopicBean
import kotlinx.android.synthetic.main.home_head_topics.view.*

class HotTopicHeader(
    var context: Context,
    var recyclerView: RecyclerView
) {
    var headerView: View? = null
    // The cast requires an Activity; its inflater is used in getView and it is the context for
    // router navigation.
    var activity: Activity = context as Activity
    var layoutInflater: LayoutInflater? = null
    var list: List<Menu_list>? = null
    var scenics: HomeNarrationEntity.ScenicType?=null
    var pro_id = 0

    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        val headerView =
            activity.layoutInflater.inflate(R.layout.home_head_topics, recyclerView, false)
        this.headerView = headerView
        headerView.findViewById<TextView>(R.id.tv_all_zj)?.setOnClickListener {
            // Opens the video topic screen through the router, passing from as the int 5.
            AppRouter.getInstance().build("/video/path/VideoTopicActivity")
                .withInt("from", 5).navigation(activity)
        };
        return headerView
    }

    fun setData(items: List<TopicBean>) {
        // A new adapter is set on each call, so repeated setData replaces the shown topics rather
        // than appending to them.
        val adapter = TopicListAdapter(context)
        headerView?.rec_topic?.adapter = adapter
        adapter.setNewData(items)
    }

    fun setTitle(title: String){
        headerView?.tv_title?.text = title
    }

    fun setSubTitle(title: String?){
        // Null, empty or whitespace-only subtitles hide the view instead of showing a blank line.
        if (title.isNullOrBlank()){
            headerView?.subTitleTv?.visibility = View.GONE
        }else{
            headerView?.subTitleTv?.visibility = View.VISIBLE
            headerView?.subTitleTv?.text = title
        }
    }
}
