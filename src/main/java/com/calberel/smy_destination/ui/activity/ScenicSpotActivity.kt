/*
 * Shows a paged, filterable list of scenic spots for one city, with header views above the list, a
 * two-row filter strip and a right-side filter drawer. initView picks the city from the intent or
 * Constants.LAST_CITY_ID and wires the listeners, and initData asks DestViewModel for category
 * data (explain_cate_list) and a list page (explain_search_list). The category observer keeps the
 * result in mScenicCateDto, marks the checked entries and fills the second filter row and the
 * drawer lists. The list observer fills the headers on page 1 and then replaces or appends list
 * rows. The filter fields, page and crux are shared mutable state read by getListData, so most
 * handlers set them and reset page to 1 before calling it.
 */
package com.calberel.smy_destination.ui.activity

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.appbar.AppBarLayout
import com.gyf.barlibrary.ImmersionBar
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.ui.activity.FmHintActivity
import com.calberel.smy_basemodule.ui.activity.SearchCountryActivity
import com.calberel.smy_basemodule.utils.BlurUtil
import com.calberel.smy_basemodule.utils.Constants
import com.calberel.smy_basemodule.widght.adapter.DestinationScenicSpotAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_destination.R
import com.calberel.smy_destination.adapter.DestRecCityAdapter
import com.calberel.smy_destination.adapter.ScenicSpotTypeTwoAdapter
import com.calberel.smy_destination.adapter.SeenicSpotTypeAdapter
import com.calberel.smy_destination.adapter.header.ScenicSpotDestGoodsHeader
import com.calberel.smy_destination.adapter.header.ScenicSpotDestHeader
import com.calberel.smy_destination.databinding.DestScenicSpotBinding
import com.calberel.smy_destination.dto.ScenicCateDto
import com.calberel.smy_destination.dto.ScenicSpotDto
import com.calberel.smy_destination.viewmodel.DestFactory
import com.calberel.smy_destination.viewmodel.DestViewModel
import com.bratetra.basecomponet.broccoli.util.LogUtil
import com.bratetra.basecomponet.common.base.AppUtil
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.basecomponet.common.bean.ScenicBean
import com.bratetra.basecomponet.common.eventbean.DestinationSelectEvent
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.common.utils.view.DisplayUtil
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld
import com.bratetra.basecomponet.common.view.widget.adapter.Fm_FlAdapter
import com.bratetra.basecomponet.common.view.widget.xrecyclerview.AppBarStateChangeListener
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.imageload.ProgressTarget
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import java.io.File
import java.util.Objects

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The filter ids below hold the current query. They are read only when getListData sends a
 * request, so a handler that changes one without calling getListData changes nothing on screen
 * until the next request.
 */
class ScenicSpotActivity : BaseActivityEx<DestScenicSpotBinding, DestViewModel>() {
    var mScenicSpotDestGoodsHeader: ScenicSpotDestGoodsHeader? = null
    /**
     * Moves to the next page before asking for it. If that request comes back with null data, the
     * list observer steps page back so the next scroll asks for the same page again.
     */
    private val mLoadMoreListener = SwipeRecyclerView.LoadMoreListener {
        page++
        getListData()
    }
    /**
     * 0 means no city was given. initView then falls back to Constants.LAST_CITY_ID.
     */
    var city_id = 0
    var explain_type = 0
    var fromTypeId = 0
    var sort_type = 0
    var classification_id = 0
    var level_id = 0
    var guide_id = 0
    /**
     * 1-based page number sent with every list request. Page 1 replaces the list and later pages
     * append to it.
     */
    var page = 1
    /**
     * Search keyword from etSearch. Switching city clears it.
     */
    var crux = ""

    var isFirstLoad = false
    /**
     * Lets initHeadData overwrite tvCheckCity on the next first-page load even when it already has
     * text.
     */
    var fromDestinationSelect = false// 从城市选择页面进入的时候
    var mDestRecCityAdapter: DestRecCityAdapter? = null
    var mHotScenicAdapter: DestinationScenicSpotAdapter? = null
    var mSeenicSpotTypeAdapter: SeenicSpotTypeAdapter? = null
    var mScenicSpotTypeTwoAdapter: ScenicSpotTypeTwoAdapter? = null

    var rvScenic_adapter: Fm_FlAdapter? = null // 景区 explain type
    var rvClass_adapter: Fm_FlAdapter? = null // 分类
    var rvLevel_adapter: Fm_FlAdapter? = null // 级别
    var rvGuide_adapter: Fm_FlAdapter? = null // 导览

    var mScenicSpotDestHeader: ScenicSpotDestHeader? = null
    /**
     * Header view shown instead of rows when page 1 comes back empty. It is inflated once in
     * initView and removed before each first-page load.
     */
    lateinit var emptyView: View



