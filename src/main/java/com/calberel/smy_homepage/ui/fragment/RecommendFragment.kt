/*
 * Builds the home recommend screen as a single SwipeRecyclerView: a stack of header views added on
 * top, with a paged list of albums below them. The fragment observes LiveData from HomeVIewModel,
 * and each result arrives as a Resource with a status. A successful recommend result creates any
 * missing headers and fills them. It also triggers a single follow-up load of the scenic and
 * exhibition data, which goes to the week and exhibition headers. The travel card data is loaded
 * again on every resume and every hide, and it refreshes the trip header. Scrolling past the top,
 * refresh requests and "scroll to top" requests are exchanged with the rest of the app through
 * EventBus.
 */
package com.calberel.smy_homepage.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ThreadUtils
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.entity.Promote_album_list
import com.calberel.smy_basemodule.eventbus.eventbean.CheckWebServerRunning
import com.calberel.smy_basemodule.header.RecommendGoldSayHeader
import com.calberel.smy_basemodule.utils.DownloadUtils
import com.calberel.smy_basemodule.widght.adapter.ProgramRecAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.bean.GuideCourseBean
import com.calberel.smy_homepage.adapter.bean.TripWorkOrderBean
import com.calberel.smy_homepage.adapter.header.BannerHeader
import com.calberel.smy_homepage.adapter.header.recommend.ChannelHeader
import com.calberel.smy_homepage.adapter.header.recommend.CommentatorHeader
import com.calberel.smy_homepage.adapter.header.recommend.CourseHeader
import com.calberel.smy_homepage.adapter.header.recommend.ExhibitionHeader
import com.calberel.smy_homepage.adapter.header.recommend.HotListHeader
import com.calberel.smy_homepage.adapter.header.recommend.HoteventsHeader
import com.calberel.smy_homepage.adapter.header.recommend.RecommendGuideHeader
import com.calberel.smy_homepage.adapter.header.recommend.RecommendThemeHeader
import com.calberel.smy_homepage.adapter.header.recommend.RecommendWeekHeader
import com.calberel.smy_homepage.adapter.header.recommend.TripOrWorkOrderHeader
import com.calberel.smy_homepage.adapter.header.recommend.WaterfallflowHeader
import com.calberel.smy_homepage.databinding.HomeRecommendBinding
import com.calberel.smy_homepage.dto.RecommendDto
import com.calberel.smy_homepage.dto.TripCardData
import com.calberel.smy_homepage.mmkv.HomeMMKV
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bratetra.basecomponet.mmkv.MainMMKV
import com.bratetra.ex.isTeacher
import com.umeng.analytics.MobclickAgent
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import java.io.File

import me.jessyan.autosize.AutoSize

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.calberel.smy_comlibrary.event.EventIds

/**
 * Keeps one instance field per header, and the page counter for the album list. These exist for as
 * long as the fragment does. Views are created in initView, and each header is attached to the
 * list only when its field is still null.
 */
class RecommendFragment : BaseFragmentEx<HomeRecommendBinding, HomeVIewModel>() {
    /**
     * Holds the banner header's view from the moment it is first added. It is never cleared in
     * this class.
     */
    var mbannerHeaderView: View? = null
    /**
     * Holds the refresh layout passed to the last onRefresh call while the fragment was shown. The
     * recommend observer stops that layout's spinner on any result. The field stays null if no
     * such refresh has happened.
     */
    private var home_refreshLayout: SwipeRefreshLayout? = null
    /**
     * Each header field below is filled at most once per view, in loadHeaderData. It is reset to
     * null in initView, so a recreated view gets new headers instead of views that belong to the
     * old list.
     */
    private var mbannerHeader: BannerHeader? = null
    private var mChannelHeader: ChannelHeader? = null
    private var mHoteventsHeader: HoteventsHeader? = null
    private var mRecommendWeekHeader: RecommendWeekHeader? = null
    private var mRecommendThemeHeader: RecommendThemeHeader? = null
    private var mCommentatorHeader: CommentatorHeader? = null
    private var mExhibitionHeader: ExhibitionHeader? = null
    private var mHotListHeader: HotListHeader? = null
    private var mCourseHeader: CourseHeader? = null
    private var mTripOrWordOrderHeader: TripOrWorkOrderHeader? = null
    private var mWaterfallflowHeader: WaterfallflowHeader? = null
    private var mGoldSayHeader: RecommendGoldSayHeader? = null
    private var mGuideHeader: RecommendGuideHeader? = null

