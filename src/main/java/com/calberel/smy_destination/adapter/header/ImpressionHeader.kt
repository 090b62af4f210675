/*
 * Builds the impression (comment) header for the destination details screen and keeps its comment
 * list in step with paging state stored on DestinationDetailsFragment. getView inflates the layout
 * and must run before setTitleData, setData or setBottomContentRvData, because they find child
 * views through headerView. setData shows horizontal category tabs; tapping one resets the
 * fragment's page to 1, stores the area id and asks DestViewModel for comments.
 * setBottomContentRvData takes the loaded comments, replacing the list when page is 1 and
 * appending otherwise. The load-more listener increments page before it requests the next batch.
 */
package com.calberel.smy_destination.adapter.header

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.widght.adapter.CommentListAdapter
import com.calberel.smy_basemodule.widght.adapter.FmTitleProAdapter
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_destination.R
import com.calberel.smy_destination.dto.DestHomeDto
import com.calberel.smy_destination.ui.fragment.DestinationDetailsFragment
import com.calberel.smy_destination.viewmodel.DestViewModel
import com.bratetra.basecomponet.common.bean.CommentBean
import com.bratetra.basecomponet.common.bean.Menu_list
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * 印象
 */
class ImpressionHeader {
    var headerView: View? = null
    var context: Context
    var activity: Activity
    var mDestinationDetailsFragment: DestinationDetailsFragment
    var recyclerView: RecyclerView
    var layoutInflater: LayoutInflater? = null
    var viewModel: DestViewModel
    /**
     * viewModel is declared nullable but forced with !!, so passing null throws here; context must
     * also be an Activity.
     */
    constructor(context: Context, recyclerView: RecyclerView, viewModel: DestViewModel?, mDestinationDetailsFragment: DestinationDetailsFragment) {
        this.activity = context as Activity
        this.context = context
        this.recyclerView = recyclerView
        this.viewModel = viewModel!!
        this.mDestinationDetailsFragment = mDestinationDetailsFragment
        // Requests the next page using the fragment's current area. For example, page 1 becomes 2
        // before comment_list(city_id, 2, area_city_id), so the result reaches
        // setBottomContentRvData with page other than 1 and is appended.
        mLoadMoreListener = SwipeRecyclerView.LoadMoreListener {
            if (viewModel != null) {
                val city_id = mDestinationDetailsFragment.city_id
                mDestinationDetailsFragment.page++
                viewModel.comment_list(city_id, mDestinationDetailsFragment.page,
                        mDestinationDetailsFragment.area_city_id)
            }
        }
    }

    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        val view = activity.getLayoutInflater()
                .inflate(R.layout.dest_head_impression, recyclerView, false)
        headerView = view
        return view
    }

    /**
     * Uses the menu entry keyed "comment" for the title; with duplicate keys the last match wins.
     */
    fun setTitleData(menu_title: List<DestHomeDto.MenuTitle?>) {
        for (i in menu_title.indices) {
            if (menu_title[i]?.key == "comment"){
                headerView?.findViewById<TextView>(R.id.tvTitle)?.text = menu_title[i]?.name
            }
        }
    }
    fun setData(mutableList: List<Menu_list>) {
        val adapter = FmTitleProAdapter(context)
        headerView?.findViewById<RecyclerView>(R.id.rec_title)?.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        headerView?.findViewById<RecyclerView>(R.id.rec_title)?.adapter = adapter
        // The first tab starts selected; this reads element 0, so the list must not be empty.
        mutableList[0].isCheck = true
        adapter.setNewData(mutableList)
        // Only taps on the tvcate child view react.
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view?.id == R.id.tvcate) {
                val len = mutableList.size
                if (len > 0) {
                    for (i in 0 until len) {
                        if (i == position) {
                            // Switching tabs restarts paging at 1 so the response replaces the
                            // list instead of being appended.
                            mDestinationDetailsFragment.page =1
                            mDestinationDetailsFragment.area_city_id = mutableList[i].id
                            viewModel.comment_list(mDestinationDetailsFragment.city_id,
                                    mDestinationDetailsFragment.page, mutableList[i].id)
                        }
                        // Leaves only the tapped tab checked; for example, tapping position 2 of 4
                        // gives false, false, true, false.
                        mutableList[i].isCheck = i == position
                    }
                }
                // A full refresh so every tab redraws its checked state.
                adapter.notifyDataSetChanged()
            }
        }
    }
    /**
     * Created on the first data delivery and reused for later pages, so appended items go into the
     * same adapter.
     */
    private var commentListAdapter: CommentListAdapter? = null
    private val mLoadMoreListener: SwipeRecyclerView.LoadMoreListener
    fun setBottomContentRvData(list: List<CommentBean>?) {
        if (commentListAdapter == null) {
            // Tapping a comment opens its detail screen with the city id and the tapped
            // CommentBean passed as the parcelable "item".
            commentListAdapter = CommentListAdapter(context as Activity, viewModel,
                object : CommentListAdapter.OnClickItem {
                    override fun onClick(bean: CommentBean?) {
                        AppRouter.getInstance().build("/Comment/path/CommentDetailsActivity")
                                .withString("cityid",mDestinationDetailsFragment.city_id)
                                .withParcelable("item",bean)
                                .navigation()
                    }
                }
        )
            headerView?.findViewById<SwipeRecyclerView>(R.id.contentRv)?.setAdapter(commentListAdapter)
        }

        // The fragment's page decides between replacing and appending. Page 1 replaces the data,
        // even when list is null, while later pages append only non-null lists.
        if (mDestinationDetailsFragment.page == 1) {
            commentListAdapter?.setNewData(list)
        } else {
            if (list != null) {
                commentListAdapter?.addData(list)
            }
            if (list != null && list.size < viewModel.page_size!!) {
            }
        }
    }
}
