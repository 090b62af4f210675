/*
 * Builds a list header of recommended albums. getView inflates the header layout against the host
 * RecyclerView and keeps it in headerView. setData must run after getView: it fills the inner
 * album list and routes taps on an album or on the all-albums link to router paths.
 */
package com.calberel.smy_homepage.adapter.header.video

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.calberel.smy_basemodule.common.adapter.AlbumRecAdapter
import com.calberel.smy_basemodule.entity.Promote_album_list
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R

class VideoOfficialHeader(var context: Context, var recyclerView: RecyclerView){

    /**
     * The cast runs when the object is built, so a Context that is not an Activity throws
     * ClassCastException there.
     */
    var activity: Activity = context as Activity


    var headerView: View? = null

    var layoutInflater: LayoutInflater? = null

    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        // Passing the parent with attachToRoot false gives the layout the RecyclerView's layout
        // params but leaves attaching the view to the caller.
        val view = activity.layoutInflater.inflate(R.layout.home_head_video_official, recyclerView, false)
        headerView = view
        return view
    }

    fun setData(mutableList: MutableList<Promote_album_list>){
        // If getView has not run, headerView is null, so no listener is set and the new adapter
        // never reaches a visible list.
        if (headerView != null) {
            headerView!!.findViewById<TextView>(R.id.tv_all_zj)?.setOnClickListener {
                //全部专辑
                AppRouter.getInstance().build("/fm/path/FmClassActivity").withInt("type",0).navigation()
            }

        }

        val albumRecAdapter = AlbumRecAdapter()
        headerView?.findViewById<RecyclerView>(R.id.rec_album_rec)?.adapter = albumRecAdapter
        albumRecAdapter.setNewData(mutableList)

        // The position indexes the adapter's current data, so the album id is read when the tap
        // happens.
        albumRecAdapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener{ _, view, position ->
            AppRouter.getInstance().build("/fm/path/AlbumDetailsActivity").withInt("id", albumRecAdapter.data[position].id).navigation()
        })
    }
}
