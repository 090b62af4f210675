/*
 * Shows a guide home screen: a header with a banner and an icon grid, followed by a list of
 * product groups. The list comes from `mRepository.getGuiderHome()`, and `resultLoadData` receives
 * the result. That method fills the banner, filters the icons and builds the group items. A
 * payment flag from the stored H5 config controls the icon grid in two places. The sticky
 * `RefreshCouponEvent` handler uses it to pick four or two columns and start a reload, and
 * `resultLoadData` uses it to decide which icons are shown. `initView` must run first, because it
 * inflates the header that supplies `mIconRv`, `mBanner` and `mBannerView`.
 */
package com.calberel.smy_homepage.ui.fragment.guider

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.base.BaseListRefreshJqFragment
import com.calberel.smy_basemodule.base.BaseRefreshViewModel
import com.calberel.smy_basemodule.dto.APPH5Dto
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.retrofit.RetrofitClient
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.BannerAdapter
import com.calberel.smy_homepage.adapter.guider.GuiderHomeAdapter
import com.calberel.smy_homepage.adapter.guider.SmyJqHomeIconAdapter
import com.calberel.smy_homepage.dto.GuiderHomeBannerData
import com.calberel.smy_homepage.dto.GuiderHomeBean
import com.calberel.smy_homepage.dto.GuiderHomeGroupItem
import com.calberel.smy_homepage.dto.GuiderHomeIconData
import com.calberel.smy_homepage.dto.GuiderHomeMenuData
import com.calberel.smy_homepage.reponsitory.HomeRepository
import com.calberel.smy_homepage.webservice.HomeWebService
import com.calberel.uiframework.banner.BannerLayout
import com.bratetra.basecomponet.common.config.APIURL
import com.bratetra.basecomponet.common.config.Commons
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import com.bratetra.basecomponet.common.eventbean.RefreshCouponEvent
import com.bratetra.ex.gone
import com.bratetra.ex.inflate
import com.bratetra.ex.jumpMiniProgram
import com.bratetra.ex.jumpWeb
import com.bratetra.ex.showToast

import io.reactivex.Flowable

