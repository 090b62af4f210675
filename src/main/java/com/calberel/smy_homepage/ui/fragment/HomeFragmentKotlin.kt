/*
 * Builds the home screen: a tab bar and pager whose pages come from a menu config cached in
 * H5URLMMKV, reordered by a tab order saved in HomeMMKV and editable through a drag-and-drop
 * popup. initView runs the setup in a fixed order: enabled titles from the config fill
 * defaultTitles, the tab listener is registered, updateTitleOrder merges the saved order into
 * mHomeTitleList, and initPage creates or reuses a child fragment for each title and binds the
 * pager and tabs. mHomeTitleList, fragments and mTitleList stay index-aligned with the tabs, and
 * currentSelectTitle tracks the chosen tab by its text. EventBus events switch to the guide or
 * gold-say tab, and lifecycle callbacks post stop and resume events and refresh the message badge.
 */
package com.calberel.smy_homepage.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.base.MyErrorHandler
import com.calberel.smy_basemodule.dto.APPH5Dto
import com.calberel.smy_basemodule.dto.UserCenterDto
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.ui.activity.SearchCountryActivity
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.arouter.interceptor.LoginNavigationCallbackImpl
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_comlibrary.event.OnHomeStopEvent
import com.calberel.smy_guide.ui.TourGuideFragment
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.bean.HomeTitleBean
import com.calberel.smy_homepage.databinding.HomeFragmentHomeBinding
import com.calberel.smy_homepage.dto.GoToGuide
import com.calberel.smy_homepage.mmkv.HomeMMKV
import com.calberel.smy_homepage.mmkv.entity.HomeTitleEntity
import com.calberel.smy_homepage.ui.widget.HomeRefreshLayout
import com.calberel.smy_homepage.ui.widget.TitleMenuDialog
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.calberel.uiframework.widget.MyViewPager
import com.bratetra.basecomponet.common.eventbean.GoToGoldSay
import com.bratetra.basecomponet.common.eventbean.HomeOnResumeEvent
import com.bratetra.basecomponet.common.eventbean.ShowTackView
import com.bratetra.basecomponet.mmkv.UserMMKV
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.narration.widget.PunchClockHistoryFragmentPageAdapter
import com.umeng.analytics.MobclickAgent

import java.util.ArrayList
import java.util.HashMap

import me.jessyan.autosize.AutoSize

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.calberel.smy_comlibrary.event.EventIds

/**
 * 首页界面
 */
class HomeFragmentKotlin : BaseFragmentEx<HomeFragmentHomeBinding, HomeVIewModel>() {

    /**
     * Popup content holding the reorderable title list; it is created in initTitleMenuDialog and
     * wrapped by titleMenuXPopup, so both stay null until that method runs.
     */
    private var titleMenuDialog: TitleMenuDialog? = null

    /**
     * 当前选中的title
     */
    private var currentSelectTitle: String? = "推荐"

    /**
     * Tab order in use; each index matches a pager page and a tab, and the tab callbacks read keys
     * from it by tab.position, so it must be replaced together with a call to initPage.
     */
    var mHomeTitleList: List<HomeTitleBean>? = null

    /**
     * Child pages in tab order, cleared and refilled by initPage; PageSelected walks it by index.
     */
    private val fragments = ArrayList<Fragment>()
    /**
     * Page titles parallel to fragments; a null title is stored as an empty string.
     */
    var mTitleList: MutableList<String>? = null
    private var titleMenuXPopup: BasePopupView? = null
    //指定的集合
    private var defaultTitles: MutableList<HomeTitleBean> = ArrayList()

    override fun initData() {

    }

