/*
 * Inflates a fixed header layout for a RecyclerView and keeps the view model and fragment it is
 * given; getView returns a new, unattached view on each call.
 */
package com.calberel.smy_destination.adapter.header

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_destination.R
import com.calberel.smy_destination.ui.fragment.DestinationDetailsFragment
import com.calberel.smy_destination.viewmodel.DestViewModel

class DestinationContentRvHeader(
    context: Context,
    recyclerView: RecyclerView,
    viewModel: DestViewModel?,
    mDestinationDetailsFragment: DestinationDetailsFragment
) {
    var activity: Activity
    var context: Context
    var recyclerView: RecyclerView
    var headerView: View? = null
    var layoutInflater: LayoutInflater? = null
    var viewModel:DestViewModel
    var mDestinationDetailsFragment:DestinationDetailsFragment
    init {
        this.context = context
        // The context must be an Activity, otherwise this cast throws at construction.
        activity = context as Activity
        this.recyclerView = recyclerView
        // The parameter is nullable but is forced non-null here, so passing null throws
        // NullPointerException at construction.
        this.viewModel = viewModel!!
        this.mDestinationDetailsFragment = mDestinationDetailsFragment
    }

    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        headerView =
            activity.layoutInflater.inflate(R.layout.item_comment_list_real_content, recyclerView, false)
        return headerView!!
    }
}
