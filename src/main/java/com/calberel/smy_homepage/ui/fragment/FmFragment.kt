/*
 * Shows an FM home page as a SwipeRecyclerView with four header views (banner, destination, album,
 * programs) stacked above a paged program list held by ProgramRecFMAdapter. initView builds the
 * list, and initData subscribes to two view-model streams: getHomeFm fills the headers, and
 * getHomeFmPaging replaces or appends list items and sets the load-more footer state. The page
 * counter is shared state: the load-more listener raises it before each request, and an error
 * response lowers it again. The first loads are requested from onHiddenChanged(true) when no
 * header result has been stored yet, and scroll position is reported and received over EventBus
 * with Topping events.
 */
package com.calberel.smy_homepage.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.entity.HomeFmEntity
import com.calberel.smy_basemodule.mydata.MyDataType
import com.calberel.smy_basemodule.widght.adapter.ProgramRecFMAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.header.BannerHeader
import com.calberel.smy_homepage.adapter.header.fm.HearDestinationHeader
import com.calberel.smy_homepage.adapter.header.fm.RecommendedAlbumHeader
import com.calberel.smy_homepage.adapter.header.fm.RecommendedProgramsHeader
import com.calberel.smy_homepage.databinding.HomeFmBinding
import com.calberel.smy_homepage.mmkv.HomeMMKV
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bratetra.basecomponet.common.bean.Menu_list
import com.umeng.analytics.MobclickAgent
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import java.util.HashMap
import java.util.Objects

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.calberel.smy_comlibrary.event.EventIds

