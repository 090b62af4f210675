/*
 * Shows a city's scenic spots, museums and exhibitions on an AMap map, with category tabs, a paged
 * horizontal card strip, a bottom sheet list with load-more, and a keyword search. Every request
 * goes through initData using the shared state page, crux, lng and lat. The single observer in
 * initObserve routes each reply: while the search field has focus it only fills the suggestion
 * list, otherwise initTitle builds the tabs once and showData loads or appends items to the map
 * and both adapters. Camera moves reported by DiscriptionMapView are held in cameraLng and
 * cameraLat until the area-search button is tapped. Lifecycle callbacks are forwarded to the
 * MapView.
 */
package com.calberel.smy_destination.ui.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.maps.MapView
import com.amap.api.maps.model.CameraPosition
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.dto.TypeListBean
import com.calberel.smy_basemodule.utils.map.AMapManager
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.utils.SizeUtils
import com.calberel.smy_destination.R
import com.calberel.smy_destination.adapter.DiscriptionSearchAdapter
import com.calberel.smy_destination.databinding.DestDisMapActivityBinding
import com.calberel.smy_destination.dto.DistributeAdapter
import com.calberel.smy_destination.dto.DistributionMapDto
import com.calberel.smy_destination.dto.ScenicMuseumExhibitionDto
import com.calberel.smy_destination.ui.view.DiscriptionMapView
import com.calberel.smy_destination.viewmodel.DestFactory
import com.calberel.smy_destination.viewmodel.DestViewModel
import com.calberel.uiframework.widget.recyclerview.PagingScrollHelper
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * @Description:景点、博物馆、展览地图
 */
