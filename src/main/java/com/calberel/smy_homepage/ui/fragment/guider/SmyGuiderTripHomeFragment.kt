/*
 * Shows a tour guide's trip list under a header holding a pending-trip count and a history link,
 * loading the whole list in one request from HomeRepository.getUserTrip. Each successful load is
 * saved to MainMMKV, and a failed load falls back to that saved copy when one exists. EventBus
 * login-change and refresh events reload the list and history, or clear the screen after logout.
 * resultLoadData refills the shared mHomeTrips list, updates the header, and may ask once whether
 * to re-enter a trip whose id matches the stored "scenic_say" value.
 */
package com.calberel.smy_homepage.ui.fragment.guider

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.calberel.smy_basemodule.base.BaseListRefreshFragment
import com.calberel.smy_basemodule.base.BaseRefreshViewModel
import com.calberel.smy_basemodule.common.CommonLoginStatusChange
import com.calberel.smy_basemodule.dto.APPH5Dto
import com.calberel.smy_basemodule.entity.SingleLiveEvent
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.widght.SmySpannableStr
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.arouter.interceptor.LoginNavigationCallbackImpl
import com.calberel.smy_comlibrary.retrofit.RetrofitClient
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.guider.HomeTripAdapter
import com.calberel.smy_homepage.dto.GuiderHomeBean
import com.calberel.smy_homepage.dto.GuiderHomeTripData
import com.calberel.smy_homepage.reponsitory.HomeRepository
import com.calberel.smy_homepage.webservice.HomeWebService
import com.bratetra.basecomponet.common.config.APIURL
import com.bratetra.basecomponet.common.eventbean.RefershInfoEvent
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.mmkv.MainMMKV
import com.bratetra.ex.dp
import com.bratetra.ex.inflate
import com.bratetra.ex.isLogin
import com.bratetra.ex.showDialogTip
import com.bratetra.ex.showToast
import com.bratetra.ex.toJson
import com.bratetra.ex.toSmyColor
import com.bratetra.ex.visiableLayout

import io.reactivex.Flowable

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 导游首页- 行程
 */
class SmyGuiderTripHomeFragment : BaseListRefreshFragment<GuiderHomeBean, GuiderHomeTripData>()
{
    val tagName = "SmyGuiderTripHomeFragment"

