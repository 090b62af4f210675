/*
 * Shows a guide's home screen as a SwipeRecyclerView list with a banner header on top, fed by two
 * LiveData streams from HomeVIewModel. initView sets up the list and then subscribes to both
 * streams, and initData triggers the first requests. A gold-say result feeds the banner through
 * loadHeaderData and stops the refresh spinner. The page counter is shared by initData, onRefresh,
 * the load-more listener and loadWAterData, which uses it to decide whether the list footer offers
 * more pages.
 */
package com.calberel.smy_homepage.ui.fragment.guider

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.bean.TripWorkOrderBean
import com.calberel.smy_homepage.adapter.guider.GuiderHomeAdapter
import com.calberel.smy_homepage.adapter.header.BannerHeader
import com.calberel.smy_homepage.databinding.HomeGoldSayBinding
import com.calberel.smy_homepage.dto.GoldSayDTO
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bratetra.basecomponet.common.bean.HomeVideoBean
import com.bratetra.ex.showToast
import com.bratetra.ex.visiable
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class GuiderTourHomeFragment: BaseFragmentEx<HomeGoldSayBinding, HomeVIewModel>() {
    val TagName = "GuiderTourHomeFragment"

    /**
     * Stays null when the fragment has no context at setup, so the later setData call is skipped.
     */
    private var mbannerHeader: BannerHeader? = null
    var mbannerHeaderView : View? = null

    private val mGuiderHomeAdapter: GuiderHomeAdapter by lazy {
        GuiderHomeAdapter()
    }

    /**
     * Next video page to request; onRefresh resets it to 1 and each load-more call raises it by
     * one.
     */
    var page = 1

    /**
     * Only set by onRefresh when getHidden is true, so only that path's spinner is stopped by the
     * gold-say observer.
     */
    private var home_refreshLayout: SwipeRefreshLayout? = null
    override fun getBinding(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): HomeGoldSayBinding {
        return HomeGoldSayBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): HomeVIewModel {
        // Scoped to this fragment, so the same HomeVIewModel instance survives configuration
        // changes while the fragment lives.
        return ViewModelProvider(this, HomeFactory.get(mContext))
            .get(HomeVIewModel::class.java)
    }

    override fun initView() {
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(false)
        requireView().findViewById<View>(R.id.view_top).visiable()
        openImmersionBarTitleBar(requireView().findViewById<View>(R.id.view_top),true)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            onRefreshGoldSay()
        }

        // Observers are attached only after the list and its header exist, because their callbacks
        // write to them.
        initRecyclerView()
        initObserve()
    }

    fun initRecyclerView() {
        // BannerHeader gets the RecyclerView so it can build its own header view for that list.
        mbannerHeader = context?.run {
            BannerHeader(this, requireView().findViewById<RecyclerView>(R.id.recyclerView))
        }
        mbannerHeaderView =mbannerHeader?.getView()
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
            .removeAllViews()

        // The header is added before the adapter is set, which SwipeRecyclerView requires for
        // header views.
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
            .addHeaderView(mbannerHeaderView)

        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).setHasFixedSize(true)
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).adapter = mGuiderHomeAdapter
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).useDefaultLoadMore()
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).setLoadMoreListener(mLoadMoreListener)
    }

    fun initObserve() {
        viewModel?.getHomeGoldSay?.observe(this) { result ->
            home_refreshLayout?.isRefreshing = false
            when (result.status) {
                Resource.Status.SUCCESS -> {
                    // Missing data reaches loadHeaderData as null and clears the banner.
                    loadHeaderData(result?.data)
                }
                else -> {
                }
            }
        }
        viewModel?.getHomeVideoGold?.observe(this) { result ->
            when (result.status) {
                else -> {
                }
            }
        }
    }

    /**
     * Builds rows in display order: each type 1 title row comes before its trip rows, type 2 under
     * the first title and type 3 under the second.
     */
    fun loadHeaderData(dto: GoldSayDTO? = null) {
        mbannerHeader?.setData(dto?.banner)
        val list = mutableListOf<TripWorkOrderBean>()
        val todayTitle = TripWorkOrderBean()
        todayTitle.type = 1
        todayTitle.itemTitle = "今日行程"
        list.add(todayTitle)

        val todayTrip = TripWorkOrderBean()
        todayTrip.type = 2
        todayTrip.itemTitle = "今日行程"
        todayTrip.simpleTime = "测试：2021-11-25  周四"
        todayTrip.name = "故宫中轴线金牌讲解3小时精讲3小时精讲故宫中002"
        todayTrip.peopleSizeDesc = "8人（6成人，2儿童）002"
        todayTrip.time = "集合时间"
        todayTrip.identity = 1
        list.add(todayTrip)

        val upcomingTitle = TripWorkOrderBean()
        upcomingTitle.type = 1
        upcomingTitle.itemTitle = "未开始"
        list.add(upcomingTitle)

        val firstUpcomingTrip = TripWorkOrderBean()
        firstUpcomingTrip.type = 3
        firstUpcomingTrip.itemTitle = "未开始"
        firstUpcomingTrip.simpleTime = "测试：22222222222222222"
        firstUpcomingTrip.name = "故宫中轴线金牌讲解3小时精讲3小时精讲故宫中002"
        firstUpcomingTrip.peopleSizeDesc = "8人（6成人，2儿童）002"
        firstUpcomingTrip.time = "集合时间"
        firstUpcomingTrip.identity = 1
        list.add(firstUpcomingTrip)


        val secondUpcomingTrip = TripWorkOrderBean()
        secondUpcomingTrip.type = 3
        secondUpcomingTrip.itemTitle = "未开始"
        secondUpcomingTrip.simpleTime = "测试：3333333333333"
        secondUpcomingTrip.name = "故宫中轴线金牌讲解3小时精讲3小时精讲故宫中002"
        secondUpcomingTrip.peopleSizeDesc = "8人（6成人，2儿童）002"
        secondUpcomingTrip.time = "集合时间"
        secondUpcomingTrip.identity = 1
        list.add(secondUpcomingTrip)

        // Both listeners are set again on every call, and each call replaces the previous ones.
        mGuiderHomeAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.cl_layout_top -> {
                }
            }

        }
        mGuiderHomeAdapter.setOnItemClickListener { adapter, view, position ->
            showToast("点击了item${position - 1}---有${mGuiderHomeAdapter.headerLayoutCount}个header")
        }

        // Marks the footer as not empty with no more pages, so load-more stops after the header
        // data arrives.
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).loadMoreFinish(false, false)
    }

    fun onRefresh(refreshLayout: SwipeRefreshLayout) {
        // When getHidden is false the stored layout is cleared, so a later result will not touch
        // that spinner.
        if (getHidden) {
            home_refreshLayout = refreshLayout
            page = 1
            viewModel?.getHomeVideoGold(1)
            onRefreshGoldSay()
        } else {
            home_refreshLayout = null
        }
    }

    fun onRefreshGoldSay() {
        viewModel?.getGetHomeGoldSay()
    }

    override fun initData() {
        onRefreshGoldSay()

        viewModel?.getHomeVideoGold(page)
    }

    fun loadWAterData(list: List<HomeVideoBean>?) {
        // The first page always leaves load-more on; later pages turn it off when they come back
        // short.
        if (page == 1) {
            requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).loadMoreFinish(false, true)
        } else if (list != null) {
            // fewer items than a full page means there is nothing more to load
            if (list.size < (viewModel?.page_size ?: -1)) {
                requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).loadMoreFinish(false, false)
            } else {
                requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).loadMoreFinish(false, true)
            }
        }
    }

    /**
     * 加载更多
     */
    private val mLoadMoreListener = SwipeRecyclerView.LoadMoreListener {
        // The page is only advanced when a view model exists, so the counter matches the page
        // actually requested.
        viewModel?.let {
            page++
            it.getHomeVideoGold(page)
        }

    }

}
