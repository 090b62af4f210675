/*
 * Inflates a header with a title and an optional subtitle above a RecyclerView. getView must be
 * called first, because both setters work through the nullable headerView and otherwise do
 * nothing.
 */
package com.calberel.smy_homepage.adapter.header.recommend

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_homepage.R

/**
 * 瀑布流头
 */
class WaterfallflowHeader(context: Context, recyclerView: RecyclerView) {

    var context: Context
    var headerView: View? = null
    var layoutInflater: LayoutInflater? = null
    var activity: Activity
    var recyclerView: RecyclerView

    init {
        this.context = context
        // The context must be an Activity, or this cast throws.
        this.activity = this.context as Activity
        this.recyclerView = recyclerView
    }

    fun getView(): View {

        layoutInflater = LayoutInflater.from(context)
        headerView = activity!!.layoutInflater
            .inflate(R.layout.home_list_waterfallflow_item, recyclerView, false)
        return headerView as View
    }

    fun setTitle(title: String) {
        headerView?.findViewById<TextView>(R.id.tv_title)?.text = title
    }

    fun setSubTitle(subTitle: String?) {
        // A null or blank subtitle hides the text view, and any other value makes it visible and
        // sets its text.
        if(subTitle.isNullOrBlank()){
            headerView?.findViewById<TextView>(R.id.subTitleTv)?.visibility = View.GONE
        }else{
            headerView?.findViewById<TextView>(R.id.subTitleTv)?.visibility = View.VISIBLE
            headerView?.findViewById<TextView>(R.id.subTitleTv)?.text = subTitle
        }
    }


}