    /**
     * Lazily built so initAdapter returns the same instance each time; the child-click lambda uses
     * its own data list, so i is the tapped row's position.
     */
    private val mHomeTripAdapter by lazy {
        HomeTripAdapter().apply {
            this.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
                if (view.id == R.id.tv_sign) {
                    // The agreement text comes from the APPH5Dto cached in H5URLMMKV; when that
                    // object or its tour_agreement is missing or empty, only a toast is shown.
                    val mAppH5 = H5URLMMKV.get().getObject("KEYAPPH5Dto") as APPH5Dto?
                    val tourAgreement = mAppH5?.tour_agreement
                    if (tourAgreement.isNullOrEmpty().not()) {
                        ARouter.getInstance().build("/home/path/SmyTripAgreementActivity")
                                .withString("smy_data", "${mAppH5?.tour_agreement}")
                                .withString("smy_id", "${(this.data[i] as GuiderHomeTripData).id}").navigation()
                    } else {
                        showToast("没有签署协议内容")
                    }
                }
            }
        }
    }

    private val mRepository by lazy {
        HomeRepository(RetrofitClient.getsInstance().create(HomeWebService::class.java, APIURL.get_smapi_host_api()))
    }

    /**
     * Filled by viewModel.obtainData with the history response; the observer in initView shows the
     * history row only when its items are non-empty.
     */
    val historyResultLists = SingleLiveEvent<Resource<GuiderHomeBean>>()

    /**
     * Shared buffer that resultLoadData and the logout branch clear and then pass to setList.
     */
    val mHomeTrips = ArrayList<GuiderHomeTripData>()

    private var mTripTv: TextView? = null
    private var historyRl: RelativeLayout? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEvent(event: RefershInfoEvent) {
        if (requireActivity().isLogin()) {
            refreshData(false)
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEvent(event: CommonLoginStatusChange) {

        XLog.i(tagName, "CommonLoginStatusChange .isLogin()=${requireActivity().isLogin()}")
        if (requireActivity().isLogin()) {
            // On login, the history and the trip list are both fetched; on logout, the page
            // counter, list, history row and header text are reset instead.
            viewModel.obtainData(mRepository.getUserCardHistoryData("", "1", "10"),
                    historyResultLists)
            refreshData(true)
        } else {
            mPage = 0
            mHomeTrips.clear()
            setList(mHomeTrips)
            historyRl?.visiableLayout(false)
            mTripTv?.text = "您没有待出发的行程"
        }
    }

    override fun initView() {
        super.initView()

        setEmptyTex("您暂无行程工单哦~")
        // The header is inflated here, and its views are kept so later loads and login changes can
        // update them; until initView runs they stay null, which is why they are used through ?.
        binding.clBaseBg.setBackgroundColor(R.color.color_F6F7F8.toSmyColor(requireActivity()))
        val tripHeader = R.layout.smy_trip_home_header_view.inflate(requireActivity())
        mTripTv = tripHeader.findViewById(R.id.tv_trip)
        historyRl = tripHeader.findViewById(R.id.rl_history)
        tripHeader.findViewById<TextView>(R.id.tv_history)
                .setOnClickListener {
                    // LoginNavigationCallbackImpl is passed in so this navigation goes through the
                    // login check.
                    ARouter.getInstance().build("/home/path/HomeCardHistoryActivity").navigation(requireActivity(), LoginNavigationCallbackImpl())
                }
        addTopView(tripHeader)
        historyResultLists.observe(this, { resource ->
            historyRl?.visiableLayout(!resource?.data?.items.isNullOrEmpty())
        })
    }

    /**
     * Once a resume dialog has been shown, this stays true for the life of the fragment, so later
     * loads never prompt again.
     */
    private var isShowCard = false
    /**
     * For count 3 the header reads the lead-in, then "3" at 22dp in the highlight colour, then the
     * trailing phrase; zero or a negative count shows the plain no-trips text.
     */
    private fun updateTripTxt(count: Int) {

        if (count > 0) {
            val builder = SmySpannableStr.Builder().append("您有", Color.parseColor("#333333"))
                    .append("$count", Color.parseColor("#EE5734"), dp(22f))
                    .append("个待出发的行程", Color.parseColor("#333333"))
            mTripTv?.text = builder.build().messageInfo
        } else {
            mTripTv?.text = "您没有待出发的行程"
        }
    }

    override fun onClickItemView(pos: Int, id: Int) {
        gotoScenicGuide(id)
    }

    /**
     * The argument is used as an adapter position, not a trip id; it does nothing when that
     * position has no item.
     */
    fun gotoScenicGuide(id: Int) {

        if (requireActivity().isLogin().not()) {
            showToast("请先登录")
            return
        }

        val data = mAdapter?.getItem(id)
        if (data != null) {
            // The ScenicGuideActivity gets the trip's card, room, owner and courseware ids as
            // strings.
            AppRouter
                    .getInstance()
                    .build("/narration/path/ScenicGuideActivity")
                    .withString("card_id", data.id.toString())
                    .withString("room_id", data.room_id)
                    .withString("owner_id", data.owner_id)
                    .withString("courseware_id", data.courseware_id.toString())
                    .navigation(requireContext())
        }
    }

    override fun initData() {
        if (requireActivity().isLogin()) {
            // When logged out, no request is made; the list is emptied locally and the header and
            // history row are reset.
            requestListData(true)

            viewModel.obtainData(mRepository.getUserCardHistoryData("", "1", "10"),
                    historyResultLists)
        } else {
            setList(ArrayList())
            historyRl?.visiableLayout(false)
            mTripTv?.text = "您没有待出发的行程"
        }
    }

    override fun loadSuccess(data: GuiderHomeBean) {
        // The loaded bean is saved whole so loadError can show it when a later request fails.
        super.loadSuccess(data)
        binding.mRefreshLayout.isRefreshing = false
        MainMMKV.get().saveObject("smy_guider_home_data", data)
    }

    override fun loadError(msg: String?, errCode: Int) {
        binding.mRefreshLayout.isRefreshing = false
        // If a saved copy exists, the error is hidden and that copy goes through the base
        // loadSuccess, which does not save it again.
        val homeData = MainMMKV.get().getObject("smy_guider_home_data") as GuiderHomeBean?
        if (homeData == null)
            super.loadError(msg, errCode)
        else {
            super.loadSuccess(homeData)
        }
    }

    override fun refreshData(isRefresh: Boolean) {

        // Stops the refresh spinner when logged out, since no request is started to stop it.
        if (requireActivity().isLogin().not()) {
            binding.mRefreshLayout.isRefreshing = false
            showToast("请先登录")
        } else {

            super.refreshData(isRefresh)
        }
    }

    override fun getViewModel(): BaseRefreshViewModel<GuiderHomeBean> {
        return BaseRefreshViewModel(requireActivity())
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    override fun initAdapter(): HomeTripAdapter {

        return mHomeTripAdapter
    }

    override fun getRequestApi(): Flowable<Resource<GuiderHomeBean>> {
        return mRepository.getUserTrip()
    }

    /**
     * Clears and refills mHomeTrips, sets the header count, then checks the stored "scenic_say" id
     * against the new trips.
     */
    override fun resultLoadData(data: GuiderHomeBean) {
        mHomeTrips.clear()
        XLog.i(tagName, data.toJson())
        updateTripTxt(data.count)
        if (data.list.isNullOrEmpty()) {

            // With an empty list the stored id is overwritten with "0", so a later list is
            // compared against "0" and not an earlier id.
            SPUtils.getInstance().put("scenic_say", "0")

            setList(mHomeTrips)
        } else {
            data.list?.let { mHomeTrips.addAll(it) }
            setList(mHomeTrips)

            // Exits after the list is shown, so the dialog check below runs only until the first
            // match sets isShowCard.
            if(isShowCard) return
            val id = SPUtils.getInstance().getString("scenic_say")

            data.list?.forEachIndexed { index, it ->
                if(id == it.id.toString()) {
                    isShowCard = true
                    // The matching row's index is captured, so confirming opens that trip through
                    // gotoScenicGuide, which still needs a login.
                    showDialogTip(
                            "温馨提示",
                            "您有进行中的行程，是否重新进入？",
                            "进入行程",
                            "取消",
                            onCancel = {

                            },
                            onConfirm = {
                                gotoScenicGuide(index)
                            },
                            style = Gravity.CENTER)
                }
            }
        }
    }

    /**
     * False because getRequestApi returns every trip at once, so there is no paging to load more.
     */
    override fun isLoadMore(): Boolean {
        return false
    }

    override fun isShowEmpty(): Boolean {
        return true
    }
}
