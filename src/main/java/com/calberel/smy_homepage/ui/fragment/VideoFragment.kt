/*
 * Drives a video home tab: two LiveData streams from HomeVIewModel fill the screen. One carries
 * the sectioned home payload (big card, official grid, travel list, category menu, section
 * titles); the other carries the paged video grid for the selected category. The fields page and
 * pro_id are shared by the load-more listener, the category click handler and the paging observer,
 * which reads page to choose between replacing and appending. Initial loading happens in initData
 * only when APP_VEST equals 2222; otherwise onHiddenChanged loads while no payload is held. Scroll
 * position and EventBus messages exchange Topping events with other screens.
 */
package com.calberel.smy_homepage.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.entity.HomeVideoEntity
import com.calberel.smy_basemodule.widght.adapter.FmTitleProAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.databinding.HomeVideoBinding
import com.calberel.smy_homepage.mmkv.HomeMMKV
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import com.bratetra.basecomponet.BaseComponetContext
import com.bratetra.basecomponet.common.bean.MenuBean
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.basecomponet.common.bean.VideoEntity
import com.bratetra.basecomponet.common.utils.TagUtil
import com.bratetra.basecomponet.common.utils.view.DisplayUtil
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld
import com.bratetra.basecomponet.common.view.widget.adapter.VideoGridAdapter
import com.bratetra.basecomponet.common.view.widget.adapter.VideoGridVAdapter
import com.bratetra.basecomponet.common.view.widget.adapter.VideoListAdapter
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.visiable
import com.umeng.analytics.MobclickAgent

import java.util.HashMap

import kotlinx.android.synthetic.main.home_video.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.calberel.smy_comlibrary.event.EventIds

/**
 * Description: 视频
 * <p>
 */
class VideoFragment : BaseFragmentEx<HomeVideoBinding, HomeVIewModel>() {

    /**
     * Set only by onRefresh while its refresh is pending; the getHomeVideo observer stops its
     * spinner, and onRefresh nulls it when it returns early.
     */
    private var home_refreshLayout: SwipeRefreshLayout? = null

    /**
     * Last successful home payload; onHiddenChanged treats null as "not loaded yet" and fetches.
     */
    var mResult: HomeVideoEntity? = null

    /**
     * Set when onHiddenChanged receives true; 0 means no timing has started, so no analytics event
     * is sent.
     */
    var onStartTime = 0L
    /**
     * Passed as the sender tag in every Topping event this fragment posts.
     */
    val TagName = "VideoFragment"

    /**
     * Starting at 1 means nothing is posted until the first scroll past one screen height.
     */
    var scroll_state = 1  //1顶部，2非顶部
    override fun initData() {
        // The spinner from onRefresh is stopped for every status, errors included, before the
        // SUCCESS check; each section below is bound only when its list is non-null.
        viewModel.getHomeVideo.observe(viewLifecycleOwner) {
            home_refreshLayout?.isRefreshing = false
            if (it.status == Resource.Status.SUCCESS) {
                mResult = it.data

                //视频大卡
                it?.data?.official_travel_video?.let {
                    // Index 0 fills the big card; its click reads the captured list at click time
                    // and opens video detail with that id.
                    if (it.isNotEmpty()) {
                        GlideWrapper.loadRounddedCornersImage(it[0].img_url, img_big, 3)
                        tv_big_title.text = it[0].title
                        tv_big_desc.text = it[0].short_desc

                        img_big.setOnClickListener { _ ->
                            AppRouter.getInstance().build("/video/path/VideoDetailActivity")
                                .withString("id", it.get(0).id)
                                .navigation(activity)
                        }
                    }

                    // The remaining entries go to the grid, e.g. 4 videos give the big card index
                    // 0 and a grid of 3; a single video leaves the grid untouched.
                    if (it.size > 1) {
                        initOfficialRec(it.subList(1, it.size))
                    }
                }

                //跟着视频旅行
                it?.data?.travel_with_video?.let {
                    // Entries in this list may be null, so index 0 is checked before it is bound;
                    // entries from index 1 onward go to the travel list.
                    if (it.size > 0 && it.get(0) != null) {
                        initVideoBigItem(it.get(0)!!)
                    }

                    if (it.size > 1) {
                        initTravelRec(it.subList(1, it.size))
                    }
                }


                //精彩视频
                it?.data?.wonderful_video_cate?.let {
                    initTitlePro(it)
                }

                //标题 sub_title
                it?.data?.menu_title?.let { titleList ->
                    setTitleView(titleList)
                }

            }
        }

        // Page 1 replaces the grid and clears the no-more-data state; later pages append. An error
        // on a later page rolls page back so the next load-more requests the same page again; an
        // error on page 1 changes nothing.
        viewModel.getHomeVideoPaging.observe(viewLifecycleOwner) {
            if (it.status == Resource.Status.SUCCESS) {
                if (page == 1) {
                    refreshLayout?.resetNoMoreData()
                    it?.data?.items?.let { itVideoReult ->
                        initProgramRec(itVideoReult)
                    }
                } else {
                    it?.data?.items?.let { itVideoReult ->
                        loadMore(itVideoReult)
                    }
                }
            } else if (it.status == Resource.Status.ERROR && page > 1) {
                page--
                refreshLayout?.finishLoadMore(false)
            }
        }

        // pro_id is still 0 here, so the first paging request uses category 0.
        if (BaseApplicationOld.APP_VEST == 2222) {
            viewModel.getHomeVideo()
            viewModel.getHomeVideoPaging(pro_id, 1)
        }

    }

