/*
 * Shows the membership page: the user's member status, a promoted product with price, stock and
 * countdown text, a paged grid of bundled items, other products and a question list. refreshData
 * fires three view-model requests, and the LiveData observers registered in initObserve store the
 * results in mResult, mUserInfo and vipRenewDiscount. The observers then redraw through
 * initUserInfo and setEventData. Click handlers and the pay dialog read those same fields, so a
 * purchase always uses the most recent successful response. initView must run first: it builds the
 * dialog, wires the observers and attaches listeners, and EventBus events and the hidden-state
 * changes trigger later refreshes.
 */
package com.calberel.smy_homepage.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.base.BaseViewModel
import com.calberel.smy_basemodule.dto.UserCenterDto
import com.calberel.smy_basemodule.dto.VipRenewDiscount
import com.calberel.smy_basemodule.entity.VipHomeEntity
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.ui.activity.ImageInfoActivity
import com.calberel.smy_basemodule.utils.ToastUtil
import com.calberel.smy_basemodule.widght.adapter.EventVipListAdapter
import com.calberel.smy_basemodule.widght.adapter.OtherVipAdapter
import com.calberel.smy_basemodule.widght.adapter.VipQuestionAdapter
import com.calberel.smy_basemodule.widght.dialog.FlikerProgressBar
import com.calberel.smy_basemodule.widght.dialog.PayRecordDialog
import com.calberel.smy_basemodule.widght.scanview.ScanningLinearLayout
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.databinding.FragmentVipBinding
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_user.ui.dialog.DialogMemberPay
import com.calberel.uiframework.widget.UIndicator
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bratetra.basecomponet.common.bean.AccountInfoBean
import com.bratetra.basecomponet.common.bean.CourseOrderBean
import com.bratetra.basecomponet.common.bean.Member_vipBean
import com.bratetra.basecomponet.common.bean.VipDescBean
import com.bratetra.basecomponet.common.eventbean.HomeOnResumeEvent
import com.bratetra.basecomponet.common.eventbean.RefreshVIPEvent
import com.bratetra.basecomponet.common.eventbean.ShowTackView
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.common.view.widget.pagerlayoutmanager.PagerGridLayoutManager
import com.bratetra.basecomponet.common.view.widget.pagerlayoutmanager.PagerGridSnapHelper
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.mmkv.MainMMKV
import com.bratetra.basecomponet.mmkv.UserMMKV
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.narration.R
import com.umeng.analytics.MobclickAgent