    override fun initVariableId(): Int {
        return 0
    }

    /**
     * Latest category data, null until the first successful category load. The second filter row,
     * the drawer and the confirm button all read and mark the same lists held here.
     */
    var mScenicCateDto: ScenicCateDto? = null

    /**
     * Arrows on the drawer section titles. Bounds are set in initView because setCompoundDrawables
     * draws a drawable with the bounds it already has.
     */
    var slideBarOnDrawable: Drawable? = null
    var slideBarOffDrawable: Drawable? = null

    /**
     * The order matters: the drawables and emptyView must exist before any listener or observer
     * uses them, and city_id must be resolved before the first list request.
     */
    override fun initView() {
        slideBarOffDrawable = ContextCompat.getDrawable(this, R.drawable.ic_slidebar_off_spot)
        slideBarOnDrawable = ContextCompat.getDrawable(this, R.drawable.ic_slidebar_on_spot)
        slideBarOffDrawable!!.setBounds(
            0,
            0,
            DisplayUtil.dip2px(this, 12f),
            DisplayUtil.dip2px(this, 8f)
        )
        slideBarOnDrawable!!.setBounds(
            0,
            0,
            DisplayUtil.dip2px(this, 12f),
            DisplayUtil.dip2px(this, 8f)
        )

        // For these three APP_VEST values, both back buttons are shown only when activity_status
        // is "1". dispatchKeyEvent uses the same test to turn the back key into an app exit.
        try {
            if (BaseApplicationOld.APP_VEST == 5 || BaseApplicationOld.APP_VEST == 55|| BaseApplicationOld.APP_VEST == 63) {
                if (BaseApplicationOld.activity_status == "1") {
                    findViewById<ImageView>(R.id.img_back).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.img_back2).visibility = View.VISIBLE
                } else {
                    findViewById<ImageView>(R.id.img_back).visibility = View.INVISIBLE
                    findViewById<ImageView>(R.id.img_back2).visibility = View.INVISIBLE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // Inflated against rcyList so it gets list layout params. attachToRoot is false because
        // loadListData adds it as a header view only when needed.
        emptyView = LayoutInflater.from(this).inflate(
            R.layout.dest_default_location_empty_view,
            findViewById<SwipeRecyclerView>(R.id.rcyList),
            false
        )

        city_id = intent.getIntExtra(
            "city_id",
            0
        )
        fromTypeId = intent.getIntExtra(
            "fromTypeId",
            0
        )
        // Example: with no city_id extra and LAST_CITY_ID 42, the page opens city 42. An extra of
        // 7 leaves city_id at 7 and stores 7 in LAST_CITY_ID for the next entry that has no id.
        if (city_id == 0) {
            if (Constants.LAST_CITY_ID != 0)
                city_id =
                    Constants.LAST_CITY_ID
        } else
            Constants.LAST_CITY_ID =
                city_id

        initViewEvent()
        initObserve()
        initRecyclerView()
    }

    /**
     * Registers the click, search and app-bar listeners. It only wires views and sends no request
     * itself.
     */
    fun initViewEvent() {

        ImmersionBar.with(this).keyboardEnable(true).statusBarDarkFont(true)
            .navigationBarColor(android.R.color.white)
            .init()

        // The compact toolbar is shown only while the app bar is fully collapsed. Pull-to-refresh
        // is enabled on expand and disabled on collapse. In the middle state the refresh flag
        // keeps whatever value it had last.
        findViewById<AppBarLayout>(R.id.appBarLayout).addOnOffsetChangedListener(object :
            AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                if (state === State.EXPANDED) {
                    // 展开状态
                    findViewById<Toolbar>(R.id.toolbar).visibility = View.GONE
                    findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isEnabled = true
                } else if (state === State.COLLAPSED) {
                    // 折叠状态
                    findViewById<Toolbar>(R.id.toolbar).visibility = View.VISIBLE
                    findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isEnabled = false
                } else {
                    // 中间状态
                    findViewById<Toolbar>(R.id.toolbar).visibility = View.GONE
                }
            }
        })

        findViewById<EditText>(R.id.etSearch).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Each edit sends a new page-1 request with the whole text as the keyword. Nothing
            // delays or merges the requests, so typing five characters sends five requests.
            override fun afterTextChanged(s: Editable?) {
                crux = s.toString()
                page = 1
                getListData()
            }

        })

        // 重置
        findViewById<TextView>(R.id.tv_cz).setOnClickListener {

            // Reset checks only the first explain-type entry, reloads categories for type 0 and
            // zeroes the four filters. It sends no list request, so the list still shows the old
            // filters until confirm is pressed.
            rvScenic_adapter?.data?.indices!!.forEach {
                rvScenic_adapter?.data?.get(it)?.isCheck =
                    it == 0
            }
            rvScenic_adapter?.notifyDataSetChanged()
            getexplain_cate_list(0)


            explain_type = 0
            classification_id = 0
            level_id = 0
            guide_id = 0
        }

        // 确认
        findViewById<TextView>(R.id.tv_qr).setOnClickListener {
            // Takes the id of the checked explain-type entry in the drawer; if several are
            // checked, the last one wins, and if none is checked, explain_type keeps its value.
            // The other three filters were already set by their drawer adapters' click listeners.
            rvScenic_adapter?.data?.indices!!.forEach { index ->
                rvScenic_adapter?.data?.get(index)?.apply {
                    if (isCheck) {
                        explain_type = id!!
                    }
                }
            }
            // Copies the choice back into mScenicCateDto so the second filter row shows the same
            // explain type as the drawer.
            mScenicCateDto?.explain_type?.indices?.forEach { index ->
                mScenicCateDto?.explain_type?.get(index)?.isCheck =
                    mScenicCateDto?.explain_type?.get(index)?.id == explain_type
            }

            page = 1
            getListData()
            findViewById<DrawerLayout>(R.id.fm_drawer)
                .closeDrawers()
        }

        findViewById<TextView>(R.id.tv_sx).setOnClickListener {
            // Opens the filter drawer from the right edge.
            findViewById<DrawerLayout>(R.id.fm_drawer).openDrawer(Gravity.RIGHT)
        }

        // Opens the map route for the current city. iv_map below does the same.
        findViewById<TextView>(R.id.tvCheCKMap).setOnClickListener {
            AppRouter.getInstance().build("/dest/path/DiscriptionMapActivity")
                .withInt("city_id", city_id)
                .navigation(this)
        }
        findViewById<ImageView>(R.id.iv_search).setOnClickListener {
            startActivity(Intent(this, SearchCountryActivity::class.java))
        }
        findViewById<ImageView>(R.id.iv_map).setOnClickListener {
            AppRouter.getInstance().build("/dest/path/DiscriptionMapActivity")
                .withInt("city_id", city_id)
                .navigation(this)
        }
        // The second back button runs whatever click listener img_back has, so both back buttons
        // act the same.
        findViewById<ImageView>(R.id.img_back2).setOnClickListener {
            findViewById<ImageView>(R.id.img_back).performClick()
        }
        findViewById<TextView>(R.id.tvTitle).setOnClickListener {
            findViewById<TextView>(R.id.tvCheckCity).performClick()
        }
        findViewById<TextView>(R.id.tvCheckCity).setOnClickListener {
            AppRouter.getInstance().build("/dest/path/DestinationListActivity").navigation(this)
        }


    }

    /**
     * Builds the adapters for the recommended cities, both filter rows, the result list with its
     * headers and the explain-type drawer list.
     */
    private fun initRecyclerView() {


        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setColorSchemeResources(
            R.color.colorPrimary,
            R.color.text_color_red,
            R.color.black_3
        )

        // 下拉刷新
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            // A pull-to-refresh reloads page 1 with the current filters and keyword.
            page = 1
            getListData()
        }

        mDestRecCityAdapter = DestRecCityAdapter()
        findViewById<RecyclerView>(R.id.rcyRecommendCity).adapter = mDestRecCityAdapter

        // Switches to the tapped recommended city with an empty keyword and reloads page 1. The
        // label gets the same trailing space as in initHeadData. Unlike the DestinationSelectEvent
        // handler, this does not store the city in Constants.LAST_CITY_ID.
        mDestRecCityAdapter?.setOnItemClickListener { adapter, view, position ->
            crux = ""
            page = 1
            city_id = mDestRecCityAdapter?.data?.get(position)?.id!!
            findViewById<TextView>(R.id.tvCheckCity).text =
                mDestRecCityAdapter?.data?.get(position)?.title + " "
            getListData()
        }
        mSeenicSpotTypeAdapter = SeenicSpotTypeAdapter(this)
        findViewById<RecyclerView>(R.id.rcyType).adapter = mSeenicSpotTypeAdapter

        // Tab positions 0 to 3 must match checkrcyTypeTwo and the second-row handler:
        // explain_type, parent_cate, level_type and nav_type, in that order.
        val typelist = arrayListOf(
            Menu_list(0, "景区"),
            Menu_list(1, "分类"),
            Menu_list(2, "级别"),
            Menu_list(3, "导览")
        )
        mSeenicSpotTypeAdapter?.setNewData(typelist)

        // Tapping the checked tab unchecks it and hides the second row. Tapping another tab checks
        // only that one and shows its list. Example: with tab 1 open, tapping tab 2 unchecks tab 1
        // and fills the row with level_type.
        mSeenicSpotTypeAdapter?.setOnItemClickListener { adapter, _, position ->

            if (typelist[position].isCheck) {
                typelist[position].isCheck = false
                findViewById<RecyclerView>(R.id.rcyTypeTwo).visibility = View.GONE
            } else {
                typelist.indices.forEach {
                    typelist[it].isCheck = position == it
                }
                findViewById<RecyclerView>(R.id.rcyTypeTwo).visibility = View.VISIBLE
                checkrcyTypeTwo(position)
            }
            adapter.notifyDataSetChanged()
        }
        mScenicSpotTypeTwoAdapter = ScenicSpotTypeTwoAdapter(this)
        findViewById<RecyclerView>(R.id.rcyTypeTwo).adapter = mScenicSpotTypeTwoAdapter
        // The checked tab decides which filter the tapped id goes into. That tab is then unchecked
        // and the matching drawer list is re-marked, so the drawer and the strip agree. Afterwards
        // page 1 is reloaded and the row is hidden.
        mScenicSpotTypeTwoAdapter?.setOnItemClickListener { _, view, position ->

            if (typelist[0].isCheck) {
                typelist[0].isCheck = false
                explain_type = mScenicSpotTypeTwoAdapter!!.data[position].id!!
                var title = mScenicSpotTypeTwoAdapter!!.data[position].title
                setPageTitle(title!!)
                mScenicCateDto?.explain_type?.indices!!.forEach { index ->
                    mScenicCateDto?.explain_type?.get(index)?.isCheck =
                        mScenicCateDto?.explain_type?.get(index)?.id == explain_type
                }
                rvScenic_adapter?.setNewData(mScenicCateDto?.explain_type)
                // Only an explain-type choice reloads category data. The success branch then marks
                // this type again and rebuilds the second row and the drawer.
                getexplain_cate_list(explain_type)

            } else if (typelist[1].isCheck) {
                typelist[1].isCheck = false
                classification_id = mScenicSpotTypeTwoAdapter!!.data[position].id!!
                mScenicCateDto?.parent_cate?.indices!!.forEach { index ->
                    mScenicCateDto?.parent_cate?.get(index)?.isCheck =
                        mScenicCateDto?.parent_cate?.get(index)?.id == classification_id
                }
                rvClass_adapter?.setNewData(mScenicCateDto?.parent_cate)
            } else if (typelist[2].isCheck) {
                typelist[2].isCheck = false
                level_id = mScenicSpotTypeTwoAdapter!!.data[position].id!!
                mScenicCateDto?.level_type?.indices!!.forEach { index ->
                    mScenicCateDto?.level_type?.get(index)?.isCheck =
                        mScenicCateDto?.level_type?.get(index)?.id == level_id
                }
                rvLevel_adapter?.setNewData(mScenicCateDto?.level_type)
            } else if (typelist[3].isCheck) {
                typelist[3].isCheck = false
                guide_id = mScenicSpotTypeTwoAdapter!!.data[position].id!!
                mScenicCateDto?.nav_type?.indices!!.forEach { index ->
                    mScenicCateDto?.nav_type?.get(index)?.isCheck =
                        mScenicCateDto?.nav_type?.get(index)?.id == guide_id
                }
                rvGuide_adapter?.setNewData(mScenicCateDto?.nav_type)
            }

            // Marks only the tapped entry in the second-row data.
            mScenicSpotTypeTwoAdapter?.data?.indices!!.forEach {
                mScenicSpotTypeTwoAdapter?.data?.get(it)?.isCheck = position == it
            }
            mScenicSpotTypeTwoAdapter?.notifyDataSetChanged()
            mSeenicSpotTypeAdapter?.notifyDataSetChanged()
            page = 1
            getListData()
            findViewById<RecyclerView>(R.id.rcyTypeTwo).visibility = View.GONE
        }
        mHotScenicAdapter = DestinationScenicSpotAdapter(this)
        findViewById<SwipeRecyclerView>(R.id.rcyList).adapter = mHotScenicAdapter

        // 侧栏
        rvScenic_adapter = Fm_FlAdapter(
            this, let@Fm_FlAdapter.OnClickListener { id ->

                explain_type = id

                getexplain_cate_list(id)
            }

        )
        findViewById<RecyclerView>(R.id.rvScenic).adapter = rvScenic_adapter

        // Load-more uses the library's default footer and mLoadMoreListener, which advances page.
        findViewById<SwipeRecyclerView>(R.id.rcyList).useDefaultLoadMore()
        findViewById<SwipeRecyclerView>(R.id.rcyList).setLoadMoreListener(mLoadMoreListener)

        // Both headers are built against rcyList and added to it as header views. initHeadData
        // fills them from the first page of each result.
        mScenicSpotDestHeader =
            ScenicSpotDestHeader(this, findViewById(R.id.rcyList))
        findViewById<SwipeRecyclerView>(R.id.rcyList).addHeaderView(mScenicSpotDestHeader?.getView())
        mScenicSpotDestGoodsHeader =
            ScenicSpotDestGoodsHeader(this, findViewById(R.id.rcyList))
        findViewById<SwipeRecyclerView>(R.id.rcyList).addHeaderView(mScenicSpotDestGoodsHeader?.getView())

    }

    /**
     * Example: "全部" gives "景区列表", and any other title gets "列表" appended.
     */
    fun setPageTitle(text:String){
        if (text == "全部") {
            findViewById<TextView>(R.id.tv_page_title).text = "景区列表"
        } else {
            findViewById<TextView>(R.id.tv_page_title).text = text + "列表"
        }
    }

    /**
     * Observes the two LiveData streams from DestViewModel. Category results drive the filter UI;
     * search results drive the headers and list rows.
     */
    private fun initObserve() {

        // 景区列表侧栏数据
        viewModel?.explain_cate_list?.observe(this, Observer {
            // requireNonNull throws if a null resource is posted, so each emission must be a
            // non-null Resource.
            when (Objects.requireNonNull(it)!!.status) {
                Resource.Status.LOADING -> {
                    LoadingDialog.DShow(this)
                }
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    mScenicCateDto = it?.data
                    mScenicCateDto?.apply {

                        // An entry type passed in the intent is applied once: its entry is
                        // checked, the title follows it, and fromTypeId is cleared so later loads
                        // use explain_type. Other entries are not unchecked here.
                        if (fromTypeId != 0) {
                            this.explain_type?.indices!!.forEach {
                                if (mScenicCateDto?.explain_type?.get(it)?.id == fromTypeId) {
                                    this@ScenicSpotActivity.explain_type = mScenicCateDto?.explain_type?.get(it)?.id!!
                                    mScenicCateDto?.explain_type?.get(it)?.isCheck = true
                                    var title =       mScenicCateDto?.explain_type?.get(it)?.title
                                    setPageTitle(title!!)
                                }
                            }
                            fromTypeId = 0
                        } else if (this@ScenicSpotActivity.explain_type != 0) {
                            this.explain_type?.indices!!.forEach {
                                mScenicCateDto?.explain_type?.get(it)?.isCheck =
                                    mScenicCateDto?.explain_type?.get(it)?.id == this@ScenicSpotActivity.explain_type
                            }
                        } else {
                            this.explain_type?.get(0)?.isCheck = true
                        }
                        // On every success the first entry of each of the other three lists is
                        // marked checked, whatever classification_id, level_id or guide_id
                        // currently hold.
                        this.parent_cate?.get(0)?.isCheck = true
                        this.level_type?.get(0)?.isCheck = true
                        this.nav_type?.get(0)?.isCheck = true
                    }
                    // The second row shows the list of the checked tab, or the explain-type list,
                    // the same as tab 0 in typelist, when no tab is checked.
                    val checkedTab = mSeenicSpotTypeAdapter?.data?.indexOfFirst { it?.isCheck == true } ?: -1
                    checkrcyTypeTwo(if (checkedTab >= 0) checkedTab else 0)
                    // Runs after mScenicCateDto is set, because every drawer section reads its
                    // lists.
                    loadSideData()
                }
                else -> {
                    LoadingDialog.DDismiss()
                }
            }

        })
        // 景区列表数据
        viewModel?.explain_search_list?.observe(this, Observer {
            when (Objects.requireNonNull(it)!!.status) {
                Resource.Status.LOADING -> {
                    // The refresh spinner shows only for page 1; later pages use the load-more
                    // footer.
                    if (page == 1) {
                        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing =
                            true
                    }
                }
                Resource.Status.SUCCESS -> {
                    findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing =
                        false
                    // Runs on every successful page, but initHeadData only acts when page is 1.
                    it?.data?.let { data ->
                        initHeadData(data)
                    }
                    it?.data?.scenic_list?.let { scenicList -> loadListData(scenicList) }
                    // A failed request comes as data null (see DestViewModel.explain_search_list).
                    if (it?.data == null && page > 1) {
                        // Rolls back the page that mLoadMoreListener added and keeps load-more
                        // enabled so the same page can be retried.
                        page--
                        findViewById<SwipeRecyclerView>(R.id.rcyList).loadMoreFinish(false, true)
                    }
                    // Called after every successful list load, but the hint screen opens only
                    // once.
                    initHint()
                }
                else -> {
                    // Any other status just stops the spinner and leaves the list as it was.
                    findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing =
                        false
                }
            }
        })
    }

    /**
     * Only the first page fills the title, the city label, the recommended cities, both headers
     * and the blurred background.
     */
    fun initHeadData(data: ScenicSpotDto) {
        if (page == 1) {
            isFirstLoad = true
            findViewById<TextView>(R.id.tvTitle).text = data.geo_info.city_name
            // 第一次进入页面，或者是从城市选择页面进来的
            if (findViewById<TextView>(R.id.tvCheckCity).text == "" || fromDestinationSelect) {
                findViewById<TextView>(R.id.tvCheckCity).text =
                    data.geo_info.city_name + " "
                // 从城市选择页面进来的，第一次刷新列表后置为false
                fromDestinationSelect = false
            }
            mDestRecCityAdapter?.setNewData(data.city_list)
            mScenicSpotDestHeader?.setData(data.destination_info, data.geo_info.city_name, null)
            mScenicSpotDestGoodsHeader?.setData(data.goods)
            // Downloads the header image to a file, blurs it with radius 14 and shows it as the
            // head background.
            GlideWrapper.getGlide().load(data.image_url)
                .downloadOnly(object : ProgressTarget<String, File>(data.image_url, null) {
                    override fun onLoadStarted(placeholder: Drawable?) {
                        super.onLoadStarted(placeholder)
                    }

                    override fun onProgress(now: Long, total: Long) {
                        if (total < 0) {
                        } else {
                            val progress = 100 * now / total
                        }
                    }

                    override fun onResourceReady(
                        resource: File,
                        glideAnimation: Transition<in File>?
                    ) {
                        super.onResourceReady(resource, glideAnimation)
                        LogUtil.logI("onResourceReady")
                        try {
                            // Any exception while decoding or blurring is only printed, leaving
                            // the previous background in place.
                            var blurredBitmap = BlurUtil.fastblur(
                                this@ScenicSpotActivity,
                                BitmapFactory.decodeFile(resource.path), 14
                            )
                            findViewById<ImageView>(R.id.imgBgHead).setImageBitmap(blurredBitmap)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun getSize(cb: SizeReadyCallback) {
                        // Int.MIN_VALUE is Glide's SIZE_ORIGINAL, so the file is downloaded at its
                        // original size instead of being sized to a view.
                        cb.onSizeReady(Int.MIN_VALUE, Int.MIN_VALUE)
                    }

                })
        }
    }

    /**
     * Fills the second filter row with the category list for a tab index. It does nothing before
     * category data arrives or for an index outside 0 to 3.
     */
    fun checkrcyTypeTwo(position: Int) {
        mScenicCateDto ?: return
        when (position) {
            0 -> mScenicSpotTypeTwoAdapter?.setNewData(mScenicCateDto?.explain_type!!)
            1 -> mScenicSpotTypeTwoAdapter?.setNewData(mScenicCateDto?.parent_cate!!)
            2 -> mScenicSpotTypeTwoAdapter?.setNewData(mScenicCateDto?.level_type!!)
            3 -> mScenicSpotTypeTwoAdapter?.setNewData(mScenicCateDto?.nav_type!!)
        }
    }

    // 加载侧边栏数据
    var mScenicCateDtoLimit9 = ScenicCateDto()
    /**
     * Fills the drawer sections from mScenicCateDto. Level, classification and guide lists longer
     * than six start collapsed, and their section title toggles between six entries and the full
     * list.
     */
    fun loadSideData() {
        // The explain-type drawer list is filled only while it is empty, so later category loads
        // leave it alone. The second-row handler pushes updates into it instead.
        if (rvScenic_adapter?.data?.isEmpty()!!) {
            rvScenic_adapter?.setNewData(mScenicCateDto?.explain_type)
        }
        // The drawer adapters are created on the first load and reused after that; a click only
        // records the id, and confirm sends it.
        if (rvLevel_adapter == null) {
            rvLevel_adapter = Fm_FlAdapter(
                this, let@Fm_FlAdapter.OnClickListener { id ->
                    level_id = id
                }

            )
            findViewById<RecyclerView>(R.id.rvLevel).adapter = rvLevel_adapter
        }
        // 设置级别
        rvLevel_adapter?.setNewData(mScenicCateDto?.level_type)

        // Example: 10 levels show 6 with the off arrow. Tapping the title shows all 10 with the on
        // arrow, and tapping again goes back to 6. The listener is set again on each load,
        // replacing the previous one.
        if (mScenicCateDto?.level_type?.size!! > 6) {
            findViewById<TextView>(R.id.levelTv).setCompoundDrawables(
                null,
                null,
                slideBarOffDrawable,
                null
            )
            mScenicCateDtoLimit9!!.level_type?.clear()
            mScenicCateDto?.level_type?.indices!!.forEach {
                if (it <= 5) {
                    mScenicCateDtoLimit9!!.level_type?.add(mScenicCateDto?.level_type!![it])
                }
            }
            rvLevel_adapter?.setNewData(mScenicCateDtoLimit9!!.level_type)
            findViewById<TextView>(R.id.levelTv).setOnClickListener {
                if (rvLevel_adapter?.data?.size!! > 6) {
                    findViewById<TextView>(R.id.levelTv).setCompoundDrawables(
                        null,
                        null,
                        slideBarOffDrawable,
                        null
                    )
                    // Collapsing overwrites the six saved slots with the current entries rather
                    // than appending, so the short list stays at six.
                    mScenicCateDto?.level_type?.indices!!.forEach {
                        if (it <= 5) {
                            mScenicCateDtoLimit9!!.level_type?.set(
                                it,
                                mScenicCateDto?.level_type!![it]
                            )
                        }
                    }
                    rvLevel_adapter?.setNewData(mScenicCateDtoLimit9!!.level_type)
                } else {
                    findViewById<TextView>(R.id.levelTv).setCompoundDrawables(
                        null,
                        null,
                        slideBarOnDrawable,
                        null
                    )
                    rvLevel_adapter?.setNewData(mScenicCateDto?.level_type)
                }
            }
        } else {
            // Six entries or fewer fit without collapsing, so no arrow is shown.
            findViewById<TextView>(R.id.levelTv).setCompoundDrawables(
                null,
                null,
                null,
                null
            )
        }
        // 设置分类
        if (rvClass_adapter == null) {
            rvClass_adapter = Fm_FlAdapter(
                this, let@Fm_FlAdapter.OnClickListener { id ->
                    classification_id = id
                }

            )
            findViewById<RecyclerView>(R.id.rvClass).adapter = rvClass_adapter
        }
        rvClass_adapter?.setNewData(mScenicCateDto?.parent_cate)
        if (mScenicCateDto?.parent_cate?.size!! > 6) {
            findViewById<TextView>(R.id.allClassifyTv).setCompoundDrawables(
                null,
                null,
                slideBarOffDrawable,
                null
            )

            mScenicCateDtoLimit9!!.parent_cate?.clear()
            mScenicCateDto?.parent_cate?.indices!!.forEach {
                if (it <= 5) {
                    mScenicCateDtoLimit9!!.parent_cate?.add(mScenicCateDto?.parent_cate!![it])
                }
            }
            rvClass_adapter?.setNewData(mScenicCateDtoLimit9!!.parent_cate)
            findViewById<TextView>(R.id.allClassifyTv).setOnClickListener {
                if (rvClass_adapter?.data?.size!! > 6) {
                    findViewById<TextView>(R.id.allClassifyTv).setCompoundDrawables(
                        null,
                        null,
                        slideBarOffDrawable,
                        null
                    )
                    mScenicCateDto?.parent_cate?.indices!!.forEach {
                        if (it <= 5) {
                            mScenicCateDtoLimit9!!.parent_cate?.set(
                                it,
                                mScenicCateDto?.parent_cate!![it]
                            )
                        }
                    }
                    rvClass_adapter?.setNewData(mScenicCateDtoLimit9!!.parent_cate)
                } else {
                    findViewById<TextView>(R.id.allClassifyTv).setCompoundDrawables(
                        null,
                        null,
                        slideBarOnDrawable,
                        null
                    )
                    rvClass_adapter?.setNewData(mScenicCateDto?.parent_cate)
                }
            }
        } else {
            findViewById<TextView>(R.id.allClassifyTv).setCompoundDrawables(null, null, null, null)
        }

        // 设置导览
        if (rvGuide_adapter == null) {
            rvGuide_adapter = Fm_FlAdapter(
                this, let@Fm_FlAdapter.OnClickListener { id ->
                    guide_id = id
                }

            )
            findViewById<RecyclerView>(R.id.rvGuide).adapter = rvGuide_adapter
        }
        rvGuide_adapter?.setNewData(mScenicCateDto?.nav_type)
        if (mScenicCateDto?.nav_type?.size!! > 6) {
            findViewById<TextView>(R.id.guideTv).setCompoundDrawables(
                null,
                null,
                slideBarOffDrawable,
                null
            )
            mScenicCateDtoLimit9!!.nav_type?.clear()
            mScenicCateDto?.nav_type?.indices!!.forEach {
                if (it <= 5) {
                    mScenicCateDtoLimit9!!.nav_type?.add(mScenicCateDto?.nav_type!![it])
                }
            }
            rvGuide_adapter?.setNewData(mScenicCateDtoLimit9!!.nav_type)
            findViewById<TextView>(R.id.guideTv).setOnClickListener {
                if (rvGuide_adapter?.data?.size!! > 6) {
                    findViewById<TextView>(R.id.guideTv).setCompoundDrawables(
                        null,
                        null,
                        slideBarOffDrawable,
                        null
                    )
                    mScenicCateDto?.nav_type?.indices!!.forEach {
                        if (it <= 5) {
                            mScenicCateDtoLimit9!!.nav_type?.set(it, mScenicCateDto?.nav_type!![it])
                        }
                    }
                    rvGuide_adapter?.setNewData(mScenicCateDtoLimit9!!.nav_type)
                } else {
                    findViewById<TextView>(R.id.guideTv).setCompoundDrawables(
                        null,
                        null,
                        slideBarOnDrawable,
                        null
                    )
                    rvGuide_adapter?.setNewData(mScenicCateDto?.nav_type)
                }
            }
        } else {
            findViewById<TextView>(R.id.guideTv).setCompoundDrawables(
                null,
                null,
                null,
                null
            )
        }

    }

    /**
     * Page 1 replaces the rows and re-enables load-more. Later pages append, and a page shorter
     * than viewModel.page_size ends load-more. Example: with page_size 10, three rows on page 1
     * still allow one more request; page 2 returns 0 rows and ends it.
     */
    fun loadListData(list: MutableList<out ScenicBean>) {
        if (page == 1) {

            mHotScenicAdapter?.setNewData(list)
            findViewById<SwipeRecyclerView>(R.id.rcyList).loadMoreFinish(false, true)
            try {
                // Removes any empty view left by an earlier load. An exception here is ignored, so
                // it is harmless when none was added.
                findViewById<SwipeRecyclerView>(R.id.rcyList).removeHeaderView(emptyView)
            } catch (e: Exception) {
            }

            if (list.size == 0) {
                findViewById<SwipeRecyclerView>(R.id.rcyList).addHeaderView(emptyView)
            }

        } else {
            mHotScenicAdapter?.addData(list)
            if (list.size < viewModel!!.page_size) {
                findViewById<SwipeRecyclerView>(R.id.rcyList).loadMoreFinish(false, false)
            } else {
                findViewById<SwipeRecyclerView>(R.id.rcyList).loadMoreFinish(false, true)
            }
        }
    }

    /**
     * An entry type from the intent takes precedence over the current explain_type for the first
     * category request. The event handler also calls this to reload both requests with the filters
     * it leaves unchanged.
     */
    override fun initData() {

        // 从目的地进入，需要定位到对应的子分类
        if (fromTypeId != 0) {
            explain_type = fromTypeId
        }
        getexplain_cate_list(explain_type)

        getListData()

    }

    /**
     * The parameter hides the field of the same name, so callers choose which explain type the
     * category data is loaded for.
     */
    fun getexplain_cate_list(explain_type: Int) {
        mViewModel.explain_cate_list(explain_type)
    }

    /**
     * Sends the whole current query. Callers must set page, and reset it to 1 when a filter
     * changes, before calling.
     */
    fun getListData() {
        mViewModel.explain_search_list(
            explain_type,
            sort_type,
            city_id,
            classification_id,
            level_id,
            guide_id,
            page,
            crux
        )
    }

    /**
     * Opens FmHintActivity once and saves a flag in SharedPreference so it never opens again.
     */
    fun initHint() {
        if (!SharedPreference.isScenicListHintShowed(this)) {
            var intent = Intent(this, FmHintActivity::class.java)
            intent.putExtra("from", 5)
            startActivity(intent)
            SharedPreference.saveScenicListHint(this, true)
        }

    }

    /**
     * For the same vest and status case that hides the back buttons, back-key presses are
     * consumed. The app exits only when AppUtil.canExit returns true; otherwise the press does
     * nothing.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // 拦截返回事件，可退出时结束全部页面
            if ((BaseApplicationOld.APP_VEST == 5 ||BaseApplicationOld.APP_VEST == 55 || BaseApplicationOld.APP_VEST == 63) && BaseApplicationOld.activity_status != "1") {
                if(AppUtil.canExit(this)){
                    exit()
                }
                return true
            }
        }
        return super.dispatchKeyEvent(event)
    }
    /**
     * Finishes every activity in activityList, then ends the process with status 0.
     */
    fun exit(){
        for (act in BaseApplicationOld.activityList) {
            act.finish()
        }
        System.exit(0)
    }

    override fun getViewModel(): DestViewModel {
        // ViewModelProvider gives the same DestViewModel for this activity on every call, so both
        // observers and requests share one instance.
        return ViewModelProvider(this, DestFactory.get(mContext)).get(DestViewModel::class.java)
    }

    override fun getBinding(): DestScenicSpotBinding {
        return DestScenicSpotBinding.inflate(layoutInflater)
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun onEventMainThread(event: DestinationSelectEvent) {
        fromDestinationSelect = true
        crux = ""
        city_id = event.city_id.toInt()
        Constants.LAST_CITY_ID = city_id
        page = 1
        initData()
    }
}