    override fun initView() {
        // The same APP_VEST check gates refresh in inirefresh, so the top bar, immersion title bar
        // and pull-down refresh appear together.
        if (BaseApplicationOld.APP_VEST == 2222) {
            view_top.visiable()
            openImmersionBarTitleBar(view_top, true)
            refreshLayout.setOnRefreshListener {
                onRefreshVideo()
            }
        }

        top_view_travel.tv_right.setOnClickListener {
            AppRouter.getInstance().build("/video/path/VideoTopicActivity")
                .navigation(activity)
        }

        top_view_official.tv_right.setOnClickListener {
            AppRouter.getInstance().build("/video/path/VideoCateActivity")
                .navigation(activity)
        }

        inirefresh()
        img_fl.setOnClickListener {
            AppRouter.getInstance().build("/video/path/VideoCateActivity")
                .navigation(activity)
        }

        // Scrolling within one screen height counts as top and posts false; beyond it posts true.
        // The scroll_state guard posts only on transitions: with a 2000px screen, scrolling from 0
        // to 500 posts nothing, and crossing to 2100 posts true once.
        scrollView.setOnScrollChangeListener { nestedScrollView: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (scrollY <= BaseComponetContext.mScreenHeight) {
                if (scroll_state == 1){
                    return@setOnScrollChangeListener
                }
                scroll_state = 1
                //顶部
                EventBus.getDefault().post(MessageEvent(EventIds.App.Topping, false, TagName))
            } else {

                if (scroll_state == 2){
                    return@setOnScrollChangeListener
                }
                scroll_state = 2
                //非顶部
                EventBus.getDefault().post(MessageEvent(EventIds.App.Topping, true, TagName))
            }
        }
    }


    /**
     * Category id sent with every paging request; changed only by a category click.
     */
    var pro_id = 0
    /**
     * A new adapter is created on each call; clicks index into the beans list passed here, not
     * into the adapter's data.
     */
    fun initOfficialRec(beans: List<VideoEntity>) {
        var adapter = VideoGridAdapter()
        rec_official.adapter = adapter
        adapter.setNewData(beans)
        adapter.setOnItemClickListener { adapter, view, position ->
            val result = beans[position]
            AppRouter.getInstance().build("/video/path/VideoDetailActivity")
                .withString("id", result.id)
                .navigation(activity)
        }
    }

    fun initTravelRec(beans: List<VideoEntity>) {
        // Items and the card in initVideoBigItem open topic detail, not video detail.
        var adapter = VideoListAdapter(activity)
        rec_travel.adapter = adapter
        adapter.setNewData(beans)
        adapter.setOnItemClickListener { adapter, view, position ->
            val result = beans[position]
            AppRouter.getInstance().build("/video/path/TopicDetailActivity")
                .withString("id", result.id)
                .navigation(activity)
        }
    }

