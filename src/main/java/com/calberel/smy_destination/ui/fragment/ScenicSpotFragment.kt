/*
 * Shows a city's scenic-spot list with a two-level tab row, a right-side filter drawer and several
 * list headers, all backed by DestViewModel. initView sets up the views, then calls initViewEvent,
 * initObserve and initRecyclerView in that order. Loading starts in initData, and again on every
 * filter, search, sort, refresh or load-more action: getexplain_cate_list requests the category
 * tree and getListData requests one page of the list. Both results come back as LiveData handled
 * in initObserve. The category result fills mScenicCateDto, the second-level row and the drawer
 * grids through loadSideData, and the list result fills the headers through initHeadData and the
 * rows through loadListData. The filter fields explain_type, classification_id, level_id,
 * guide_id, sort_type, city_id, crux and page are shared state that getListData sends exactly as
 * it finds them.
 */
package com.calberel.smy_destination.ui.fragment

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.appbar.AppBarLayout
import com.gyf.barlibrary.ImmersionBar
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.header.RecommendGoldSayHeader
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
import com.calberel.smy_destination.adapter.header.SortTypeHeader
import com.calberel.smy_destination.databinding.DestFragmentScenicSpotBinding
import com.calberel.smy_destination.dto.ScenicCateDto
import com.calberel.smy_destination.dto.ScenicSpotDto
import com.calberel.smy_destination.viewmodel.DestFactory
import com.calberel.smy_destination.viewmodel.DestViewModel
import com.bratetra.basecomponet.broccoli.util.LogUtil
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.basecomponet.common.bean.ScenicBean
import com.bratetra.basecomponet.common.eventbean.DestinationSelectEvent
import com.bratetra.basecomponet.common.eventbean.RefreshDestinationNameEvent
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.view.DisplayUtil
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld
import com.bratetra.basecomponet.common.view.widget.CustomSwipeToRefresh
import com.bratetra.basecomponet.common.view.widget.adapter.Fm_FlAdapter
import com.bratetra.basecomponet.common.view.widget.xrecyclerview.AppBarStateChangeListener
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.imageload.ProgressTarget
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * destinationFragment is optional. When it is present, city-title taps go to its checkToList and
 * city name changes are broadcast as RefreshDestinationNameEvent; without it the fragment opens
 * the destination list screen by route and posts no events.
 */
class ScenicSpotFragment(val destinationFragment: DestinationFragment? = null) : BaseFragmentEx<DestFragmentScenicSpotBinding, DestViewModel>() {

    /**
     * Inflated in initView and added as a list header only when page 1 comes back empty;
     * loadListData removes it before each first-page result, so it is shown at most once.
     */
    lateinit var emptyView: View

    /**
     * The drawer and tab filter ids sent by getListData; 0 means nothing chosen in that group, and
     * the tv_cz reset sets all four to 0.
     */
    var guide_id = 0
    var level_id = 0
    var classification_id = 0
    /**
     * Read only in initView to show or hide both back buttons, so it must be set before the view
     * is created.
     */
    var needBack: Boolean = false
    /**
     * Set to true by initHeadData on every first-page result.
     */
    var isFirstLoad: Boolean = false
    /**
     * Id of the sort chip last tapped in SortTypeHeader; 0 until one is tapped.
     */
    var sort_type: Int = 0
    var explain_type: Int = 0
    /**
     * A category id to preselect. initData copies it into explain_type, and the next category
     * result checks the matching explain_type entry, titles the page from it and resets this to 0,
     * so later results keep the user's own choice.
     */
    var fromTypeId: Int = 0
    /**
     * Set by a DestinationSelectEvent so that the next first-page result posts the city name to
     * the parent even if tvCheckCity already has text; initHeadData clears it again.
     */
    var fromDestinationSelect = false

    /**
     * 1-based page of the scenic list. Every filter change resets it to 1 and load more increments
     * it, so loadListData and the list observer choose between replacing and appending rows by
     * testing page == 1.
     */
    var page = 1
    /**
     * Search keyword from etSearch; it is cleared when a recommended city is tapped or a
     * destination event arrives.
     */
    var crux: String = ""

    var mDestRecCityAdapter: DestRecCityAdapter? = null
    var mHotScenicAdapter: DestinationScenicSpotAdapter? = null
    var mSeenicSpotTypeAdapter: SeenicSpotTypeAdapter? = null
    var mScenicSpotTypeTwoAdapter: ScenicSpotTypeTwoAdapter? = null
    private var mGoldSayHeader: RecommendGoldSayHeader? = null
    var mScenicSpotDestHeader: ScenicSpotDestHeader? = null
    var mScenicSpotDestGoodsHeader: ScenicSpotDestGoodsHeader? = null
    var mSortTypeHeader: SortTypeHeader? = null
    var mScenicCateDto: ScenicCateDto? = null
    /**
     * Holds the first six entries of each drawer group whose list has more than six, so that
     * group's grid can show a short version.
     */
    var mScenicCateDtoLimit9 = ScenicCateDto()

    /**
     * City whose spots are listed; 0 means none chosen, in which case initView falls back to
     * Constants.LAST_CITY_ID.
     */
    var city_id = 0


    // 热门景区列表监听
    private val mLoadMoreListener = SwipeRecyclerView.LoadMoreListener {
        page++
        getListData()
    }


