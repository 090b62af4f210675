/*
 * Builds a list header for recommended albums. getView inflates it against the host RecyclerView
 * without attaching it. setData wires the tv_all_zj link and a new AlbumRecAdapter whose taps open
 * the album detail route by id. setTitle and setSubTitle fill the heading. Every later method
 * needs getView to have run first, since headerView is null until then and each call does nothing.
 */
package com.calberel.smy_homepage.adapter.header.fm

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_basemodule.common.adapter.AlbumRecAdapter
import com.calberel.smy_basemodule.entity.Promote_album_list
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R

class RecommendedAlbumHeader(var context: Context, var recyclerView: RecyclerView) {

    var activity= context as Activity

    var layoutInflater: LayoutInflater? =null
    var headerView: View? = null

    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        val view: View = activity.layoutInflater.inflate(R.layout.home_head_recommended_album, recyclerView, false)
        headerView = view
        return view
    }

    fun setData(mutableList: MutableList<Promote_album_list>){
       // This link passes type 0 and no city, while the city header's link passes type 1 with a
       // city_id.
       headerView?.findViewById<TextView>(R.id.tv_all_zj)?.setOnClickListener {
           AppRouter.getInstance().build("/fm/path/FmClassActivity").withInt("type",0).navigation()
       }
        val adapter =AlbumRecAdapter()
        headerView?.findViewById<RecyclerView>(R.id.rec_album_rec)?.adapter =adapter
        adapter.setNewData(mutableList)
        // The id is read from adapter.data at tap time, so it follows whatever list the adapter
        // holds then.
        adapter.setOnItemClickListener{adapter1, view, position ->
            AppRouter.getInstance().build("/fm/path/AlbumDetailsActivity")
                .withInt("id",(adapter.data[position]).id)
                .navigation()
        }
    }

    fun setTitle(title: String) {
        headerView?.findViewById<TextView>(R.id.tv_title)?.text=title
    }
    fun setSubTitle(text:String?){
        // Null, empty or whitespace-only text such as " " hides subTitleTv. Any other text shows
        // it again and sets it, undoing an earlier hide.
        if (text.isNullOrBlank()) {
            headerView?.findViewById<TextView>(R.id.subTitleTv)?.visibility = View.GONE
        }else {
            headerView?.findViewById<TextView>(R.id.subTitleTv)?.visibility = View.VISIBLE
            headerView?.findViewById<TextView>(R.id.subTitleTv)?.text=text
        }
    }

}