    /**
     * Binds views found inside video_item_big. The tag container is cleared first, so a repeated
     * refresh does not stack tags; one gold tag view is added per non-null tag.
     */
    fun initVideoBigItem(bean: VideoEntity) {
        GlideWrapper.loadImage(bean.horizontal_img, video_item_big.findViewById<ImageView>(R.id.iv_cover))
        video_item_big.findViewById<TextView>(R.id.tv_title).text = bean.title
        val llTag = video_item_big.findViewById<LinearLayout>(R.id.ll_tag)
        llTag.removeAllViews()
        try {
            if (bean.tags.size > 0) {
                bean.tags.forEach {
                    if (it != null)
                        TagUtil.setTextViewGold(activity, it, llTag)
                }
            }
        } catch (ex: Exception) {

        }
        GlideWrapper.loadRoundImage(bean.author_head_img, video_item_big.findViewById<ImageView>(R.id.img_head))
        video_item_big.findViewById<TextView>(R.id.tv_nick_name).text = bean.author_name
        video_item_big.findViewById<TextView>(R.id.tv_upvote).text = bean.like_count
        video_item_big.findViewById<TextView>(R.id.tv_clicks).text = bean.clicks
        video_item_big.setOnClickListener {
            AppRouter.getInstance().build("/video/path/TopicDetailActivity")
                .withString("id", bean.id)
                .navigation(activity)
        }

    }

    /**
     * Builds a 9sp single-line tag with a right margin of 6dp and 3dp side padding. The bottom
     * padding is a third of the 3dp pixel value, truncated: at 9px, the margin is 18px and the
     * bottom padding 3px.
     */
    private fun setTextView(s: String, group: ViewGroup) {
        val dip2px = DisplayUtil.dip2px(activity, 3.0f)
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(
            0,
            0, dip2px * 2, 0
        )
        val tvTags = TextView(activity)
        tvTags.layoutParams = layoutParams
        tvTags.text = s
        tvTags.textSize = 9f
        tvTags.isSingleLine = true
        tvTags.setPadding(dip2px, 0, dip2px, dip2px / 3)
        group.addView(tvTags)
    }