import me.jessyan.autosize.AutoSize

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SmyGuiderTourHomeFragment : BaseListRefreshJqFragment<GuiderHomeBean, GuiderHomeGroupItem>() {

    val TagName = "SmyGuiderTourHomeFragment"
    private var mBannerView: View? = null
    private var mIconRv: RecyclerView? = null

    private val mGuiderHomeAdapter   by lazy {
        GuiderHomeAdapter()
    }

    /**
     * The repository wraps a `HomeWebService` built by the shared Retrofit client against the
     * smapi host. It is created on first use, when `getRequestApi` is called.
     */
    private val mRepository   by lazy {
        HomeRepository(
            RetrofitClient.getsInstance().create(
                HomeWebService::class.java,
                APIURL.get_smapi_host_api()
            )
        )
    }


    private var mBannerAdapter: BannerAdapter? = null
    private var mBanner: BannerLayout? = null

    private val mIconAdapter  by lazy {
        SmyJqHomeIconAdapter().apply {
            // Only positions 0 and 1 navigate, and only when `jump_type` is 1 or 2; any other
            // `jump_type` does nothing. Positions 2 and 3 show an under-construction toast, and
            // later positions are ignored.
            setOnItemClickListener { adapter, view, position ->
                val bean = data[position]
                when (position){
                    0,1->{
                        when(bean.jump_type){
                            //网页
                            1-> requireContext().jumpWeb(bean.url)
                            //小程序
                            2-> requireContext().jumpMiniProgram(Commons.WEIXIN_ID,bean.mini_app_name,bean.url)
                        }
                    }
                    2,3->{
                        showToast("功能建设中")
                    }
                }
            }
        }
    }

    /**
     * Because the subscription is sticky, the last posted `RefreshCouponEvent` is delivered as
     * soon as the fragment registers. The grid is therefore configured even if the event was
     * posted earlier.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshCouponEvent){
        // Four columns unless the config says payment is closed
        val columnNum = if (h5Bean?.is_open_pay?.equals(1)?:true){
            4
        }else{
            2
        }


        mIconRv?.layoutManager = GridLayoutManager(requireContext(), columnNum)
        mIconRv?.adapter = mIconAdapter

        requestListData(true)

    }


    override fun initView() {
        super.initView()

        initBannerIconView()
    }

    /**
     *banner 图标区域
     */
    private fun initBannerIconView() {
        // The header is inflated once and added as a list header. Its banner, banner container and
        // icon list are kept in fields so later loads and events can update them.
        val headerView = R.layout.smy_guider_home_header_view.inflate(requireActivity())
        mBanner = headerView.findViewById(R.id.banner_layout)
        mBannerView = headerView.findViewById(R.id.icd_banner)
        mIconRv = headerView.findViewById(R.id.rv_icon)
        mBanner?.autoPlayDuration = 2000
        headerView?.let { addHeaderView(it) }
    }

    override fun onClickItemView(id: Int, position: Int) {
        val bean = mGuiderHomeAdapter.getItem(position)
        // Only items of type 0 open a mini program. Group header items built in `resultLoadData`
        // have type 1 and do nothing when tapped.
        val type: Int = bean?.type ?: 0

        if (type == 0){
            //跳小程序
            requireContext().jumpMiniProgram( Commons.WEIXIN_ID,bean?.userName,bean?.jump_url)
        }
    }

    override fun initData() {
        super.initData()
    }

    override fun getViewModel(): BaseRefreshViewModel<GuiderHomeBean> {
        return BaseRefreshViewModel(requireActivity())
    }


    override fun initAdapter(): GuiderHomeAdapter {
        return mGuiderHomeAdapter
    }

    override fun getRequestApi(): Flowable<Resource<GuiderHomeBean>> {
        return mRepository.getGuiderHome()
    }

    /**
     * The config is read from MMKV on first access and cached for the life of this fragment, so
     * later changes to the stored value are not seen. A stored object of another type would fail
     * the cast.
     */
    private val h5Bean by lazy {
        H5URLMMKV.get().getObject("KEYAPPH5Dto") as APPH5Dto?
    }

    val homeTrips: MutableList<GuiderHomeGroupItem> = ArrayList()
    private val mMenuLists = ArrayList<GuiderHomeMenuData>()

    override fun resultLoadData(data: GuiderHomeBean?) {

        AutoSize.autoConvertDensityBaseOnWidth(activity, 375f)

        //banner
        mBannerView?.gone(data?.banner?.isNullOrEmpty() ?: true)
        //图标

        h5Bean?.let {
            // With payment open, every icon is shown. Otherwise only indices 0 and 1 are kept, so
            // 4 icons become 2, which matches the 2-column grid and the clickable positions.
            if (it.is_open_pay?.equals(1)?:false){
                mIconAdapter.setNewData(data?.icon)
            }else{

                mIconAdapter.setNewData(data?.icon?.filterIndexed { index, guiderHomeIconData ->
                    index == 0 || index == 1
                } as ArrayList<GuiderHomeIconData>?)
            }
        }

        // With no stored config, all icons are shown, which matches the 4-column default.
        if (h5Bean == null){
            mIconAdapter.setNewData(data?.icon)
        }

        // The collections and footer are reset before rebuilding, so repeated refreshes do not
        // duplicate items or stack empty views.
        homeTrips.clear()
        mMenuLists.clear()
        removeFooterView()

        updateBannerData(data?.banner)

        // With no menu titles, an empty-state footer is added and `homeTrips` stays empty, so
        // `setList` receives an empty list.
        if (data?.menu_title.isNullOrEmpty()) {
            val emptyView = R.layout.empty_view.inflate(requireActivity())
            emptyView?.findViewById<TextView?>(R.id.status_hint_content)?.text = "暂无内容"
            emptyView?.findViewById<ImageView?>(R.id.iv_empty_comment)?.setImageResource(R.mipmap.smy_empty_not_ttip)
            addFooterView(emptyView)
        } else {
            data?.menu_title?.let {
                for (homeData in it) {
                    mMenuLists.add(homeData)
                    // Only entries keyed `qx_product` add list content: one type 1 header with the
                    // menu name and subtitle, followed by every `qx_product` item. For example, a
                    // menu of [other, `qx_product`] with 3 products yields 4 list items.
                    if (homeData.key.equals("qx_product")) {
                        homeTrips.add(GuiderHomeGroupItem().apply {
                            type = 1
                            title = homeData.name
                            des = homeData.sub_title
                        })

                        data?.qx_product?.let {
                            homeTrips.addAll(it)
                        }

                    }
                }
            }
        }
        setList(homeTrips)
    }

    /**
     *更新广告位数据
     */
    private fun updateBannerData(mBannerList: List<GuiderHomeBannerData>?) {
        // On a null or empty list, the previous banner adapter and its playback state stay as they
        // were.
        if (mBannerList == null || mBannerList.isEmpty()) {
            return
        }
        mBannerAdapter = BannerAdapter(requireContext(), mBannerList)
        mBannerAdapter?.setOnBannerItemClickListener(object : BannerLayout.OnBannerItemClickListener {
            override fun onItemClick(position: Int) {

                // A tapped banner posts an event asking for `WebActivity` to be opened, with the
                // clicked banner's URL in `param2`.
                val activityEvent = ActivityEvent("open", "WebActivity")
                activityEvent.param1 = ""
                activityEvent.param2 = mBannerList[position]?.jump_url
                EventBus.getDefault().post(activityEvent)
            }
        })
        // Auto-play is switched on only when there is more than one banner.
        mBanner?.setAutoPlaying(mBannerList.size > 1)
        mBanner?.adapter = mBannerAdapter
    }

    override fun isEventBusOn(): Boolean = true

    override val isLoadMore: Boolean = true

}
