/*
 * Shows a guide screen that cycles through three feature pages in a ViewPager and types a two-line
 * dialogue for each page one character at a time. One Handler drives both timers: message 123
 * advances the pager every 3000 ms from onResume until onStop, and message 456 re-runs
 * startMsgAnimation every 50 ms until the current page's text is fully shown. When scrolling
 * settles, the page-change listener maps the pager position to indicator slot 0–2, resets the
 * typing counters and restarts typing for that slot. Clock data fetched in initData supplies the
 * share content and the mini-program target used by the share button and by JumpProgressEvent.
 */
package com.bratetra.narration.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.common.bean.ShareBean
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.umeng.ShareDialog
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.narration.R
import com.bratetra.narration.bean.ClockNumBean
import com.bratetra.narration.bean.JumpProgressEvent
import com.bratetra.narration.databinding.FragmentPunchClockGuideBinding
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel
import com.bratetra.narration.widget.PunchClockGuideFragmentPagerAdapter
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zhy.magicviewpager.transformer.RotateDownPageTransformer
import com.zhy.magicviewpager.transformer.ScaleInTransformer
import kotlinx.android.synthetic.main.fragment_punch_clock_guide.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

// 打卡引导页：页面轮播切换，并逐字显示对话文字
class PunchClockGuideFragment(fragment: PunchClockFragment? = null) : BaseFragmentEx<FragmentPunchClockGuideBinding,NarrationVIewModel>() {
    companion object {

        /**
         * The only place showTopView is set to true, so an instance built with the constructor
         * keeps the top bar and help icon hidden. The flag is kept in the arguments, so a fragment
         * that the system re-creates keeps it.
         */
        fun newInstance(punchClockFragment: PunchClockFragment): PunchClockGuideFragment {
            val fragment = PunchClockGuideFragment(punchClockFragment)
            fragment.arguments = Bundle().apply { putBoolean("showTopView", true) }
            return fragment
        }
    }

    /**
     * Falls back to false when the fragment has no arguments at all.
     */
    private val showTopView get() = arguments?.getBoolean("showTopView") ?: false
    /**
     * Only logs; hide and show transactions neither pause nor restart the timers.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LogUtils.i("fragment可见性:onHiddenChanged:$hidden")
    }

    /**
     * Assigned in initViewPager, so it must not be read before initView has run.
     */
    private lateinit var mAdapter: PunchClockGuideFragmentPagerAdapter

    override fun onResume() {
        super.onResume()
        LogUtils.i("fragment可见性:onResume:")
        // Starts the auto-advance loop. The handler re-posts message 123 itself, so this one post
        // keeps the pager moving one page every 3 seconds.
        mHandler.sendEmptyMessageDelayed(123, 3000)

    }

    override fun onStop() {
        super.onStop()
        LogUtils.i("fragment可见性:onStop")
        // Clears both the auto-advance and the typing messages. onResume does not restart typing,
        // so a page left half-typed stays that way until the next page change starts typing again.
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LogUtils.i("fragment可见性:onDestroyView:")
        // A fragment removed before it started (its screen re-created) had no onStop, and initView
        // has queued its typing.
        mHandler.removeCallbacksAndMessages(null)
    }
    /**
     * Indicator slot (0–2) whose text is being typed; message 456 always types into this slot.
     */
    private var currentItemIndex = 0
    /**
     * Number of characters of the left or right line shown so far; both are reset to 0 on each
     * page change.
     */
    private var leftMsgCurrentIndex = 0
    private var rightMsgCurrentIndex = 0
    /**
     * Set once a slot's dialogue has been fully typed or the user has left that slot. From then on
     * the slot shows its full text at once and is never typed again in this instance.
     */
    private var initOne = false
    private var initTwo = false
    private var initThree = false
    private val oneSayMsgLeft = "仪式是什么？"
    private val oneSayMsgRight = "它使某一天与其他日子不同，使\n某一时刻与其他时刻不同。"
    private val oneTitle = "线上电子护照"
    private val oneDescription = "您的文博参观打卡足迹地球"

    private val twoSayMsgLeft = "记忆是什么？"
    private val twoSayMsgRight = "沿途遇上的风景与人，那一刻的\n心情与感悟。"
    private val twoTitle = "打卡视频"
    private val twoDescription = "一键生成您的酷炫打卡记录视频"

    private val threeSayMsgLeft = "旅行是什么？"
    private val threeSayMsgRight = "旅行不是你去过多少地方，而是\n你记住了多少地方。"
    private val threeTitle = "实体护照"
    private val threeDescription = "您的线下打卡通关文牒"

