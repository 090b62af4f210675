/*
 * Builds a header for a RecyclerView that shows a city's promoted audio items, a "show all" link
 * and a title taken from menu entries. getView inflates the layout and routes the tvAll tap with
 * type 0 and the city_id set at construction. setData must follow getView, because it looks up
 * views inside headerView. Each setData call binds a new AdrRecAdapter to the inner list and
 * routes item taps with the tapped item's album_info ids.
 */
package com.calberel.smy_destination.adapter.header

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.common.adapter.AdrRecAdapter
import com.calberel.smy_basemodule.entity.Promote_by_geo_list
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_destination.R
import com.calberel.smy_destination.dto.DestHomeDto
import com.bratetra.basecomponet.common.bean.SalesPackage

class FmHeader(
    context: Context,
    recyclerView: RecyclerView,
    city_id: String
) {
    var activity: Activity
    var context: Context
    var recyclerView: RecyclerView
    var headerView: View? = null
    var layoutInflater: LayoutInflater? = null
    var item: List<SalesPackage>? = null
    var city_id:String
    init {
        this.context = context
        // The context must be an Activity, or this cast throws ClassCastException.
        activity = context as Activity
        this.recyclerView = recyclerView
        this.city_id = city_id
    }

    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        headerView =
            activity.layoutInflater.inflate(
                R.layout.dest_fm,
                recyclerView,
                false
            )
        headerView!!.findViewById<TextView>(R.id.tvAll).setOnClickListener{
            AppRouter.getInstance()
                .build("/fm/path/FmClassActivity")
                .withInt("type",0)
                .withString("city_id", city_id)
                .navigation()
        }

        return headerView!!
    }

    fun setData(data: List<Promote_by_geo_list>,menu_title:List<DestHomeDto.MenuTitle?>) {
        val adrRecAdapter=AdrRecAdapter(context)
        adrRecAdapter.setWidth(true)
        headerView?.findViewById<RecyclerView>(R.id.recyclerView) ?.adapter= adrRecAdapter
        adrRecAdapter.setNewData(data)
        // The listener reads the adapter's own data at the tapped position, so it follows whatever
        // list the adapter holds at that moment.
        adrRecAdapter.setOnItemClickListener { adapter, view, position ->
            AppRouter.getInstance()
                .build("/fm/path/ProgramDetailsActivity")
                .withInt("audio_id",adrRecAdapter.data.get(position).album_info.audio_id)
                .withInt("album_id",adrRecAdapter.data.get(position).album_info.album_id)
                .navigation()

        }
        // The range runs from 0 to size minus 1; an empty list gives 0..-1, which has no elements.
        // Each entry keyed "fm" sets the title, so the last match wins, and null entries fail the
        // key check.
        menu_title.size.minus(1).apply {
            for (index in 0..this) {
                if (menu_title[index]?.key=="fm"){
                    headerView?.findViewById<TextView>(R.id.tvTitle) ?.setText( menu_title[index]?.name)
                }
            }
        }
    }
}
