/*
 * Runs a tour-guide home tab: a RecyclerView whose adapter holds list rows from TourGuideViewModel
 * plus two header views, a banner and a user certification card, each built when its first
 * LiveData value arrives. initView attaches the adapter and observes the view model's user info,
 * ad list, guide rows and network-failure streams, and initData asks the view model to load; every
 * result comes back through those observers. Reloads happen on a login-status event, on onRefresh,
 * and on the first resume after the user opened the certification page from the card. The fragment
 * also logs visible time and clicks through MobclickAgent, and posts Topping MessageEvents when
 * scrolling stops.
 */
package com.calberel.smy_guide.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.common.CommonLoginStatusChange
import com.calberel.smy_basemodule.common.Constants
import com.calberel.smy_basemodule.entity.Ad_info
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_guide.R
import com.calberel.smy_guide.adapter.BannerAdapter
import com.calberel.smy_guide.adapter.TourGuideAdapter
import com.calberel.smy_guide.bean.SimpleH5UrlBean
import com.calberel.smy_guide.bean.TourGuideData
import com.calberel.smy_guide.databinding.ActivityTourGuideBinding
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel
import com.calberel.uiframework.banner.BannerLayout
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import com.umeng.analytics.MobclickAgent

import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.calberel.smy_comlibrary.event.EventIds

class TourGuideFragment : BaseFragmentEx<ActivityTourGuideBinding, TourGuideViewModel>() {


     /**
      * Passed as the third argument of both Topping MessageEvents posted by the scroll listener,
      * so receivers can tell which screen posted them.
      */
     val TagName: String = ("TourGuideFragment");
    private var bannerLayout: BannerLayout? = null
    /**
     * Null until the first ad list arrives; once set, initBanner returns at once, so later ad
     * lists never reach the banner.
     */
    private var bannerParentView: View? = null
    /**
     * Null until the first certification record arrives. The first call inflates it and adds it as
     * a header; later calls rewrite the same views, so the header is added once per fragment
     * instance.
     */
    private var userInfoView: View? = null
    /**
     * Set when the card's click opens the certification page; onResume uses it to reload once when
     * the user comes back.
     */
    private var needRefresh: Boolean = false
    /**
     * Zero until the fragment is first shown; onHiddenChanged sends no duration event
     * while it is zero.
     */
    var onStartTime: Long = 0

    /**
     * Show and hide pairs measure how long the tab stayed visible. initView takes the first stamp,
     * because a fragment that starts visible gets no call here until it is first hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The stamp is taken on showing and read on the next hide. The reported value is whole
        // seconds since that stamp, e.g. 90500 ms gives "90s".
        if (!hidden) {
            onStartTime = System.currentTimeMillis()
        } else {
            if (onStartTime != 0L) {
                val eventParams: MutableMap<String, String> = HashMap()
                eventParams["sy_time"] = ("tab_导游园地首页 " + ((System.currentTimeMillis() - onStartTime) / 1000).toString() + "s")
                MobclickAgent.onEvent(activity, "home_tab7_sy", eventParams)
            }
        }

    }

    /**
     * Starts with no data and is created on first use, normally in initRecyclerView. The same
     * instance receives both headers and every row list.
     */
    private val mAdapter: TourGuideAdapter by lazy { TourGuideAdapter(null) }

    override fun onResume() {
        super.onResume()
        // Cleared before reloading so that one trip to the certification page causes exactly one
        // reload.
        if (needRefresh) {
            needRefresh = false
            initData()
        }
    }

    /**
     * The passed inflater, group and bundle are ignored; the layout is inflated from the
     * fragment's own layoutInflater with no parent.
     */
    override fun getBinding(
        inflater: LayoutInflater?,
        group: ViewGroup?,
        bundle: Bundle?
    ): ActivityTourGuideBinding = ActivityTourGuideBinding.inflate(layoutInflater)

