/*
 * Inflates the home banner layout with no parent and keeps it in headerView so a caller can add it
 * as a header. getView must run before headerView is read. The context must be an Activity,
 * because the activity field casts it when the object is built.
 */
package com.calberel.smy_homepage.adapter.header

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_basemodule.entity.Ad_info
import com.calberel.smy_homepage.R

class BannerHeader(var context: Context, var recyclerView: RecyclerView) {

    var activity= context as Activity

    var layoutInflater: LayoutInflater? =null

    var headerView: View? = null
    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        val view: View = activity.layoutInflater.inflate(R.layout.home_head_banner, null)
        headerView = view
        return view
    }

    fun initBanner(banners: List<Ad_info?>?) {
    }
    fun setData(banners: List<Ad_info?>?){}

}