    /**
     * Runs the setup in an order the later steps rely on: defaultTitles must be filled before
     * updateTitleOrder filters against it, and the menu dialog is built once mHomeTitleList is
     * set. The menu icon shows the animated image until the user has opened the title menu once,
     * which stores gif_clicked as true.
     */
    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Applies AutoSize density for a 375-wide design before views are touched; the same call
        // opens each callback below that restyles views.
        AutoSize.autoConvertDensityBaseOnWidth(activity, 375f)
        // Read once per view creation; the flag only changes in the titleMenu click handler set up
        // in initListener.
        val gif_clicked = SPUtils.getInstance().getBoolean("gif_clicked", false)
        if (!gif_clicked) {
            requireView().findViewById<ImageView>(R.id.menuGifIv).visibility =
                View.VISIBLE
            requireView().findViewById<ImageView>(R.id.menuIv).visibility =
                View.GONE
        } else {
            requireView().findViewById<ImageView>(R.id.menuGifIv).visibility =
                View.GONE
            requireView().findViewById<ImageView>(R.id.menuIv).visibility =
                View.VISIBLE
        }


        initDefaultTitle()

        // 初始化Tablayout
        initTitleRecyclerView()

        mHomeTitleList = updateTitleOrder()
        initTitleMenuDialog()
        // Links the pager to the refresh layout; the touch listener returns false, so it consumes
        // nothing and the layout's own touch handling still runs.
        requireView().findViewById<HomeRefreshLayout>(R.id.refreshLayout).setMyViewPager(
            requireView().findViewById(
                R.id.viewPager
            )
        )
        requireView().findViewById<HomeRefreshLayout>(R.id.refreshLayout)
            .setOnTouchListener { _, _ -> false }
        try {
            // mHomeTitleList is set above and the tab listener is already registered, because
            // building the pager selects a tab and calls back into onTabSelected. A known key with
            // a null title gets an empty page title.
            initPage(mHomeTitleList!!)
        } catch (e: Exception) {
            // Any exception from page setup is printed and initView carries on with PageSelected,
            // the refresh listener and the click handlers.
            e.printStackTrace()
        }

        //显示第一个界面
        PageSelected(0)
        //刷新
        binding.refreshLayout.setColorSchemeResources(
            R.color.colorAccent,
            R.color.colorPrimaryDark
        )
        // A pull to refresh is forwarded to every cached child page, not only the visible one;
        // pages that have not been created yet are skipped by the null-safe calls.
        binding.refreshLayout.setOnRefreshListener {
            val refreshLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
            mRecommendFragment?.onRefresh(refreshLayout)
            mFmFragment?.onRefresh(refreshLayout)
            mSchoolFragment?.onRefresh(refreshLayout)
            mVideoFragment?.onRefresh(refreshLayout)
            mNarrationFragment?.onRefresh(refreshLayout)
            mMuseumsFragment?.onRefresh(refreshLayout)
            mTourGuideFragment?.onRefresh(refreshLayout)
            mVipFragment?.onRefresh(refreshLayout)
            mGoldMedalSayFragment?.onRefresh(refreshLayout)
        }
        initonClick()

