/*
 * Shows the museum home tab as a SwipeRecyclerView with five header views (menu, exhibitions, two
 * PaintingHeader instances built with 0 and 1, hot topic), followed by TopicSmallAdapter rows, all
 * filled from the HomeMuseumEntity that HomeVIewModel's getHomeMuseum LiveData delivers. initView
 * builds the list and headers before subscribing to that LiveData, so the headers exist before any
 * data arrives. Fetches start from onRefresh or onHiddenChanged, and every SUCCESS result goes
 * through loadHeaderData. The fragment also posts Topping events on EventBus saying whether the
 * list is scrolled past its first positions, scrolls to the top on ToppingListen, and reports tab
 * viewing time to MobclickAgent.
 */
package com.calberel.smy_homepage.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.entity.HomeMuseumEntity
import com.calberel.smy_basemodule.widght.adapter.TopicSmallAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_homepage.adapter.header.narration.HotTopicHeader
import com.calberel.smy_homepage.adapter.header.narration.MenuHeader
import com.calberel.smy_homepage.adapter.header.narration.PaintingHeader
import com.calberel.smy_homepage.adapter.header.narration.ShowHeader
import com.calberel.smy_homepage.databinding.HomeMuseumlBinding
import com.calberel.smy_homepage.mmkv.HomeMMKV
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.common.bean.BaoBean
import com.bratetra.basecomponet.common.bean.TopicBean
import com.umeng.analytics.MobclickAgent
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.android.synthetic.main.home_museuml.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.calberel.smy_comlibrary.event.EventIds

