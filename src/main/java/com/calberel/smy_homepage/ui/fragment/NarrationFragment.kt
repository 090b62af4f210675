/*
 * Shows a narration home page as a SwipeRecyclerView: seven header views sit above a topic list
 * driven by TopicListAdapter. initView builds the headers and adapter first and then observes the
 * view model's narration LiveData. On a successful Resource, loadHeaderData stores the entity in
 * mResult and hands each section to its header, with the hot topics going to the adapter.
 * onRefresh clears the cached entity in HomeMMKV and reloads, keeping the SwipeRefreshLayout so
 * the observer can stop its spinner. Idle scrolling posts Topping events, and an incoming
 * ToppingListen event scrolls the list back to the top.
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
import com.calberel.smy_basemodule.entity.HomeNarrationEntity
import com.calberel.smy_basemodule.widght.adapter.TopicListAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_homepage.adapter.header.narration.AIHeader
import com.calberel.smy_homepage.adapter.header.narration.FreeExperienceHeader
import com.calberel.smy_homepage.adapter.header.narration.MenuHeader
import com.calberel.smy_homepage.adapter.header.narration.NarrationHotScenicsHeader
import com.calberel.smy_homepage.adapter.header.narration.TopicHeader
import com.calberel.smy_homepage.adapter.header.narration.VRHeader
import com.calberel.smy_homepage.databinding.HomeNarrationBinding
import com.calberel.smy_homepage.mmkv.HomeMMKV
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.common.bean.Menu_list
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.android.synthetic.main.home_narration.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.calberel.smy_comlibrary.event.EventIds

/**
 * Keeps header references in fields so loadHeaderData can update each header after the data
 * arrives.
 */
class NarrationFragment: BaseFragmentEx<HomeNarrationBinding, HomeVIewModel>() {

    private var mChannelHeader: MenuHeader? = null
    private var mNarrationHotScenicsHeader: NarrationHotScenicsHeader? = null
    private var mNarrationHotMuseumHeader: NarrationHotScenicsHeader? = null
    private var mFreeExperienceHeader: FreeExperienceHeader? = null
    private var mTopicHeader: TopicHeader? = null
    private var mAIHeader: AIHeader? = null
    private var mVRHeader: VRHeader? = null
    private var mTopicListAdapter: TopicListAdapter? = null
    private var home_refreshLayout: SwipeRefreshLayout? = null
    /**
     * Holds the last entity passed to loadHeaderData, which can be null; onHiddenChanged fetches
     * only while this is null.
     */
    var mResult: HomeNarrationEntity? = null