    override fun initView() {
        // Without this stamp, a fragment that starts visible would keep onStartTime at zero, and
        // its first hide would send no duration event.
        if (!isHidden) onStartTime = System.currentTimeMillis()
        initRecyclerView()
        observeUserInfo()
        observeBanner()
        observeGuideData()
        observeRefreshStatus()
        initOnClickListener()
    }

    private fun observeRefreshStatus() {
        // A failed load only stops the pull-to-refresh spinner and leaves the current rows and
        // headers as they are. The spinner reference is null unless onRefresh stored one, so
        // otherwise nothing happens.
        viewModel.mNetFail.observe(viewLifecycleOwner) {
            home_refreshLayout?.isRefreshing = false
        }
    }

    private fun initOnClickListener() {
        // Only rows with itemType 1 react, chosen by their key; any other key does nothing. Both
        // course keys open the same route and differ only in course_type: 2 for the word-course
        // key and 1 for the course key. Each also logs its own click event.
        mAdapter.setOnItemChildClickListener { _, _, position ->
            if (mAdapter.data[position].itemType == 1) {
                when (mAdapter.data[position].key) {
                    "industry" -> {
                        ARouter.getInstance().build("/guide/path/AllTradeActivity")
                            .navigation()
                    }

                    "recommend_word_course" -> {
                        ARouter.getInstance().build("/guide/path/AllCourseActivity")
                            .withInt("course_type", 2)
                            .navigation()
                        val eventParams: MutableMap<String, String> = HashMap()
                        eventParams["click"] = ("导游词全部按钮")
                        MobclickAgent.onEvent(mContext, "dysy-dyc-qb", eventParams)
                    }

                    "recommend_course" -> {
                        ARouter.getInstance().build("/guide/path/AllCourseActivity")
                            .withInt("course_type", 1)
                            .navigation()
                        val eventParams: MutableMap<String, String> = HashMap()
                        eventParams["click"] = ("导游课程全部按钮")
                        MobclickAgent.onEvent(mContext, "dysy-dykc-qb", eventParams)
                    }
                }
            }
        }
    }

    private fun observeGuideData() {
        viewModel.mGuideData.observe(viewLifecycleOwner) {
            // Stops the spinner, then replaces the rows with the new list in one step.
            home_refreshLayout?.isRefreshing = false
            mAdapter.setNewData(it)
        }
    }

    private fun observeBanner() {
        viewModel.mAdInfo.observe(viewLifecycleOwner) {
            // Delegates every emission, but initBanner acts only on the first one.
            initBanner(it)
        }
    }

    private fun observeUserInfo() {
        viewModel.mUserInfo.observe(viewLifecycleOwner) {
            initAuthenticationUserInfo(it)
        }
    }

