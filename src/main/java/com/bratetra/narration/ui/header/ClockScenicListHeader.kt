/*
 * Builds the header for a list of clock-in scenic spots: a horizontal row of category tabs above a
 * spot list, a city title, and a link to the full destination list. Call getView first, because it
 * inflates the header. Every later call reaches its views through headerView with safe calls, so
 * it does nothing while headerView is null. Selecting a tab writes that tab's id and page 1 into
 * the owning PunchClockHomeFragment and asks it to reload. The fragment keeps the paging state,
 * and this class keeps only the tab check flags.
 */
package com.bratetra.narration.ui.header

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.calberel.smy_basemodule.common.Constants
import com.calberel.smy_basemodule.manager.ClockManager
import com.calberel.smy_basemodule.widght.adapter.ClockScenicAdapter
import com.calberel.smy_basemodule.widght.adapter.CommentExplainMenuAdapter
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.narration.R
import com.bratetra.narration.ui.fragment.PunchClockHomeFragment
import com.bratetra.narration.viewmodel.NarrationVIewModel

class ClockScenicListHeader(
    var context: Context,
    var recyclerView: RecyclerView,
    viewModel: NarrationVIewModel?,
    var mPunchClockHomeFragment: PunchClockHomeFragment
) {

    /**
     * Throws when the object is constructed if the caller passes a null viewModel.
     */
    var viewModel: NarrationVIewModel = viewModel!!

    /**
     * The context must be an Activity, because any other Context fails this cast when the object
     * is created.
     */
    var activity: Activity = context as Activity
    var layoutInflater: LayoutInflater? = null;
    var headerView: View? = null

    var adapter: ClockScenicAdapter? = null
    var mClockManager: ClockManager? = null
    var pro_id = 0;

    fun getView(): View {
        layoutInflater = LayoutInflater.from(context);
        headerView = activity.layoutInflater.inflate(
            R.layout.head_clock_scenic_list,
            this.recyclerView,
            false
        )
        // Each getView call creates a new ClockManager and spot adapter, replacing any left from
        // an earlier call.
        mClockManager = ClockManager(activity)
        adapter = ClockScenicAdapter(activity)
        val rec_scenic = headerView?.findViewById<RecyclerView>(R.id.rec_scenic);
        rec_scenic?.setAdapter(adapter)
        return headerView!!;
    }

    /**
     * Holds the first non-empty tab list passed to setData. Once it is set, later calls return
     * early and the existing tabs stay.
     */
    var list: List<Menu_list>? = null;


    /*
    标题栏
     */
    fun setData(list: List<Menu_list>?) {
        try {
            // A null or empty stored list lets the new one through, so setData(null) followed by
            // setData(items) still builds the tabs.
            if (this.list != null) {
                if (this.list?.size!! > 0) {
                    return;
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        this.list = list;
        val commentExplainMenuAdapter = CommentExplainMenuAdapter(context)
        headerView?.findViewById<RecyclerView>(R.id.rec_title)
            ?.setLayoutManager(LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false))
        headerView?.findViewById<RecyclerView>(R.id.rec_title)?.setAdapter(commentExplainMenuAdapter)

        // The first tab starts selected, so one tab is highlighted before any click.
        if (list != null && list.isNotEmpty()) {
            list[0].check = true;
        }
        /**
         * 标题条目单击事件
         */
        commentExplainMenuAdapter.setNewData(list);
        commentExplainMenuAdapter.setOnItemChildClickListener(object :
            BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View?,
                position: Int
            ) {
                try {
                    if (view?.id == R.id.tvcate) {
                        val size = list?.size
                        if (size!! > 0) {

                            var i = 0;
                            // Walks every index from 0 to size-1. With size 3 and position 1, the
                            // fragment reloads from page 1 with list[1].id, and the check flags
                            // become false, true, false.
                            while (true) {
                                if (i == position) {
                                    mPunchClockHomeFragment?.type = list!!.get(i).id.toString()
                                    mPunchClockHomeFragment?.page = 1;
                                    mPunchClockHomeFragment?.getHomeClockScenicPaging();
                                }
                                list!!.get(i).check = i == position;
                                if (i + 1 < size!!) {
                                    i = i + 1;
                                } else {
                                    break;
                                }
                            }

                        }
                        // Redraws all tabs so that both the old and the new highlight update.
                        commentExplainMenuAdapter?.notifyDataSetChanged()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }


            }
        })
        headerView?.findViewById<TextView>(R.id.tv_all_zj)?.setOnClickListener(View.OnClickListener {
            AppRouter.getInstance().build("/dest/path/DestinationListActivity")
                .navigation(activity)
        })
    }
    /**
     * 设置城市标题
     */
    fun setCityTitle(city_name: String){
        headerView?.findViewById<TextView>(R.id.tv_title)?.setText(city_name)
        // Also stores the name in the shared Constants.CITY_NAME, so other code that reads it sees
        // the same city.
        Constants.CITY_NAME = city_name

    }
}