    override fun getViewModel(): HomeVIewModel {
        // Scopes the view model to this fragment and builds it with the factory from
        // HomeFactory.get(mContext).
        return ViewModelProvider(this, HomeFactory.get(mContext))
            .get<HomeVIewModel>(
                HomeVIewModel::class.java
            )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        // Any other event id is ignored. The scroll happens only while getHidden is true.
        if (event.eventId == EventIds.App.ToppingListen) {
            if (getHidden) {
                recyclerView.scrollToPosition(0)
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Requests data on a hidden change to true, but only if no result has been stored yet.
        if (hidden) {
            if (mResult == null) {
                viewModel?.getHomeNarration()
            }
        }
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): HomeNarrationBinding {
        return HomeNarrationBinding.inflate(layoutInflater)
    }

    override fun initView(){
        // Turns off the layout's own pull-to-refresh. Refresh reaches this fragment only through
        // onRefresh.
        refreshLayout.setEnableRefresh(false)
        // Headers and adapter must exist before observing starts, since the observer writes into
        // them straight away.
        initRecyclerView()
        initObserve()
    }

    override fun initData() {

    }

    fun initObserve() {
        viewModel?.getHomeNarration?.observe(viewLifecycleOwner,
            Observer<Resource<HomeNarrationEntity?>> {
                // Runs for every emitted status, not only SUCCESS, so any emission stops the
                // spinner that onRefresh handed over.
                home_refreshLayout?.isRefreshing = false
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    loadHeaderData(it.data)
                }
            }
        })
    }
    /**
     * Passed as the third argument of every Topping event this fragment posts.
     */
    val tagName = "ExplainFragment"
    fun initRecyclerView() {

        mTopicListAdapter = TopicListAdapter(context as Activity?)
        recyclerView.adapter = mTopicListAdapter
        recyclerView.useDefaultLoadMore()
        recyclerView.setLoadMoreListener(mLoadMoreListener)

        // Each header is created only when context is non-null. Headers are added in call order,
        // so this order is the on-screen order above the topics.
        mChannelHeader = context?.let { MenuHeader(it, recyclerView) }
        recyclerView.addHeaderView(mChannelHeader?.getView())

        mFreeExperienceHeader = context?.let { FreeExperienceHeader(it, recyclerView, viewModel) }
        recyclerView.addHeaderView(mFreeExperienceHeader?.getView())

        // The same header class is built twice, with 1 here and 2 below. loadHeaderData feeds this
        // one hot_scenic and the next one hot_museum.
        mNarrationHotScenicsHeader = context?.let { NarrationHotScenicsHeader(it, recyclerView, viewModel, 1) }
        recyclerView.addHeaderView(mNarrationHotScenicsHeader?.getView())

        mNarrationHotMuseumHeader = context?.let { NarrationHotScenicsHeader(it, recyclerView, viewModel, 2) }
        recyclerView.addHeaderView(mNarrationHotMuseumHeader?.getView())

        mAIHeader = context?.let { AIHeader(it, recyclerView, viewModel) }
        recyclerView.addHeaderView(mAIHeader?.getView())

        mVRHeader = context?.let { VRHeader(it, recyclerView, viewModel) }
        recyclerView.addHeaderView(mVRHeader?.getView())

        mTopicHeader = context?.let { TopicHeader(it, recyclerView, viewModel) }
        recyclerView.addHeaderView(mTopicHeader?.getView())

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                var manager = recyclerView.layoutManager as LinearLayoutManager?
                if (newState == RecyclerView.SCROLL_STATE_IDLE) { // 停止滑动
                    manager?.findFirstVisibleItemPosition()?.let {
                        // Positions 0 to 2 post false and anything later posts true. For example,
                        // first visible item 5 posts true. Events are sent only when scrolling
                        // stops, not during it.
                        if (it < 3) {
                            EventBus.getDefault().post(
                                MessageEvent(
                                    EventIds.App.Topping,
                                    false, tagName
                                )
                            )
                        } else {
                            EventBus.getDefault().post(
                                MessageEvent(
                                    EventIds.App.Topping,
                                    true, tagName
                                )
                            )
                        }
                    }
                }
            }
        })
    }

    /**
     * A null result still clears mResult and passes null to the channel header. Every other
     * section is skipped because of the ?.let checks.
     */
    fun loadHeaderData(result: HomeNarrationEntity? = null) {
        mResult = result
        mChannelHeader?.setData(result?.cate_list)
        // Both hot headers receive this same two-entry tab list, built fresh on each call.
        val tabs:MutableList<Menu_list> = mutableListOf()
        val tab = Menu_list()
        tab.title = "国内"
        val tab1 = Menu_list()
        tab1.title = "海外"
        tabs.add(tab)
        tabs.add(tab1)
        result?.hot_scenic?.let { mNarrationHotScenicsHeader?.setData(tabs, it) }
        result?.hot_museum?.let { mNarrationHotMuseumHeader?.setData(tabs, it) }
        result?.free_experience?.let { mFreeExperienceHeader?.setData(it) }
        result?.ai_museum?.let {
            mAIHeader?.setData(it)
        }
        result?.scenic_pano?.let {
            mVRHeader?.setData(it)
        }
        result?.hot_topic?.let {
            mTopicListAdapter?.setNewData(it)
            // Reports to SwipeRecyclerView that the data is not empty and that there are no more
            // pages.
            recyclerView.loadMoreFinish(false, false)
        }
        try {
            result?.menu_list?.let { menuLists ->
                for (menu_list in menuLists) {
                    if (menu_list.id.equals("hot_scenic")) {
                        mNarrationHotScenicsHeader?.setTitle(menu_list.title)
                        mNarrationHotScenicsHeader?.setSubTitle(menu_list.sub_title)
                    }
                    if (menu_list.id.equals("hot_museum")) {
                        mNarrationHotMuseumHeader?.setTitle(menu_list.title)
                        mNarrationHotMuseumHeader?.setSubTitle(menu_list.sub_title)
                    }
                    if (menu_list.id.equals("hot_topic")) {
                        mTopicHeader?.setTitle(menu_list.title)
                        mTopicHeader?.setSubTitle(menu_list.sub_title)
                    }
                    if (menu_list.id.equals("free_experience")) {
                        mFreeExperienceHeader?.setTitle(menu_list.title)
                        mFreeExperienceHeader?.setSubTitle(menu_list.sub_title)
                    }
                    if (menu_list.id.equals("ai_museum")) {
                        mAIHeader?.setTitle(menu_list.title)
                        mAIHeader?.setSubTitle(menu_list.sub_title)
                    }
                    if (menu_list.id.equals("scenic_pano")) {
                        mVRHeader?.setTitle(menu_list.title)
                        mVRHeader?.setSubTitle(menu_list.sub_title)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    private val mLoadMoreListener =
        SwipeRecyclerView.LoadMoreListener {
        }

    fun onRefresh(refreshLayout: SwipeRefreshLayout) {
        // When getHidden is false, the reference is dropped so that later emissions leave the
        // caller's layout untouched.
        if (getHidden) {
            // Writes null under the cache key before reloading, so the view model's request starts
            // without the stored entity.
            HomeMMKV.get().saveObject("HomeNarrationEntity", null)
            // Stored before the request so the observer can reset isRefreshing when the result
            // arrives.
            home_refreshLayout = refreshLayout
            viewModel?.getHomeNarration()
        } else {
            home_refreshLayout = null
        }
    }
}