import java.io.Serializable
import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VipFragment : BaseFragmentEx<FragmentVipBinding, BaseViewModel>() {
    var backIv: ImageView? = null
    /**
     * Last discount received from get_vip_discount; handed to the pay dialog only at the moment
     * tv_login_buy is tapped, so it stays null until that request succeeds.
     */
    var vipRenewDiscount: VipRenewDiscount? = null
    /**
     * Set only by onRefresh; every observer clears its spinner, and null means no pull-to-refresh
     * is waiting.
     */
    var home_refreshLayout: SwipeRefreshLayout? = null
    /**
     * Latest user-center result; initUserInfo prefers it over the cached copy.
     */
    var mUserInfo: UserCenterDto? = null
    /**
     * Created once in initViews; initObserve and the click handlers use it through safe calls.
     */
    var mDialogMemberPay: DialogMemberPay? = null
    var ll_main: FrameLayout? = null
    /**
     * Latest successful VIP home response; setEventData draws from it, and onEventBuyClick and the
     * purchase-record click read it later.
     */
    var mResult: VipHomeEntity? = null
    /**
     * Items per indicator page in setEventData's page count.
     */
    var vip_count_onepage = 8
    var setAnimation = false
    /**
     * Time the page was last reported as opened; 0 means no open period is being timed.
     */
    var onStartTime: Long = 0
    var loadSuccess = true
    /**
     * Posts ShowTackView(false) each time the fragment starts, the same value onHiddenChanged
     * posts when hidden turns true.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().post(ShowTackView(false))
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Results come back asynchronously through the observers in initObserve rather than from these
     * calls. When logged out the labels are reset first, and all three requests are still sent.
     * Any exception, including a null viewModel, is printed and swallowed.
     */
    fun refreshData() {
        try {
            if (!SmuserManager.isLogin()) {
                initUserInfo()
            }
            viewModel!!.user_center()
            viewModel!!.getVipHomeData()
            viewModel!!.get_vip_discount()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Loops a scale pulse forever: REVERSE plays it back and forth, each half taking 1000 ms.
     * Calling View.startAnimation again replaces the running animation, so repeated calls do not
     * stack.
     */
    private fun startAnimation(view: View) {
        val animation: Animation =
            AnimationUtils.loadAnimation(activity, R.anim.scale_anim)
        animation.repeatCount = Animation.INFINITE
        animation.repeatMode = Animation.REVERSE
        animation.duration = 1000L
        view.startAnimation(animation)
    }

    /**
     * Slide-in used when the bottom pay bar appears at the scroll end.
     */
    private fun startPopUpAnimation(view: View){
        view.startAnimation(AnimationUtils.loadAnimation(activity, com.calberel.smy_basemodule.R.anim.slide_in_from_bottom_vip))
    }

    /**
     * Slide-out paired with startPopUpAnimation when the bar hides.
     */
    private fun startPopOutAnimation(view: View){
        view.startAnimation(AnimationUtils.loadAnimation(activity, com.calberel.smy_basemodule.R.anim.slide_out_to_bottom_vip))
    }

    /**
     * When hidden becomes true, the data is refreshed and onStartTime is stamped. When it becomes
     * false, the elapsed whole seconds are reported, for example 65,400 ms as 65s. onStartTime is
     * then reset to 0, so a second false call reports nothing.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden){
            refreshData()
        }
        // Two analytics events are sent on every switch to hidden; each gets its own map, and the
        // second map replaces the first.
        if (hidden) {
            onStartTime = System.currentTimeMillis()
            var map = HashMap<String, String>()
            map.put("vip_click", "VIP点击次数")
            MobclickAgent.onEvent(activity, "home_vip", map)
            map = HashMap()
            map.put("vip_click", "tab_vip按钮")
            MobclickAgent.onEvent(activity, "home_tabvip", map)
            EventBus.getDefault().post(ShowTackView(false))
        } else {
            // A 0 stamp means no period was started, so no duration event is sent.
            if (onStartTime != 0L) {
                val map = HashMap<String, String>()
                map.put("vip_time", "VIP停留时间 " + (System.currentTimeMillis() - onStartTime) / 1000 + "s")
                MobclickAgent.onEvent(activity, "home_vip", map)
                val map1 = HashMap<String, String>()
                map1["vip_hysy_time"] =
                    "VIP停留时间 " + (System.currentTimeMillis() - onStartTime) / 1000 + "s"
                MobclickAgent.onEvent(activity, "vip_hysy", map1)
                onStartTime = 0
            }
            EventBus.getDefault().post(ShowTackView(true))
        }
    }


    /**
     * Keeps the layout only when getHidden is true, so the observers can stop its spinner after
     * refreshData; otherwise the reference is dropped and no reload happens.
     */
    fun onRefresh(refreshLayout: SwipeRefreshLayout) {
        if (getHidden) {
            home_refreshLayout = refreshLayout
            refreshData()
        } else {
            home_refreshLayout = null
        }
    }

    /**
     * Creates the pay dialog before initObserve runs, so the first VIP home result can be handed
     * to it.
     */
    fun initViews() {
        mDialogMemberPay = DialogMemberPay(activity)
        mDialogMemberPay!!.setFromVipPage(true)
        initLinks()
        // The bottom pay bar starts hidden and is shown only by the scroll listener below.
        requireView().findViewById<ConstraintLayout>(com.calberel.smy_homepage.R.id.layout_bottom_pay).visibility = View.GONE
        requireView().findViewById<NestedScrollView>(com.calberel.smy_homepage.R.id.scrollView)
            .setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
                override fun onScrollChange(
                    v: NestedScrollView,
                    scrollX: Int,
                    scrollY: Int,
                    oldScrollX: Int,
                    oldScrollY: Int
                ) {
                    try {
                        val child: View? = v.getChildAt(0)
                        // The bottom is reached when the scroll offset equals content height minus
                        // viewport height; for example, 3000 − 1800 gives scrollY 1200. The GONE
                        // check stops repeated callbacks at the bottom from restarting the
                        // slide-in and the two scanning views.
                        if (child != null && scrollY == child.measuredHeight - v.measuredHeight) {
                            Log.e("=====", "滑倒底部")
                            if (requireView().findViewById<ConstraintLayout>(com.calberel.smy_homepage.R.id.layout_bottom_pay).visibility == View.GONE){
                                requireView().findViewById<ConstraintLayout>(com.calberel.smy_homepage.R.id.layout_bottom_pay).visibility = View.VISIBLE
                                startPopUpAnimation(requireView().findViewById<ConstraintLayout>(com.calberel.smy_homepage.R.id.layout_bottom_pay))
                                requireView().findViewById<ScanningLinearLayout>(com.calberel.smy_homepage.R.id.scanning_container).start()
                                requireView().findViewById<ScanningLinearLayout>(com.calberel.smy_homepage.R.id.scanning_container2).start()
                            }
                        } else {
                            // Any position short of the exact bottom hides a visible bar with the
                            // slide-out; an already hidden bar is left alone.
                            if (requireView().findViewById<ConstraintLayout>(com.calberel.smy_homepage.R.id.layout_bottom_pay).visibility == View.VISIBLE){
                                requireView().findViewById<ConstraintLayout>(com.calberel.smy_homepage.R.id.layout_bottom_pay).visibility = View.GONE
                                startPopOutAnimation(requireView().findViewById<ConstraintLayout>(com.calberel.smy_homepage.R.id.layout_bottom_pay))
                            }
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            })
    }

    /**
     * Builds one clickable text with two bracketed links, each opening a web page from the URL
     * store. The same builder is set on both agreement TextViews.
     */
    private fun initLinks() {
        val s =
            ("开通即同意" + "《" + "云行者VIP会员服务协议" + "》" + '和' + "《" + "活动规则" + "》")
        val mSpannableStringBuilder = SpannableStringBuilder(s)
        // Both starts come from indexOf on the same concatenated string, so each bracketed title
        // must appear in it exactly as written.
        val start1 = s.indexOf("《" + "云行者VIP会员服务协议" + "》")
        val start2 = s.indexOf("《" + "活动规则" + "》")
        val clickSpan1: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                com.calberel.smy_basemodule.ui.activity.WebActivity.open(
                    context as Activity?,
                    "",
                    H5URLMMKV.get().getMember_vip_agreement(),
                    0
                )
            }

            // Overrides the link colour after super, which sets the default link colour and
            // underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = requireActivity().resources.getColor(com.calberel.smy_basemodule.R.color.color_yellow_tag)
            }
        }
        mSpannableStringBuilder.setSpan(
            clickSpan1,
            start1,
            start1 + ("《" + "云行者VIP会员服务协议" + "》").length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val clickSpan2: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                com.calberel.smy_basemodule.ui.activity.WebActivity.open(
                    context as Activity?,
                    "",
                    H5URLMMKV.get().getMember_vip_activity(),
                    0
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = requireActivity().resources.getColor(com.calberel.smy_basemodule.R.color.color_yellow_tag)
            }
        }
        // The end is the inner title's length plus its two bracket characters, which covers the
        // whole bracketed title, just as the first span does by measuring the bracketed string
        // directly.
        mSpannableStringBuilder.setSpan(
            clickSpan2,
            start2,
            start2 + "活动规则".length + 2,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        requireView().findViewById<TextView>(com.calberel.smy_homepage.R.id.tv_agreement).text = (mSpannableStringBuilder)
        // LinkMovementMethod is what delivers taps to the ClickableSpans; without it the text only
        // shows colour.
        requireView().findViewById<TextView>(com.calberel.smy_homepage.R.id.tv_agreement)
            .movementMethod = (
                LinkMovementMethod.getInstance()
                )
        requireView().findViewById<TextView>(com.calberel.smy_homepage.R.id.tv_agreement2).text = (mSpannableStringBuilder)
        requireView().findViewById<TextView>(com.calberel.smy_homepage.R.id.tv_agreement2)
            .movementMethod = (
                LinkMovementMethod.getInstance()
                )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        XLog.e("vip_initView", "initView")
        // Pull-to-refresh on this layout is turned off; reloads come from refreshData callers
        // instead.
        requireView().findViewById<SmartRefreshLayout>(com.calberel.smy_homepage.R.id.refreshLayout).setEnableRefresh(false)
        try {
            val pagerGridLayoutManager = PagerGridLayoutManager(2, 4, 1)
            requireView().findViewById<RecyclerView>(com.calberel.smy_homepage.R.id.rec_event_product)
                .setLayoutManager(pagerGridLayoutManager)
            val pagerGridSnapHelper = PagerGridSnapHelper()
            pagerGridSnapHelper.attachToRecyclerView(requireView().findViewById(com.calberel.smy_homepage.R.id.rec_event_product))
            // Each page change moves the indicator to pageIndex; the count of pages is set
            // separately in setEventData.
            pagerGridLayoutManager.setPageListener(object :
                PagerGridLayoutManager.PageListener {
                override fun onPageSizeChanged(pageSize: Int) {}
                override fun onPageSelect(pageIndex: Int) {
                    try {
                        if (requireView().findViewById<UIndicator>(com.calberel.smy_homepage.R.id.indicator) != null) {
                            requireView().findViewById<UIndicator>(com.calberel.smy_homepage.R.id.indicator)
                                .setSelection(pageIndex)
                            requireView().findViewById<UIndicator>(com.calberel.smy_homepage.R.id.indicator)
                                .postInvalidate()
                        }
                    } catch (ex: java.lang.Exception) {
                        ex.printStackTrace()
                    }
                }
            })
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // The order matters: views and the dialog come first, then the labels from cached data,
        // then the observers, which use the dialog, then the handlers.
        initViews()
        initUserInfo()
        initObserve()
        initClick()
    }

    /**
     * Logged out shows fixed default labels and avatar and hides the purchase record. Logged in
     * uses mUserInfo, or the object cached under "UserCenterDto" when no response has arrived yet.
     * If neither exists, the views stay as they are.
     */
    fun initUserInfo() {
        val islogin: Boolean = SmuserManager.isLogin()
        if (!islogin) {
            requireView().findViewById<TextView>(com.calberel.smy_homepage.R.id.tv_purchase_record).visibility = View.GONE
            requireView().findViewById<TextView>(com.calberel.smy_homepage.R.id.tv_login_buy).text = ("登录")
            requireView().findViewById<TextView>(com.calberel.smy_homepage.R.id.tv_name).text = ("未登录")
            requireView().findViewById<TextView>(com.calberel.smy_homepage.R.id.tv_status).text = ("登录后可查看会员特权")
            requireView().findViewById<ImageView>(com.calberel.smy_homepage.R.id.iv_avatar).setImageResource(com.calberel.smy_basemodule.R.mipmap.icon_avatar_default)
        } else {
            var authorBean = mUserInfo
            if (authorBean == null) {
                //从缓存获取用户信息
                authorBean = UserMMKV.get().getObject("UserCenterDto") as UserCenterDto?
            }

            if (authorBean != null) {
                try {
                    requireView().findViewById<TextView>(com.calberel.smy_homepage.R.id.tv_name).text =
                        authorBean.member_data.nick_name
                    val headImg: String? = authorBean.member_data.head_img
                    GlideWrapper.loadRoundImage(
                        headImg,
                        requireView().findViewById(com.calberel.smy_homepage.R.id.iv_avatar)
                    )
                    // -1 stays when member_data is null; it matches no branch below, so the button
                    // and status labels are not changed.
                    var status = -1
                    if (authorBean.member_data != null) {
                        status = authorBean.member_data.status
                    }
                    // Status 0 hides the purchase record; 1 and 2 show it and use the same button
                    // label. Status 1 shows end_time, and 2 shows a fixed status text.
                    when (status) {
                        0 -> {
                            requireView().findViewById<TextView>(com.calberel.smy_homepage.R.id.tv_purchase_record).visibility =
                                View.GONE
                            requireView().findViewById<TextView>(com.calberel.smy_homepage.R.id.tv_login_buy).text =
                                ("立即开通")
                            requireView().findViewById<TextView>(com.calberel.smy_homepage.R.id.tv_status).text =
                                ("您当前还未开通会员")
                        }

                        1 -> {
                            requireView().findViewById<TextView>(com.calberel.smy_homepage.R.id.tv_purchase_record).visibility =
                                View.VISIBLE
                            requireView().findViewById<TextView>(com.calberel.smy_homepage.R.id.tv_login_buy).text =
                                ("续费")
                            requireView().findViewById<TextView>(com.calberel.smy_homepage.R.id.tv_status).text =
                                "有效期至:" + authorBean.member_data.end_time
                        }

                        2 -> {
                            requireView().findViewById<TextView>(com.calberel.smy_homepage.R.id.tv_purchase_record).visibility =
                                View.VISIBLE
                            requireView().findViewById<TextView>(com.calberel.smy_homepage.R.id.tv_login_buy).text =
                                ("续费")
                            requireView().findViewById<TextView>(com.calberel.smy_homepage.R.id.tv_status).text =
                                ("您的云行者会员已过期")
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }

    fun initClick() {
        // The rule link opens the same activity URL as the second span in initLinks.
        requireView().findViewById<TextView>(com.calberel.smy_homepage.R.id.tv_rule).setOnClickListener {
            com.calberel.smy_basemodule.ui.activity.WebActivity.open(
                this@VipFragment.context as Activity?,
                "",
                H5URLMMKV.get().getMember_vip_activity(),
                0
            )
        }
        requireView().findViewById<TextView>(com.calberel.smy_homepage.R.id.tv_right).setOnClickListener {
            val url: String = H5URLMMKV.get().getInterests_info_url()
            com.calberel.smy_basemodule.ui.activity.WebActivity.open(activity, "", url, 0)
        }
        // Logged-out taps show a toast and go to the login route; they never reach the web page.
        requireView().findViewById<ConstraintLayout>(com.calberel.smy_homepage.R.id.layout_bonus).setOnClickListener {
            if (!SmuserManager.isLogin()) {
                ToastUtil.showLongToast(com.calberel.smy_basemodule.R.string.please_login_first)
                AppRouter.getInstance()
                    .build("/User/path/LoginNewActivity")
                    .navigation(activity)
                return@setOnClickListener
            }
            openWebActivity(H5URLMMKV.get().getReceive())
        }
        // The discount is copied into the dialog right before show, so the dialog uses whatever
        // get_vip_discount last delivered.
        requireView().findViewById<TextView>(com.calberel.smy_homepage.R.id.tv_login_buy).setOnClickListener {
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance()
                    .build("/User/path/LoginNewActivity")
                    .navigation(activity)
                return@setOnClickListener
            }
            mDialogMemberPay?.vipRenewDiscount = vipRenewDiscount
            mDialogMemberPay?.show()
        }
        requireView().findViewById<TextView>(com.calberel.smy_homepage.R.id.tv_purchase_record).setOnClickListener {
            // Nothing happens until a VIP home response with a record list has arrived. The dialog
            // is shown first and filled afterwards.
            mResult?.let { result ->
                if (result.vip_record_list != null) {
                    val dialog: PayRecordDialog =
                        PayRecordDialog(activity)
                    dialog.show()
                    dialog.setData(result.vip_record_list)
                }
            }
        }
        // All three buy views share onEventBuyClick, and startAnimation pulses these same three
        // views.
        requireView().findViewById<ConstraintLayout>(com.calberel.smy_homepage.R.id.event_pay_layout).setOnClickListener { onEventBuyClick()  }
        requireView().findViewById<ConstraintLayout>(com.calberel.smy_homepage.R.id.btn_normal_pay).setOnClickListener { onEventBuyClick()  }
        requireView().findViewById<TextView>(com.calberel.smy_homepage.R.id.tv_continue_pay_bottom).setOnClickListener { onEventBuyClick()  }
    }

    /**
     * Each observer acts only on SUCCESS and ignores every other status. The home and user-center
     * observers stop any pending pull-to-refresh spinner whatever the status is.
     */
    fun initObserve() {
        viewModel?.getVipHomeData?.observe(this) { resource ->
            home_refreshLayout?.isRefreshing = false
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    // mResult is replaced on every success, even with null data, and setEventData
                    // below then draws from it.
                    mResult = resource.data as VipHomeEntity?
                    if (mResult != null) {
                        // The full product list is wrapped in a new Member_vipBean so the pay
                        // dialog gets the same products as the page.
                        val mineDataBean = Member_vipBean()
                        mineDataBean.product_vip_list = (mResult!!.product_vip_list)
                        mDialogMemberPay?.mineDataBean = (mineDataBean)
                    }
                    val data: VipHomeEntity? = resource.data as VipHomeEntity?
                    data?.common_problem?.let { questionBeans ->
                        setQuestionData(
                            questionBeans
                        )
                    }
                    // Index 0 is the featured product, so only the rest go to the other-products
                    // list; for example, 3 products put indices 1 and 2 there.
                    data?.product_vip_list?.let { products ->
                        if (products.size > 1) {
                            setOtherVipData(products.subList(1, products.size))
                        }
                    }
                    setEventData()
                }
                else -> {}
            }
        }
        viewModel?.user_center?.observe(this) { resource ->
            home_refreshLayout?.isRefreshing = false
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    // A success with null data leaves mUserInfo and the labels unchanged.
                    val data: UserCenterDto? = resource.data as UserCenterDto?
                    if (data != null) {
                        mUserInfo = data
                        // The response is also saved under "USER_INFO" in MainMMKV before the
                        // labels are redrawn from mUserInfo.
                        MainMMKV.get().saveObject("USER_INFO", data)
                        initUserInfo()
                    }
                }
                else -> {}
            }
        }
        viewModel!!.get_vip_discount.observe(this) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    // A success with null data clears any earlier discount.
                    vipRenewDiscount = resource.data as VipRenewDiscount?
                }
                else -> {}
            }
        }
    }

    fun setEventData() {
        // An empty or null product_vip_list, or a null mResult, only yields a null vipBean.
        // Index 0 is the event product shown here, and index 0 is also what
        // onEventBuyClick sells.
        val vipBean: Member_vipBean.ProductList? = mResult?.product_vip_list?.firstOrNull()
        // The bundled items feed the paged grid, the indicator and three preview images; when
        // there are none, all three are left untouched.
        vipBean?.combination_product?.let { combinationBeans ->
            val bookAdapter = EventVipListAdapter()
            view?.findViewById<RecyclerView>(com.calberel.smy_homepage.R.id.rec_event_product)?.adapter = bookAdapter
            bookAdapter.setNewData(combinationBeans)
            // A tap opens the image viewer with the whole list and the tapped index, so the viewer
            // can page through all items.
            bookAdapter.setOnItemClickListener { adapter, view, position ->
                val intent = Intent(mContext, ImageInfoActivity::class.java)
                intent.putExtra("photos", combinationBeans as Serializable)
                intent.putExtra("position", position)
                mContext.startActivity(intent)
            }
            try {
                // Page count is a rounded-up division; for example, 10 items give 10 / 8 = 1, and
                // the remainder 2 adds one page, so 2 pages. The remainder test uses the literal
                // 8.
                var pagerCount: Int = combinationBeans.size / vip_count_onepage
                if (combinationBeans.size % 8 != 0) {
                    pagerCount = pagerCount + 1
                }
                if (requireView().findViewById<UIndicator>(com.calberel.smy_homepage.R.id.indicator) != null) {
                    requireView().findViewById<UIndicator>(com.calberel.smy_homepage.R.id.indicator).itemCount = (pagerCount)
                    requireView().findViewById<UIndicator>(com.calberel.smy_homepage.R.id.indicator).postInvalidate()
                }
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
            try {
                // Items 1 to 3 fill the three preview slots in order; item 0 is not used here, and
                // shorter lists leave the remaining slots as they were.
                if (combinationBeans.size > 1) {
                    GlideWrapper.loadImage(
                        combinationBeans[1].icon,
                        requireView().findViewById<ImageView>(com.calberel.smy_homepage.R.id.iv_vip1)
                    )
                }
                if (combinationBeans.size > 2) {
                    GlideWrapper.loadImage(
                        combinationBeans[2].icon,
                        requireView().findViewById<ImageView>(com.calberel.smy_homepage.R.id.iv_vip2)
                    )
                }
                if (combinationBeans.size > 3) {
                    GlideWrapper.loadImage(
                        combinationBeans[3].icon,
                        requireView().findViewById<ImageView>(com.calberel.smy_homepage.R.id.iv_vip3)
                    )
                }
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
        }
        requireView().findViewById<TextView>(com.calberel.smy_homepage.R.id.tv_renew_text).text = (vipBean?.vip_renew_text)
        // is_vip_renew == 1 selects the renewal layout with discount and original price; any other
        // value, or a missing config, selects the normal layout with sell_price. onEventBuyClick
        // makes the same choice.
        if (mResult?.vip_page_config?.is_vip_renew  == 1) {
            requireView().findViewById<TextView>(com.calberel.smy_homepage.R.id.tv_event_price).text = (vipBean?.discount_price)
            requireView().findViewById<TextView>(com.calberel.smy_homepage.R.id.tv_event_price_ori).text =("¥ " + vipBean?.sell_price)
            requireView().findViewById<TextView>(com.calberel.smy_homepage.R.id.tv_buy_event).text = ("立即续费")
            requireView().findViewById<ConstraintLayout>(com.calberel.smy_homepage.R.id.layout_bottom_pay_continue).visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(com.calberel.smy_homepage.R.id.layout_bottom_pay_normal).visibility = View.GONE
            requireView().findViewById<TextView>(com.calberel.smy_homepage.R.id.tv_price_continue).text = (vipBean?.discount_price)
            try {
                val s1 = "¥ " + vipBean?.sell_price
                // The saving is sell_price minus discount_price after toInt; for example, 199 and
                // 99 give "¥ 100". A value toInt cannot parse throws, and the catch leaves the
                // description text unchanged.
                val s2 = "¥ " + (vipBean?.discount_price?.toInt()?.let { vipBean?.sell_price?.toInt()?.minus(it) })
                val s = "当前活动价 " + s1 + "续费再省 " + s2
                // Each span's start is the first indexOf match of its text within s, and each span
                // is as long as that text.
                val start1 = s.indexOf(s1.toString())
                val span1 = SpannableString(s)
                val clickSpan1: ForegroundColorSpan =
                    ForegroundColorSpan(Color.parseColor("#DF5038"))
                val clickSpan2: ForegroundColorSpan =
                    ForegroundColorSpan(Color.parseColor("#DF5038"))
                span1.setSpan(
                    clickSpan1,
                    start1,
                    start1 + s1.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                val start2 = s.indexOf(s2.toString())
                span1.setSpan(clickSpan2,start2, start2 + s2.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                requireView().findViewById<TextView>(com.calberel.smy_homepage.R.id.tv_price_desc_continue).setText(span1)
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
        } else {
            requireView().findViewById<TextView>(com.calberel.smy_homepage.R.id.tv_event_price_ori).text =("¥ " + vipBean?.price)
            requireView().findViewById<TextView>(com.calberel.smy_homepage.R.id.tv_buy_event).setText("立即购买")
            requireView().findViewById<ConstraintLayout>(com.calberel.smy_homepage.R.id.layout_bottom_pay_continue).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(com.calberel.smy_homepage.R.id.layout_bottom_pay_normal).visibility = View.VISIBLE
            requireView().findViewById<TextView>(com.calberel.smy_homepage.R.id.tv_event_price).text = (vipBean?.sell_price)
            requireView().findViewById<TextView>(com.calberel.smy_homepage.R.id.tv_event_price_bottom).text = (vipBean?.sell_price)
        }
        // Assigning flags replaces all paint flags with exactly anti-aliasing and strike-through,
        // so the original price is always crossed out.
        requireView().findViewById<TextView>(com.calberel.smy_homepage.R.id.tv_event_price_ori).paint.flags = (Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG)
        requireView().findViewById<TextView>(com.calberel.smy_homepage.R.id.tv_left_percent).text = (vipBean?.stock_proportion)
        // The flickering bar is put into its progress state without drawn text before the value is
        // set.
        requireView().findViewById<FlikerProgressBar>(com.calberel.smy_homepage.R.id.progress_bar).drawtext = (false)
        requireView().findViewById<FlikerProgressBar>(com.calberel.smy_homepage.R.id.progress_bar).setStatus(
            FlikerProgressBar.STATUS_PROGRESS, false)
        try {
            // Percent uses integer maths: stock 30 of stock_count 120 gives 30 * 100 / 120 = 25. A
            // zero stock_count throws on division, and a null vipBean makes percent!! throw;
            // either way the catch leaves both bars unchanged.
            val percent = vipBean?.stock?.toInt()?.times(100)?.div(
                vipBean.stock_count
                    .toInt()
            )
            val progressBar = requireView().findViewById<FlikerProgressBar>(com.calberel.smy_homepage.R.id.progress_bar)
            progressBar?.setProgress(percent!!.toFloat())
            requireView().findViewById<ProgressBar>(com.calberel.smy_homepage.R.id.progressBar)?.progress = (percent!!)
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }

        // Without a vip_page_config, the time, overdue text, images and background colour keep
        // their earlier values.
        mResult?.vip_page_config?.let { configBean ->
            requireView().findViewById<TextView>(com.calberel.smy_homepage.R.id.tv_event_time).text = (
                configBean.activity_time
                )
            requireView().findViewById<TextView>(com.calberel.smy_homepage.R.id.tv_discount_overdue).text = (
                configBean.discoun_overdue_text
                )
            // The renew text and overdue label appear only in renew mode. Otherwise the overdue
            // label is INVISIBLE and keeps its space, while the renew text is GONE and gives its
            // space up.
            if (configBean.is_vip_renew == 1) {
                requireView().findViewById<TextView>(com.calberel.smy_homepage.R.id.tv_renew_text).visibility = View.VISIBLE
                requireView().findViewById<TextView>(com.calberel.smy_homepage.R.id.tv_discount_overdue).visibility = View.VISIBLE
            } else {
                requireView().findViewById<TextView>(com.calberel.smy_homepage.R.id.tv_discount_overdue).visibility = View.INVISIBLE
                requireView().findViewById<TextView>(com.calberel.smy_homepage.R.id.tv_renew_text).visibility = View.GONE
            }
            GlideWrapper.loadImage(
                configBean.banner_url,
                requireView().findViewById<ImageView>(com.calberel.smy_homepage.R.id.iv_banner)
            )
            GlideWrapper.loadImage(
                configBean.bg_url,
                requireView().findViewById<ImageView>(com.calberel.smy_homepage.R.id.iv_bg_event)
            )
            // parseColor throws on a string it cannot parse; the catch leaves the background as it was.
            try {
                requireView().findViewById<View>(com.calberel.smy_homepage.R.id.view_bg)
                    .setBackgroundColor(Color.parseColor(configBean.bg_color))
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
        }
    }

  
    /**
     * A new adapter is created on every call, so each response replaces the list rather than
     * adding to it.
     */
    fun setQuestionData(questionBeans: MutableList<VipDescBean>) {
        val mAdapter: BaseQuickAdapter<VipDescBean, BaseViewHolder> =
            VipQuestionAdapter()
        view?.findViewById<RecyclerView>(com.calberel.smy_homepage.R.id.rec_question)?.adapter = mAdapter
        mAdapter.setNewData(questionBeans)
    }

    /**
     * The analytics event is sent before the login check, so logged-out taps are counted too.
     * Nothing is opened until a VIP home response has arrived.
     */
    fun onEventBuyClick() {
        MobclickAgent.onEvent(activity, "vip_1vn")
        if (!SmuserManager.isLogin()) {
            ToastUtil.showLongToast(com.calberel.smy_basemodule.R.string.please_login_first)
            AppRouter.getInstance()
                .build("/User/path/LoginNewActivity")
                .navigation(activity)
            return
        }
        if (mResult != null){
            // Renew mode charges discount_price, sets the renew text as the settlement tip and
            // marks discount_status 1. The other branch charges sell_price with no tip. Both read
            // product 0, so product_vip_list needs at least one entry.
            if (mResult?.vip_page_config?.is_vip_renew == 1){
                var desc = mResult!!.vip_page_config.discoun_overdue_text
                val vipBean = mResult!!.product_vip_list.get(0)
                val orderBean: CourseOrderBean = CourseOrderBean()
                orderBean.obj_type = vipBean.obj_type
                orderBean.obj_id = vipBean.id.toString()
                orderBean.cover_img = vipBean.img_url
                orderBean.product_no = vipBean.product_no
                orderBean.obj_names = vipBean.member_name
                orderBean.price = vipBean.discount_price
                orderBean.pay_price = vipBean.discount_price
                orderBean.settlementStrTips = (vipBean.vip_renew_text)
                orderBean.discount_status = 1
                // Both branches route to the same payment screen with page_type 3 and the "vip"
                // coupon type; only the order fields differ.
                AppRouter.getInstance().build("/User/path/PaymentActivity")
                    .withParcelable("orderBean", orderBean)
                    .withInt("OPENTYPE", orderBean.obj_type)
                    .withInt("page_type", 3)
                    .withString("smy_coupon_type", "vip")
                    .navigation(activity)
            }else{
                val vipBean = mResult!!.product_vip_list.get(0)
                val orderBean: CourseOrderBean = CourseOrderBean()
                orderBean.obj_type = vipBean.obj_type
                orderBean.obj_id = vipBean.id.toString()
                orderBean.cover_img = vipBean.img_url
                orderBean.product_no = vipBean.product_no
                orderBean.obj_names = vipBean.member_name
                orderBean.price = vipBean.sell_price
                orderBean.pay_price = vipBean.sell_price
                AppRouter.getInstance().build("/User/path/PaymentActivity")
                    .withParcelable("orderBean", orderBean)
                    .withInt("OPENTYPE", orderBean.obj_type)
                    .withInt("page_type", 3)
                    .withString("smy_coupon_type", "vip")
                    .navigation(activity)
            }
        }
    }

    /**
     * Gets products 1 onward from the VIP home observer; a tap opens that product's url.
     */
    fun setOtherVipData(vipBeans: MutableList<Member_vipBean.ProductList>) {
        val mAdapter: BaseQuickAdapter<Member_vipBean.ProductList, BaseViewHolder> = OtherVipAdapter()
        view?.findViewById<RecyclerView>(com.calberel.smy_homepage.R.id.rec_other_vip)?.adapter = mAdapter
        mAdapter.setNewData(vipBeans)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val productList: Member_vipBean.ProductList = mAdapter.data[position]
            val url = productList.url
            com.calberel.smy_basemodule.ui.activity.WebActivity.open(activity, "", url, 0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentVipBinding {
        return FragmentVipBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): BaseViewModel {
        // The view model comes from HomeFactory and is scoped to this fragment.
        return ViewModelProvider(this, HomeFactory.get(mContext)).get(BaseViewModel::class.java)
    }

    override fun lazy(): Boolean {
        return true
    }

    /**
     * Sticky and main-thread: an AccountInfoBean posted before registration is still delivered,
     * and only a non-null one triggers a reload.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(data: AccountInfoBean?) {
        if (data != null) {
            refreshData()
        }
    }

    /**
     * Any RefreshVIPEvent, including a sticky one, reloads all three requests.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: RefreshVIPEvent?) {
        refreshData()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(homeOnResumeEvent: HomeOnResumeEvent?) {
        // Waits 300 ms and starts the pulse; if there is no view yet, the event does nothing.
        view?.findViewById<ConstraintLayout>(com.calberel.smy_homepage.R.id.event_pay_layout)?.postDelayed({ startAnimation() }, 300)
    }

    /**
     * Pulses the three buy views with the same repeating scale; if a view is missing or the
     * fragment has no view, the exception is printed and the remaining views are skipped.
     */
    fun startAnimation(){
        try {
            startAnimation(requireView().findViewById<ConstraintLayout>(com.calberel.smy_homepage.R.id.event_pay_layout))
            startAnimation(requireView().findViewById<ConstraintLayout>(com.calberel.smy_homepage.R.id.btn_normal_pay))
            startAnimation(requireView().findViewById<TextView>(com.calberel.smy_homepage.R.id.tv_continue_pay_bottom))
        }catch (ex:Exception){
            ex.printStackTrace()
        }
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        // The pulse is restarted on every resume.
        startAnimation()
    }

}
