/*
 * Builds a header view for a RecyclerView that lists a city's culture entries and routes taps to
 * other screens. getView must run first: it inflates the layout, wires the left area to a route
 * carrying city_id and type 1, and attaches a fresh CultureAdapter to the inner list. setData then
 * fills that adapter, or hides the whole block when the list is empty. setData overwrites city_id,
 * and the left-area click reads it at tap time, so it sends the latest value.
 */
package com.calberel.smy_destination.adapter.header

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_destination.R
import com.calberel.smy_destination.adapter.CultureAdapter
import com.calberel.smy_destination.dto.DestHomeDto

class CultureHeader(
    var context: Context,
    var recyclerView: RecyclerView,
    var city_id: String
) {
    var activity: Activity
    var adapter: CultureAdapter? = null
    var headerView: View? = null
    var layoutInflater: LayoutInflater? = null
    var item: List<DestHomeDto.Culture>? = null
    init {
        // The cast requires the given context to be an Activity; any other Context throws
        // ClassCastException at construction.
        activity = context as Activity
    }

    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        // Passing the RecyclerView as parent with attachToRoot false gives the view layout params
        // from the list without adding it, so the caller decides where the header goes.
        headerView =
            activity.layoutInflater.inflate(R.layout.dest_home_culture, recyclerView, false)
        headerView!!.findViewById<LinearLayout>(R.id.lltLeft).setOnClickListener {
            AppRouter.getInstance()
                .build("/fm/path/FMWHJDActivity")
                .withString("city_id",city_id)
                .withInt("type",1)
                .navigation(context)
        }
        // Each getView call makes a new adapter, so setData reaches only the adapter of the most
        // recently inflated view.
        adapter = CultureAdapter()
        val rec_scenic: RecyclerView? = headerView?.findViewById(R.id.rec_scenic)
        rec_scenic?.adapter = adapter
        return headerView!!
    }

    fun setData(data: List<DestHomeDto.Culture>,city_id:String) {
        this.city_id = city_id
        if (data.isNullOrEmpty()) {
            // Before getView runs, headerView and adapter are null, so the safe calls make setData
            // do nothing.
            headerView?.findViewById<ConstraintLayout>(R.id.clt_parent)?.visibility = View.GONE
            return
        } else {
            headerView?.findViewById<ConstraintLayout>(R.id.clt_parent)?.visibility = View.VISIBLE
        }
        adapter?.setNewData(data)
        // The listener indexes the list passed to this call, and that entry's id must parse as an
        // Int or parseInt throws on tap.
        adapter?.setOnItemClickListener { adapter, view, position ->
            AppRouter.getInstance()
                .build("/fm/path/AlbumDetailsActivity")
                .withInt("id",Integer.parseInt(data[position].id))
                .navigation(context)

        }
    }
}