class FmFragment :
    BaseFragmentEx<HomeFmBinding, HomeVIewModel>(),
    View.OnClickListener {
    /**
     * The headers are nullable because each is built inside context?.let, so none exist when the
     * fragment has no context at that moment.
     */
    private var mbannerHeader: BannerHeader? = null
    private var mHearDestinationHeader: HearDestinationHeader? = null
    private var mRecommendedAlbumHeader: RecommendedAlbumHeader? = null
    private var mRecommendedProgramsHeader: RecommendedProgramsHeader? = null
    private var programRecAdapter: ProgramRecFMAdapter? = null
    val TagName = "FmFragment"
    /**
     * Passed to every paging request; while it is 0, a first page also feeds its menu_list to the
     * programs header.
     */
    var pro_id = 0
    /**
     * A 1-based page number that the load-more listener raises before requesting and the error
     * branch lowers, so a retry asks for the same page again.
     */
    var page = 1
    private var home_refreshLayout: SwipeRefreshLayout? = null
    /**
     * 加载更多。
     */
    private val mLoadMoreListener = SwipeRecyclerView.LoadMoreListener {
        if (viewModel != null) {
            viewModel.getHomeFmPaging(pro_id, ++page)
        }
    }

    protected override fun initView() {
        // Pull-to-refresh on this layout is turned off; refreshing goes through onRefresh with a
        // SwipeRefreshLayout supplied by the caller.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(false)
        initRecyclerView()
    }

    /**
     * Set when the fragment is hidden; 0 means no hide has been recorded, so no duration event is
     * sent.
     */
    var onStartTime: Long = 0L
    /**
     * The last successful getHomeFm data; while it is null, onHiddenChanged(true) requests both
     * streams.
     */
    var mResult: HomeFmEntity? = null
    fun initRecyclerView() { //节目推荐
        // A tapped program opens the detail route with its id as audio_id and its album_id.
        programRecAdapter = ProgramRecFMAdapter(activity, ProgramRecFMAdapter.OnClickItem { promote_album_list->
                AppRouter.getInstance().build("/fm/path/ProgramDetailsActivity")
                    .withInt("audio_id", promote_album_list.id)
                    .withInt("album_id", promote_album_list.album_id)
                    .navigation()
        })
        // Headers are added as banner, destination, album, programs, and that order is the order
        // they display above the list items.
        mbannerHeader = context?.let { BannerHeader(it, requireView().findViewById(R.id.recyclerView)) }
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).addHeaderView(mbannerHeader?.getView()) //目的地
        mHearDestinationHeader =
            context?.let { HearDestinationHeader(it, requireView().findViewById(R.id.recyclerView)) }
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).addHeaderView(mHearDestinationHeader?.getView())
        mRecommendedAlbumHeader =
            context?.let { RecommendedAlbumHeader(it, requireView().findViewById(R.id.recyclerView)) }
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
            .addHeaderView(mRecommendedAlbumHeader?.getView()) //热门节目
        mRecommendedProgramsHeader = context?.let {
            RecommendedProgramsHeader(
                it,  requireView().findViewById(R.id.recyclerView), viewModel, this
            )
        }
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
            .addHeaderView(mRecommendedProgramsHeader?.getView())
        // Uses the header count after all four addHeaderView calls, so any header added later
        // would not be counted here.
        programRecAdapter!!.setHeaderSize(requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).headerCount)
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).adapter = programRecAdapter
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).useDefaultLoadMore() //设置加载更多 这里使用默认的加载更多
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).setLoadMoreListener(mLoadMoreListener) //加载更多的监听（有监听才执行加载更多）
        // When scrolling stops, posts Topping with false if the first visible item is one of the
        // first three positions (for example, 2), and with true for a position such as 5.
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    val mLayoutManager =
                        recyclerView.layoutManager as StaggeredGridLayoutManager?
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val positions =
                            if (mLayoutManager != null) mLayoutManager.findFirstVisibleItemPositions(
                                null
                            ) else null
                        if (positions != null) {
                            // Only the first span's position is checked, even though
                            // findFirstVisibleItemPositions returns one entry per span.
                            if (positions[0] < 3) {
                                EventBus.getDefault()
                                    .post(MessageEvent(EventIds.App.Topping, false, TagName))
                            } else {
                                EventBus.getDefault()
                                    .post(MessageEvent(EventIds.App.Topping, true, TagName))
                            }
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}
            })
    }

    /**
     * The banner is always given entity?.ad_info, so a null entity passes null to it, while the
     * other headers are skipped when their list is null.
     */
    fun loadHeaderData(entity: HomeFmEntity? = null) {
        //轮播图
        if (mbannerHeader != null) mbannerHeader!!.setData(entity?.ad_info) //目的地
        if (entity?.promote_by_geo_list != null && mHearDestinationHeader != null)
            mHearDestinationHeader!!.setData(entity.promote_by_geo_list, entity.geo_info) //热门专辑
        if (entity?.promote_album_list != null && mRecommendedAlbumHeader != null) mRecommendedAlbumHeader!!.setData(
            entity.promote_album_list
        )
        //标题和分类
        try {
            if (entity?.menu_title != null) for (b in entity.menu_title) {
                if (b.id == "promote_album_list") {
                    if (mRecommendedAlbumHeader != null) {
                        mRecommendedAlbumHeader!!.setTitle(b.title)
                    }
                    if (mRecommendedAlbumHeader != null) {
                        mRecommendedAlbumHeader!!.setSubTitle(b.sub_title)
                    }
                }
                if (b.id == "promote_audio_list") {
                    if (mRecommendedProgramsHeader != null) {
                        mRecommendedProgramsHeader!!.setTitle(b.title)
                    }
                    if (mRecommendedProgramsHeader != null) {
                        mRecommendedProgramsHeader!!.setSubTitle(b.sub_title)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The favourite and vote data are requested before the observers are attached. Both observers
     * are tied to this fragment's lifecycle.
     */
    protected override fun initData() {
        viewModel.getMyData(MyDataType.fm_favorite, MyDataType.fm_vote)
        viewModel.getHomeFm.observe(this) { stringResource ->
            if (home_refreshLayout != null) {
                home_refreshLayout!!.isRefreshing = false
            }
            // requireNonNull throws if the stream emits null.
            when (Objects.requireNonNull(stringResource).status) {
                Resource.Status.LOADING -> {
                }
                Resource.Status.ERROR -> {
                }
                Resource.Status.SUCCESS -> {
                    mResult = stringResource?.data
                    loadHeaderData(stringResource?.data)
                }
            }
        }
        viewModel.getHomeFmPaging.observe(this) {
            when (Objects.requireNonNull(it).status) {
                Resource.Status.LOADING -> {
                }
                // Page 1 is never lowered, so a failed first page keeps page at 1.
                Resource.Status.ERROR -> {
                    if (page > 1) {
                        page--
                    }
                    requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
                        .loadMoreFinish(false, true)
                }
                // A first page replaces the adapter contents instead of appending to them.
                Resource.Status.SUCCESS -> if (page == 1) {
                    requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
                        .loadMoreFinish(false, true)
                    if (pro_id == 0 && it != null) {
                        val menu_list = it.data?.menu_list
                        if (menu_list != null) {
                            initTitlePro(menu_list)
                        }
                    }
                    if (programRecAdapter != null) {
                        programRecAdapter!!.setNewData(if (it != null) it.data?.items else null)
                    }
                } else {
                    // Later pages are appended to the items already shown.
                    if (it != null) {
                        it.data?.items?.let { it1 ->
                            programRecAdapter?.addData(
                                it1
                            )
                        }
                    }
                    val size = it?.data?.items?.size

                    // A page shorter than page_size is treated as the last one. For example, 7
                    // items with a page_size of 10 ends paging. A response that carries no items
                    // list also ends paging.
                    if (size == null || size < viewModel?.page_size!!) {
                        //第一个参数:是否有更多数据,第二个参数:更多数据是否加载失败
                        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
                            .loadMoreFinish(false, false)
                    } else {
                        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
                            .loadMoreFinish(false, true)
                    }
                }
            }
        }
    }

    /**
     * 刷新
     */
    fun onRefresh(refreshLayout: SwipeRefreshLayout) {
        // Returns without loading when getHidden is false and drops any stored layout. Otherwise
        // it clears the cached HomeFmEntity, keeps the layout so the observer can stop its
        // indicator, and requests only the header data.
        if (!getHidden) {
            home_refreshLayout = null
            return
        }
        HomeMMKV.get().saveObject("HomeFmEntity", null)
        home_refreshLayout = refreshLayout
        viewModel.getHomeFm(1)
    }

    override fun onClick(view: View?) {
        val id = view?.id
    }

    /**
     * Hands the menu list from a first page to the programs header.
     */
    fun initTitlePro(mutableList: MutableList<Menu_list>) {
        mRecommendedProgramsHeader?.setData(mutableList)
    }

    /**
     * Runs on the main thread and scrolls the list to the top when ToppingListen arrives while
     * getHidden is true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        if (event.eventId == EventIds.App.ToppingListen) {
            if (getHidden) {
                requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
                    .scrollToPosition(0)
            }
        }
    }

    /**
     * ViewBinding
     */
    protected override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): HomeFmBinding {
        // Inflates with the fragment's own layoutInflater and no container, so the inflater and
        // container arguments are not used.
        return HomeFmBinding.inflate(layoutInflater)
    }

    /**
     * Viewmodel
     */
    protected override fun getViewModel(): HomeVIewModel{
        // The provider is keyed to this fragment, so the view model is scoped to the fragment and
        // built by the factory from HomeFactory.
        return ViewModelProvider(
            this,
            HomeFactory.get(mContext)
        )[HomeVIewModel::class.java]
    }

    /**
     * A hide records the time. A later show sends the elapsed whole seconds to Umeng under
     * home_tab3_sy, for example 125400 ms becomes "125s".
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            onStartTime = System.currentTimeMillis()
        } else {
            if (onStartTime != 0L) {
                val map = HashMap<String, String>()
                map["sy_time"] = "tab_FM首页 " + (System.currentTimeMillis() - onStartTime) / 1000 + "s"
                MobclickAgent.onEvent(activity, "home_tab3_sy", map)
            }
        }
        // Only a call with hidden true goes on to the loading check below.
        if (!hidden) {
            return
        }
        if (mResult == null) {
            viewModel.getHomeFm(1)
            viewModel.getHomeFmPaging(pro_id, 1)
        }
    }

    protected override fun isEventBusOn(): Boolean {
        return true
    }

    protected override fun lazy(): Boolean {
        return true
    }
}
