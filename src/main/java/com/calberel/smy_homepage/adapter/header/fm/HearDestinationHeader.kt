/*
 * Builds a list header that shows promoted items for one city. getView inflates the layout against
 * the host RecyclerView without attaching it, which gives the header that parent's layout params.
 * setData then wires the tv_qh link, fills an AdrRecAdapter and sets the city title. setData must
 * follow getView, because every view lookup is null-safe and does nothing before then.
 */
package com.calberel.smy_homepage.adapter.header.fm

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_basemodule.common.adapter.AdrRecAdapter
import com.calberel.smy_basemodule.entity.Geo_info
import com.calberel.smy_basemodule.entity.Promote_by_geo_list
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R

class HearDestinationHeader(var context: Context, var recyclerView: RecyclerView) {

    var activity= context as Activity

    var layoutInflater: LayoutInflater? =null
    var headerView: View? = null

    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        val view: View = activity.layoutInflater.inflate(R.layout.home_head_hear_destination, recyclerView, false)
        headerView = view
        return view
    }

    fun setData(promoteByGeoList: List<Promote_by_geo_list>,geoInfo:Geo_info){

       // The lambda captures this call's geoInfo, so a later click sends that city_id with type 1.
       headerView?.findViewById<TextView>(R.id.tv_qh)?.setOnClickListener {
           AppRouter.getInstance().build("/fm/path/FmClassActivity").withInt("type",1).withString("city_id",geoInfo.city_id).navigation()
       }
        // Each setData call creates a new adapter and replaces the one on rec_adr_rec. Taps read
        // the album_info audio and album ids from that adapter's data at the tapped position.
        val adapter =AdrRecAdapter(context)
        headerView?.findViewById<RecyclerView>(R.id.rec_adr_rec)?.adapter =adapter
        adapter.setNewData(promoteByGeoList)
        adapter.setOnItemClickListener{adapter1, view, position ->
            AppRouter.getInstance().build("/fm/path/ProgramDetailsActivity")
                .withInt("audio_id",(adapter.data[position]).album_info.audio_id)
                .withInt("album_id",(adapter.data[position]).album_info.album_id)
                .navigation()
        }
        headerView?.findViewById<TextView>(R.id.tv_title)?.text="听${geoInfo.city_name}"
    }

}