    /**
     * Fills the certification card from the user record. is_tour_guide "1" shows the certified
     * name and status and hides the name, description and action label; "-1" shows the pending
     * label; any other value, null included (for example "0"), shows the go-certify label and
     * makes the card clickable. Each branch also sets the shared Constants.isCertification flag,
     * which the card's click listener reads when tapped.
     */
    @SuppressLint("CutPasteId")
    private fun initAuthenticationUserInfo(user_info: TourGuideData.Certification) {

        if (userInfoView == null) {
            userInfoView =
                LayoutInflater.from(mContext).inflate(R.layout.header_tour_guide_userinfo, null)

            // A null or empty nickName falls back to the fixed not-logged-in label.
            if (user_info.nickName == null || user_info.nickName.isEmpty()) {
                userInfoView!!.findViewById<TextView>(R.id.userNameTv).text = ("未登录")
            } else {
                userInfoView!!.findViewById<TextView>(R.id.userNameTv).text =
                    (user_info.nickName)
            }

            userInfoView!!.findViewById<TextView>(R.id.describeTv).text =
                ("完成导游认证，解锁导游专属课程")

            // A null or empty thirdImg loads the bundled default head icon instead. Both images
            // are cropped to a circle.
            if (user_info.thirdImg == null || user_info.thirdImg.isEmpty()) {
                Glide.with(this)
                    .load(R.mipmap.ic_guider_default_head_icon)
                    .circleCrop()
                    .into(userInfoView!!.findViewById(R.id.iv))

            } else {
                Glide.with(this).load(user_info.thirdImg)
                    .circleCrop()
                    .into(userInfoView!!.findViewById(R.id.iv))
            }

            if (user_info.is_tour_guide == "1") {
                userInfoView!!.isClickable = false
                Constants.isCertification = true
                userInfoView!!.findViewById<TextView>(R.id.authTv).text =
                    ("已认证")

                // With no nickname, authUserNameTv keeps whatever text it already has.
                if (user_info.nickName == null || user_info.nickName.isEmpty()) {

                } else {
                    userInfoView!!.findViewById<TextView>(R.id.authUserNameTv).text =
                        (user_info.nickName)
                }

                userInfoView!!.findViewById<TextView>(R.id.authUserNameTv).visibility = View.VISIBLE
                userInfoView!!.findViewById<TextView>(R.id.authStatusTv).visibility = View.VISIBLE

                userInfoView!!.findViewById<TextView>(R.id.userNameTv).visibility = View.GONE
                userInfoView!!.findViewById<TextView>(R.id.describeTv).visibility = View.GONE
                userInfoView!!.findViewById<TextView>(R.id.authTv).visibility = View.GONE


            } else if (user_info.is_tour_guide == "-1") {
                userInfoView!!.isClickable = false
                Constants.isCertification = false
                userInfoView!!.findViewById<TextView>(R.id.authTv).text =
                    ("审核中")

                userInfoView!!.findViewById<TextView>(R.id.authUserNameTv).visibility = View.GONE
                userInfoView!!.findViewById<TextView>(R.id.authStatusTv).visibility = View.GONE

                userInfoView!!.findViewById<TextView>(R.id.userNameTv).visibility = View.VISIBLE
                userInfoView!!.findViewById<TextView>(R.id.describeTv).visibility = View.VISIBLE
                userInfoView!!.findViewById<TextView>(R.id.authTv).visibility = View.VISIBLE


            } else {

                userInfoView!!.isClickable = true
                Constants.isCertification = false
                userInfoView!!.findViewById<TextView>(R.id.authTv).text =
                    ("去认证")

                userInfoView!!.findViewById<TextView>(R.id.authUserNameTv).visibility = View.GONE
                userInfoView!!.findViewById<TextView>(R.id.authStatusTv).visibility = View.GONE

                userInfoView!!.findViewById<TextView>(R.id.userNameTv).visibility = View.VISIBLE
                userInfoView!!.findViewById<TextView>(R.id.describeTv).visibility = View.VISIBLE
                userInfoView!!.findViewById<TextView>(R.id.authTv).visibility = View.VISIBLE

                // The flag is read at click time, so a tap does nothing if the shared flag became
                // true meanwhile. The bean's uid and title are filled in, but only bean.url is
                // passed to WebActivity.open. needRefresh makes onResume reload, so the card picks
                // up the new status.
                userInfoView!!.setOnClickListener { v: View? ->
                    if (Constants.isCertification) {

                    } else {
                        val bean = SimpleH5UrlBean()
                        bean.url = (H5URLMMKV.get().tour_auth_url)
                        bean.uid = (user_info.uid)
                        bean.title = ("导游认证")
                        WebActivity.open(activity, "", bean.url, 0)
                        needRefresh = true
                    }

                }
            }
            // The header is added only in this first-call branch; later calls change the same view
            // in place.
            mAdapter.addHeaderView(userInfoView)
        } else {

            // Update path: the same fields as the first call, written into the existing card
            // views.
            if (user_info.thirdImg == null || user_info.thirdImg.isEmpty()) {
                Glide.with(this)
                    .load(R.mipmap.ic_guider_default_head_icon)
                    .circleCrop()
                    .into(userInfoView!!.findViewById(R.id.iv))

            } else {
                Glide.with(this).load(user_info.thirdImg)
                    .circleCrop()
                    .into(userInfoView!!.findViewById(R.id.iv))
            }

            if (user_info.nickName == null || user_info.nickName.isEmpty()) {
                userInfoView!!.findViewById<TextView>(R.id.userNameTv).text = ("未登录")
            } else {
                userInfoView!!.findViewById<TextView>(R.id.userNameTv).text =
                    (user_info.nickName)
            }

            if (user_info.is_tour_guide == "1") {
                userInfoView!!.isClickable = false

                if (user_info.nickName == null || user_info.nickName.isEmpty()) {

                } else {
                    userInfoView!!.findViewById<TextView>(R.id.authUserNameTv).text =
                        (user_info.nickName)
                }

                userInfoView!!.findViewById<TextView>(R.id.authUserNameTv).visibility = View.VISIBLE
                userInfoView!!.findViewById<TextView>(R.id.authStatusTv).visibility = View.VISIBLE

                userInfoView!!.findViewById<TextView>(R.id.userNameTv).visibility = View.GONE
                userInfoView!!.findViewById<TextView>(R.id.describeTv).visibility = View.GONE
                userInfoView!!.findViewById<TextView>(R.id.authTv).visibility = View.GONE
                Constants.isCertification = true


            } else if (user_info.is_tour_guide == "-1") {
                userInfoView!!.isClickable = false
                Constants.isCertification = false
                userInfoView!!.findViewById<TextView>(R.id.authTv).text =
                    ("审核中")

                userInfoView!!.findViewById<TextView>(R.id.authUserNameTv).visibility = View.GONE
                userInfoView!!.findViewById<TextView>(R.id.authStatusTv).visibility = View.GONE

                userInfoView!!.findViewById<TextView>(R.id.userNameTv).visibility = View.VISIBLE
                userInfoView!!.findViewById<TextView>(R.id.describeTv).visibility = View.VISIBLE
                userInfoView!!.findViewById<TextView>(R.id.authTv).visibility = View.VISIBLE


            } else {
                userInfoView!!.isClickable = true

                // Replaces the listener set on the first call. Unlike that one, this listener also
                // logs the dysy-rz click event.
                userInfoView!!.setOnClickListener { v: View? ->
                    if (Constants.isCertification) {

                    } else {
                        val bean = SimpleH5UrlBean()
                        bean.url = (H5URLMMKV.get().tour_auth_url)
                        bean.uid = (user_info.uid)
                        bean.title = "导游认证"
                        WebActivity.open(activity, "", bean.url, 0)
                        needRefresh = true

                        val eventParams: MutableMap<String, String> = HashMap()
                        eventParams["click"] = "导游认证按钮"
                        MobclickAgent.onEvent(activity, "dysy-rz", eventParams)
                    }

                }
                Constants.isCertification = false
                userInfoView!!.findViewById<TextView>(R.id.authTv).text =
                    ("去认证")

                userInfoView!!.findViewById<TextView>(R.id.authUserNameTv).visibility = View.GONE
                userInfoView!!.findViewById<TextView>(R.id.authStatusTv).visibility = View.GONE

                userInfoView!!.findViewById<TextView>(R.id.userNameTv).visibility = View.VISIBLE
                userInfoView!!.findViewById<TextView>(R.id.describeTv).visibility = View.VISIBLE
                userInfoView!!.findViewById<TextView>(R.id.authTv).visibility = View.VISIBLE
            }

        }
        // Rebound on every call, so the button opens the study_url from the latest record. The
        // safe calls skip binding when the card has no such view.
        userInfoView?.findViewById<TextView>(R.id.studyProgressTv)?.setOnClickListener { v: View? ->
            WebActivity.open(activity, "", user_info.study_url, 0)

            val eventParams: MutableMap<String, String> = HashMap()
            eventParams["click"] = ("学习记录按钮")
            MobclickAgent.onEvent(activity, "dysy-xxjl", eventParams)
        }

    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    //登录、注销通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(loginStatusChange: CommonLoginStatusChange) {
        // The reload runs 1000 ms later, posted on the RecyclerView. If the fragment has no view
        // at that moment, nothing is posted and no reload happens.
        getView()?.findViewById<View>(R.id.rv)?.postDelayed({ initData() }, 1000)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        when (event.eventId) {
            // Scrolls back to the first position, which shows the first header if one exists, but
            // only while getHidden is true.
            EventIds.App.ToppingListen -> {
                if (getHidden) {
                    getView()?.findViewById<RecyclerView>(R.id.rv)?.scrollToPosition(0)
                }
            }
        }

    }