    companion object {

        fun newInstance(destinationFragment: DestinationFragment): ScenicSpotFragment {
            return ScenicSpotFragment(destinationFragment)
        }
    }

    /**
     * The ViewModelProvider is keyed on this fragment, so the DestViewModel and its LiveData
     * belong to this fragment's scope.
     */
    override fun getViewModel(): DestViewModel {
        return ViewModelProvider(
            this,
            DestFactory.get(mContext)
        ).get(DestViewModel::class.java)
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): DestFragmentScenicSpotBinding {

        // Inflates the binding from the fragment's own layoutInflater without a parent view.
        return DestFragmentScenicSpotBinding.inflate(layoutInflater)
    }


    /**
     * Every step here dereferences view!!, so this must run only after the fragment view exists.
     * The back-button visibility chosen from needBack can be overridden by the APP_VEST check
     * further down.
     */
    override fun initView() {

        if (needBack) {
            view!!.findViewById<ImageView>(R.id.img_back).visibility = View.VISIBLE
            view!!.findViewById<ImageView>(R.id.img_back2).visibility = View.VISIBLE
        } else {
            view!!.findViewById<ImageView>(R.id.img_back).visibility = View.GONE
            view!!.findViewById<ImageView>(R.id.img_back2).visibility = View.GONE
        }
        view!!.findViewById<ImageView>(R.id.img_back).setOnClickListener { v: View? ->
            activity?.finish()
        }

        // Arrow icons for the drawer group titles, sized 12 by 8 dp. setBounds is required because
        // setCompoundDrawables, used in loadSideData, draws a drawable with its own bounds.
        slideBarOffDrawable = ContextCompat.getDrawable(activity!!, R.drawable.ic_slidebar_off_spot)
        slideBarOnDrawable = ContextCompat.getDrawable(activity!!, R.drawable.ic_slidebar_on_spot)
        slideBarOffDrawable!!.setBounds(
            0, 0, DisplayUtil.dip2px(activity, 12f),
            DisplayUtil.dip2px(activity, 8f)
        )
        slideBarOnDrawable!!.setBounds(
            0, 0, DisplayUtil.dip2px(activity, 12f),
            DisplayUtil.dip2px(activity, 8f)
        )

        // For APP_VEST values 5, 55 and 2224 the back buttons follow activity_status instead of
        // needBack: visible when it equals "1", otherwise INVISIBLE, so they keep their space in
        // the layout.
        try {
            if ((BaseApplicationOld.APP_VEST == 5) || (BaseApplicationOld.APP_VEST == 55 || BaseApplicationOld.APP_VEST == 2224)) {
                if (BaseApplicationOld.activity_status.equals("1")) {
                    view!!.findViewById<ImageView>(R.id.img_back).visibility = View.VISIBLE
                    view!!.findViewById<ImageView>(R.id.img_back2).visibility = View.VISIBLE
                } else {
                    view!!.findViewById<ImageView>(R.id.img_back).visibility = View.INVISIBLE
                    view!!.findViewById<ImageView>(R.id.img_back2).visibility = View.INVISIBLE
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Inflated against rcyList so it gets suitable layout params, but not attached;
        // loadListData attaches it as a header when a first page is empty.
        emptyView = LayoutInflater.from(activity).inflate(
            R.layout.dest_default_location_empty_view,
            view?.findViewById<ViewGroup>(R.id.rcyList), false
        )

        // Example: with city_id 0 and LAST_CITY_ID 12, the fragment lists city 12. With city_id
        // 30, it lists city 30 and stores 30 in LAST_CITY_ID for the next instance that starts
        // without a city.
        if (city_id == 0) {
            if (Constants.LAST_CITY_ID != 0) {
                city_id = Constants.LAST_CITY_ID
            }
        } else {
            Constants.LAST_CITY_ID = city_id
        }

        // Only listeners, observers and adapters are set up here; no data is requested until
        // initData.
        initViewEvent()
        initObserve()
        initRecyclerView()


    }

    fun initViewEvent() {
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .statusBarDarkFont(true)
            .navigationBarColor(android.R.color.white)
            .init()
        // The compact toolbar is shown only while the app bar is fully collapsed. Pull-to-refresh
        // is enabled only when it is fully expanded, so a drag while collapsed cannot start a
        // reload. In the intermediate state the refresh flag keeps whatever value it last had.
        view!!.findViewById<AppBarLayout>(R.id.appBarLayout).addOnOffsetChangedListener(object :
            AppBarStateChangeListener() {
            override fun onStateChanged(
                appBarLayout: AppBarLayout,
                state: State
            ) {
                if (state === State.EXPANDED) {
                    //展开状态
                    view!!.findViewById<Toolbar>(R.id.toolbar).visibility = View.GONE
                    view!!.findViewById<CustomSwipeToRefresh>(R.id.swipeRefreshLayout).isEnabled =
                        true
                } else if (state === State.COLLAPSED) {
                    //折叠状态
                    view!!.findViewById<Toolbar>(R.id.toolbar).visibility = View.VISIBLE
                    view!!.findViewById<CustomSwipeToRefresh>(R.id.swipeRefreshLayout).isEnabled =
                        false
                } else {
                    //中间状态
                    view!!.findViewById<Toolbar>(R.id.toolbar).visibility = View.GONE
                }
            }
        })

        view!!.findViewById<EditText>(R.id.etSearch)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                // Each edit reloads page 1 with the new keyword, so every change to the text sends
                // one request; an empty box sends an empty keyword.
                override fun afterTextChanged(s: Editable?) {
                    crux = s.toString()
                    page = 1
                    getListData()
                }
            })

        // Drawer reset: checks only the first scenic chip, refetches categories for type 0 and
        // zeroes the four filter ids. The list is not reloaded until tv_qr is pressed.
        view!!.findViewById<TextView>(R.id.tv_cz).setOnClickListener {
            for (i in rvScenic_adapter?.data?.indices!!) {
                rvScenic_adapter?.data?.get(i)?.isCheck =
                    (i == 0)
            }
            rvScenic_adapter?.notifyDataSetChanged()
            getexplain_cate_list(0)
            explain_type = 0
            classification_id = 0
            level_id = 0
            guide_id = 0
        }
        // Drawer confirm: takes explain_type from the checked scenic chip (the last one if several
        // are checked) and mirrors that choice onto mScenicCateDto.explain_type so the tab row
        // agrees, then reloads page 1 and closes the drawer. With no chip checked, explain_type
        // keeps its old value. The class, level and guide ids are already set by their own chip
        // callbacks.
        view!!.findViewById<TextView>(R.id.tv_qr).setOnClickListener {
            for (i in rvScenic_adapter?.data?.indices!!) {
                if (rvScenic_adapter?.data?.get(i)?.isCheck == true
                ) {
                    explain_type = rvScenic_adapter?.data?.get(i)?.id!!
                }
            }
            for (i in mScenicCateDto?.explain_type?.indices ?: IntRange.EMPTY) {
                mScenicCateDto?.explain_type?.get(i)?.isCheck =
                    mScenicCateDto?.explain_type?.get(i)?.id == explain_type
            }

            page = 1
            getListData()
            view!!.findViewById<DrawerLayout>(R.id.fm_drawer).closeDrawers()
        }
        view!!.findViewById<TextView>(R.id.tv_sx).setOnClickListener {
            // Opens the filter drawer from the right edge.
            view!!.findViewById<DrawerLayout>(R.id.fm_drawer).openDrawer(Gravity.RIGHT)
        }
        view!!.findViewById<TextView>(R.id.tvCheCKMap).setOnClickListener {
            // Both map entries open the same routed map screen for the current city_id.
            AppRouter.getInstance().build("/dest/path/DiscriptionMapActivity")
                .withInt("city_id", city_id)
                .navigation(activity)
        }

        view!!.findViewById<ImageView>(R.id.iv_search).setOnClickListener {
            startActivity(
                Intent(
                    activity,
                    SearchCountryActivity::class.java
                )
            )
        }
        view!!.findViewById<ImageView>(R.id.iv_map).setOnClickListener {
            AppRouter.getInstance().build("/dest/path/DiscriptionMapActivity")
                .withInt("city_id", city_id)
                .navigation(activity)
        }
        view!!.findViewById<ImageView>(R.id.img_back2).setOnClickListener {
            // The second back button and the title both forward to the primary control, so each
            // action has only one handler.
            view!!.findViewById<ImageView>(R.id.img_back).performClick()
        }
        view!!.findViewById<TextView>(R.id.tvTitle).setOnClickListener {
            view!!.findViewById<TextView>(R.id.tvCheckCity).performClick()
        }

        view!!.findViewById<TextView>(R.id.tvCheckCity).setOnClickListener {
            // Opening the city picker is handled by the parent DestinationFragment when there is
            // one; otherwise the destination list screen is opened by route.
            if (destinationFragment != null) {
                destinationFragment?.checkToList()
            } else {
                AppRouter.getInstance().build("/dest/path/DestinationListActivity")
                    .navigation(activity)
            }
        }
    }

    /**
     * Drawer grids. rvScenic_adapter is created in initRecyclerView; the other three are created
     * lazily on the first loadSideData call.
     */
    var rvClass_adapter: Fm_FlAdapter? = null
    var rvLevel_adapter: Fm_FlAdapter? = null
    var rvScenic_adapter: Fm_FlAdapter? = null
    var rvGuide_adapter: Fm_FlAdapter? = null

    var slideBarOffDrawable: Drawable? = null
    var slideBarOnDrawable: Drawable? = null

    private fun initRecyclerView() {
        view!!.findViewById<CustomSwipeToRefresh>(R.id.swipeRefreshLayout).setColorSchemeResources(
            R.color.colorPrimary,
            R.color.text_color_red,
            R.color.black_3
        )
        // A pull-to-refresh reloads page 1 with every filter kept as it is.
        view!!.findViewById<CustomSwipeToRefresh>(R.id.swipeRefreshLayout).setOnRefreshListener {
            page = 1
            getListData()
        }


        mDestRecCityAdapter = DestRecCityAdapter()
        view!!.findViewById<RecyclerView>(R.id.rcyRecommendCity).adapter = mDestRecCityAdapter

        // Switching city clears the keyword and reloads page 1 but keeps the category filters. The
        // parent is told the new title only when one exists.
        mDestRecCityAdapter?.setOnItemClickListener { _, _, i ->
            crux = ""
            page = 1
            city_id = mDestRecCityAdapter?.data?.get(i)?.id!!
            view!!.findViewById<TextView>(R.id.tvCheckCity).text =
                mDestRecCityAdapter?.data?.get(i)?.title + " "
            if (destinationFragment != null) {
                val event = RefreshDestinationNameEvent()
                event.setTitle(mDestRecCityAdapter?.data?.get(i)?.getTitle() + "")
                EventBus.getDefault().post(event)
            }
            getListData()
        }

        mSeenicSpotTypeAdapter = SeenicSpotTypeAdapter(activity)
        view!!.findViewById<RecyclerView>(R.id.rcyType).adapter = mSeenicSpotTypeAdapter

        // The four first-level tabs. Their index, 0 to 3, is what checkrcyTypeTwo and the
        // second-level click handler use to choose explain_type, parent_cate, level_type or
        // nav_type, so this order must stay in step with those branches.
        val typelist = arrayListOf(
            Menu_list(0, "景区"),
            Menu_list(1, "分类"),
            Menu_list(2, "级别"),
            Menu_list(3, "导览")
        )
        typelist[0].isCheck = true
        mSeenicSpotTypeAdapter?.setNewData(typelist)
        // Tapping the checked tab unchecks it and leaves rcyTypeTwo visible. Tapping another tab
        // checks only that tab, shows rcyTypeTwo and fills it with that tab's entries. Example:
        // with tab 0 checked, tapping tab 2 leaves only tab 2 checked and shows level_type.
        mSeenicSpotTypeAdapter?.setOnItemClickListener { adapter, _, i ->
            if (typelist[i].isCheck) {
                typelist[i].isCheck = false
            } else {
                for (j in 0..typelist.size - 1) {
                    typelist[j].isCheck = i == j
                }
                view!!.findViewById<RecyclerView>(R.id.rcyTypeTwo).visibility = View.VISIBLE
                checkrcyTypeTwo(i)
            }
            adapter!!.notifyDataSetChanged()
        }

        mScenicSpotTypeTwoAdapter = ScenicSpotTypeTwoAdapter(activity)
        view!!.findViewById<RecyclerView>(R.id.rcyTypeTwo).adapter = mScenicSpotTypeTwoAdapter

        // A second-level tap writes its id into the filter owned by the checked first-level tab,
        // marks the same id in mScenicCateDto and in the matching drawer grid so both views agree,
        // checks only the tapped row and reloads page 1. Only the scenic tab also retitles the
        // page and refetches categories for the new type. With no tab checked no id changes, but
        // the list still reloads.
        mScenicSpotTypeTwoAdapter?.setOnItemClickListener { _, _, i ->
            if (typelist[0].isCheck) {
                explain_type =
                    mScenicSpotTypeTwoAdapter?.data?.get(i)?.id!!
                setPageTitle(mScenicSpotTypeTwoAdapter?.data?.get(i)?.title!!)
                for (i in mScenicCateDto?.explain_type?.indices!!) {
                    mScenicCateDto?.explain_type?.get(i)?.isCheck =
                        mScenicCateDto?.explain_type?.get(i)?.id == explain_type
                }
                rvScenic_adapter?.setNewData(mScenicCateDto?.explain_type)
                getexplain_cate_list(explain_type)
            } else if (typelist[1].isCheck) {
                classification_id =
                    mScenicSpotTypeTwoAdapter?.data?.get(i)?.id!!
                for (i in mScenicCateDto?.parent_cate?.indices!!) {
                    mScenicCateDto?.parent_cate?.get(i)?.isCheck =
                        mScenicCateDto?.parent_cate?.get(i)?.id == classification_id
                }
                rvClass_adapter?.setNewData(mScenicCateDto?.parent_cate)
            } else if (typelist[2].isCheck) {
                level_id =
                    mScenicSpotTypeTwoAdapter?.data?.get(i)?.id!!
                for (i in mScenicCateDto?.level_type?.indices!!) {
                    mScenicCateDto?.level_type?.get(i)?.isCheck =
                        mScenicCateDto?.level_type?.get(i)?.id == level_id
                }
                rvLevel_adapter?.setNewData(mScenicCateDto?.level_type)
            } else if (typelist[3].isCheck) {
                guide_id =
                    mScenicSpotTypeTwoAdapter?.data?.get(i)?.id!!
                for (i in mScenicCateDto?.nav_type?.indices!!) {
                    mScenicCateDto?.nav_type?.get(i)?.isCheck =
                        mScenicCateDto?.nav_type?.get(i)?.id == guide_id
                }
                rvGuide_adapter?.setNewData(mScenicCateDto?.nav_type)
            }
            // This refers to the lambda's i, the tapped position; the loop variables named i above
            // shadow it only inside their own bodies.
            for (j in mScenicSpotTypeTwoAdapter?.data?.indices!!) {
                mScenicSpotTypeTwoAdapter?.data?.get(j)?.isCheck =
                    (i == j)
            }
            mScenicSpotTypeTwoAdapter?.notifyDataSetChanged()
            mSeenicSpotTypeAdapter?.notifyDataSetChanged()
            page = 1
            getListData()
        }
        mHotScenicAdapter = DestinationScenicSpotAdapter(activity)
        view!!.findViewById<SwipeRecyclerView>(R.id.rcyList).adapter = mHotScenicAdapter

        // A scenic chip tap sets explain_type and refetches the categories for it; the list is not
        // reloaded until tv_qr is pressed.
        rvScenic_adapter =
            Fm_FlAdapter(
                activity,
                Fm_FlAdapter.OnClickListener { i ->
                    explain_type = i
                    getexplain_cate_list(i)
                })
        view!!.findViewById<RecyclerView>(R.id.rvScenic).adapter = rvScenic_adapter

        // Installs the library's default load-more footer; the loadMoreFinish calls in
        // loadListData and in the list observer decide what it shows.
        view!!.findViewById<SwipeRecyclerView>(R.id.rcyList).useDefaultLoadMore()
        view!!.findViewById<SwipeRecyclerView>(R.id.rcyList)
            .setLoadMoreListener(mLoadMoreListener)

        // Headers are added in this order, so above the rows they appear as gold-say, destination,
        // goods and then sort; the gold-say block starts hidden until data arrives.
        mGoldSayHeader = context?.let {
            RecommendGoldSayHeader(
                it,
                view!!.findViewById<RecyclerView>(R.id.rcyList)
            )
        }
        view!!.findViewById<SwipeRecyclerView>(R.id.rcyList).addHeaderView(mGoldSayHeader?.getView())
        mGoldSayHeader?.getAllView()?.visibility = View.GONE

        mScenicSpotDestHeader =
            ScenicSpotDestHeader(activity!!, view!!.findViewById(R.id.rcyList))
        view!!.findViewById<SwipeRecyclerView>(R.id.rcyList)
            .addHeaderView(mScenicSpotDestHeader?.getView())
        mScenicSpotDestGoodsHeader =
            ScenicSpotDestGoodsHeader(activity!!, view!!.findViewById(R.id.rcyList))
        view!!.findViewById<SwipeRecyclerView>(R.id.rcyList)
            .addHeaderView(mScenicSpotDestGoodsHeader?.getView())
        mSortTypeHeader = SortTypeHeader(activity!!, view!!.findViewById(R.id.rcyList))
        view!!.findViewById<SwipeRecyclerView>(R.id.rcyList).addHeaderView(mSortTypeHeader?.getView())

    }


    private fun initObserve() {
        // Category result. LOADING shows the loading dialog. SUCCESS dismisses it, decides which
        // explain_type entry is checked, checks the first entry of every other group, resets the
        // second-level row and refills the drawer.
        viewModel?.explain_cate_list?.observe(this, Observer { resouce ->
            when (resouce.status) {
                Resource.Status.LOADING -> LoadingDialog.DShow(activity)
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    mScenicCateDto = resouce?.data
                    if (mScenicCateDto != null) {
                        // Priority is a pending fromTypeId, then the current explain_type, then
                        // the first entry. Example: fromTypeId 7 with entries whose ids are 0, 3
                        // and 7 sets explain_type to 7, checks the third entry, titles the page
                        // from it and resets fromTypeId to 0.
                        if (fromTypeId != 0) {
                            for (i in mScenicCateDto?.explain_type?.indices!!) {
                                if (mScenicCateDto?.explain_type?.get(i)?.id == fromTypeId) {
                                    explain_type = mScenicCateDto?.explain_type?.get(i)?.id!!
                                    mScenicCateDto?.explain_type?.get(i)?.isCheck = true
                                    setPageTitle(mScenicCateDto?.explain_type?.get(i)?.title!!)
                                }
                            }
                            fromTypeId = 0
                        } else {
                            if (explain_type != 0) {
                                for (i in mScenicCateDto?.explain_type?.indices!!) {
                                    mScenicCateDto?.explain_type?.get(i)?.isCheck =
                                        mScenicCateDto?.explain_type?.get(i)?.id == explain_type

                                }
                            } else mScenicCateDto?.explain_type?.get(0)?.isCheck = true
                        }
                        // Each of the other groups restarts with its first entry checked; this
                        // does not change classification_id, level_id or guide_id.
                        mScenicCateDto?.parent_cate?.get(0)?.isCheck = true
                        mScenicCateDto?.level_type?.get(0)?.isCheck = true
                        mScenicCateDto?.nav_type?.get(0)?.isCheck = true
                    }
                    // This resets the second-level row to the entries of the checked first-level
                    // tab, or to explain_type entries when no tab is checked.
                    val checkedTab = mSeenicSpotTypeAdapter?.data?.indexOfFirst {
                        it?.isCheck == true
                    } ?: -1
                    checkrcyTypeTwo(if (checkedTab >= 0) checkedTab else 0)

                    // A failure while filling the drawer is only printed, so the list and the tab
                    // rows above still update.
                    try {
                        loadSideData()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })
        viewModel?.explain_search_list?.observe(this, Observer { resouce ->
            when (resouce.status) {
                // The refresh spinner is used only for page 1; later pages rely on the load-more
                // footer instead.
                Resource.Status.LOADING -> {
                    if (page == 1)
                        view!!.findViewById<CustomSwipeToRefresh>(R.id.swipeRefreshLayout).isRefreshing =
                            true
                }
                Resource.Status.SUCCESS -> {
                    view!!.findViewById<CustomSwipeToRefresh>(R.id.swipeRefreshLayout).isRefreshing =
                        false
                    // With data, the headers are refreshed (initHeadData acts only on page 1) and
                    // the rows are replaced or appended by loadListData.
                    val scenicSpotDto = resouce.data
                    if (scenicSpotDto != null) {
                        initHeadData(scenicSpotDto)
                        if (scenicSpotDto.scenic_list != null) {
                            loadListData(scenicSpotDto.scenic_list)
                        }
                    } else if (page > 1) {
                        // A failed request comes as data null (see DestViewModel.explain_search_list).
                        page--
                        view!!.findViewById<SwipeRecyclerView>(R.id.rcyList).loadMoreFinish(false, true)
                    }
                    initHint()
                }
            }
        })
    }

    /**
     * Fills the second-level row with the group for tab index i: 0 is explain_type, 1 parent_cate,
     * 2 level_type, 3 nav_type; any other index leaves it unchanged. It returns early until the
     * first category result arrives.
     */
    fun checkrcyTypeTwo(i: Int) {
        if (mScenicCateDto == null) return

        when (i) {
            0 -> mScenicSpotTypeTwoAdapter?.setNewData(mScenicCateDto?.explain_type!!)
            1 -> mScenicSpotTypeTwoAdapter?.setNewData(mScenicCateDto?.parent_cate!!)
            2 -> mScenicSpotTypeTwoAdapter?.setNewData(mScenicCateDto?.level_type!!)
            3 -> mScenicSpotTypeTwoAdapter?.setNewData(mScenicCateDto?.nav_type!!)
        }

    }

    /**
     * Fills the level, class and guide groups the same way. Each grid adapter is created once and
     * given the full list. If a list has more than six entries, only the first six are shown, with
     * an arrow on the group title whose click switches between the short and full list.
     * rvScenic_adapter is filled only while it is empty, so later category reloads keep its chip
     * state. Example: 9 levels show entries 0 to 5 with the off arrow; tapping levelTv shows all 9
     * with the on arrow, and tapping again goes back to six.
     */
    fun loadSideData() {
        if (rvScenic_adapter!!.data.isEmpty()) {
            rvScenic_adapter?.setNewData(mScenicCateDto?.explain_type)
        }
        if (rvLevel_adapter == null) {
            rvLevel_adapter =
                Fm_FlAdapter(
                    activity,
                    Fm_FlAdapter.OnClickListener { i -> level_id = i })
            view!!.findViewById<RecyclerView>(R.id.rvLevel).adapter = rvLevel_adapter
        }
        rvLevel_adapter?.setNewData(mScenicCateDto?.level_type)
        if (mScenicCateDto!!.level_type!!.size > 6) {
            view!!.findViewById<TextView>(R.id.levelTv)
                .setCompoundDrawables(null, null, slideBarOffDrawable, null)
            mScenicCateDtoLimit9.level_type?.clear()
            for (i in mScenicCateDto!!.level_type!!.indices) {
                // i <= 5 keeps indices 0 through 5, which is six entries.
                if (i <= 5) {
                    mScenicCateDtoLimit9.level_type?.add(mScenicCateDto!!.level_type!!.get(i))
                }
            }
            rvLevel_adapter?.setNewData(mScenicCateDtoLimit9.level_type)
            view!!.findViewById<TextView>(R.id.levelTv).setOnClickListener {
                if (rvLevel_adapter!!.data.size > 6) {
                    view!!.findViewById<TextView>(R.id.levelTv)
                        .setCompoundDrawables(null, null, slideBarOffDrawable, null)
                    for (i in mScenicCateDto!!.level_type!!.indices) {
                        if (i <= 5) {
                            mScenicCateDtoLimit9.level_type?.set(
                                i,
                                mScenicCateDto!!.level_type!!.get(i)
                            )
                        }
                    }
                    rvLevel_adapter?.setNewData(mScenicCateDtoLimit9.level_type)
                } else {
                    view!!.findViewById<TextView>(R.id.levelTv)
                        .setCompoundDrawables(null, null, slideBarOnDrawable, null)
                    rvLevel_adapter?.setNewData(mScenicCateDto?.level_type)
                }
            }
        } else {
            // Six entries or fewer: the full list stays and no arrow is shown.
            view!!.findViewById<TextView>(R.id.levelTv)
                .setCompoundDrawables(null, null, null, null)
        }
        if (rvClass_adapter == null) {
            rvClass_adapter =
                Fm_FlAdapter(
                    activity,
                    Fm_FlAdapter.OnClickListener { i ->
                        classification_id = i
                    })
            view!!.findViewById<RecyclerView>(R.id.rvClass).adapter = rvClass_adapter
        }
        rvClass_adapter?.setNewData(mScenicCateDto?.parent_cate)
        if (mScenicCateDto!!.parent_cate!!.size > 6) {
            view!!.findViewById<TextView>(R.id.allClassifyTv)
                .setCompoundDrawables(null, null, slideBarOffDrawable, null)
            mScenicCateDtoLimit9.parent_cate?.clear()
            for (i in mScenicCateDto!!.parent_cate!!.indices) {
                if (i <= 5) {
                    mScenicCateDtoLimit9.parent_cate?.add(mScenicCateDto!!.parent_cate!!.get(i))
                }
            }
            rvClass_adapter?.setNewData(mScenicCateDtoLimit9.parent_cate)
            view!!.findViewById<TextView>(R.id.allClassifyTv).setOnClickListener {
                if (rvClass_adapter!!.data.size > 6) {
                    view!!.findViewById<TextView>(R.id.allClassifyTv)
                        .setCompoundDrawables(null, null, slideBarOffDrawable, null)
                    for (i in mScenicCateDto!!.parent_cate!!.indices) {
                        if (i <= 5) {
                            mScenicCateDtoLimit9.parent_cate?.set(
                                i,
                                mScenicCateDto!!.parent_cate!!.get(i)
                            )
                        }
                    }
                    rvClass_adapter?.setNewData(mScenicCateDtoLimit9.parent_cate)
                } else {
                    view!!.findViewById<TextView>(R.id.allClassifyTv)
                        .setCompoundDrawables(null, null, slideBarOnDrawable, null)
                    rvClass_adapter?.setNewData(mScenicCateDto?.parent_cate)
                }
            }
        } else {
            view!!.findViewById<TextView>(R.id.allClassifyTv)
                .setCompoundDrawables(null, null, null, null)
        }
        if (rvGuide_adapter == null) {
            rvGuide_adapter =
                Fm_FlAdapter(
                    activity,
                    Fm_FlAdapter.OnClickListener { i -> guide_id = i })
            view!!.findViewById<RecyclerView>(R.id.rvGuide).adapter = rvGuide_adapter
        }
        rvGuide_adapter?.setNewData(mScenicCateDto?.nav_type)
        if (mScenicCateDto!!.nav_type!!.size > 6) {
            view!!.findViewById<TextView>(R.id.guideTv)
                .setCompoundDrawables(null, null, slideBarOffDrawable, null)
            mScenicCateDtoLimit9.nav_type?.clear()
            for (i in mScenicCateDto!!.nav_type!!.indices) {
                if (i <= 5) {
                    mScenicCateDtoLimit9.nav_type?.add(mScenicCateDto!!.nav_type!!.get(i))
                }
            }
            rvGuide_adapter?.setNewData(mScenicCateDtoLimit9.nav_type)

            view!!.findViewById<TextView>(R.id.guideTv).setOnClickListener {
                if (rvGuide_adapter!!.data.size > 6) {
                    view!!.findViewById<TextView>(R.id.guideTv)
                        .setCompoundDrawables(null, null, slideBarOffDrawable, null)
                    for (i in mScenicCateDto!!.nav_type!!.indices) {
                        if (i <= 5) {
                            mScenicCateDtoLimit9.nav_type?.set(
                                i,
                                mScenicCateDto!!.nav_type!!.get(i)
                            )
                        }
                    }
                    rvGuide_adapter?.setNewData(mScenicCateDtoLimit9.nav_type)
                } else {
                    view!!.findViewById<TextView>(R.id.guideTv)
                        .setCompoundDrawables(null, null, slideBarOnDrawable, null)
                    rvGuide_adapter?.setNewData(mScenicCateDto?.nav_type)
                }
            }
        } else {
            view!!.findViewById<TextView>(R.id.guideTv)
                .setCompoundDrawables(null, null, null, null)
        }
    }

    /**
     * Acts only on page 1 results, so later pages leave the headers alone. It sets the titles from
     * geo_info, which must be non-null, fills the recommended cities and the four headers, hooks
     * up the sort chips and loads a blurred background image.
     */
    fun initHeadData(data: ScenicSpotDto) {
        if (page == 1) {
            isFirstLoad = true
            view!!.findViewById<TextView>(R.id.tvTitle).text =
                data.geo_info!!.city_name
            // The parent is told the city name only when the label is still empty or a destination
            // event asked for it, and only while this fragment is not hidden. The label itself is
            // overwritten with the name in every case just below.
            if (view!!.findViewById<TextView>(
                    R.id.tvCheckCity
                ).text == "" || fromDestinationSelect
            ) {
                view!!.findViewById<TextView>(R.id.tvCheckCity).text =
                    data.geo_info!!.city_name + " "
                fromDestinationSelect = false
                try {
                    if (destinationFragment != null && !isHidden) {
                        val event = RefreshDestinationNameEvent()
                        event.setTitle(data.geo_info!!.city_name)
                        EventBus.getDefault().post(event)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            view!!.findViewById<TextView>(R.id.tvCheckCity).text =
                data.geo_info!!.city_name + " "

            mDestRecCityAdapter?.setNewData(data.city_list)
            mScenicSpotDestHeader?.setData(
                data.destination_info,
                data.geo_info!!.city_name,
                destinationFragment
            )
            mScenicSpotDestGoodsHeader?.setData(data.goods)
            mGoldSayHeader?.setData(data.gold_tour)
            mSortTypeHeader?.setData(data.sort_list)
            // A sort chip tap stores its id, reloads page 1 once and checks only that chip. This
            // listener is set again on every first-page result.
            mSortTypeHeader?.mFmTitleProAdapter?.setOnItemChildClickListener { _, _, i ->
                sort_type =
                    mSortTypeHeader?.mFmTitleProAdapter?.data?.get(i)?.id!!
                for (j in 0 until mSortTypeHeader?.mFmTitleProAdapter?.data?.size!!) {
                    if (j == i) {
                        page = 1
                        getListData()
                    }
                    mSortTypeHeader?.mFmTitleProAdapter?.data?.get(j)!!.isCheck =
                        (j == i)
                }
                mSortTypeHeader?.mFmTitleProAdapter?.notifyDataSetChanged()
            }

            // Downloads the header image as a file at its original size, which is what getSize
            // requests. It then decodes the file, blurs it with BlurUtil.fastblur and shows it in
            // imgBgHead. A decode or blur failure is only printed, and the previous background
            // stays.
            GlideWrapper.getGlide()
                .load(data.image_url)
                .downloadOnly(object : ProgressTarget<String, File>(
                    data.image_url,
                    null
                ) {
                    override fun onLoadStarted(placeholder: Drawable?) {
                        super.onLoadStarted(placeholder)
                    }

                    override fun onProgress(now: Long, total: Long) {
                        if (total >= 0) {
                            val progress = 100 * now / total
                        }
                    }

                    override fun onResourceReady(
                        resource: File,
                        animation: Transition<in File>?
                    ) {
                        super.onResourceReady(resource, animation)
                        LogUtil.logI("onResourceReady")
                        try {
                            val bitmap = BlurUtil.fastblur(
                                activity, BitmapFactory.decodeFile(
                                    resource.path
                                ), 14
                            )
                            view!!.findViewById<ImageView>(
                                R.id.imgBgHead
                            ).setImageBitmap(bitmap)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun getSize(cb: SizeReadyCallback) {
                        cb.onSizeReady(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    }
                })

            // Only the menu entry whose key is gold_tour sets the gold-say header's title and
            // subtitle.
            try {
                if (data.menu_title != null) {
                    for (menuBean in data.menu_title) {
                        if (menuBean.key == "gold_tour") {
                            mGoldSayHeader?.setTitle(menuBean.name)
                            mGoldSayHeader?.setSubTitle(menuBean.sub_title)
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Page 1 replaces the rows and re-enables load more; an empty page 1 also adds emptyView as a
     * header, after any earlier copy is removed. Later pages are appended, and a page shorter than
     * viewModel.page_size reports that there is no more data. Example: with page_size 10, page 3
     * returning 4 rows appends them and stops load more.
     */
    fun loadListData(list: List<ScenicBean>) {
        if (page == 1) {
            mHotScenicAdapter?.setNewData(list)
            view!!.findViewById<SwipeRecyclerView>(R.id.rcyList).loadMoreFinish(false, true)

            try {
                // Removal is wrapped because emptyView is not always a header at this point.
                view!!.findViewById<SwipeRecyclerView>(R.id.rcyList).removeHeaderView(emptyView)
            } catch (e: Exception) {

            }

            if (list.size == 0) {
                view!!.findViewById<SwipeRecyclerView>(R.id.rcyList).addHeaderView(emptyView)
            }
        } else {
            mHotScenicAdapter?.addData(list)
            if (list.size < viewModel?.page_size!!) {
                view!!.findViewById<SwipeRecyclerView>(R.id.rcyList).loadMoreFinish(false, false)
            } else {
                view!!.findViewById<SwipeRecyclerView>(R.id.rcyList).loadMoreFinish(false, true)
            }
        }
    }


    /**
     * Issues the category request and the page 1 list request back to back; the list request does
     * not wait for the category result. A pending fromTypeId is applied first so both requests use
     * it.
     */
    public override fun initData() {
        if (fromTypeId != 0) {
            explain_type = fromTypeId
        }
        getexplain_cate_list(explain_type)
        page = 1
        getListData()
    }

    fun getexplain_cate_list(i: Int) {
        viewModel?.explain_cate_list(i)
    }

    fun getListData() {
        // Sends every current filter exactly as it stands, so callers set page before calling; the
        // result reaches the explain_search_list observer through LiveData.
        viewModel?.explain_search_list(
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


    fun initHint() {

    }


    override fun lazy(): Boolean {
        return true
    }

    override fun isEventBusOn(): Boolean {
        return true
    }


    /**
     * Runs on the main thread for each destination selection. It switches to the chosen city,
     * clears the keyword, stores the city as LAST_CITY_ID and reloads both the categories and the
     * list.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: DestinationSelectEvent) {
        fromDestinationSelect = true
        crux = ""
        city_id = event.getCity_id().toInt()
        Constants.LAST_CITY_ID = city_id
        initData()
    }

    /**
     * Finishes each activity in BaseApplicationOld.activityList, then ends the process with
     * System.exit(0).
     */
    fun exit() {
        for (activity in BaseApplicationOld.activityList) {
            activity.finish()
        }
        System.exit(0)
    }

    /**
     * Appends a fixed suffix to the given title; a title equal to the literal checked here is
     * first replaced by another fixed text.
     */
    fun setPageTitle(text: String) {
        if (text == "全部") {
            view!!.findViewById<TextView>(R.id.tv_page_title).text =
                "景区" + "列表"
        } else {
            view!!.findViewById<TextView>(R.id.tv_page_title).text =
                text + "列表"
        }
    }
}
