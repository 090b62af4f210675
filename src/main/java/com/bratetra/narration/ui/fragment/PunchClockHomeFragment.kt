/*
 * Builds a punch-clock home screen: one SwipeRecyclerView that carries five header views, with the
 * paged scenic list drawn inside the scenic-list header. initData asks the view model for the home
 * summary and for one page of scenic items. The observers registered in initView send each
 * successful result either to the headers or to the scenic adapter. The fields city_id, type and
 * page are the paging state. Load-more, city-selection events, failures and refData each change
 * that state before another page request goes out.
 */
package com.bratetra.narration.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.entity.ClockHomeEntity
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_basemodule.widght.adapter.AllMyReplyListAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.common.bean.ScenicClockBean
import com.bratetra.basecomponet.common.bean.ShareInfoAll
import com.bratetra.basecomponet.common.eventbean.DestinationSelectEvent
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.umeng.ShareDialog
import com.bratetra.narration.R
import com.bratetra.narration.databinding.NarrationFragmentPunchClockHomeBinding
import com.bratetra.narration.ui.header.BannerHeader
import com.bratetra.narration.ui.header.ClockRankListHeader
import com.bratetra.narration.ui.header.ClockScenicListHeader
import com.bratetra.narration.ui.header.PassportListHeader
import com.bratetra.narration.ui.header.PunchClockUserInfoHeader
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PunchClockHomeFragment(val mPunchClockFragment: PunchClockFragment? = null): BaseFragmentEx<NarrationFragmentPunchClockHomeBinding, NarrationVIewModel>(), AllMyReplyListAdapter.Request {


    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): NarrationFragmentPunchClockHomeBinding {
        return NarrationFragmentPunchClockHomeBinding.inflate(layoutInflater)
    }

    companion object {
        fun newInstance(destinationFragment: PunchClockFragment): PunchClockHomeFragment {
            return PunchClockHomeFragment(destinationFragment)
        }
    }

    /**
     * Set as the recycler's own adapter with a visit count of 0; scenic rows do not go here but
     * into mClockScenicListHeader's adapter.
     */
    var mAllMyReplyListAdapter: AllMyReplyListAdapter? = null


    private var mPunchClockUserInfoHeader: PunchClockUserInfoHeader? = null
    private var mBannerHeader: BannerHeader? = null
    private var mClockRankListHeader: ClockRankListHeader? = null
    private var mPassportListHeader: PassportListHeader? = null
    private var mClockScenicListHeader: ClockScenicListHeader? = null

    /**
     * Filled by loadHeaderData from the home summary; until then the share button does nothing.
     */
    var shareInfoAll: ShareInfoAll? = null

    /**
     * Stays "0" unless a non-empty stored location id or a DestinationSelectEvent replaces it.
     */
    var city_id: String = "0"
    var type: String = "0"
    /**
     * One-based page index: load-more raises it, a failed later page lowers it again, and refData
     * or a city event resets it to 1.
     */
    var page = 1


    override fun initView() {

        // The stored id is read three times, and city_id is replaced only when it is both non-null
        // and non-empty.
        SharedPreference.getLocationCityId()?.let {
            if (!"".equals(SharedPreference.getLocationCityId())){
                city_id = SharedPreference.getLocationCityId()
            }
        }

        // The headers must exist before initObserve registers observers, so that loadHeaderData
        // and loadScenicListData find them.
        initRecyclerView()

        // The `!!` calls throw if the fragment view is not created yet or lacks these ids, so
        // initView needs the inflated view.
        view?.findViewById<ImageView>(R.id.iv_passport_oval)!!.setOnClickListener {

            WebActivity.open(activity, "", H5URLMMKV.get().clock_share, 0)

        }

        view?.findViewById<ImageView>(R.id.iv_stamp_oval)!!.setOnClickListener {
            AppRouter.getInstance().build("/narration/path/MoreClockScenicActivity").navigation();
        }

        view?.findViewById<ImageView>(R.id.iv_clock_question)!!.setOnClickListener {
            WebActivity.open(activity, "", H5URLMMKV.get().passport_help_url, 0)
        }

        view?.findViewById<ImageView>(R.id.shareIv)!!.setOnClickListener {
            // The dialog opens only after a successful home load has set shareInfoAll.
            if (shareInfoAll != null) {
                val dialog =
                    ShareDialog(
                        activity,
                        301,
                        "",
                        "",
                        "",
                        ""
                    )
                dialog.setShareInfoAll(shareInfoAll)
                dialog.show()
            }
        }

        initObserve()
    }

    override fun getViewModel(): NarrationVIewModel {
        return ViewModelProvider(this,
            NarrationFactory.get(mContext)).get(NarrationVIewModel::class.java)
    }


    fun initRecyclerView() {

        mAllMyReplyListAdapter =  AllMyReplyListAdapter(
            0,
            activity,
            view?.findViewById<RecyclerView>(R.id.recyclerView),
            this, viewModel, ""
        )
        mAllMyReplyListAdapter?.setVisit_count(0)
        // The same recycler id is looked up as RecyclerView for the adapter and headers, and as
        // SwipeRecyclerView for headers and load-more.
        view?.findViewById<SwipeRecyclerView>(R.id.recyclerView)!!
            .adapter = mAllMyReplyListAdapter

        // Each header is built only when a context exists; otherwise it stays null and
        // addHeaderView receives a null view.
        mPunchClockUserInfoHeader = context?.let {
            PunchClockUserInfoHeader(it, view?.findViewById<RecyclerView>(R.id.recyclerView)!!, viewModel)
        }
        view?.findViewById<SwipeRecyclerView>(R.id.recyclerView)!!.addHeaderView(mPunchClockUserInfoHeader?.getView())

        mBannerHeader = context?.let {
            BannerHeader(it, view?.findViewById<RecyclerView>(R.id.recyclerView)!!, viewModel)
        }
        view?.findViewById<SwipeRecyclerView>(R.id.recyclerView)!!.addHeaderView(mBannerHeader?.getView())
        // The banner is filled at once, while the other headers wait for the getClockHome result
        // in loadHeaderData.
        mBannerHeader?.setData()

        mClockRankListHeader = context?.let {
            ClockRankListHeader(it, view?.findViewById<RecyclerView>(R.id.recyclerView)!!, viewModel)
        }
        view?.findViewById<SwipeRecyclerView>(R.id.recyclerView)!!.addHeaderView(mClockRankListHeader?.getView())

        mPassportListHeader = context?.let {
            PassportListHeader(it, view?.findViewById<RecyclerView>(R.id.recyclerView)!!, viewModel)
        }
        view?.findViewById<SwipeRecyclerView>(R.id.recyclerView)!!.addHeaderView(mPassportListHeader?.getView())

        mClockScenicListHeader = context?.let {
            ClockScenicListHeader(it, view?.findViewById<RecyclerView>(R.id.recyclerView)!!, viewModel, this)
        }
        view?.findViewById<SwipeRecyclerView>(R.id.recyclerView)!!.addHeaderView(mClockScenicListHeader?.getView())

        // The stored location name titles the scenic list at start; a later DestinationSelectEvent
        // with a name replaces it.
        if (SharedPreference.getLocationCityName() != null && !SharedPreference.getLocationCityName().equals("")) {
            mClockScenicListHeader?.setCityTitle(SharedPreference.getLocationCityName())

        }

        view?.findViewById<SwipeRecyclerView>(R.id.recyclerView)!!.useDefaultLoadMore()
        view?.findViewById<SwipeRecyclerView>(R.id.recyclerView)!!.setLoadMoreListener(mLoadMoreListener)

    }

    /**
     * 加载更多
     */
    private val mLoadMoreListener = SwipeRecyclerView.LoadMoreListener {
        // The page is advanced before the request; the ERROR branch of the paging observer rolls
        // it back if this page fails.
        page += 1
        getHomeClockScenicPaging()
    }



    override fun initData() {
        // Two separate requests whose results arrive through different observers, in no fixed
        // order.
        viewModel?.getClockHome()
        getHomeClockScenicPaging()
    }

    fun getHomeClockScenicPaging() {
        // Sends whatever city_id, type and page hold at call time, so callers must set them first.
        viewModel?.getHomeClockScenicPaging(city_id, type, page)
    }

    override fun request(id: String?) {

    }

    fun initObserve() {
        // Only SUCCESS is handled; loading and error states leave the headers showing their
        // previous data.
        viewModel?.getClockHome?.observe(this, Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    var homeClock = it.data
                    loadHeaderData(homeClock)
                }
                else -> {}
            }

        })

        viewModel?.getHomeClockScenicPaging?.observe(this, Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    var homeEntity = it.data
                    var homeList: List<ScenicClockBean>? = null
                    if (homeEntity != null) {
                        // A successful result with null data gives a null list, which
                        // loadScenicListData treats as zero items.
                        homeList = homeEntity!!.getItems()
                    }
                    loadScenicListData(homeList)
                }
                Resource.Status.ERROR -> {
                    // After a failed later page, page drops back so the next load-more asks for
                    // the same page again, and loadMoreFinish(false, true) keeps load-more
                    // available; a failed first page changes nothing.
                    if (page > 1) {
                        page -= 1
                        view?.findViewById<SwipeRecyclerView>(R.id.recyclerView)!!.loadMoreFinish(false, true)
                    }
                }
                else -> {}
            }

        })
    }

    fun loadScenicListData(list: List<ScenicClockBean>?) {

        // Page 1 replaces the scenic list, and any later page appends to it.
        if (page == 1) {
            mClockScenicListHeader?.adapter?.setNewData(list)
            // A short page means the last page: with page_size "10", 7 items give hasMore false
            // and 10 items give true. page_size is a string, and a null or non-numeric value
            // throws here.
            if ((list?.size ?: 0) < viewModel!!.page_size!!.toInt()) {
                view?.findViewById<SwipeRecyclerView>(R.id.recyclerView)!!.loadMoreFinish(false, false)
            } else {
                view?.findViewById<SwipeRecyclerView>(R.id.recyclerView)!!.loadMoreFinish(false, true)
            }

        } else {
            // A null list on a later page appends nothing and, counted as 0 items, ends load-more.
            if (list != null) {
                mClockScenicListHeader?.adapter?.addData(list)
            }

            if ((list?.size ?: 0) < viewModel!!.page_size!!.toInt()) {
                view?.findViewById<SwipeRecyclerView>(R.id.recyclerView)!!.loadMoreFinish(false, false)
            } else {
                view?.findViewById<SwipeRecyclerView>(R.id.recyclerView)!!.loadMoreFinish(false, true)
            }
        }

    }


    fun loadHeaderData(entity: ClockHomeEntity? = null) {

        // With a null entity every header receives nulls, and shareInfoAll below becomes null.
        mPunchClockUserInfoHeader?.setData(entity?.getUser_info())
        mClockRankListHeader?.setData(
            entity?.getClock_info(),
            entity?.getHot_list(),
            entity?.getMenu_title()
        )
        mPassportListHeader?.setData(entity?.getPassport_product(), entity?.getMenu_title())
        mClockScenicListHeader?.setData(entity?.getScenic_type())

        shareInfoAll = entity?.share_info
    }


    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: DestinationSelectEvent) {
        // Resetting page to 1 makes the coming result replace the scenic list instead of appending
        // to it.
        city_id = event.getCity_id()
        page = 1
        if (event.getName() != null) {
            mClockScenicListHeader?.setCityTitle(event.getName())
        }
        getHomeClockScenicPaging()

    }

    override fun isEventBusOn(): Boolean {
        return true
    }


    override fun lazy(): Boolean {
        return true
    }

    /**
     * Reloads from page 1 by repeating initData with the current city_id and type.
     */
    fun refData() {
        // Page must be 1 before initData, so the reloaded scenic page replaces the list; the home
        // summary is requested again as well.
        page = 1
        initData()
    }
}
