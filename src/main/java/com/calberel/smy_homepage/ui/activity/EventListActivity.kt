/*
 * Shows a paged, pull-to-refresh list of hot activities and opens a web page when a tapped item
 * has a link. initView wires pull-to-refresh to initData and load-more to refData. initData resets
 * to page 1, re-subscribes to the view model's getEventList result and requests that page. Each
 * successful result goes to loadData, which replaces the list on page 1 and appends on later
 * pages. The intpage field is shared state: onLoadMore raises it before a request, and a failed
 * result lowers it again.
 */
package com.calberel.smy_homepage.ui.activity

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.entity.EventListEntity
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.EventListAdapter
import com.calberel.smy_homepage.databinding.ActivityEventListBinding
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import com.bratetra.basecomponet.common.bean.HotActivityDto

@Route(path = "/home/path/EventListActivity")
class EventListActivity :
    BaseActivityEx<ActivityEventListBinding, HomeVIewModel>() {

    /**
     * Page number sent with the next request; 1 marks a fresh load that replaces the list.
     */
    var intpage: Int = 1;

    var page = "page"
    val page_size = "page_size"
    val maps = mutableMapOf<String, Any>()
    var adapter = EventListAdapter(this)
    override fun getBinding(): ActivityEventListBinding {
        return ActivityEventListBinding.inflate(layoutInflater);
    }

    /**
     * ViewModelProvider keeps one HomeVIewModel per activity, so each call here returns the same
     * instance and the observers attached in initData stay on it.
     */
    override fun getViewModel(): HomeVIewModel {
        return ViewModelProvider(
            this,
            HomeFactory.get(mContext)
        ).get(HomeVIewModel::class.java)
    }

    override fun initVariableId(): Int = 0

    override fun initView() {
        openImmersionBarTitleBar(findViewById<Toolbar>(R.id.toolbar),true)
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                initData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is raised before the request so refData asks for the next page; the
                // failure branch in initData lowers it again so a retry asks for the same page.
                intpage += 1
                intpage = intpage
                refData()
            }
        })
    }

    fun loadData(mutableList: List<HotActivityDto>) {
        findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
        // The list is replaced and the no-more-data flag is cleared, so load-more works again
        // after a refresh that followed a short last page.
        if (intpage == 1) {
            findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.resetNoMoreData()
            findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
            adapter.setNewData(mutableList)
        } else {
            adapter.addData(mutableList)
        }

        val activity = this
        // The listener is set again on every load; tapping an item whose link is empty does
        // nothing.
        adapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                val dto = adapter.data?.get(position) as HotActivityDto
                dto?.run {
                    if (this.link != "") {
                        WebActivity.open(activity, "", this.link, 0)
                    }
                }
            }
        // A page shorter than the view model's page_size counts as the last one. For example, with
        // page_size 10, a page of 7 items turns load-more off until the next refresh.
        if (mutableList.size < getViewModel().page_size) {
            findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishLoadMoreWithNoMoreData()
        } else {
            findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishLoadMore()
        }
    }


    override fun initData() {
        intpage = 1
        val activity = this
        getViewModel().getEventList.run {
            // Dropping earlier observers first stops repeated refreshes from stacking observers
            // that would each pass the same result to loadData.
            removeObservers(activity)
            observe(activity,
                Observer { resource: Resource<EventListEntity> ->
                    when (resource.status) {
                        Resource.Status.SUCCESS -> {
                            val dto = resource.data
                            dto?.run {
                                // A success with null data or null items leaves the list and both
                                // spinners as they are.
                                this.items?.let { loadData(it) }
                            }


                        }
                        Resource.Status.LOADING -> {
                            if (intpage == 1) {
                                findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.autoRefresh()

                            }
                        }
                        else -> {
                            // On a failed load, the page raised by onLoadMore is undone, and both
                            // refresh and load-more finish as failed so their spinners stop.
                            if (intpage > 1) {
                                intpage -= 1
                            }
                            findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh(false)
                            findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishLoadMore(false)
                        }
                    }
                })
        }

        refData()

    }

    fun refData() {

        // The result comes back through the observer attached in initData, so initData has to run
        // before any load-more request.
        getViewModel().getEventList(intpage)

    }
}
