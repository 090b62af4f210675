/*
 * Builds the school home tab: a view model loads a HomeSchoolEntity, and one LiveData observer
 * spreads each non-null section into its own RecyclerView, then titles the sections from the menu
 * list. Scrolling is watched in two ways. A touch listener and a self-posting Handler detect when
 * a fling stops, so the bottom list's images can be shown or hidden. A scroll listener posts a
 * Topping event only when the page crosses one screen height. Hide and show events time the tab
 * for analytics and can trigger the first load. onRefresh clears a cached entity and reloads,
 * keeping the refresh layout so the observer can stop its spinner.
 */
package com.calberel.smy_homepage.ui.fragment

import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.common.adapter.GuiderInfoAdapter
import com.calberel.smy_basemodule.entity.Ad_info
import com.calberel.smy_basemodule.entity.CourseCateBean
import com.calberel.smy_basemodule.entity.HomeSchoolEntity
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.CourseTypeAdapter
import com.calberel.smy_homepage.adapter.HotCourseAdapter
import com.calberel.smy_homepage.adapter.RankListAdapter
import com.calberel.smy_homepage.adapter.TodayFreeAdapter
import com.calberel.smy_homepage.adapter.TopCourseAdapter
import com.calberel.smy_homepage.databinding.HomeSchoolBinding
import com.calberel.smy_homepage.mmkv.HomeMMKV
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bratetra.basecomponet.BaseComponetContext
import com.bratetra.basecomponet.common.bean.AdvertisementBean
import com.bratetra.basecomponet.common.bean.FreeChapterBean
import com.bratetra.basecomponet.common.bean.GuiderInfoBean
import com.bratetra.basecomponet.common.bean.HotCourseBean
import com.bratetra.basecomponet.common.bean.RankBean
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import com.bratetra.basecomponet.common.view.adapter.CommonAdvertisementAdapter
import com.bratetra.basecomponet.common.view.widget.ModuleTitleLayout
import com.bratetra.basecomponet.mmkv.MainMMKV
import com.umeng.analytics.MobclickAgent
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener
import kotlinx.android.synthetic.main.home_school.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.calberel.smy_comlibrary.event.EventIds

/**
 * 学堂首页
 */
class SchoolFragment() : BaseFragmentEx<HomeSchoolBinding, HomeVIewModel>() {

    /**
     * Returning true opts the fragment into EventBus delivery, which onEvent depends on.
     */
    override fun isEventBusOn(): Boolean {
        return true
    }

    /**
     * Only onRefresh sets this, and initDatas uses it to stop the spinner once any result arrives,
     * success or not.
     */
    private var home_refreshLayout: SwipeRefreshLayout? = null
    /**
     * Kept from initBottomRec so that handleStop can reach the same adapter's image views after
     * scrolling stops.
     */
    private var programRecAdapter: HotCourseAdapter? = null


    /**
     * Runs on the main thread because it scrolls a view; only the ToppingListen id is handled, and
     * others are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        when (event.eventId) {
            EventIds.App.ToppingListen -> {
                // The jump to the top happens only while the base class's getHidden flag is true.
                if(getHidden){
                    scrollView.scrollTo(0,0)
                }
            }
        }

    }


    /**
     * Sent as the source tag on every Topping event this fragment posts.
     */
    val TagName = "SchoolFragment"

