/*
 * Supplies the header shown when a scenic search has no results. getView inflates
 * empty_search_layout against the RecyclerView without attaching it and returns the view for the
 * caller to add.
 */
package com.bratetra.narration.ui.header

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bratetra.narration.R
import com.bratetra.narration.viewmodel.NarrationVIewModel

/**
 * 空景区提示
 */
class EmptySearchHeader(var context: Context, var recyclerView: RecyclerView, viewModel: NarrationVIewModel?) {
    /**
     * Throws when the object is constructed if viewModel is null.
     */
    var viewModel: NarrationVIewModel = viewModel!!
    var activity: Activity = context as Activity
    var layoutInflater: LayoutInflater? = null;
    var headerView: View? = null
    fun getView(): View {
        layoutInflater = LayoutInflater.from(context);
        headerView = activity.layoutInflater.inflate(
            R.layout.empty_search_layout, this.recyclerView,
            false
        )
        return headerView!!;
    }
}