    /**
     * Timestamp in milliseconds, taken when the fragment is hidden. A value of 0 means no hide is
     * pending, so a show with no earlier hide reports nothing.
     */
    var onStartTime: Long = 0

    /**
     * On hide, reloads the travel card and starts the timer. On the next show, sends two analytics
     * events with the elapsed time, then resets the timer so the time is reported only once.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            viewModel?.get_travel_card()
            onStartTime = System.currentTimeMillis()
        } else {
            if (onStartTime != 0L) {
                val map = HashMap<String, String>()
                // The elapsed time uses integer division, so it is rounded down to whole seconds.
                // For example, 12,500 ms gives "12s".
                map["sy_time"] = "首页停留时间 " + (System.currentTimeMillis() - onStartTime) / 1000 + "s"
                MobclickAgent.onEvent(activity, "home_sy", map)

                val map2 = HashMap<String, String>()
                map2["sy_time"] = "tab_讲解首页 " + (System.currentTimeMillis() - onStartTime) / 1000 + "s"
                MobclickAgent.onEvent(activity, "home_tab2_sy", map2)

                onStartTime = 0
            }
        }
    }

    /**
     * True until the first successful recommend result arrives. It gates the one-time scenic and
     * exhibition requests in initObserve.
     */
    var firstInit = true

    /**
     * Returning true has BaseFragmentEx register this fragment for EventBus, which is how onEvent
     * gets its MessageEvents.
     */
    override fun isEventBusOn(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()

        // Re-applies the width-based density of 375 on each resume, then refreshes the travel card
        // so the trip header reflects any change made while the fragment was away.
        AutoSize.autoConvertDensityBaseOnWidth(activity, 375f)
        viewModel?.get_travel_card()
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): HomeRecommendBinding {
        // Inflates from the fragment's own layoutInflater without the container, so the layout is
        // not attached to any parent here.
        return HomeRecommendBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): HomeVIewModel {
        // The provider is scoped to this fragment, so the same HomeVIewModel instance is returned
        // for as long as the fragment lives, and its LiveData outlives view recreation.
        return ViewModelProvider(this, HomeFactory.get(mContext)).get(
            HomeVIewModel::class.java
        )
    }


    /**
     * Runs the setup in a fixed order: density, header reset, recycler setup, then observers.
     * Observers must come after initRecyclerView, because results write into the adapter and the
     * header views.
     */
    override fun initView() {

        AutoSize.autoConvertDensityBaseOnWidth(activity, 375f)
        mbannerHeader = null
        mChannelHeader = null
        mHoteventsHeader = null
        mRecommendWeekHeader = null
        mRecommendThemeHeader = null
        mCommentatorHeader = null
        mExhibitionHeader = null
        mHotListHeader = null
        mCourseHeader = null
        mTripOrWordOrderHeader = null
        mWaterfallflowHeader = null
        mGoldSayHeader = null
        mGuideHeader = null

        // Pull-to-refresh on this layout is turned off. Refresh comes from outside through
        // onRefresh instead.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(false)
        initRecyclerView()
        initObserve()
    }

    /**
     * Page number of the album list, starting at 1. The load-more listener increases it, and an
     * error on a page above 1 rolls it back.
     */
    var page = 1

    /**
     * Increases the page before the request so that loadWAterData sees the new page and appends
     * the results. When there is no view model, nothing changes.
     */
    private val mLoadMoreListener = SwipeRecyclerView.LoadMoreListener {
        viewModel?.let {
            page++
            it.getHomeRecommendWater(page)
        }

    }