@Route(path = "/dest/path/DiscriptionMapActivity")
class DiscriptionMapActivity : BaseActivityEx<DestDisMapActivityBinding, DestViewModel>(),
    PagingScrollHelper.onPageChangeListener, DiscriptionMapView.onMarkerClickListener {
    /**
     * 地图相关逻辑
     */
    var mDiscriptionMapView: DiscriptionMapView? = null
    /**
     * Sent unchanged with every request by initData, as is type below.
     */
    var scenic_id: Int = 0
    var type: Int = 0
    /**
     * Read from the intent in initView, 0 when the extra is absent.
     */
    var city_id: Int = 0
    /**
     * Also indexes type_list_real for the result count and picks the detail route in openPage.
     */
    var select_type = 0 //当前tab位置 0：景点  1：博物馆 2：展览
    /**
     * Tab titles. The first non-search reply sets them, and search replies overwrite them. Once
     * non-empty, they stop initTitle from building tabs again.
     */
    var type_list: List<TypeListBean>? = null
    /**
     * Type list of the latest non-search reply, read only for the total shown in tvTip.
     */
    var type_list_real: List<TypeListBean>? = null
    var mDiscriptionSearchAdapter: DiscriptionSearchAdapter? = null
    val layoutid: Int = R.layout.dest_dis_map_activity

    override fun initVariableId(): Int {
        return 0
    }

    override fun getBinding(): DestDisMapActivityBinding {
        return DestDisMapActivityBinding.inflate(layoutInflater)
    }

    /**
     * ViewModelProvider keeps one instance per activity, so repeated calls such as the one in
     * initObserve return the same model and LiveData.
     */
    override fun getViewModel(): DestViewModel {
        return ViewModelProvider(this, DestFactory.get(mContext)).get(
            DestViewModel::class.java
        )
    }

    /**
     * ryc_listAdapter feeds the horizontal card strip paged by scrollHelper, and ryc_moreAdapter
     * feeds the bottom sheet list. showData always gives both the same items.
     */
    var ryc_listAdapter: DistributeAdapter? = null
    var ryc_moreAdapter: DistributeAdapter? = null
    var isSearch: Boolean = false //搜索框是否获得焦点
    /**
     * Toolbar height saved by the first non-search reply, with 0 meaning not yet measured. Losing
     * search focus restores it after initTitle enlarged the toolbar.
     */
    var common_toolbar_height: Int = 0
    /**
     * Reads the start coordinates, then wires the map wrapper, the observer, the bottom sheet,
     * adapters, search and clicks. The observer is registered before any handler here can fire a
     * request.
     */
    override fun initView() {
        city_id = intent.getIntExtra("city_id", 0)
        // A missing extra makes the assertion throw, and the catch clears both values. For
        // example, if lat is present but lng is missing, lat is set, lng throws, and both become
        // empty and fall back below.
        try {
            lat = intent.getStringExtra("lat")!!
            lng = intent.getStringExtra("lng")!!
        } catch (e: Exception) {
            e.printStackTrace()
            lng = ""
            lat = ""
        }
        // Each coordinate falls back to the stored last location on its own.
        if (lat.isEmpty()) {
            lat = SharedPreference.getLocationLat().toString()
        }
        if (lng.isEmpty()) {
            lng = SharedPreference.getLocationLng().toString()
        }

        // This activity is the wrapper's listener, so marker clicks and camera moves arrive in
        // markerClickListener and cameraChangeFinish.
        mDiscriptionMapView = DiscriptionMapView(this, findViewById(R.id.mMapView), this)
        initObserve()
        BottomSheetCallback()
        initAdapter()
        initSearch()
        initOnClick()
    }

    fun initOnClick() {
        findViewById<ImageView>(R.id.iv_location).setOnClickListener {
            mDiscriptionMapView?.getLocation()
        }
        findViewById<TextView>(R.id.tvSearch).setOnClickListener {
            // Setting this flag keeps showData from zooming to fit the results, so the camera
            // stays where the user left it.
            iscameraChangeFinish = true
            page = 1
            // cameraLng and cameraLat hold the camera target recorded by cameraChangeFinish. The request
            // only uses them once tvSearch is tapped.
            lng = cameraLng
            lat = cameraLat
            initData()
        }
    }


    /**
     * 初始化search
     */
    private fun initSearch() {
        findViewById<EditText>(R.id.etSearch).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Every text change restarts from page 1. While isSearch is true, the response
                // only fills the suggestion list in initTitle and never reaches showData.
                crux = editable.toString()
                page = 1
                initData()
            }
        })
        // Focus sets isSearch, which the observer reads to tell suggestion replies from result
        // replies. Losing focus hides the suggestion list and shrinks the toolbar back to the
        // saved height.
        findViewById<EditText>(R.id.etSearch).onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {   // 此处为得到焦点时的处理内容
                isSearch = true
            } else {
                // 此处为失去焦点时的处理内容
                isSearch = false
                //隐藏search列表
                findViewById<RecyclerView>(R.id.rycSearch).visibility = View.GONE;
                (findViewById<Toolbar>(R.id.common_toolbar).layoutParams as ConstraintLayout.LayoutParams).apply {
                    height = common_toolbar_height
                    findViewById<Toolbar>(R.id.common_toolbar).layoutParams = this
                }

            }
        }
    }

    /**
     * adapter初始化
     */
    fun initAdapter() {
        mDiscriptionSearchAdapter = DiscriptionSearchAdapter()
        findViewById<RecyclerView>(R.id.rycSearch).adapter = mDiscriptionSearchAdapter
        // Maps the suggestion position to the tab at the same index. crux is read again from the
        // field because each suggestion reply clears it. Clearing focus makes the next reply go to
        // showData.
        mDiscriptionSearchAdapter?.setOnItemClickListener { adapter, view, position ->
            crux =findViewById<EditText>(R.id.etSearch).getText().toString()
            findViewById<EditText>(R.id.etSearch).clearFocus()
            isSearch = false
            // Reselecting an already selected tab would not fire onTabSelected, so initData is
            // called directly. Otherwise select() triggers onTabSelected, which resets page and
            // requests. If the tab is missing, the assertion throws, the catch logs it, and the
            // keyboard is not hidden.
            try {
                if (findViewById<TabLayout>(R.id.table_layout)?.getTabAt(position)?.isSelected!!) {
                    initData()
                } else {
                    findViewById<TabLayout>(R.id.table_layout)?.getTabAt(position)?.select()
                }
                hideSoftInputFromWindow(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        ryc_listAdapter = DistributeAdapter(this)
        val manager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.ryc_list).layoutManager = manager
        findViewById<RecyclerView>(R.id.ryc_list).adapter = ryc_listAdapter
        // Items are cast to ScenicMuseumExhibitionDto, and openPage picks the route from the
        // current tab.
        ryc_listAdapter?.setOnItemClickListener { adapter, view, position ->
            val dto = ryc_listAdapter!!.getData()[position] as ScenicMuseumExhibitionDto
            openPage(dto)
        }
        // scrollHelper pages the strip and reports the current index to onPageChange, which
        // centers the map on that card.
        scrollHelper.setUpRecycleView(findViewById<RecyclerView>(R.id.ryc_list))
        scrollHelper.setOnPageChangeListener(this)
        ryc_moreAdapter = DistributeAdapter(this)
        findViewById<SwipeRecyclerView>(R.id.ryc_more).adapter = ryc_moreAdapter
        ryc_moreAdapter?.setOnItemClickListener { adapter, view, position ->
            val dto = ryc_moreAdapter!!.getData()[position] as ScenicMuseumExhibitionDto
            openPage(dto)
        }
        // Uses the library's default load-more footer. Reaching the end calls mLoadMoreListener.
        findViewById<SwipeRecyclerView>(R.id.ryc_more).useDefaultLoadMore()
        findViewById<SwipeRecyclerView>(R.id.ryc_more).setLoadMoreListener(mLoadMoreListener);
    }


    /**
     * 底部底部面板监听
     */
    fun BottomSheetCallback() {
        // When the sheet is dragged above its collapsed position (slideOffset > 0), the tip, card
        // strip and area-search button hide. At or below it they show again, which also brings
        // back tvSearch after a successful reply hid it.
        val behavior = BottomSheetBehavior.from<LinearLayout>(findViewById(R.id.design_bottom_sheet))
        behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (slideOffset > 0) {
                    findViewById<TextView>(R.id.tvTip).visibility = View.GONE
                    findViewById<RecyclerView>(R.id.ryc_list).visibility = View.GONE
                    findViewById<TextView>(R.id.tvSearch).visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.tvTip).visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.ryc_list).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvSearch).visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * 网络请求监听
     */
    private fun initObserve() {
        // One observer handles every reply from distribution_map, whatever triggered the request.
        getViewModel().distribution_map.observe(this@DiscriptionMapActivity) { resource ->
            when (resource.status) {
                Resource.Status.LOADING -> {
                    // The loading dialog appears only for a first page outside search, so typing
                    // and load-more don't block the screen.
                    if (page == 1 && !isSearch) {
                        LoadingDialog.DShow(this@DiscriptionMapActivity)
                    }
                }
                Resource.Status.SUCCESS -> {
                    // Hidden after every success. It comes back only when cameraChangeFinish sees
                    // a new longitude or the sheet slides down.
                    findViewById<TextView>(R.id.tvSearch).visibility = View.GONE
                    LoadingDialog.DDismiss()
                    // The type list always goes to initTitle first, which in search mode fills the
                    // suggestions and returns.
                    resource.data?.type_list?.let { initTitle(it) }
                    if (isSearch) {
                        // After a suggestion reply, later requests such as load-more or tab
                        // changes go out without a keyword until a suggestion click sets crux
                        // again.
                        crux = ""
                    } else {
                        resource.data?.let { showData(it) }
                    }

                    //设置样式
                    AMapManager(
                        this@DiscriptionMapActivity, findViewById<MapView>(R.id.mMapView).map
                    ).showGoogleTile(findViewById<MapView>(R.id.mMapView).map, this@DiscriptionMapActivity)
                }
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    // A failed load-more steps page back, so the next attempt asks for the same
                    // page. hasMore stays true, so the footer still offers it. A failed first page
                    // leaves the lists as they were.
                    if (page > 1) {
                        page--
                        findViewById<SwipeRecyclerView>(R.id.ryc_more).loadMoreFinish(false, true)
                    }
                }
            }
        }
    }

    /**
     * 初始化分页标题
     */
    fun initTitle(data: List<TypeListBean>) {
        // In search mode the suggestions replace type_list and the toolbar grows to 200dp to hold
        // the list. The tabs are left untouched.
        if (isSearch) {
            type_list = data
            (findViewById<Toolbar>(R.id.common_toolbar).layoutParams as ConstraintLayout.LayoutParams).apply {
                height = SizeUtils.dp2px(200f)
                findViewById<Toolbar>(R.id.common_toolbar).layoutParams = this
            }

            mDiscriptionSearchAdapter?.setNewData(data)
            findViewById<RecyclerView>(R.id.rycSearch).visibility = (View.VISIBLE)
            return
        }
        if (common_toolbar_height == 0) {
            common_toolbar_height = findViewById<Toolbar>(R.id.common_toolbar).height
        }
        // Refreshed on every non-search reply, even when the tabs below are not rebuilt.
        type_list_real = data
        if (type_list?.isNotEmpty() == true) {
            return
        }
        type_list = data;
        for (i in data.indices) {
            findViewById<TabLayout>(R.id.table_layout)?.addTab(
                findViewById<TabLayout>(R.id.table_layout)?.newTab()!!
            )
            val text = type_list!![i].name
            findViewById<TabLayout>(R.id.table_layout)?.getTabAt(i)!!.setText(text)
        }

        // The listener is attached after the tabs are added, so the automatic selection of the
        // first added tab does not send a request.
        findViewById<TabLayout>(R.id.table_layout)?.setOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            // Switching category reloads from page 1.
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabTextView(tab, true)
                select_type = tab.position
                page = 1
                initData()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabTextView(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        //为每个tab设置自定义视图
        if (findViewById<TabLayout>(R.id.table_layout)?.getTabCount()!! > 0) {
            for (i in 0 until findViewById<TabLayout>(R.id.table_layout)?.getTabCount()!!) {
                val tab = findViewById<TabLayout>(R.id.table_layout)?.getTabAt(i)
                if (tab != null && i < type_list!!.size) {
                    tab.setCustomView(getTabView(i))
                }
            }
        }
        // Styles the selected tab, the first one after building, as bold with its indicator shown.
        // setCustomView alone only applied getTabView's color.
        if (findViewById<TabLayout>(R.id.table_layout) != null) {
            val position = findViewById<TabLayout>(R.id.table_layout)!!.selectedTabPosition
            if (findViewById<TabLayout>(R.id.table_layout) != null) {
                val tab = findViewById<TabLayout>(R.id.table_layout)!!.getTabAt(position)
                tab?.let { updateTabTextView(it, true) }
            }

        }

    }

    /**
     * 地图数据获取 上拉刷新
     */
    fun showData(data: DistributionMapDto) {
        // Every item is tagged 5, 6 or 7 according to its category before the adapters get it. A
        // null scenic or museum category or items list makes the assertion throw. A missing
        // exhibition category tags nothing; the exhibition tab below shows an empty list for it.
        for (i in data.scenic?.items!!.indices) {
            data.scenic?.items?.get(i)?.setType(5)
        }
        for (i in data.museum?.items!!.indices) {
            data.museum?.items?.get(i)?.setType(6)
        }
        for (i in data.exhibition?.items.orEmpty().indices) {
            data.exhibition?.items?.get(i)?.setType(7)
        }

        // Example: with select_type 1 and a total of 12 in type_list_real[1], the tip reads
        // 上拉查看12个结果.
        findViewById<TextView>(R.id.tvTip).text = (("上拉查看" + type_list_real?.get(select_type)?.total + "个结果"));

        // Page 1 replaces the data in the map and both lists, and resets the footer to "has more".
        if (page == 1) {
            findViewById<SwipeRecyclerView>(R.id.ryc_more).loadMoreFinish(false, true)
            when (select_type) {
                0 -> {
                    mDiscriptionMapView?.setNewData(data.scenic!!.items)
                    ryc_listAdapter?.setNewData(data.scenic!!.items)
                    ryc_moreAdapter?.setNewData(data.scenic!!.items)
                }
                1 -> {
                    mDiscriptionMapView?.setNewData(data.museum!!.items)
                    ryc_listAdapter?.setNewData(data.museum!!.items)
                    ryc_moreAdapter?.setNewData(data.museum!!.items)
                }
                2 -> {
                    if (data.exhibition != null) {
                        mDiscriptionMapView?.setNewData(data.exhibition!!.items)
                        ryc_listAdapter?.setNewData(data.exhibition!!.items)
                        ryc_moreAdapter?.setNewData(data.exhibition!!.items)
                    } else {
                        // With no exhibition category, both lists are emptied.
                        ryc_listAdapter?.setNewData(null)
                        ryc_moreAdapter?.setNewData(null)
                    }
                }
            }
            // Zooms to fit the first page unless it came from the area-search button. Zoom errors
            // are logged and ignored. The flag is then cleared, so the next first page zooms
            // again.
            if (!iscameraChangeFinish) {
                if (ryc_listAdapter?.data!!.size > 0) {
                    try {
                        mDiscriptionMapView?.zoomToProperLevel(ryc_listAdapter?.data!!)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            iscameraChangeFinish = false
        } else {
            // Later pages append. A reply shorter than page_size marks the last page. For example,
            // with a page size of 10, a reply of 4 items sets hasMore to false.
            when (select_type) {
                0 -> {
                    mDiscriptionMapView?.addData(data.scenic!!.items)
                    ryc_listAdapter?.addData(data.scenic!!.items)
                    ryc_moreAdapter?.addData(data.scenic!!.items)
                    if (data.scenic!!.items!!.size < viewModel.page_size!!) {
                        findViewById<SwipeRecyclerView>(R.id.ryc_more)!!.loadMoreFinish(false, false)
                    } else {
                        findViewById<SwipeRecyclerView>(R.id.ryc_more)!!.loadMoreFinish(false, true)
                    }
                }
                1 -> {
                    mDiscriptionMapView?.addData(data.museum!!.items)
                    ryc_listAdapter?.addData(data.museum!!.items)
                    ryc_moreAdapter?.addData(data.museum!!.items)
                    if (data.museum!!.items!!.size < viewModel.page_size!!) {
                        findViewById<SwipeRecyclerView>(R.id.ryc_more)!!.loadMoreFinish(false, false)
                    } else {
                        findViewById<SwipeRecyclerView>(R.id.ryc_more)!!.loadMoreFinish(false, true)
                    }
                }
                2 -> {
                    mDiscriptionMapView?.addData(data.exhibition!!.items)
                    ryc_listAdapter?.addData(data.exhibition!!.items)
                    ryc_moreAdapter?.addData(data.exhibition!!.items)
                    if (data.exhibition!!.items!!.size < viewModel.page_size!!) {
                        findViewById<SwipeRecyclerView>(R.id.ryc_more)!!.loadMoreFinish(false, false)
                    } else {
                        findViewById<SwipeRecyclerView>(R.id.ryc_more)!!.loadMoreFinish(false, true)
                    }
                }
            }
        }


    }


    /**
     * 跳转详情页
     */
    private fun openPage(dto: ScenicMuseumExhibitionDto) {
        // Tabs 0 and 1 open the same detail route, and tab 2 opens another. Any other select_type
        // opens nothing.
        when (select_type) {
            0, 1 -> AppRouter.getInstance()
                .build("/narration/path/ScenicHomeActivity2")
                .withString("id", dto.id.toString()).navigation(this)
            2 -> AppRouter.getInstance().build("/narration/path/ShowActivity")
                .withString("id", dto.id.toString()).navigation(this)
        }
    }

    /**
     * 请求接口
     */
    var page: Int = 1

    //搜索关键字
    var crux: String = ""

    //经度
    var lng: String = ""

    //纬度
    var lat: String = ""
    /**
     * Camera target of the last move whose longitude differed from lng, kept as strings.
     */
    var cameraLng: String = ""

    //纬度
    var cameraLat: String = ""
    /**
     * Sends all current request state, and the observer in initObserve receives the reply.
     */
    override fun initData() {
        mViewModel.distribution_map(type, scenic_id, city_id, page, crux, lng, lat)
    }

    /**
     * 滚动监听
     */
    var scrollHelper = PagingScrollHelper()
    /**
     * index refers to ryc_listAdapter's data, so the strip and its adapter must hold the same
     * items.
     */
    override fun onPageChange(index: Int) {
        mDiscriptionMapView?.setCentreLocation(ryc_listAdapter!!.data[index] as ScenicMuseumExhibitionDto)

    }

    /**
     * The MapView needs these lifecycle calls forwarded, each after the matching super call.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<MapView>(R.id.mMapView).onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        findViewById<MapView>(R.id.mMapView).onResume()

    }

    override fun onPause() {
        super.onPause()
        findViewById<MapView>(R.id.mMapView).onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        findViewById<MapView>(R.id.mMapView).onSaveInstanceState(outState)

    }

    override fun onDestroy() {
        super.onDestroy()
        findViewById<MapView>(R.id.mMapView).onDestroy()
    }

    /**
     * 顶部tab栏分页下拉标题
     */
    private fun getTabView(position: Int): View {
        // Inflated without a parent, because setCustomView attaches it to the tab.
        val view = LayoutInflater.from(this).inflate(R.layout.tab_item, null)
        val tv_title = view.findViewById<TextView>(R.id.tab_item_textview)
        tv_title.text = type_list!![position].name
        // The first tab starts dark because it is the one selected when the tabs are built.
        if (position == 0) {
            tv_title.setTextColor(resources.getColor(R.color.color_333333))
        } else {
            tv_title.setTextColor(resources.getColor(R.color.color_666666))
        }
        return view
    }

    /**
     * Selected tabs get bold 18sp dark text with a visible indicator. Unselected tabs get normal
     * 15sp grey text with an INVISIBLE indicator, which keeps its space. Tabs without a custom
     * view are skipped.
     */
    private fun updateTabTextView(tab: TabLayout.Tab, selected: Boolean) {
        val itemBootomView: View? =
            tab.customView?.findViewById<View>(R.id.tab_item_indicator)

        if (tab.customView != null) {
            if (selected) {
                (tab.customView?.findViewById<View>(R.id.tab_item_textview) as TextView).apply {
                    typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    setTextColor(resources.getColor(R.color.color_333333))
                    text = tab.text
                    textSize = 18f
                }
                itemBootomView?.visibility = View.VISIBLE
            } else {

                (tab.customView?.findViewById<View>(R.id.tab_item_textview) as TextView).apply {
                    typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    setTextColor(resources.getColor(R.color.color_666666))
                    text = tab.text
                    textSize = 15f
                }
                itemBootomView?.visibility = View.INVISIBLE
            }
        }

    }

    /**
     * 加载更多监听
     */
    private val mLoadMoreListener = SwipeRecyclerView.LoadMoreListener {
        // Advances page before requesting, and the ERROR branch steps it back on failure.
        page += 1
        initData()
    }
    /**
     * True only between an area-search tap and the first-page reply that request produces.
     */
    var iscameraChangeFinish: Boolean = false
    /**
     * Scrolls the card strip to the first card with the clicked marker's id. If no card matches,
     * nothing moves.
     */
    override fun markerClickListener(item: ScenicMuseumExhibitionDto) {
        //根据ID获取数据数组中的位置 然后recycle跳转到指定位置
        for (j in ryc_listAdapter?.data!!.indices) {
            val dto = ryc_listAdapter?.data?.get(j)
            if (dto?.id == item.id) {
                scrollHelper.scrollToPosition(j)
                break
            }
        }
    }

    override fun cameraChangeFinish(it: CameraPosition?) {
        // Only longitude is compared, as a string, against lng of the last request, so a purely
        // north-south move does not show the button. For example, with lng "116.39" and a camera
        // longitude of 116.41, the button shows and cameraLng becomes "116.41". A null position
        // gives "null" strings.
        if (lng != it?.target?.longitude.toString()) {
            findViewById<TextView>(R.id.tvSearch).visibility = View.VISIBLE
            cameraLng = it?.target?.longitude.toString()
            cameraLat = it?.target?.latitude.toString()
        }
    }
}