    /**
     * Text last written to the two message views; leftMsg keeps the whole left line while the
     * right line is being typed.
     */
    private var leftMsg = ""
    private var rightMsg = ""
    @SuppressLint("HandlerLeak")
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg?.what == 123) {
                LogUtils.i("fragment可见性:msg?.what == 123:")
                vp.setCurrentItem(vp.currentItem + 1, true)
                sendEmptyMessageDelayed(123, 3000)
            } else if (msg.what == 456) {
                startMsgAnimation(currentItemIndex)
            }
        }
    }

    /**
     * Types one step of a slot's dialogue: the left line grows first, then the right line, and
     * each call that still has text to show re-posts message 456 after 50 ms. For slot 0 the left
     * line has 6 characters, so calls 1–6 show prefixes of length 1–6. Call 7 sets
     * rightMsgCurrentIndex to 1 and starts the right line. The call after the right line's last
     * character sets initOne and returns without re-posting, which ends the chain.
     */
    private fun startMsgAnimation(itemIndex: Int) {
        when (itemIndex) {
            0 -> {
                // A finished slot skips typing: the full text is shown and nothing is re-posted.
                if (initOne) {
                    rpcLeftLl.visibility = View.VISIBLE
                    leftMsgTv.visibility = View.VISIBLE
                    rpcRightLl.visibility = View.VISIBLE
                    rightMsgTv.visibility = View.VISIBLE
                    leftMsgTv.text = oneSayMsgLeft
                    rightMsgTv.text = oneSayMsgRight
                    return
                } else {
                    rpcLeftLl.visibility = View.VISIBLE
                    leftMsgTv.visibility = View.VISIBLE
                    // The counter is incremented before the check, so the substring end runs from
                    // 1 up to the line's length and never past it.
                    leftMsgCurrentIndex++
                    if (leftMsgCurrentIndex > oneSayMsgLeft.length) {
                        rpcRightLl.visibility = View.VISIBLE
                        rightMsgTv.visibility = View.VISIBLE
                        rightMsgCurrentIndex++
                        if (rightMsgCurrentIndex > oneSayMsgRight.length) {
                            // Returning here skips the text update and the re-post at the end of
                            // this method, so a chain stops here on its own without a page change.
                            initOne = true
                            return
                        }
                        rightMsg = oneSayMsgRight.substring(0, rightMsgCurrentIndex)
                    } else {
                        leftMsg = oneSayMsgLeft.substring(0, leftMsgCurrentIndex)
                    }
                }
            }
            // Same steps as slot 0, using the second page's lines and initTwo.
            1 -> {
                if (initTwo) {
                    rpcLeftLl.visibility = View.VISIBLE
                    leftMsgTv.visibility = View.VISIBLE
                    rpcRightLl.visibility = View.VISIBLE
                    rightMsgTv.visibility = View.VISIBLE
                    leftMsgTv.text = twoSayMsgLeft
                    rightMsgTv.text = twoSayMsgRight
                    return
                } else {
                    rpcLeftLl.visibility = View.VISIBLE
                    leftMsgTv.visibility = View.VISIBLE
                    leftMsgCurrentIndex++
                    if (leftMsgCurrentIndex > twoSayMsgLeft.length) {
                        rpcRightLl.visibility = View.VISIBLE
                        rightMsgTv.visibility = View.VISIBLE
                        rightMsgCurrentIndex++
                        if (rightMsgCurrentIndex > twoSayMsgRight.length) {
                            initTwo = true
                            return
                        }
                        rightMsg = twoSayMsgRight.substring(0, rightMsgCurrentIndex)
                    } else {
                        leftMsg = twoSayMsgLeft.substring(0, leftMsgCurrentIndex)
                    }
                }

            }
            // Same steps again for the third page, finishing with initThree.
            2 -> {
                if (initThree) {
                    rpcLeftLl.visibility = View.VISIBLE
                    leftMsgTv.visibility = View.VISIBLE
                    rpcRightLl.visibility = View.VISIBLE
                    rightMsgTv.visibility = View.VISIBLE
                    leftMsgTv.text = threeSayMsgLeft
                    rightMsgTv.text = threeSayMsgRight
                    return
                } else {
                    rpcLeftLl.visibility = View.VISIBLE
                    leftMsgTv.visibility = View.VISIBLE
                    leftMsgCurrentIndex++
                    if (leftMsgCurrentIndex > threeSayMsgLeft.length) {
                        rpcRightLl.visibility = View.VISIBLE
                        rightMsgTv.visibility = View.VISIBLE
                        rightMsgCurrentIndex++
                        if (rightMsgCurrentIndex > threeSayMsgRight.length) {
                            initThree = true
                            return
                        }
                        rightMsg = threeSayMsgRight.substring(0, rightMsgCurrentIndex)
                    } else {
                        leftMsg = threeSayMsgLeft.substring(0, leftMsgCurrentIndex)
                    }
                }

            }

        }
        // Reached only while the chosen slot still has characters left to show.
        leftMsgTv.text = leftMsg
        rightMsgTv.text = rightMsg
        mHandler.sendEmptyMessageDelayed(456, 50)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentPunchClockGuideBinding {
        return FragmentPunchClockGuideBinding.inflate(layoutInflater)
    }

    //未使用轮播图，而是使用viewpager-item固定、底部标题信息滚动切换为了达到类似轮播的效果
    override fun initView() {
        if (showTopView) {
            requireView().findViewById<View>(R.id.topView).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.questionIv).visibility = View.VISIBLE
        }
        // initViewPager starts typing slot 0 right away. The share and jump data that the
        // listeners need only arrive later through initObserver, and they stay null until then.
        startAnimation()
        initViewPager()
        initListener()
        initObserver()
    }
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: JumpProgressEvent) {
        // Does nothing until a successful get_clock_num response has stored jump_info. Otherwise
        // it launches the release build of the WeChat mini program that jump_info names, at its
        // path.
        mJumpInfo?.run {
            val api: IWXAPI = WXAPIFactory.createWXAPI(mContext, mini_program_appid) // APP_ID 是指微信开放平台给第三方应用程序的唯一标识
            val programReq = WXLaunchMiniProgram.Req()
            programReq.userName = mini_program_name // 填小程序原始id
            // 小程序启动路径
            programReq.path = mini_program_url
            programReq.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE // 可选打开 开发版，体验版和正式版
            api.sendReq(programReq)
        }

    }

    private fun initViewPager() {
        val list: MutableList<Fragment> = arrayListOf()
        // 先使用一个空集合交给Adapter管理
        mAdapter = PunchClockGuideFragmentPagerAdapter(childFragmentManager, list)
        vp.setPageTransformer(true, RotateDownPageTransformer(ScaleInTransformer()))
        vp.pageMargin = 10
        vp.offscreenPageLimit = 7
        vp.adapter = mAdapter
        // Starts at position 3, which maps to indicator slot 0 and leaves room to move in both
        // directions before the listener wraps the position.
        vp.setCurrentItem(3, false)
        indicator.setItemCount(3)
        indicator.selection = 0
        indicator.invalidate()
        // Slot 0 is typed directly because the listener is attached only after the initial
        // setCurrentItem.
        startMsgAnimation(0)
        vp.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Acts only once scrolling has settled, so each swipe or auto-advance gives one
                // pass. A drag that snaps back to the same page also gives one pass.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    LogUtils.i("fragment可见性:onPageScrollStateChanged")
                    val pageIndex: Int = vp.currentItem
                    // Reaching position 5 jumps to 2 and reaching position 1 jumps to 4, without
                    // animation. Each target shows the same slot (2 and 1), so the pager can keep
                    // moving forward or back.
                    if (pageIndex >= 5) {
                        vp.setCurrentItem(2, false)
                    } else if (pageIndex <= 1) {
                        vp.setCurrentItem(4, false)
                    }
                    // Uses pageIndex as read before the jump. For positions 0 to 6 the slot is
                    // pageIndex modulo 3: 4 gives 1, 5 gives 2 and 6 gives 0.
                    when (pageIndex) {
                        0 -> indicator.selection = 0
                        1 -> indicator.selection = 1
                        3 -> indicator.selection = 0
                        4 -> indicator.selection = 1
                        6 -> indicator.selection = 0
                        else -> indicator.selection = 2
                    }
                    // Stops the old slot's typing chain first so that two chains never type at
                    // once.
                    mHandler.removeMessages(456)
                    // The slot being left counts as finished, so returning to it shows its full
                    // text at once. If the page did not change, this also makes the current slot
                    // jump straight to its full text.
                    when(currentItemIndex){
                        0->initOne = true
                        1->initTwo = true
                        2->initThree = true
                    }
                    currentItemIndex = indicator.selection
                    refreshItemView(indicator.selection)
                    // Counters and strings must be cleared before startMsgAnimation, which builds
                    // on them.
                    leftMsgCurrentIndex = 0
                     rightMsgCurrentIndex = 0
                    leftMsg = ""
                    rightMsg = ""
                    startMsgAnimation(indicator.selection)

                    indicator.invalidate()
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
        })
    }
    /**
     * Indexes outside 0–2 leave the title and description unchanged.
     */
    private fun refreshItemView(itemIndex: Int){
        when (itemIndex) {
            0 ->{
                titleTv.text = oneTitle
                descTv.text = oneDescription
            }
             1 ->{
                titleTv.text = twoTitle
                descTv.text = twoDescription
            }
             2 ->{
                titleTv.text = threeTitle
                descTv.text = threeDescription
            }
        }
    }
    override fun initData() {
        super.initData()
        // The result arrives through clockNumBean, which initObserver watches.
        viewModel.get_clock_num()
    }
    /**
     * Both stay null until a SUCCESS response arrives; the share button and the jump event do
     * nothing while they are null.
     */
    private var mJumpInfo:ClockNumBean.JumpInfo ?= null
    private var mShareInfo:ClockNumBean.ShareInfo ?= null
    private fun initObserver() {
        viewModel.clockNumBean.observe(this@PunchClockGuideFragment) {

            when (it.status) {
                Resource.Status.SUCCESS -> {

                    // Only jump_info and share_info are kept; clock_num is parsed but the value is
                    // not used.
                    val  numStr = it.data?.clock_num
                    numStr?.toInt()
                    mJumpInfo =   it.data?.jump_info
                    mShareInfo =   it.data?.share_info
                }
                Resource.Status.ERROR -> {
                    ToastUtils.showShort(it.message)
                }
                Resource.Status.LOADING -> {
                }
            }
        }
    }


    private fun initListener() {
        // Needs share_info with a qq entry, whose title, icon, url and desc fill both the
        // ShareBean and the dialog. The channel list always starts with qq and adds each other
        // platform that has an entry, so qq and weibo alone give [qq, weibo].
        shareIv.setOnClickListener {
            mShareInfo?.qq?.run {
                val shareBean = ShareBean()
                shareBean.title = title
                shareBean.icon = icon
                shareBean.url = url
                shareBean.desc = desc
                val shareChannels = ArrayList<String>()
                shareChannels.add("qq")
                if(mShareInfo?.wechat != null){
                    shareChannels.add("wechat")
                }
                if(mShareInfo?.wechat_moments != null){
                    shareChannels.add("wechat_moments")
                }
                if(mShareInfo?.weibo != null){
                    shareChannels.add("weibo")
                }
                shareBean.channel = shareChannels
                val dialog = ShareDialog(activity, 306, title, icon, url, desc, shareBean)
                dialog.show()
            }
        }

        questionIv.setOnClickListener {
            // Opens the help page address stored in H5URLMMKV.
            val url: String = H5URLMMKV.get().passport_help_url  //获取护照介绍地址
            WebActivity.open(activity, "", url, 0)
        }

        startIv.setOnClickListener {
            // A user who is not logged in gets a toast and the login screen instead of the edit
            // screen.
            if(!SmuserManager.isLogin()){
                ToastUtil.showLongToast(activity, R.string.please_login_first)
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(activity)
            }else{
                ARouter.getInstance().build("/narration/path/PunchClockEditInfoActivity").navigation()
            }
        }
    }

    private fun startAnimation() {
        val anim = AnimationUtils.loadAnimation(activity,R.anim.scale_punch_clock_guide_start)
        // A repeat count of -1 equals Animation.INFINITE, and REVERSE plays every other repeat
        // backwards. The start button therefore pulses without end, taking 1000 ms in each
        // direction.
        anim.repeatCount = -1
        anim.repeatMode = Animation.REVERSE
        anim.duration = 1000L
        startIv.startAnimation(anim)
    }

    /**
     * Reports that this fragment uses EventBus; onEventMainThread receives JumpProgressEvent only
     * while the fragment is registered.
     */
    override fun isEventBusOn(): Boolean {
        return true
    }

    override fun getViewModel(): NarrationVIewModel {
        // Scoped to this fragment and built through NarrationFactory, so repeated lookups from
        // this fragment return the same instance.
        return ViewModelProvider(this, NarrationFactory.get(mContext)).get(NarrationVIewModel::class.java)
    }
}
