/*
 * Inflates a header with a horizontal row of sort-type menu items. getView stores the inflated
 * view. setData then binds a menu list to the rec_title list once and pre-selects its first item.
 */
package com.calberel.smy_destination.adapter.header

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.widght.adapter.CommentExplainMenuAdapter
import com.calberel.smy_destination.R
import com.bratetra.basecomponet.common.bean.Menu_list

class SortTypeHeader(var context: Context,var recyclerView: RecyclerView)  {

    var activity:Activity

    init {
        activity = context as Activity
    }
    var layoutInflater: LayoutInflater?=null
    var headerView: View?=null
    /**
     * Inflates against recyclerView without attaching. setData looks up rec_title inside this
     * stored view, so it must run after getView.
     */
    fun getView():View{
        layoutInflater = LayoutInflater.from(context)
        val view: View = activity.getLayoutInflater().inflate(R.layout.dest_sort_type, recyclerView, false);
        headerView = view
        return view
    }

    var mFmTitleProAdapter: CommentExplainMenuAdapter? = null

    /**
     * Holds the list that was bound, and its being non-null is what blocks later setData calls.
     */
    var list: List<Menu_list>? = null
    fun setData(list: List<Menu_list>) {
        // Only the first non-empty call binds anything. Later lists are ignored, even if they differ.
        if (this.list == null && list.isNotEmpty()) {
            this.list = list
            mFmTitleProAdapter = CommentExplainMenuAdapter(context)
            // The row scrolls sideways and is laid out left to right, since the reverse flag is
            // false.
            headerView?.findViewById<RecyclerView>(R.id.rec_title)?.setLayoutManager(LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false))
            headerView?.findViewById<RecyclerView>(R.id.rec_title)?.adapter = mFmTitleProAdapter
            // Marks the first menu item checked, which changes the caller's object. An empty list
            // never reaches here.
            list[0].setCheck(true)
            mFmTitleProAdapter?.setNewData(list)
        }
    }
    

}