    /**
     * Opens the same certification page as the card but leaves needRefresh unset, so returning
     * from it does not trigger a reload.
     */
    fun gotoCertification() {
        WebActivity.open(activity, "", H5URLMMKV.get().tour_auth_url, 0)
    }


    override fun initData() {
        super.initData()
        // Results arrive asynchronously through the LiveData observed in initView, not as a return
        // value.
        viewModel.getTourGuideData()
    }

    /**
     * Set only by onRefresh. The failure and data observers stop its spinner and ignore it while
     * it is null.
     */
    private var home_refreshLayout: SwipeRefreshLayout? = null

    private fun initRecyclerView() {
        getView()?.findViewById<RecyclerView>(R.id.rv)?.adapter = mAdapter
        getView()?.findViewById<RecyclerView>(R.id.rv)
            ?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                    val layoutManager = rv.layoutManager as LinearLayoutManager?
                    // 滚动停止时通知是否已滑到最后一个 item
                    val lastVisibleItemPosition = layoutManager?.findLastVisibleItemPosition()
                    // The list's end state is reported only when scrolling stops. It is true once
                    // the last visible position reaches the last data row's adapter position,
                    // data.size - 1 plus the header count. With empty data and no header the
                    // bound is -1, so it is always true.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition != null) {
                        if (lastVisibleItemPosition < mAdapter.data.size - 1 + mAdapter.headerLayoutCount) {
                            EventBus.getDefault()
                                .post(MessageEvent(EventIds.App.Topping, false, TagName))
                        } else { //底部
                            EventBus.getDefault()
                                .post(MessageEvent(EventIds.App.Topping, true, TagName))
                        }
                    }
                }

                override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                }
            })
    }

    @SuppressLint("InflateParams")
    private fun initBanner(list: List<Ad_info>?) {
        // The adapter keeps the list from this first call; its click handler takes the item at the
        // clicked position from that same captured list. It then posts an ActivityEvent carrying
        // that item's url, so any receiver of ActivityEvent opens the web page.
        if (bannerParentView == null) {
            bannerParentView =
                LayoutInflater.from(mContext).inflate(R.layout.header_tour_guide_banner, null)
            bannerLayout = bannerParentView!!.findViewById(R.id.banner_layout)

            val adapter = BannerAdapter(activity, list)
            adapter.setOnBannerItemClickListener { position: Int ->
                val event = ActivityEvent("open", "WebActivity")
                event.setParam1("tour_guide")
                event.setParam2(list?.get(position)?.url)
                EventBus.getDefault().post(event)
            }
            bannerLayout?.setAdapter(adapter)
            mAdapter.addHeaderView(bannerParentView)
        }
    }

    /**
     * The factory is built from mContext, and the provider is scoped to this fragment, so repeated
     * calls return the same view model instance.
     */
    override fun getViewModel(): TourGuideViewModel {
        val factory: TourGuideFactory = TourGuideFactory.get(mContext)
        return ViewModelProvider(this, factory).get(
            TourGuideViewModel::class.java
        )
    }

    /**
     * When getHidden is true, the caller's layout is stored so the next result or failure can stop
     * its spinner, and then a reload starts. Otherwise the stored layout is cleared and no load is
     * started.
     */
    fun onRefresh(home_refreshLayout: SwipeRefreshLayout?) {
        if (getHidden) {
            this.home_refreshLayout = home_refreshLayout
            initData()
        } else {
            this.home_refreshLayout = null
        }

    }
}