        // 配置打开title菜单事件
        initListener()
    }

    /**
     * 初始化默认的Title
     */
    private fun initDefaultTitle() {

        // Reads the menu config cached as KEYAPPH5Dto and fills defaultTitles with entries whose
        // status is 1, ordered by sort_num from high to low; for example sort_num values 2, 5, 3
        // give the order 5, 3, 2. A missing or empty config leaves defaultTitles empty, and
        // entries whose key is not one of the nine checked below are skipped.
        val title = (H5URLMMKV.get().getObject("KEYAPPH5Dto") as APPH5Dto?)?.app_menu_title
        LogUtils.i("initDefaultTitle:${Gson().toJson(title)}")
        if (title != null && title.isNotEmpty()) {
            val size = title.size
            if (size > 1) {
                title.sortByDescending {
                    it.sort_num
                }
            }

            // The recommend entry also becomes currentSelectTitle and is marked selected, even
            // when its status keeps it out of the list; each return@forEach only moves on to the
            // next entry. Two enabled entries with the same key are both added.
            title.forEach {
                if (it.key.equals("home_recommend")) {
                    val homeTitleBean = HomeTitleBean()
                    currentSelectTitle = it.show_title
                    homeTitleBean.title = it.show_title
                    homeTitleBean.key = it.key
                    homeTitleBean.select = true
                    if (it.status == 1) {
                        defaultTitles.add(homeTitleBean)
                    }
                    return@forEach
                }

                if (it.key.equals("home_vip")) {
                    val title = HomeTitleBean()
                    title.title = it.show_title
                    title.key = it.key
                    title.select = false
                    if (it.status == 1) {
                        defaultTitles.add(title)
                    }
                    return@forEach
                }

                if (it.key.equals("home_explain")) {
                    val title = HomeTitleBean()
                    title.title = it.show_title
                    title.key = it.key
                    title.select = false
                    if (it.status == 1) {
                        defaultTitles.add(title)
                    }
                    return@forEach
                }

                if (it.key.equals("home_museum")) {
                    val title = HomeTitleBean()
                    title.title = it.show_title
                    title.key = it.key
                    title.select = false
                    if (it.status == 1) {
                        defaultTitles.add(title)
                    }
                    return@forEach
                }

                if (it.key.equals("home_course")) {
                    val title = HomeTitleBean()
                    title.title = it.show_title
                    title.key = it.key
                    title.select = false
                    if (it.status == 1) {
                        defaultTitles.add(title)
                    }
                    return@forEach
                }

                if (it.key.equals("home_video")) {
                    val title = HomeTitleBean()
                    title.title = it.show_title
                    title.key = it.key
                    title.select = false
                    if (it.status == 1) {
                        defaultTitles.add(title)
                    }
                    return@forEach
                }

                if (it.key.equals("home_fm")) {
                    val title = HomeTitleBean()
                    title.title = it.show_title
                    title.key = it.key
                    title.select = false
                    if (it.status == 1) {
                        defaultTitles.add(title)
                    }
                    return@forEach
                }

                if (it.key.equals("home_tour")) {
                    val title = HomeTitleBean()
                    title.title = it.show_title
                    title.key = it.key
                    title.select = false
                    if (it.status == 1) {
                        defaultTitles.add(title)
                    }
                    return@forEach
                }

                if (it.key.equals("home_gold_tour")) {
                    val title = HomeTitleBean()
                    title.title = it.show_title
                    title.key = it.key
                    title.select = false
                    if (it.status == 1) {
                        defaultTitles.add(title)
                    }
                    return@forEach
                }
            }
        }


    }


    /**
     * 初始化标题菜单
     */
    private fun initTitleMenuDialog() {
        // Anchors the popup to the top bar, so it needs the inflated view; the listeners in
        // initListener are then attached to this dialog instance.
        titleMenuDialog = TitleMenuDialog(mContext)
        titleMenuXPopup = XPopup.Builder(mContext)
            .atView(requireView().findViewById(R.id.topbar))
            .asCustom(titleMenuDialog)
    }

    /**
     * 初始化监听器
     */
    private fun initListener() {
        //标题菜单弹出窗口
        requireView().findViewById<FrameLayout>(R.id.titleMenu).setOnClickListener {
            // Opening the menu stores gif_clicked so later views start with the static icon, swaps
            // the icons now, and hands the dialog the current order; mHomeTitleList must already
            // be set, which initView does before this handler exists.
            AutoSize.autoConvertDensityBaseOnWidth(activity, 375f)
            SPUtils.getInstance().put("gif_clicked", true)
            requireView().findViewById<ImageView>(R.id.menuGifIv).visibility =
                View.GONE
            requireView().findViewById<ImageView>(R.id.menuIv).visibility =
                View.VISIBLE
            titleMenuDialog?.setTitleData(mHomeTitleList!!)
            titleMenuXPopup?.show()
        }
        // A dragged order only takes effect when it still contains the title currently selected:
        // that match replaces mHomeTitleList, rebuilds the pages and moves the pager to the
        // title's new index. With tabs recommend, fm, video and fm selected, dragging fm to the
        // front rebuilds the pages and selects index 0.
        titleMenuDialog?.setOnDragEndListener(object : TitleMenuDialog.OnDragEndListener {
            override fun onDragEnd(data: MutableList<HomeTitleBean>) {
                AutoSize.autoConvertDensityBaseOnWidth(activity, 375f)
                for ((index, value) in data.withIndex()) {
                    if (value.title == currentSelectTitle) {
                        mHomeTitleList = data
                        // 初始化Fragment和菜单
                        initPage(data)
                        //设置当前页
                        requireView().findViewById<MyViewPager>(R.id.viewPager)
                            .currentItem = index
                    }
                }

            }
        })
        titleMenuDialog?.setOnTitleItemClickListener(object :
            TitleMenuDialog.OnTitleItemClickListener {
            // Each tap logs a Umeng event whose id depends on the key, with museum logging
            // home_tab4 and course home_tab5; vip, gold tour and any other key log nothing. The
            // tapped text then becomes currentSelectTitle and the popup closes.
            override fun onItemClick(
                item: String,
                key: String?,
                data: List<HomeTitleBean>,
                i: Int
            ) {
                val map: MutableMap<String, String> = HashMap()
                when (key) {
                    "home_recommend" -> {
                        map["name"] = item
                        MobclickAgent.onEvent(activity, "home_tab1", map)
                    }

                    "home_explain" -> {
                        map["name"] = item
                        MobclickAgent.onEvent(activity, "home_tab2", map)
                    }

                    "home_fm" -> {
                        map["name"] = item
                        MobclickAgent.onEvent(activity, "home_tab3", map)
                    }

                    "home_course" -> {
                        map["name"] = item
                        MobclickAgent.onEvent(activity, "home_tab5", map)
                    }

                    "home_museum" -> {
                        map["name"] = item
                        MobclickAgent.onEvent(activity, "home_tab4", map)
                    }

                    "home_tour" -> {
                        map["name"] = item
                        MobclickAgent.onEvent(activity, "home_tab7", map)
                    }

                    "home_video" -> {
                        map["name"] = item
                        MobclickAgent.onEvent(activity, "home_tab6", map)
                    }
                }

                currentSelectTitle = item
                titleMenuXPopup?.dismiss()
            }

        })

    }

    /**
     * 查询并设置标题菜单数据
     */
    private fun updateTitleOrder(): List<HomeTitleBean> {
        // Uses the saved order when its first entry has a non-blank key, and otherwise copies
        // defaultTitles with the first marked selected. The saved path keeps saved entries in
        // order but only those whose key is still enabled, using the saved text, then appends
        // enabled keys the saved list lacks. Example: saved [home_fm, home_recommend] with enabled
        // [home_recommend, home_vip, home_fm] gives [home_fm selected, home_recommend, home_vip].
        val homeTitleEntity: HomeTitleEntity? =
            HomeMMKV.get().getObject("HomeTitleEntity") as HomeTitleEntity?
        if (homeTitleEntity == null || homeTitleEntity.titleList[0] == null || homeTitleEntity.titleList[0].key == null ||
            homeTitleEntity.titleList[0].key.isNullOrBlank()
        ) {
            val result: MutableList<HomeTitleBean> = ArrayList()
            for ((index, value) in defaultTitles.withIndex()) {
                val title = HomeTitleBean()
                if (index == 0) title.select = true

                title.title = value.title
                title.key = value.key
                result.add(title)
            }
            titleMenuDialog?.saveTitleOrder(result)
            return result
        } else {
            val result: MutableList<HomeTitleBean> = ArrayList()
            for ((index, value) in homeTitleEntity.titleList.withIndex()) {
                for (title in defaultTitles) {
                    if (value.key == title.key) {
                        val t = HomeTitleBean()
                        t.title = value.title
                        t.key = value.key
                        // Selection follows index 0 of the saved list, so if that saved key is no
                        // longer enabled, no entry in the result is selected.
                        t.select = index == 0
                        result.add(t)
                    }
                }
            }

            // Appended titles keep select false, and their text comes from the config rather than
            // from the saved list.
            for (title in defaultTitles) {
                var addToFlag = true
                for (homeTitle in homeTitleEntity.titleList) {
                    if (title.key == homeTitle.key) addToFlag = false
                }
                if (addToFlag) {
                    val t = HomeTitleBean()
                    t.title = title.title
                    t.key = title.key
                    result.add(t)
                }
            }
            return result
        }
    }

    /**
     * 设置Tab选中与取消选中时的样式
     */
    private fun initTitleRecyclerView() {
        // Keeps tab styling in step with the selection: a selected tab gets dark text and
        // TabLayouts_Two, or an empty label for vip, while an unselected one gets grey text and
        // TabLayouts_One. Both callbacks index mHomeTitleList by tab.position, so that list has to
        // match the tabs the pager created.
        requireView().findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                AutoSize.autoConvertDensityBaseOnWidth(activity, 375f)

                // Tabs made by setupWithViewPager may lack the custom view; inflating it here
                // ensures text1 can be found.
                if (tab.customView == null) {
                    tab.setCustomView(com.bratetra.narration.R.layout.custom_tab_layout_text)
                }

                val customView: View = tab.customView!!
                val titleTV: TextView = customView.findViewById(android.R.id.text1)
                titleTV.setTextColor(Color.parseColor("#333333"))


                if (mHomeTitleList!![tab.position].key == "home_vip") {
                    titleTV.setTextAppearance(activity, R.style.TabLayouts_One)
                    titleTV.text = ""

                } else {
                    titleTV.setTextAppearance(activity, R.style.TabLayouts_Two)
                    // The size is set on the paint after the style is applied, so 40 dp on tablets
                    // or 20 dp on phones replaces the size the style set.
                    if (DeviceUtils.isTablet()) {
                        titleTV.paint.textSize = ConvertUtils.dp2px(40f).toFloat()
                    } else {
                        titleTV.paint.textSize = ConvertUtils.dp2px(20f).toFloat()
                    }
                    titleTV.background = null
                }

                // The text comes from mTitleList, where a null title is an empty string, so
                // currentSelectTitle can end up empty.
                currentSelectTitle = mTitleList?.get(tab.position)

                PageSelected(tab.position)


                // Selecting the gold tour tab also posts ShowTackView(false), after the page
                // notification from PageSelected.
                if (mHomeTitleList!![tab.position].key == "home_gold_tour") {
                    EventBus.getDefault().post(ShowTackView(false))
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                AutoSize.autoConvertDensityBaseOnWidth(activity, 375f)
                if (tab.customView == null) {
                    tab.setCustomView(com.bratetra.narration.R.layout.custom_tab_layout_text)
                }

                val customView: View = tab.customView!!
                val titleTV: TextView = customView.findViewById(android.R.id.text1)

                titleTV.setTextColor(Color.parseColor("#666666"))
                titleTV.setTextAppearance(activity, R.style.TabLayouts_One)
                if (mHomeTitleList!![tab.position].key == "home_vip") {
                    titleTV.setText("")
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }


    /**
     * 设置点击事件
     */
    fun initonClick() {
        // Wires the header buttons: messages and downloads use ARouter-style routes with
        // LoginNavigationCallbackImpl, history navigates without a callback, and search is counted
        // in Umeng before SearchCountryActivity opens.
        requireView().findViewById<ImageView>(R.id.img_news).setOnClickListener {
            ARouter.getInstance().build("/User/path/MessageActivity_New")
                .navigation(activity, LoginNavigationCallbackImpl())
        }
        requireView().findViewById<ConstraintLayout>(R.id.search_layout).setOnClickListener {
            val map: MutableMap<String, String> = HashMap()
            map["seach_layout_click"] = "搜索栏点击次数"
            MobclickAgent.onEvent(activity, "home_seach", map)
            startActivity(Intent(activity, SearchCountryActivity::class.java))
        }
        requireView().findViewById<ImageView>(R.id.img_history).setOnClickListener {
            AppRouter.getInstance().build("/User/path/HistoryActivity").navigation(activity)
        }
        requireView().findViewById<ImageView>(R.id.img_dowload).setOnClickListener {
            AppRouter.getInstance().build("/User/path/DownloadActivity")
                .navigation(activity, LoginNavigationCallbackImpl())
        }
        // A long press on the download icon initialises MyErrorHandler for the activity and shows
        // a toast; returning true marks the long press as handled, so no click follows it.
        requireView().findViewById<ImageView>(R.id.img_dowload).setOnLongClickListener {
            MyErrorHandler.getInstance().init(activity)
            Toast.makeText(activity, "debug mode on", Toast.LENGTH_SHORT).show()
            true
        }
    }

    override fun onStop() {
        super.onStop()
        // Other modules are told the home screen stopped only after the base class has handled
        // onStop.
        EventBus.getDefault().post(OnHomeStopEvent())
    }

    /**
     * Viewpage切换时设置标题菜单的点击效果
     */
    fun PageSelected(pos: Int) {
        // Does nothing until initPage has filled fragments. For the page at pos it posts a
        // ToppingCheck MessageEvent carrying the page name, then calls onHiddenChanged(true) on
        // that fragment and onHiddenChanged(false) on each other one; a pos outside the range
        // posts nothing and gives every page false.
        val size: Int = fragments.size
        if (size > 0) {
            for (i in fragments.indices) {
                if (i == pos) {
                    var selectedFg: String? = null
                    // The name comes from the key at that position. The vip and gold tour pages
                    // post a null name.
                    when (mHomeTitleList?.getOrNull(i)?.key) {
                        "home_recommend" -> {
                            selectedFg = "RecommendFragment"
                        }
                        "home_explain" -> {
                            selectedFg = "ExplainFragment"
                        }
                        "home_museum" -> {
                            selectedFg = "MuseumFragment"
                        }
                        "home_course" -> {
                            selectedFg = "SchoolFragment"
                        }
                        "home_video" -> {
                            selectedFg = "VideoFragment"
                        }
                        "home_fm" -> {
                            selectedFg = "FmFragment"
                        }
                        "home_tour" -> {
                            selectedFg = "TourGuideFragment"
                        }
                    }
                    val messageEvent = MessageEvent(EventIds.App.ToppingCheck, selectedFg)
                    EventBus.getDefault().post(messageEvent)
                    fragments[i].onHiddenChanged(true)
                } else {
                    fragments[i].onHiddenChanged(false)
                }
            }
        }
    }

    /**
     * 初始化Fragment和标题菜单
     */
    private fun initPage(titles: List<HomeTitleBean>) {
        // Rebuilds pages for the given order: cached fragment fields are reused, so reordering
        // keeps each page's instance, and only missing ones are created. fragments and mTitleList
        // stay the same length as titles, since a key outside the known set adds a new
        // NULLFragment with fixed text.
        AutoSize.autoConvertDensityBaseOnWidth(activity, 375f)
        fragments.clear()
        mTitleList = ArrayList()
        for (i in titles.indices) {
            // run gives each key branch a label, so return@run skips the fallback lines after the
            // when.
            run {
                when (titles[i].key) {
                    "home_recommend" -> {
                        if (mRecommendFragment == null) {
                            mRecommendFragment = RecommendFragment()
                        }
                        fragments.add(mRecommendFragment!!)
                        mTitleList!!.add(titles[i].title ?: "")
                        return@run
                    }
                    "home_explain" -> {
                        if (mNarrationFragment == null) {
                            mNarrationFragment = NarrationFragment()
                        }
                        fragments.add(mNarrationFragment!!)
                        mTitleList!!.add(titles[i].title ?: "")
                        return@run
                    }
                    "home_fm" -> {
                        if (mFmFragment == null) {
                            mFmFragment = FmFragment()
                        }
                        fragments.add(mFmFragment!!)
                        mTitleList!!.add(titles[i].title ?: "")
                        return@run
                    }
                    "home_course" -> {
                        if (mSchoolFragment == null) {
                            mSchoolFragment = SchoolFragment()
                        }
                        fragments.add(mSchoolFragment!!)
                        mTitleList!!.add(titles[i].title ?: "")
                        return@run
                    }
                    "home_museum" -> {
                        if (mMuseumsFragment == null) {
                            mMuseumsFragment = MuseumsFragment()
                        }
                        fragments.add(mMuseumsFragment!!)
                        mTitleList!!.add(titles[i].title ?: "")
                        return@run
                    }
                    "home_tour" -> {
                        if (mTourGuideFragment == null) {
                            mTourGuideFragment = TourGuideFragment()
                        }
                        fragments.add(mTourGuideFragment!!)
                        mTitleList!!.add(titles[i].title ?: "")
                        return@run
                    }
                    "home_video" -> {
                        if (mVideoFragment == null) {
                            mVideoFragment = VideoFragment()
                        }
                        fragments.add(mVideoFragment!!)
                        mTitleList!!.add(titles[i].title ?: "")
                        return@run
                    }
                    "home_vip" -> {
                        if (mVipFragment == null) {
                            mVipFragment = VipFragment()
                            // The vip page receives this screen's refresh layout only when first
                            // created; later rebuilds reuse that instance as it is.
                            mVipFragment!!.home_refreshLayout = (
                                requireView().findViewById(
                                    R.id.refreshLayout
                                )
                            )
                        }
                        fragments.add(mVipFragment!!)
                        mTitleList!!.add(titles[i].title ?: "")
                        return@run
                    }
                    "home_gold_tour" -> {
                        if (mGoldMedalSayFragment == null) {
                            mGoldMedalSayFragment = GoldSayHomeFragment()
                        }
                        fragments.add(mGoldMedalSayFragment!!)
                        mTitleList!!.add(titles[i].title ?: "")
                        return@run
                    }
                }
                fragments.add(NULLFragment())
                mTitleList!!.add("title为null")
            }
        }
        // The adapter gets a copy of fragments but the same mTitleList object, and a new adapter
        // replaces the old one on each rebuild; setupWithViewPager recreates the tabs from it, so
        // the styling loop below must come after.
        mFragmentPageAdapter = PunchClockHistoryFragmentPageAdapter(
            childFragmentManager, fragments.toMutableList(), mTitleList!!
        )
        requireView().findViewById<MyViewPager>(R.id.viewPager)
            .adapter = mFragmentPageAdapter
        requireView().findViewById<TabLayout>(R.id.tabLayout)
            .setupWithViewPager(requireView().findViewById(R.id.viewPager))
        // Tab indices line up with titles because every title adds exactly one page. The vip tab
        // shows no text; other tabs use TabLayouts_Two when their text equals currentSelectTitle,
        // so a selection survives a rebuild by its text, not its position.
        for (i in titles.indices) {
            if (titles[i].key == "home_vip") {
                val tabAt = requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(i)
                if (tabAt != null) {
                    if (tabAt.customView == null) {
                        tabAt.setCustomView(R.layout.custom_tab_layout_text)
                    }
                    val customView: View = tabAt.customView!!
                    val tab1: TextView = customView.findViewById(android.R.id.text1)
                    tab1.setTextColor(Color.parseColor("#333333"))
                    tab1.setTextAppearance(activity, R.style.TabLayouts_One)
                    tab1.text = ""
                }
            } else {
                val tabAt = requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(i)
                if (tabAt != null) {
                    if (tabAt.customView == null) {
                        tabAt.setCustomView(com.bratetra.narration.R.layout.custom_tab_layout_text)
                    }
                    val customView: View = tabAt.customView!!
                    val tab1: TextView = customView.findViewById(android.R.id.text1)
                    tab1.setTextColor(Color.parseColor("#666666"))
                    if (titles[i].title.equals(currentSelectTitle)) {
                        tab1.setTextAppearance(activity, R.style.TabLayouts_Two)
                    } else {
                        tab1.setTextAppearance(activity, R.style.TabLayouts_One)
                    }
                    tab1.text = titles[i].title
                    tab1.background = null
                }

            }
        }

    }

    /**
     * Cached page instances, created on first use by initPage and reused afterwards; the refresh
     * listener calls each one that exists.
     */
    private var mNarrationFragment: NarrationFragment? = null
    private var mVideoFragment: VideoFragment? = null
    private var mFmFragment: FmFragment? = null
    private var mRecommendFragment: RecommendFragment? = null
    private var mMuseumsFragment: MuseumsFragment? = null
    private var mSchoolFragment: SchoolFragment? = null
    private var mVipFragment: VipFragment? = null

    /**
     * Replaced on every initPage call.
     */
    private var mFragmentPageAdapter: PunchClockHistoryFragmentPageAdapter? = null

    /**
     * 接收消息事件
     *
     * @param event
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        when (event.eventId) {
        }
    }

    override fun lazy(): Boolean = true

    override fun isEventBusOn(): Boolean = true

    /**
     * ViewModelProvider with HomeFactory scopes the model to this fragment, so the same instance
     * is returned across configuration changes.
     */
    override fun getViewModel(): HomeVIewModel {
        return ViewModelProvider(
            this,
            HomeFactory.get(mContext)
        ).get(HomeVIewModel::class.java)
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): HomeFragmentHomeBinding {
        return HomeFragmentHomeBinding.inflate(layoutInflater)
    }

    /**
     * Cached like the fields above and filled lazily in initPage.
     */
    private var mTourGuideFragment: TourGuideFragment? = null
    private var mGoldMedalSayFragment: GoldSayHomeFragment? = null

    /**
     * 接收导览页面显示的消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GoToGuide) {
        // Moves the pager to the guide tab. The last index whose key is home_tour wins; with no
        // such tab the position stays 0 and the first tab is shown. currentSelectTitle is set
        // first so a later rebuild keeps this tab styled as selected.
        var goGuidePosition = 0
        for (i in mHomeTitleList!!.indices) {
            if (mHomeTitleList!![i].key ==
                "home_tour"
            ) {
                goGuidePosition = i
            }
        }
        currentSelectTitle = mHomeTitleList!!.getOrNull(goGuidePosition)?.title
        requireView().findViewById<MyViewPager>(R.id.viewPager)
            .currentItem = goGuidePosition
    }

    /**
     * @param event： 接收去金口说页面的消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GoToGoldSay) {
        // Shares its lookup with switchGoldSayFg, which can also be called directly.
        switchGoldSayFg()
    }

    /**
     * 切换到金口说tab
     */
    fun switchGoldSayFg() {
        // Same search as the guide handler but for home_gold_tour: tabs [home_recommend,
        // home_gold_tour, home_fm] give position 1, and with no match the first tab is chosen.
        var goldsayPosition = 0
        for (i in mHomeTitleList!!.indices) {
            if (mHomeTitleList!![i].key ==
                "home_gold_tour"
            ) {
                goldsayPosition = i
            }
        }
        currentSelectTitle = mHomeTitleList!!.getOrNull(goldsayPosition)?.title
        requireView().findViewById<MyViewPager>(R.id.viewPager)
            .currentItem = goldsayPosition
    }


    override fun onResume() {
        super.onResume()
        // Posts HomeOnResumeEvent for other modules after the base class resumes, then refreshes
        // the message badge from cached user data.
        EventBus.getDefault().post(HomeOnResumeEvent())
        refreshRedDot()
    }

    //刷新消息小红点
    private fun refreshRedDot() {
        // Only logged-in users are checked; a missing or differently typed UserCenterDto throws
        // inside the try, and the badge is left as it was.
        try {
            if (SmuserManager.isLogin()) {
                val infoDto: UserCenterDto =
                    UserMMKV.get().getObject("UserCenterDto") as UserCenterDto
                refreshMsgRedPoint(infoDto.member_data.msg_count.toString())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * The count is parsed as an integer: "3" shows the badge and "0" hides it, while null, empty
     * or non-numeric text leaves the badge unchanged.
     */
    private fun refreshMsgRedPoint(text: String?) {
        if (text == null || text.isEmpty()) {
            return
        }
        try {
            if (text.toInt() > 0) {
                // 显示消息小红点
                binding.msgRedPointView.visibility = View.VISIBLE
            } else {
                binding.msgRedPointView.visibility = View.GONE
            }
        } catch (e: Exception) {
        }
    }
}