    /**
     * Registers every observer against viewLifecycleOwner, so the observers are removed when the
     * view is destroyed. When the view is recreated they are attached again, with no duplicates.
     */
    fun initObserve() {

        viewModel?.getHomeRecommend?.observe(viewLifecycleOwner, {
            // The spinner is stopped for every status, failures included, so a refresh never
            // leaves it running.
            home_refreshLayout?.isRefreshing = false
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    loadHeaderData(it.data)

                    // Scrolls back to the first position after the headers are filled, so that a
                    // reload starts at the top of the list.
                    ThreadUtils.runOnUiThread {
                        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
                            .scrollToPosition(0)
                    }

                    // The scenic list and the exhibition list are requested only after the first
                    // success. By then, loadHeaderData has had the chance to create the week and
                    // exhibition headers that their observers fill.
                    if (firstInit) {
                        firstInit = false
                        viewModel?.getHomeRecommendScenic("domestic_scenic")
                        viewModel?.getHomeRecommendexhibition("1")
                    }

                }

            }

        })

        // Album pages go to loadWAterData. That method decides between replacing the list and
        // appending to it, based on the current page.
        viewModel?.getHomeRecommendWater?.observe(viewLifecycleOwner, { list ->
            when (list.status) {
                Resource.Status.SUCCESS -> {
                    loadWAterData(list.data?.items)
                }
                // A failed later page is rolled back so that the next load-more asks for the same
                // page again. The load then finishes with hasMore true, which keeps loading
                // available. A failure on page 1 changes nothing.
                Resource.Status.ERROR -> {
                    if (page > 1) {
                        page--
                        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
                            .loadMoreFinish(false, true)
                    }
                }
            }
        })


        // Scenic items go into the week header only if that header exists. It only exists when
        // week_recommend_explain appeared in menu_title.
        viewModel?.getHomeRecommendScenic?.observe(viewLifecycleOwner, { it ->

            when (it.status) {
                Resource.Status.SUCCESS -> {

                    if (it.data?.items != null) {
                        it.data?.items?.let { list ->
                            mRecommendWeekHeader?.loadListData(list)
                        }
                    }
                }
            }

        })

        // Exhibition data is applied only when both the result and its exhibition field are
        // non-null. The header must also have been created from menu_title.
        viewModel?.getHomeRecommendexhibition?.observe(viewLifecycleOwner, {
            when (it.status) {
                Resource.Status.SUCCESS -> {

                    if (it.data != null) {
                        var exhibition = it.data?.exhibition
                        if (exhibition != null) {
                            mExhibitionHeader?.loadData(exhibition)
                        }
                    }
                }
            }

        })

        viewModel?.position_advertisement?.observe(viewLifecycleOwner, {
            when (it.status) {
                Resource.Status.SUCCESS -> {

                    // The advertisement result is stored in MainMMKV under the key
                    // position_advertisement. Nothing in this fragment reads it back.
                    MainMMKV.get().saveObject("position_advertisement", it.data)

                }
            }

        })

        // A success makes sure the local folder web/kejian exists, then downloads every course
        // file with a non-empty download_url into that folder.
        viewModel?.get_course_detail2?.observe(viewLifecycleOwner, {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // Built from PathUtils.getInternalAppFilesPath(), so the folder lives in the
                    // app's internal files area. The same path string is passed to DownloadUtils
                    // below.
                    var rootPath = File(PathUtils.getInternalAppFilesPath() + "/web/kejian")
                    Log.i("get_course_detail2", "rootPath=" + rootPath)
                    if (!rootPath.exists()) {
                        rootPath.mkdirs()
                    }
                    Log.i("get_course_detail2", "rootPath.exists()=" + rootPath.exists())
                    Log.i("get_course_detail2", "isTeacher()=" + isTeacher())
                    if (!isTeacher()) {    //学生才下载课件
                        val course_list = it.data?.course_list
                        course_list?.let {
                            for (course in it) {
                                // Entries whose download_url is null or empty are skipped. Each
                                // other entry starts its own download.
                                if (course.download_url != null && !course.download_url.isEmpty()) {
                                    DownloadUtils.downloadFiles(
                                        PathUtils.getInternalAppFilesPath() + "/web/kejian",
                                        course.download_url,
                                        false
                                    )
                                }

                            }
                        }


                    }

                }
            }

        })

        // Every successful travel card result posts CheckWebServerRunning first. This happens
        // whether the list is empty or not.
        viewModel?.get_travel_card?.observe(viewLifecycleOwner, {

            when (it.status) {
                Resource.Status.SUCCESS -> {
                    EventBus.getDefault().post(CheckWebServerRunning())
                    var dto = RecommendDto()
                    dto.tripCardData = it.data
                    // A missing or empty list clears the trip header by passing null. A non-empty
                    // list fills the header and requests courseware for each entry.
                    if (it.data?.list == null || it.data?.list!!.isEmpty()) {
                        refreshTripCard(null)
                    } else {
                        refreshTripCard(dto)
                        downloadCourseware(it.data?.list)
                    }

                }

                // An error also clears the trip header, so stale cards from an earlier load are
                // not left on screen.
                Resource.Status.ERROR -> {
                    refreshTripCard(null)
                }
            }


        })

        // Opens ScenicGuideActivity with the scenic, schedule, room, owner and courseware ids
        // taken from the result.
        viewModel?.get_guider_travel_detail?.observe(viewLifecycleOwner, {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    it.data?.let {
                        // isGoDetail lets this navigation happen only once per fragment instance.
                        // Nothing in this class sets it back to false.
                        if (!isGoDetail) {
                            isGoDetail = true
                            AppRouter.getInstance()
                                .build("/narration/path/ScenicGuideActivity")
                                .withString("id", it.scenic_id)
                                .withString("schedule_id", it.id.toString())
                                .withString("room_id", it.room_id)
                                .withString("owner_id", it.owner_id)
                                .withString("courseware_id", it.courseware_id)
                                .navigation(requireActivity())
                        }
                    }

                }
            }

        })

    }

    /**
     * Sends one get_course_detail request for each trip card entry. A null list sends nothing.
     */
    private fun downloadCourseware(list: List<TripCardData.Info>?) {
        list?.forEach {
            // The courseware id is turned into a string, and the second argument is an empty
            // string.
            viewModel?.get_course_detail(it.courseware_id.toString() + "", "")
        }
    }

    /**
     * Album adapter, created in initRecyclerView. loadWAterData fills it with setNewData on page 1
     * and with addData on later pages.
     */
    private var programRecAdapter: ProgramRecAdapter? = null
    fun initRecyclerView() {

        // A click on an album opens VideoDetailActivity with the album id, then logs home_lp with
        // the album title. The !! on the id means a null item throws before anything is logged.
        programRecAdapter = ProgramRecAdapter(context as Activity?, object : Function1<Promote_album_list?, Unit> {
                override fun invoke(it: Promote_album_list?) {

                    AppRouter.getInstance()
                        .build("/video/path/VideoDetailActivity")
                        .withString("id", it?.id!!.toString())
                        .navigation(activity)

                    var map = HashMap<String, String>()
                    map.put("home_lp_click", "title:" + it?.title)
                    MobclickAgent.onEvent(activity, "home_lp", map)
                }

            }
        )
        programRecAdapter?.setPB(true)

        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Reports only when the list stops scrolling. The choice is made from the first
                // visible position in the first span.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    val layoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager?

                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val findFirstVisibleItemPositions =
                            layoutManager?.findFirstVisibleItemPositions(null)
                        findFirstVisibleItemPositions?.let {
                            // Positions count header views too. For example, a first visible
                            // position of 2 posts Topping false, and 3 or more posts true. Each
                            // post carries TagName so listeners can tell which fragment sent it.
                            if (it[0] < 3) {
                                EventBus.getDefault()
                                    .post(MessageEvent(EventIds.App.Topping, false, TagName))
                            } else {
                                EventBus.getDefault()
                                    .post(MessageEvent(EventIds.App.Topping, true, TagName))
                            }

                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                }
            })
        // The header count is read here, while initView runs. loadHeaderData adds the header views
        // later, when recommend data arrives.
        programRecAdapter!!.setHeaderSize(requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).headerCount)
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).adapter = programRecAdapter!!
        // Turns on the list's built-in load-more footer. The listener then calls mLoadMoreListener
        // when the user reaches the end.
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).useDefaultLoadMore()
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
            .setLoadMoreListener(mLoadMoreListener)
    }

    /**
     * Set to true after the first navigation to ScenicGuideActivity, and it blocks all later ones.
     */
    private var isGoDetail = false

    /**
     * Runs every time recommend data arrives. Missing headers are created and added to the list,
     * then all existing headers are filled. Adding happens only once per header, so the order of
     * the headers is fixed by the first data received: banner, channel and trip card first, then
     * menu_title order, then the waterfall header last.
     */
    fun loadHeaderData(data: RecommendDto? = null) {
        // The null check keeps a header from being added twice on later loads. It also means a
        // missing context leaves the field null, so the next load tries again.
        if (mbannerHeader == null) {
            mbannerHeader =
                context?.let {
                    BannerHeader(
                        it,
                        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
                    )
                }
            mbannerHeaderView = mbannerHeader?.getView()
            requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
                .addHeaderView(mbannerHeaderView)
        }
        if (mChannelHeader == null) {
            mChannelHeader =
                context?.let {
                    ChannelHeader(
                        it,
                        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
                    )
                }
            requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
                .addHeaderView(mChannelHeader?.getView())
        }
        if (mTripOrWordOrderHeader == null) {
            // The width-based density is applied again just before the trip header is built, with
            // an activity rather than a context, and the view model passed in.
            AutoSize.autoConvertDensityBaseOnWidth(activity, 375f)
            mTripOrWordOrderHeader =
                activity?.let {
                    TripOrWorkOrderHeader(
                        it,
                        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView),
                        viewModel, 1
                    )
                }
            requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
                .addHeaderView(mTripOrWordOrderHeader?.getView())
        }
        // menu_title is sorted in place by sort_num, largest first, so the highest value is added
        // nearest the top. For example, values 5, 9 and 2 add their headers in the order 9, 5, 2.
        if ((data?.menu_title?.size ?: 0) > 1) {
            data?.menu_title?.sortByDescending {
                it.sort_num
            }
        }
        // Each known key creates its header once. Unknown keys are ignored here, and so is any key
        // whose header already exists. A key that never appears means its header is never created,
        // and every later setData on it does nothing.
        data?.menu_title?.forEach {
            when (it.key) {
                "topic_recommend" -> {//专题推荐
                    if (mRecommendThemeHeader == null) {

                        mRecommendThemeHeader =
                            context?.let { it1 ->
                                RecommendThemeHeader(
                                    it1,
                                    requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
                                )
                            }
                        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
                            .addHeaderView(mRecommendThemeHeader?.getView())
                    }

                }

                "week_recommend_explain" -> {//本周推荐讲解
                    if (mRecommendWeekHeader == null) {
                        mRecommendWeekHeader =
                            context?.let { it1 ->
                                RecommendWeekHeader(
                                    it1,
                                    requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView),
                                    viewModel
                                )
                            }

                        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
                            .addHeaderView(mRecommendWeekHeader?.getView())

                    }


                }

                "hot_activity" -> {//热门活动
                    if (mHoteventsHeader == null) {
                        mHoteventsHeader =
                            context?.let { it1 ->
                                HoteventsHeader(
                                    it1,
                                    requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
                                )
                            }
                        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
                            .addHeaderView(mHoteventsHeader?.getView())
                    }


                }

                "best_guider" -> {//最佳讲解
                    if (mCommentatorHeader == null) {
                        mCommentatorHeader =
                            context?.let { it1 ->
                                CommentatorHeader(
                                    it1,
                                    requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
                                )
                            }
                        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
                            .addHeaderView(mCommentatorHeader?.getView())
                    }

                }

                "exhibition" -> {// 展览
                    if (mExhibitionHeader == null) {
                        mExhibitionHeader =
                            context?.let { it1 ->
                                ExhibitionHeader(
                                    it1,
                                    requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView),
                                    viewModel
                                )
                            }
                        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
                            .addHeaderView(mExhibitionHeader?.getView())
                    }

                }

                "hot_list" -> {//热门榜单
                    if (mHotListHeader == null) {
                        mHotListHeader =
                            context?.let { it1 ->
                                HotListHeader(
                                    it1,
                                    requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
                                )
                            }
                        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
                            .addHeaderView(mHotListHeader?.getView())
                    }

                }

                "best_course_list" -> {//精品课程
                    if (mCourseHeader == null) {
                        mCourseHeader =
                            context?.let { it1 ->
                                CourseHeader(
                                    it1,
                                    requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
                                )
                            }
                        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
                            .addHeaderView(mCourseHeader?.getView())
                    }

                }

                "gold_tour" -> {
                    if (mGoldSayHeader == null) {
                        mGoldSayHeader =
                            context?.let { it1 ->
                                RecommendGoldSayHeader(
                                    it1,
                                    requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
                                )
                            }
                        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
                            .addHeaderView(mGoldSayHeader?.getView())
                    }

                }

                "tour_garden" -> {//讲解园地
                    if (mGuideHeader == null) {
                        mGuideHeader =
                            context?.let { it1 ->
                                RecommendGuideHeader(
                                    it1,
                                    requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView),
                                    viewModel
                                )
                            }
                        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
                            .addHeaderView(mGuideHeader?.getView())

                    }

                }
            }
        }

        // The waterfall header is always added last, whatever menu_title contains. Its title comes
        // from the travel_photo entry.
        if (mWaterfallflowHeader == null) {
            mWaterfallflowHeader =
                context?.let {
                    WaterfallflowHeader(
                        it,
                        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
                    )
                }
            requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
                .addHeaderView(mWaterfallflowHeader?.getView())
        }

        // Filling starts only after all headers exist. Banner, channel and gold tour receive
        // possibly-null data on every call.
        mbannerHeader?.setData(data?.banner)
        mChannelHeader?.setData(data?.chanel)

        refreshTripCard(data)

        mHoteventsHeader?.setData(data?.hotevents)
        mRecommendThemeHeader?.setData(data?.recommend_theme)

        mCommentatorHeader?.setData(data?.commentator)
        // The exhibition header is filled only when exhibition_type is present. Without it, the
        // earlier content is left as it was.
        data?.exhibition_type?.let {
            mExhibitionHeader?.setData(data?.exhibition, it)
        }

        data?.hot_list?.let {
            mHotListHeader?.setData(it)
        }
        data?.course?.let {
            mCourseHeader?.setData(it)
        }
        data?.recommend_week?.let { mRecommendWeekHeader?.setData(it) }


        mGoldSayHeader?.setData(data?.gold_tour)

        // Copies every tour_garden item field by field into GuideCourseBean. This is the list type
        // the guide header accepts.
        val courses = ArrayList<GuideCourseBean>()

        // When tour_garden is present, its url is also passed to the guide header as the H5
        // address.
        data?.tour_garden?.let {
            for (item in it.items) {
                val guideCourseBean = GuideCourseBean()
                guideCourseBean.id = item.id
                guideCourseBean.title = item.title
                guideCourseBean.is_certification = item.is_certification
                guideCourseBean.short_brief = item.short_brief
                guideCourseBean.cover_img = item.cover_img
                guideCourseBean.album_id = item.album_id
                guideCourseBean.has_groupon = item.has_groupon
                guideCourseBean.total_course = item.total_course
                guideCourseBean.tag = item.tag
                guideCourseBean.price_type = item.price_type
                guideCourseBean.price = item.price
                guideCourseBean.history_buyer_total = item.history_buyer_total
                guideCourseBean.vertical_img = item.vertical_img
                courses.add(guideCourseBean)
            }

            mGuideHeader?.setH5Url(it.url)
        }

        // Called even when tour_garden is null, which passes an empty list to the guide header.
        mGuideHeader?.setData(courses)

        // Applies each section's name and sub_title by key in a second pass over the sorted
        // menu_title. Any exception is caught and printed, so a failure here does not undo the
        // data already set.
        try {
            data?.menu_title?.forEach {
                if (it.key == "hot_activity") {
                    mHoteventsHeader?.setTitle(it.name)
                    mHoteventsHeader?.setSubTitle(it.sub_title)
                }
                if (it.key == "week_recommend_explain") {
                    mRecommendWeekHeader?.setTitle(it.name)
                    mRecommendWeekHeader?.setSubTitle(it.sub_title)
                }
                if (it.key == "topic_recommend") {
                    mRecommendThemeHeader?.setTitle(it.name)
                    mRecommendThemeHeader?.setSubTitle(it.sub_title)
                }
                if (it.key == "best_guider") {
                    mCommentatorHeader?.setTitle(it.name)
                    mCommentatorHeader?.setSubTitle(it.sub_title)
                }
                if (it.key == "exhibition") {
                    mExhibitionHeader?.setTitle(it.name)
                    mExhibitionHeader?.setSubTitle(it.sub_title)
                }
                if (it.key == "hot_list") {
                    mHotListHeader?.setTitle(it.name)
                    mHotListHeader?.setSubTitle(it.sub_title)
                }
                if (it.key == "best_course_list") {
                    mCourseHeader?.setTitle(it.name)
                    mCourseHeader?.setSubTitle(it.sub_title)
                }
                // travel_photo sets only titles. No header is created for it in the earlier loop.
                if (it.key == "travel_photo") {
                    mWaterfallflowHeader?.setTitle(it.name)
                    mWaterfallflowHeader?.setSubTitle(it.sub_title)
                }
                if (it.key == "gold_tour") {
                    mGoldSayHeader?.setTitle(it.name)
                    mGoldSayHeader?.setSubTitle(it.sub_title)
                }
                if (it.key == "tour_garden") {
                    mGuideHeader?.setTitle(it.name)
                    mGuideHeader?.setSubTitle(it.sub_title)
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Turns trip card entries into TripWorkOrderBean rows, then hands them to the trip header. A
     * null argument or an empty list gives an empty list and identity 0.
     */
    private fun refreshTripCard(data: RecommendDto?) {
        val tripWorkOrderList = ArrayList<TripWorkOrderBean>()
        // Ends up holding the identity of the last entry. Every entry reads the same
        // tripCardData.is_teacher, so all rows share one value.
        var is_teacher = 0
        data?.tripCardData?.list?.forEach {
            var t = TripWorkOrderBean()
            t.id = it.id
            t.identity = data?.tripCardData!!.is_teacher
            is_teacher = t.identity
            t.name = it.product_name
            // Joins the date and the week day with a space. For example, a date and "Mon" become
            // the date followed by " Mon".
            t.simpleTime = it.travel_date + " " + it.travel_date_week_day
            t.time = it.collection_time_str

            // With identity 0 the row shows the collection place. Any other value shows the people
            // count string instead.
            if (data?.tripCardData!!.is_teacher == 0) {
                t.peopleSizeDesc = it.collection_place  //集合地点
            } else {
                t.peopleSizeDesc = it.collection_people_count_str
            }

            // endStatus is true only when is_end equals 1. The raw is_end value is kept as well.
            t.endStatus = it.is_end == 1
            t.comment_url = it.comment_url
            t.is_order = it.is_order
            t.is_peer = it.is_peer
            t.is_end = it.is_end
            t.work_status = it.status
            tripWorkOrderList.add(t)
        }

        // The header receives the full list in one call, together with the shared identity.
        mTripOrWordOrderHeader?.setData(tripWorkOrderList, is_teacher)

    }

    /**
     * Page 1 replaces the adapter contents and always leaves loading available. Later pages append
     * their results, and the footer then depends on how many items came back.
     */
    fun loadWAterData(list: List<Promote_album_list>?) {
        if (page == 1) {

            programRecAdapter?.setNewData(list)
            requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
                .loadMoreFinish(false, true)
        } else {
            // A null later page adds nothing. It still counts as size 0 in the check below.
            list?.let { programRecAdapter?.addData(it) }
            // A later page that is null or shorter than page_size ends loading; for example, 7
            // items against a page_size of 10 gives hasMore false.
            if ((list?.size ?: 0) < viewModel?.page_size!!) {
                requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
                    .loadMoreFinish(false, false)
            } else {
                requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
                    .loadMoreFinish(false, true)
            }

        }


    }

    /**
     * Starts the first loads: recommend data, the current page of the album list, and the
     * advertisement. Recommend data builds the headers, and its first success starts the scenic
     * and exhibition loads.
     */
    override fun initData() {
        viewModel?.getHomeRecommend()
        viewModel?.getHomeRecommendWater(page)

        viewModel?.position_advertisement()
    }

    /**
     * Sent with Topping events, so receivers can tell that they came from this fragment.
     */
    val TagName = "RecommendFragment"

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        // Handles only ToppingListen events, and scrolls to the top only when the base class's
        // getHidden is true.
        if (event.eventId == EventIds.App.ToppingListen) {
            if (getHidden) {
                requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).scrollToPosition(0)
            }
        }
    }

    /**
     * When getHidden is true, stores the given layout so the recommend observer can stop its
     * spinner. It then saves null under RecommendDto and reloads the recommend data and the travel
     * card.
     */
    fun onRefresh(refreshLayout: SwipeRefreshLayout) {
        if (getHidden) {
            HomeMMKV.get().saveObject("RecommendDto", null)
            home_refreshLayout = refreshLayout

            viewModel?.getHomeRecommend()
            viewModel?.get_travel_card()
        } else {
            // Otherwise the stored layout is dropped, so a later recommend result leaves the
            // caller's spinner untouched.
            home_refreshLayout = null
        }

    }

}
