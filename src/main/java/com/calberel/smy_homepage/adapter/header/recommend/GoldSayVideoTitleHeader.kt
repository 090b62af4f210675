/*
 * Builds the video-section header view for a RecyclerView and fills in its title and subtitle. The
 * constructor takes the Activity from the context, and getView inflates the layout against
 * recyclerView without attaching it and caches both TextViews. The setters write through those
 * cached references, so calling them before getView does nothing.
 */
package com.calberel.smy_homepage.adapter.header.recommend

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_homepage.R

class GoldSayVideoTitleHeader(context: Context, recyclerView: RecyclerView) {
    var context: Context
    var activity: Activity
    var recyclerView: RecyclerView
    var headerView: View? = null
    var layoutInflater: LayoutInflater? = null

    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        headerView =
            activity.layoutInflater.inflate(R.layout.home_head_video_title, recyclerView, false)
        tv_title_video = headerView?.findViewById(R.id.tv_title_video)
        tv_sub_title_video = headerView?.findViewById(R.id.subTitleTvVideo)
        return headerView!!
    }


    init {
        this.context = context
        // The cast throws ClassCastException when the context is not an Activity.
        activity = context as Activity
        this.recyclerView = recyclerView
    }

    var tv_title_video: TextView? = null
    fun setTitle(title: String) {
        tv_title_video?.text = title
    }

    var tv_sub_title_video: TextView? = null
    fun setSubTitleVideo(title: String?) {
        // A null or blank subtitle hides the TextView instead of leaving an empty line.
        if (title.isNullOrBlank()) {
            tv_sub_title_video?.visibility = View.GONE
        } else {
            tv_sub_title_video?.visibility = View.VISIBLE
            tv_sub_title_video?.text = title
        }
    }
}