    fun inirefresh() {
        // Pull-down refresh is switched off on this layout unless initView set a refresh listener.
        refreshLayout.setEnableRefresh(BaseApplicationOld.APP_VEST == 2222)
        //加载更多
        refreshLayout.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            // Pre-increment stores the requested page in page before the request, so the observer
            // sees page > 1 and appends.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.getHomeVideoPaging(pro_id, ++page)
            }
        })
    }

    /**
     * Page last requested for the grid; reset to 1 by a category click and by the load in
     * onHiddenChanged.
     */
    var page = 1
    var mutableList: MutableList<Menu_list>? = null
    /**
     * Shows the categories in a horizontal list. A tvcate click requests page 1 for the clicked
     * category and leaves only that entry checked. With 3 categories, clicking position 2 sets
     * pro_id to list[2].id and the flags to false, false, true; an empty list skips the loop.
     */
    fun initTitlePro(mutableList: MutableList<Menu_list>) {
        this.mutableList = mutableList
        var adapter = FmTitleProAdapter(context)
        rec_menu.setLayoutManager(LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false))
        rec_menu.adapter = adapter

        // Index 0, when present, is the default checked category.
        mutableList.firstOrNull()?.isCheck = true
        adapter.setNewData(mutableList)

        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view?.id == R.id.tvcate) {
                var max = mutableList.size

                if (max > 0) {
                    for (index in 0 until max) {
                        if (index == position) {
                            page = 1
                            pro_id = mutableList[index].id
                            viewModel.getHomeVideoPaging(pro_id, page)
                        }
                        mutableList[index].isCheck = index == position

                    }
                }
                // Every item is redrawn, since the check flags of two entries changed.
                adapter.notifyDataSetChanged()
            }
        }


    }


    /**
     * Replaced on every page-1 result and appended to by loadMore; while it is null, loadMore adds
     * nothing.
     */
    private var programRecAdapter: VideoGridVAdapter? = null

    fun initProgramRec(mutableList: MutableList<VideoEntity>) {
        programRecAdapter = VideoGridVAdapter()
        rec_video_list.adapter = programRecAdapter
        programRecAdapter?.setNewData(mutableList)
        // Leaves scrolling to the enclosing NestedScrollView.
        rec_video_list.isNestedScrollingEnabled = false

        // The id comes from the adapter's current data, so items appended by loadMore open
        // correctly too.
        programRecAdapter!!.setOnItemClickListener { adapter, view, position ->

            AppRouter.getInstance().build("/video/path/VideoDetailActivity")
                .withString("id", programRecAdapter?.data?.get(position)?.id)
                .navigation(activity)

        }

    }


    /**
     * A short page ends paging: with page_size 10, 7 items mark no more data, while 10 items allow
     * another load-more.
     */
    fun loadMore(mutableList: MutableList<VideoEntity>) {
        programRecAdapter?.addData(mutableList)
        if (mutableList.size < viewModel.page_size) {
            refreshLayout?.finishLoadMoreWithNoMoreData()
        } else {
            refreshLayout?.finishLoadMore()
        }
    }


    override fun getBinding(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): HomeVideoBinding {
        // Inflates with the fragment's own layoutInflater and no container; the inflater and
        // container passed in are not used.
        return HomeVideoBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): HomeVIewModel {
        // The ViewModel is scoped to this fragment and created through HomeFactory.
        return ViewModelProvider(this, HomeFactory.get(mContext)).get(HomeVIewModel::class.java)
    }

    /**
     * Empty or whitespace-only subtitles hide the view instead of showing blank text.
     */
    private fun setSubTitle(view: TextView, s: String) {
        if (s.isBlank()) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            view.text = s
        }
    }

    /**
     * Each menu bean is matched by key to one section header and its subtitle; unknown keys are
     * ignored. An exception is printed and stops the remaining beans.
     */
    fun setTitleView(menu_list: MutableList<MenuBean>) {
        try {
            menu_list.forEach { bean ->
                if (bean.key == "official_travel_video") { //官方优质视频
                    top_view_official.tv_title.text = bean.name
                    setSubTitle(guanfangTv, bean.sub_title)
                }

                if (bean.key == "travel_with_video") { //跟着视频旅行
                    top_view_travel.tv_title.text = bean.name
                    setSubTitle(genzheTv, bean.sub_title)
                }

                if (bean.key == "wonderful_video_cate") { //精彩视频
                    top_view_wonderful.tv_title.text = bean.name
                    setSubTitle(jingcaiTv, bean.sub_title)
                }


            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * Proceeds only when getHidden is true. It saves null under the HomeVideoEntity key, keeps the
     * layout so the observer can stop its spinner, and refetches the home payload but not the
     * paged grid.
     */
    fun onRefresh(refreshLayout: SwipeRefreshLayout) { //单独处理下拉刷新，只有主页显示时，才处理
        if (!getHidden) {
            home_refreshLayout = null
            return
        }
        HomeMMKV.get().saveObject("HomeVideoEntity", null)
        home_refreshLayout = refreshLayout
        viewModel.getHomeVideo()
    }

    /**
     * Same as onRefresh without the getHidden check or a spinner to stop.
     */
    fun onRefreshVideo() { //单独处理下拉刷新
        HomeMMKV.get().saveObject("HomeVideoEntity", null)
        viewModel.getHomeVideo()
    }
    //接收eventBus消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        when (event.eventId) {
            // The tab scrolls back to the top only when getHidden is true; other event ids are
            // ignored.
            EventIds.App.ToppingListen -> { //设为顶部回滚
                if (getHidden) {
                    scrollView.scrollTo(0,0)
                }
            }
        }
    }

    override fun isEventBusOn(): Boolean {
        return true
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) { //计时
            // Elapsed time is reported in whole seconds: a start at 10,000ms and an end at
            // 75,500ms give 65500/1000 = 65, sent as "tab_视频首页 65s".
            onStartTime = System.currentTimeMillis()
        } else {
            //关首页，调用统计接口
            if (onStartTime != 0L) {
                val map: MutableMap<String, String> = HashMap()
                map["sy_time"] =
                    "tab_视频首页 " + (System.currentTimeMillis() - onStartTime) / 1000 + "s"
                MobclickAgent.onEvent(activity, "home_tab6_sy", map)
            }
        }

        // page is reset before the paging request, so the observer takes the replace path for the
        // current pro_id.
        if (hidden && mResult == null) {
            viewModel?.getHomeVideo()
            page = 1
            viewModel?.getHomeVideoPaging(pro_id, 1)
        }
    }


}
