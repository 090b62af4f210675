/*
 * Lists retail orders for one tab of an order screen and relies on BaseListRefreshFragment for
 * paging and refresh. The tab's order type comes from the arguments set by newInstance. initData
 * turns that type into a date filter in mMonth, adds a header that shows the order count, and
 * requests the first page. getRequestApi sends the type, mMonth, page and size to the repository.
 * resultLoadData fills the list and rewrites the header from the pagination total.
 */
package com.calberel.smy_guide.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.widget.TextView

import com.blankj.utilcode.util.TimeUtils
import com.calberel.smy_basemodule.base.BaseListRefreshFragment
import com.calberel.smy_basemodule.base.BaseRefreshViewModel
import com.calberel.smy_basemodule.common.GuideRankData
import com.calberel.smy_basemodule.common.GuideRankItem
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.retrofit.RetrofitClient
import com.calberel.smy_guide.R
import com.calberel.smy_guide.adapter.GuiderRetailOrderAdapter
import com.calberel.smy_guide.repository.TourGuideRepository
import com.calberel.smy_guide.webservice.TourGuideWebService
import com.bratetra.basecomponet.common.config.APIURL
import com.bratetra.ex.inflate

import io.reactivex.Flowable

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class GuiderRetailOrderFragment :
    BaseListRefreshFragment<GuideRankData, GuideRankItem>() {

    /**
     * Read again on every access; when the arguments or the key are missing, the type is 0, which
     * is ORDER_ALL.
     */
    private val mOrderType get() = arguments?.getInt("orderType") ?: 0
    /**
     * Built on first use from a web service bound to the host that APIURL.get_smapi_host_api
     * returns.
     */
    private val mRepository: TourGuideRepository by lazy {
        TourGuideRepository(
            RetrofitClient.getsInstance()
                .create(
                    TourGuideWebService::class.java,
                    APIURL.get_smapi_host_api()
                )
        )
    }

    companion object {
        fun newInstance(orderType: Int): GuiderRetailOrderFragment {
            val fragment = GuiderRetailOrderFragment()
            // The order type is kept in the arguments, so a fragment that the system re-creates
            // keeps its tab's type.
            fragment.arguments = Bundle().apply { putInt("orderType", orderType) }
            return fragment
        }

        //全部
        const val ORDER_ALL = 0

        //今天
        const val ORDER_TODAY = 1

        //昨天
        const val ORDER_YESTERDAY = 2

        //本月
        const val ORDER_THIS_MONTH = 3

        //其他月
        const val ORDER_OTHER_MONTH = 4
    }

    /**
     * mMonth must be set before requestListData runs, because getRequestApi reads it to build the
     * request.
     */
    override fun initData() {
        super.initData()

        // ORDER_OTHER_MONTH has no branch, so mMonth stays empty for that tab until
        // refershMonthData sets it; today gives a year-month-day string, and this month gives a
        // year-month string.
        when (mOrderType) {
            ORDER_ALL -> mMonth = ""
            ORDER_TODAY -> mMonth = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")
            ORDER_YESTERDAY -> mMonth = getYesterDayString() ?: ""
            ORDER_THIS_MONTH -> mMonth =
                TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM")
        }

        binding.clBaseBg.setBackgroundColor(Color.WHITE)

        // The header is inflated with the activity as context and added above the list; its text
        // view is kept so that later loads can update the count.
        val titleView = R.layout.adapter_fragment_guider_order_title.inflate(requireActivity())
        orderTitleTv = titleView.findViewById<TextView>(R.id.tv_order_title)
        addTopView(titleView)
        setEmptyTex("暂无分销订单")
        requestListData(true)

    }

    private var orderTitleTv: TextView? = null

    private var mMonth: String = ""

    /**
     * Moves a calendar set to now back by one day and formats it as yyyy-MM-dd, so on the first
     * day of a month it yields the last day of the previous month.
     */
    fun getYesterDayString(): String? {
        val date = Date()
        val instance = Calendar.getInstance()
        instance.time = date
        instance.add(Calendar.DATE, -1)
        val time = instance.time
        return SimpleDateFormat("yyyy-MM-dd").format(time)
    }

    /**
     * 刷新数据
     */
    fun refershMonthData(selectMonth: String) {
        // The header first shows the new filter with the row count still in the adapter from the
        // previous load; resultLoadData replaces that with the server total once the refresh
        // returns.
        mMonth = selectMonth
        orderTitleTv?.text = "$mMonth 共${mAdapter?.data?.size ?: 0}笔订单"
        this.refreshData(true)

    }

    override fun getViewModel(): BaseRefreshViewModel<GuideRankData> {
        return BaseRefreshViewModel(requireActivity())
    }

    override fun initAdapter(): GuiderRetailOrderAdapter {
        return GuiderRetailOrderAdapter()
    }

    override fun getRequestApi(): Flowable<Resource<GuideRankData>> {
        // The type is sent as a decimal string, so ORDER_THIS_MONTH becomes "3"; mPage and mSize
        // come from the base class.
        return mRepository.getRetailOrder(mOrderType.toString(),  mMonth,mPage, mSize)
    }

    /**
     * Taps on order items do nothing.
     */
    override fun onClickItemView(position: Int, subPosition: Int) {
    }

    /**
     * A response without items leaves the list unchanged; the header leaves out the filter when
     * mMonth is empty and shows 0 when the pagination or its total is missing.
     */
    override fun resultLoadData(data: GuideRankData) {
        data.items?.let {
            setList(it)
        }
        orderTitleTv?.text =
            if (mMonth.isEmpty()) "共${data.pagination?.total ?: 0}笔订单"
            else "$mMonth 共${data.pagination?.total ?: 0}笔订单"
    }

    /**
     * Returning true turns on paging for every tab.
     */
    override fun isLoadMore(): Boolean {
        return true
    }
}