    /**
     * Message `what` code, so the handler reacts only to its own scroll-polling messages.
     */
    private val touchEventId = -9983761
    private var lastY: Int = 0
    /**
     * Polls the scroll position every 10 ms after a finger lifts. If scrollY equals the value seen
     * on the last check, scrolling has stopped. For example, readings of 300, 420, 500 and 500
     * reschedule three times and then call handleStop. lastY is kept between gestures, so a first
     * reading equal to the previous gesture's last value stops at once.
     */
    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val scroller = msg.obj as View
            if (msg.what == touchEventId) {
                if (lastY == scroller.scrollY) {
                    handleStop()
                } else {
                    sendMessageDelayed(obtainMessage(touchEventId, scroller), 10)
                    lastY = scroller.scrollY
                }
            }

        }
    }



    /**
     * 1 means scrollY is within one screen height, and 2 means beyond it. The scroll listener
     * posts only when this value changes.
     */
    var scroll_state = 1
    private fun handleStop() {
        /**
         * 优化方案一：
         * 获取RecyclerView所有Item可见的布局，可见则显示，不可见隐藏
         */
        val rect = Rect()
        // getHitRect fills rect with the scroll view's bounds, and each getLocalVisibleRect call
        // below overwrites it with that image's visible part.
        scrollView.getHitRect(rect)

        if (programRecAdapter != null) {
            // imgviews must be non-null here, or the !! throws. When it is empty, the range 0..-1
            // runs no iterations.
            for (i in 0..programRecAdapter?.imgviews?.size!! - 1) {
                // An image that is partly on screen becomes VISIBLE, and one fully scrolled out
                // becomes INVISIBLE, which keeps its layout space.
                if (programRecAdapter?.imgviews?.get(i)?.getLocalVisibleRect(rect)!!) {
                    programRecAdapter?.imgviews?.get(i)?.visibility = View.VISIBLE
                } else {
                    programRecAdapter?.imgviews?.get(i)?.visibility = View.INVISIBLE
                }
            }
        }


    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): HomeSchoolBinding {
        // Inflates through the fragment's own layoutInflater without a parent, so the container
        // argument is not used.
        return HomeSchoolBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): HomeVIewModel {
        val factory = HomeFactory.get(mContext)
        // Scopes the view model to this fragment, so it lives as long as the fragment does,
        // created through HomeFactory.
        return ViewModelProvider(this, factory).get(HomeVIewModel::class.java)
    }

    var onStartTime : Long = 0

    /**
     * Hiding the tab records a timestamp. Showing it again reports the time since that hide as
     * whole seconds, so 65432 ms is sent as "65s". The 0L check skips reporting when the tab is
     * shown before it was ever hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            onStartTime = System.currentTimeMillis()
        } else {
            if (onStartTime != 0L) {
                val dur = System.currentTimeMillis() - onStartTime
                val map = HashMap<String, String>()
                map["sy_time"] = "tab_学堂首页 " + dur/1000 + "s"
                MobclickAgent.onEvent(activity, "home_tab5_sy", map)

            }
        }

        // Requests page 1 on a hide event only while no successful result has been stored in
        // mResult yet.
        if (hidden && mResult == null) {
            viewModel?.getHomeSchool(1)
        }
    }

    override fun initView() {
        // Pull-to-refresh on this layout is turned off here, so refreshing goes only through
        // onRefresh.
        getView()!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(false)

        scrollView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_UP -> {
                        // Starts the 10 ms polling loop with the touched view as the message
                        // object, which the handler casts back to read scrollY.
                        handler.sendMessageDelayed(handler.obtainMessage(touchEventId, v), 10)
                    }
                }
                // Returning false leaves the touch unconsumed, so the scroll view still scrolls
                // normally.
                return false
            }
        })

        // Posts Topping only on a boundary crossing. With a 2000 px screen height, a scroll from
        // 1900 to 2100 sets state 2 and posts true, and later scrolls past 2000 post nothing.
        // Because the state starts at 1, no event is sent while the page stays near the top.
        scrollView.setOnScrollChangeListener { nestedScrollView: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if(scrollY <= BaseComponetContext.mScreenHeight){
                if (scroll_state == 1) {
                    return@setOnScrollChangeListener
                } else {
                    scroll_state = 1
                    EventBus.getDefault().post(MessageEvent(EventIds.App.Topping, false,TagName))
                }
            }else {
                if (scroll_state == 2) {
                    return@setOnScrollChangeListener
                } else {
                    scroll_state = 2
                    EventBus.getDefault().post(MessageEvent(EventIds.App.Topping, true,TagName))
                }
            }


        }
        // The observer is registered before the cached advertisements are read, and the two work
        // independently of each other.
        initDatas()
        initAdvertisementBanner()
    }

    private fun initAdvertisementBanner() {
        // Reads a cached advertisement list from MainMMKV and uses the first entry keyed
        // hot_course. The return leaves the whole function, and if no entry matches, the banner is
        // left as it is.
        MainMMKV.get().getObject("position_advertisement")?.let { item ->
            (item as MutableList<AdvertisementBean>).forEach {
                if (it.key == "hot_course") {
                    initADBanner(it.items)
                    return
                }
            }
        }
    }

    private fun initADBanner(itemList: List<AdvertisementBean.Item>?) {
            // A null or empty list hides the banner entirely with GONE.
            if (itemList == null || itemList.size == 0) {
                adBanner?.visibility = View.GONE
            } else {
                adBanner?.visibility = View.VISIBLE
                val banner = adBanner as Banner<AdvertisementBean.Item, CommonAdvertisementAdapter>
                banner.setAdapter(CommonAdvertisementAdapter(itemList))
                // A banner click posts an ActivityEvent asking for WebActivity with the item's
                // jump_str as param2, and subscribers elsewhere carry out the navigation.
                banner.setOnBannerListener(OnBannerListener { data1, position ->
                        val event = ActivityEvent("open", "WebActivity")
                        event.param1 = ""
                        event.param2 = data1.jump_str
                        EventBus.getDefault().post(event)
                    })
            }

    }

    fun initDatas() {
        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed. The
        // spinner stops on every status, but the views change only on SUCCESS. A section whose
        // field is null keeps whatever it showed before.
        viewModel.getHomeSchool.observe(viewLifecycleOwner, Observer {
            home_refreshLayout?.setRefreshing(false)
            if (Resource.Status.SUCCESS == it.status) {
                // A stored success stops onHiddenChanged from triggering further loads.
                mResult = it.data

                //初始化广告
                val datas: MutableList<Ad_info>? = it.data?.ad_info
                initBanner(datas)
                //初始化课程分类
                it.data?.course_cate?.let { it1 -> initTypeRec(it1) }
                //初始化今日限免
                it.data?.today_free?.let { it1 ->
                    tv_free_title?.text = it1.title
                    initTodayFreeRec(it1.audio)
                }
                // A missing today_free section hides its title, subtitle and card together.
                if (it.data?.today_free == null){
                    todayTitleLayout.visibility = View.GONE
                    jinriTv.visibility = View.GONE
                    todayCardView.visibility = View.GONE
                }
                //初始化热门榜单
                it.data?.hot_list?.let { it1 -> initRankRec(it1) }
                //初始化博物馆热门课程
                it.data?.hot_course?.let { it1 -> initMuseumRec(it1) }
                //初始化超级讲解员
                it.data?.super_guider?.let { it1 -> initGuider(it1) }
                //初始化博物馆新课推荐
                it.data?.new_course?.let { it1 -> initNewCourseRec(it1) }
                //初始化今日必看课程
                it.data?.today_course?.let { it1 -> initTopRec(it1) }
                //初始化别人在看
                it.data?.groupon_promotion?.let { it1 -> initBottomRec(it1) }
                //初始化各个Item的Title
                setTitleView(it)
            }
        });


    }



    /**
     * A blank subtitle, either empty or whitespace only, hides the TextView instead of showing
     * empty text.
     */
    private fun setSubTitle(subTitleTv:TextView,subTitle:String){
        if(subTitle.isBlank()){
            subTitleTv.visibility = View.GONE
        }else{
            subTitleTv.visibility = View.VISIBLE
            subTitleTv.text = subTitle
        }
    }

    var mResult: HomeSchoolEntity? = null

    /**
     * Matches each menu entry by id to one section's title views. return@forEach moves on to the
     * next entry, and unknown ids are ignored. Any exception, such as getView() being null under
     * !!, is printed, and the remaining entries are skipped.
     */
    fun setTitleView(it: Resource<HomeSchoolEntity>?) {
        try {
            it?.data?.menu_list?.forEach { bean ->
                if (bean.id == "today_free") {
                    tv_title_free.text = bean.title
                    // The count label appends free_num between two fixed pieces of text.
                    tv_check_all_free.text = "查看全部" + bean.free_num + "个"
                    tv_check_all_free.setOnClickListener {
                        // With a null cate_id, the "check all" click does nothing.
                        bean.cate_id?.let { it1 ->

                            AppRouter.getInstance().build("/course/path/CourseCateActivity")
                                .withString("id", it1).navigation(activity)

                        }
                    }
                    setSubTitle(getView()!!.findViewById<TextView>(R.id.jinriTv),bean.sub_title)
                    return@forEach
                }
                if (bean.id == "hot_course") {
                    getView()!!.findViewById<ModuleTitleLayout>(R.id.top_view_hot_course).tv_title.setText(bean.title)
                    setSubTitle(getView()!!.findViewById<TextView>(R.id.qukanTv),bean.sub_title)
                    return@forEach
                }
                if (bean.id == "super_guider") {
                    getView()!!.findViewById<ModuleTitleLayout>(R.id.top_view_guider).tv_title.setText(bean.title)
                    setSubTitle(getView()!!.findViewById<TextView>(R.id.zhujiangTv),bean.sub_title)
                    return@forEach
                }
                if (bean.id == "new_course") {
                    getView()!!.findViewById<ModuleTitleLayout>(R.id.top_view_new_course).tv_title.setText(bean.title)
                    setSubTitle(getView()!!.findViewById<TextView>(R.id.nihaoTv),bean.sub_title)
                    return@forEach
                }
                if (bean.id == "today_course") {
                    getView()!!.findViewById<ModuleTitleLayout>(R.id.top_view_today_course).tv_title.setText(bean.title)
                    setSubTitle(getView()!!.findViewById<TextView>(R.id.mingshiTv),bean.sub_title)
                    return@forEach
                }

                if (bean.id == "groupon_promotion") {
                    getView()!!.findViewById<ModuleTitleLayout>(R.id.top_view_groupon_promotion).tv_title.setText(bean.title)
                    setSubTitle(getView()!!.findViewById<TextView>(R.id.tamenTv),bean.sub_title)
                    return@forEach
                }

                if (bean.id == "hot_list") {
                    getView()!!.findViewById<ModuleTitleLayout>(R.id.top_view_rank).tv_title.setText(bean.title)
                    setSubTitle(getView()!!.findViewById<TextView>(R.id.bangdanTv),bean.sub_title)
                    return@forEach
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun initBanner(datas: List<Ad_info>?) {
    }

    //课程分类
    fun initTypeRec(courseCateBeans: List<CourseCateBean>) {
        // Each call creates a fresh adapter, so a reload replaces the list rather than appending
        // to it.
        val adapter = CourseTypeAdapter()
        getView()!!.findViewById<RecyclerView>(R.id.rec_type).adapter = adapter
        adapter.setNewData(courseCateBeans)
        adapter.setOnItemClickListener { adapter, view, position ->
            var item = courseCateBeans.get(position)
            AppRouter.getInstance()
                .build("/course/path/CourseCateActivity")
                .withString("id", item.id)
                .navigation(activity)
            //友盟埋点
            var map = HashMap<String,String>()
            // Every click sends a general category event that carries the item title.
            map.put("xuetang_kcfl_click","title:"+item.title)
            MobclickAgent.onEvent(activity,"xuetang_kcfl",map)

            //分类icon埋点
            var map1 = HashMap<String,String>()
            var keyName =""
            // Positions 0 to 9 pick a fixed icon event key and click label. Later positions send
            // the event with the initial keyName and no parameters.
            when(position){
                0->{keyName = "xtsy-jgq-bwg";  map1.put("click","博物馆icon")}
                1->{keyName = "xtsy-jgq-ls";   map1.put("click","历史icon")}
                2->{keyName = "xtsy-jgq-rw";   map1.put("click","人文icon")}
                3->{keyName = "xtsy-jgq-ys";   map1.put("click","艺术icon")}
                4->{keyName = "xtsy-jgq-dili"; map1.put("click","地理icon")}
                5->{keyName = "xtsy-jgq-zrkx"; map1.put("click","自然科学icon")}
                6->{keyName = "xtsy-jgq-crkc"; map1.put("click","成人课程icon")}
                7->{keyName = "xtsy-jgq-lx";   map1.put("click","旅行icon")}
                8->{keyName = "xtsy-jgq-mf";   map1.put("click","免费icon")}
                9->{keyName = "xtsy-jgq-lqb";  map1.put("click","全部icon")}

            }


            MobclickAgent.onEvent(activity,keyName,map1)
        }
    }


    //博物馆精选
    fun initMuseumRec(hotCourseBeans: List<HotCourseBean>) {
        val adapter = HotCourseAdapter()
        getView()!!.findViewById<RecyclerView>(R.id.rec_hot_course).adapter = adapter
        adapter.setNewData(hotCourseBeans)
        // Reacts to item child clicks rather than whole-row clicks, and HotCourseAdapter decides
        // which child views raise them.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            var item = hotCourseBeans.get(position)
            AppRouter.getInstance()
                .build("/course/path/CoursePlayActivity")
                .withString("id", item.id)
                .navigation(activity)

            //友盟埋点
            var map = HashMap<String,String>()
            map.put("xuetang_qkbwg_click","title:"+item.title)
            MobclickAgent.onEvent(activity,"xuetang_qkbwg",map)
        }
    }

    fun initBottomRec(hotCourseBeans: List<HotCourseBean>) {
        // The adapter is stored in the field, not a local, so that handleStop can toggle this
        // list's images.
        programRecAdapter = HotCourseAdapter()
        getView()!!.findViewById<RecyclerView>(R.id.rec_bottom).adapter = programRecAdapter
        programRecAdapter?.setNewData(hotCourseBeans)
        programRecAdapter?.setOnItemChildClickListener { adapter, view, position ->
            var item = hotCourseBeans.get(position)
            AppRouter.getInstance()
                .build("/course/path/CoursePlayActivity")
                .withString("id", item.id)
                .navigation(activity)
        }

        // Nested scrolling is turned off so the outer NestedScrollView alone drives scrolling and
        // fires the scroll and touch listeners.
        getView()!!.findViewById<RecyclerView>(R.id.rec_bottom).isNestedScrollingEnabled = false

        // Load-more is turned off and the no-more footer shown. onRefresh hides the footer again
        // until this runs on the next success.
        getView()!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
        getView()!!.findViewById<TextView>(R.id.footerNoMoreView).visibility = View.VISIBLE

    }


    //博物馆新课
    fun initNewCourseRec(newCourseBeans: List<HotCourseBean>) {
    }

    //今日必看
    fun initTopRec(topCourseBeans: List<HotCourseBean>) {
        val adapter = TopCourseAdapter()
        getView()!!.findViewById<RecyclerView>(R.id.rec_top_course).adapter = adapter
        adapter.setNewData(topCourseBeans)
        // Whole-row clicks open the course player with the item id.
        adapter.setOnItemClickListener { adapter, view, position ->
            var item = topCourseBeans.get(position)
            AppRouter.getInstance()
                .build("/course/path/CoursePlayActivity")
                .withString("id", item.id)
                .navigation(activity)
        }
    }

    //超级讲解员
    fun initGuider(guiderInfoBeans: MutableList<GuiderInfoBean>) {
        val adapter = GuiderInfoAdapter()
        getView()!!.findViewById<RecyclerView>(R.id.rec_super_guider).adapter = adapter
        adapter.setNewData(guiderInfoBeans)
        // Guider rows open the teacher page using uid rather than an id field, and the click is
        // logged with the guider's nickname.
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = guiderInfoBeans.get(position)

            AppRouter.getInstance()
                .build("/course/path/TeacherHomePageActivity")
                .withString("id", item.uid)
                .navigation(activity)

            //友盟埋点
            var map = HashMap<String,String>()
            map.put("xuetang_zjr_click","name:"+item.nickname)
            MobclickAgent.onEvent(activity,"xuetang_zjr",map)
        }
    }

    //热门榜单
    fun initRankRec(rankBeans: List<RankBean>) {
        val adapter = RankListAdapter()
        getView()!!.findViewById<RecyclerView>(R.id.rec_rank).adapter = adapter
        adapter.setNewData(rankBeans)
        adapter.setOnItemClickListener { adapter, view, position ->
            var item = rankBeans.get(position)
            AppRouter.getInstance()
                .build("/course/path/RankListActivity")
                .withInt("from", item.type)
                .withInt("id", item.id)
                .navigation(activity)
            var map = HashMap<String,String>()
            // Type 0 and type 1 each send their own ranking event. Other types still navigate but
            // log nothing.
            when (item.type){
                0 -> { //热门课程
                    map["click"] = "热门课程榜单"
                    MobclickAgent.onEvent(activity,"xtsy-bd-1",map)

                }
                1 -> { //讲解榜
                    map["click"] = "讲师榜单"
                    MobclickAgent.onEvent(activity,"xtsy-bd-2",map)
                }
            }


        }
    }

    //今日限免
    fun initTodayFreeRec(chapterBeans: List<FreeChapterBean>) {
        val adapter = TodayFreeAdapter()
        getView()!!.findViewById<RecyclerView>(R.id.rec_today_free).adapter = adapter
        adapter.setNewData(chapterBeans)
        adapter.setOnItemClickListener { adapter, view, position ->
            var item = chapterBeans.get(position)
            AppRouter.getInstance()
                .build("/course/path/ChapterDetailActivity")
                .withString("audio_id", item.audio_id)
                .withString("album_id", item.album_id)
                .navigation(activity)
            //友盟埋点
            var map = HashMap<String,String>()
            // One click sends two analytics events, a title event and a labelled course event.
            map["xuetang_jrxm"] = "title:"+item.title
            MobclickAgent.onEvent(activity,"xuetang_jrxm",map)

            //今日限免课程
            var map1 = HashMap<String,String>()
            map1["click"] = "今日限免课程:${item.title}"
            MobclickAgent.onEvent(activity,"xtsy-jrxm",map1)
        }
    }

    /**
     * Hides the footer first. When getHidden is false, it drops the stored refresh layout and
     * returns without loading. Otherwise it saves null under the HomeSchoolEntity key in HomeMMKV,
     * keeps the layout so the observer can stop its spinner, and requests page 1.
     */
    fun onRefresh(refreshLayout2: SwipeRefreshLayout) {
        if (footerNoMoreView != null) {
            footerNoMoreView.visibility = View.GONE
        }

        if(!getHidden){
            this.home_refreshLayout = null
            return
        }
        HomeMMKV.get().saveObject("HomeSchoolEntity", null)

        this.home_refreshLayout = refreshLayout2
        viewModel.getHomeSchool(1)
    }
}