class MuseumsFragment :
    BaseFragmentEx<HomeMuseumlBinding, HomeVIewModel>() {

    /**
     * Set when the fragment becomes hidden. Zero means no hide has been recorded yet, which
     * suppresses the time report.
     */
    var onStartTime = 0L
    private var mChannelHeader: MenuHeader? = null
    private var mShowHeader: ShowHeader? = null
    private var mPaintingHeader: PaintingHeader? = null
    private var mBaoHeader: PaintingHeader? = null//宝物显示
    private var mHotTopicHeader: HotTopicHeader? = null
    private var mTopicListAdapter: TopicSmallAdapter? = null
    /**
     * Last entity passed to loadHeaderData, stored even when it is null. onHiddenChanged fetches
     * while this is still null.
     */
    var mResult: HomeMuseumEntity? = null

    override fun initView() {
        // Pull-to-refresh is off on this layout. The spinner that initObserve clears is a
        // different SwipeRefreshLayout, handed in through onRefresh.
        refreshLayout.setEnableRefresh(false)
        initRecyclerView()
        initObserve()
    }

    override fun initData() {
    }

    fun initObserve() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed. Any status
        // other than SUCCESS only stops the spinner.
        viewModel?.getHomeMuseum?.observe(viewLifecycleOwner, Observer { resourec ->
            home_refreshLayout?.isRefreshing = false
            when (resourec.status) {
                Resource.Status.SUCCESS -> {
                    loadHeaderData(resourec.data)
                }
            }
        })
    }

    override fun getBinding(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): HomeMuseumlBinding {
        // Inflates with the fragment's own layoutInflater and ignores the passed inflater and
        // container, so no parent is attached.
        return HomeMuseumlBinding.inflate(layoutInflater)
    }

    /**
     * Turns on EventBus registration in the base class, which onEvent needs in order to receive
     * ToppingListen.
     */
    override fun isEventBusOn(): Boolean {
        return true
    }

    override fun getViewModel(): HomeVIewModel {
        // Scoped to this fragment. The same instance is handed to ShowHeader in initRecyclerView.
        return ViewModelProvider(this, HomeFactory.get(mContext))
            .get(
                HomeVIewModel::class.java
            )
    }

    fun initRecyclerView() {

        // The cast requires the fragment to be attached to an Activity when the view is built.
        mTopicListAdapter = TopicSmallAdapter(context as Activity)

        recyclerView.adapter = mTopicListAdapter
        recyclerView.useDefaultLoadMore()
        recyclerView.setLoadMoreListener(mLoadMoreListener)

        //导航
        mChannelHeader = context?.let {
            MenuHeader(
                it,
                recyclerView
            )
        }
        // The order of addHeaderView calls sets the on-screen order: menu, exhibitions, drawing
        // talk, daily treasure, hot topic, then the adapter rows.
        recyclerView.addHeaderView(mChannelHeader?.getView())

        //展览
        mShowHeader = context?.let {
            ShowHeader(
                it,
                recyclerView,
                viewModel
            )
        }
        recyclerView.addHeaderView(mShowHeader?.getView())

        //绘锦
        mPaintingHeader = context?.let {
            // 0 and 1 separate the two PaintingHeader uses. loadHeaderData and the menu titles
            // send draw_talk to this instance and everyday_treasure to mBaoHeader.
            PaintingHeader(
                it,
                recyclerView,
                0
            )
        }
        recyclerView.addHeaderView(mPaintingHeader?.getView())
        //每日一宝
        mBaoHeader = context?.let {
            PaintingHeader(
                it,
                recyclerView,
                1
            )
        }
        recyclerView.addHeaderView(mBaoHeader?.getView())

        //热門話題
        mHotTopicHeader = context?.let {
            HotTopicHeader(
                it,
                recyclerView
            )
        }
        recyclerView.addHeaderView(mHotTopicHeader?.getView())
        recyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The position counts header views, because they are items of the list.
                    val firstVisiblePosition = layoutManager?.findFirstVisibleItemPosition()
                    firstVisiblePosition?.let {
                        // For example, coming to rest with first visible position 2 posts false,
                        // while 3 or more posts true. Each event is tagged with tagName.
                        if (it < 3) {
                            EventBus.getDefault().post(
                                MessageEvent(
                                    EventIds.App.Topping,
                                    false,
                                    tagName
                                )
                            )
                        } else {
                            EventBus.getDefault().post(
                                MessageEvent(
                                    EventIds.App.Topping,
                                    true,
                                    tagName
                                )
                            )
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

            }
        })
    }

    private val mLoadMoreListener: SwipeRecyclerView.LoadMoreListener =
        SwipeRecyclerView.LoadMoreListener {
        }

    /**
     * A section header is only updated when its key is non-null, so a partial response leaves the
     * earlier content in place. The menu header gets cate_list unconditionally, even when it is
     * null.
     */
    fun loadHeaderData(data: HomeMuseumEntity? = null) {
        mResult = data
        mChannelHeader?.setData(data?.cate_list)

        if (data?.hot_exhibition != null) {
            mShowHeader?.setData(data.hot_exhibition)
        }
        if (data?.draw_talk != null) {
            mPaintingHeader?.setData(data.draw_talk)
        }
        if (data?.everyday_treasure != null) {
            mBaoHeader?.setData(data.everyday_treasure)
        }
        if (data?.hot_topic != null) {
            // Splits the hot topics. A 4-item list puts item 0 in the hot topic header and items
            // 1–3 in the adapter. A 1-item list leaves the adapter's earlier rows untouched.
            val hotTopicList = data.hot_topic
            if (hotTopicList != null && hotTopicList.size > 0) {
                val headerList = arrayListOf<TopicBean>()
                headerList.add(hotTopicList[0])
                mHotTopicHeader?.setData(headerList)
            }
            if (hotTopicList != null && hotTopicList.size > 1) {
                mTopicListAdapter?.setNewData(hotTopicList.subList(1, hotTopicList.size))
            }
            // Reports loading finished with no more data, which stops the default load-more
            // footer.
            recyclerView.loadMoreFinish(false, false)
        }

        //各个模块的title和子title
        try {
            data?.menu_list?.forEach {
                if (it.id.equals("hot_exhibition")) {
                    mShowHeader?.setTitle(it.title)
                    mShowHeader?.setSubTitle(it.sub_title)
                }
                if (it.id.equals("draw_talk")) {
                    mPaintingHeader?.setTitle(it.title)
                    mPaintingHeader?.setSubTitle(it.sub_title)
                }
                if (it.id.equals("everyday_treasure")) {
                    mBaoHeader?.setTitle(it.title)
                    mBaoHeader?.setSubTitle(it.sub_title)
                }
                if (it.id.equals("hot_topic")) {
                    mHotTopicHeader?.setTitle(it.title)
                    mHotTopicHeader?.setSubTitle(it.sub_title)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private var home_refreshLayout: SwipeRefreshLayout? = null
    /**
     * Only when getHidden is true does it clear the cached "HomeMuseumEntity", keep the given
     * layout so the observer can stop its spinner, and fetch. Otherwise the stored layout is
     * dropped, so later responses leave it alone.
     */
    fun onRefresh(refreshLayout: SwipeRefreshLayout) {
        if (getHidden) {
            HomeMMKV.get().saveObject(
                "HomeMuseumEntity",
                null
            )//关闭缓存
            this.home_refreshLayout = refreshLayout
            viewModel?.getHomeMuseum()
        } else {
            this.home_refreshLayout = null
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        when (event.eventId) {
            EventIds.App.ToppingListen -> {
                if (getHidden) {
                    // Uses the same getHidden condition as onRefresh.
                    recyclerView.scrollToPosition(0)
                }
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            onStartTime = System.currentTimeMillis()
        } else {
            if (onStartTime != 0L) {
                val hashMap = HashMap<String, String>()
                // Seconds come from integer division, so 65,400 ms elapsed is reported as
                // "tab_文博首页 65s".
                hashMap["sy_time"] =
                    "tab_文博首页 " + (System.currentTimeMillis() - onStartTime) / 1000 + "s"
                MobclickAgent.onEvent(activity, "home_tab4_sy", hashMap)
            }
        }
        // Fetches when the fragment changes to hidden while no entity has been loaded yet.
        if (hidden && mResult == null) {
            viewModel?.getHomeMuseum()
        }

    }

    /**
     * Sent with every Topping event so receivers can tell which fragment posted it.
     */
    val tagName = "MuseumFragment"

}
