/*
 * Shows the member VIP center page, whose address comes from H5URLMMKV, in a WebView placed in the
 * binding's llMain container with a back icon laid over it. initView builds or rebuilds the
 * WebView and icon, then initViews attaches a WebviewHleper that loads the page and reports each
 * finished URL; that report stops the refresh spinner and shows the back controls on any page
 * other than the VIP center. Sticky EventBus events for account info or a VIP refresh rebuild the
 * whole WebView 500 ms later on the main thread. Lifecycle and visibility changes post
 * ShowTackView events and send MobclickAgent events with a stay time in seconds.
 */
package com.calberel.smy_homepage.ui.fragment

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.ConvertUtils
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.base.BaseViewModel
import com.calberel.smy_basemodule.base.WebviewHleper
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.databinding.FragmentWebviewBinding
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.bratetra.basecomponet.common.bean.AccountInfoBean
import com.bratetra.basecomponet.common.eventbean.RefreshVIPEvent
import com.bratetra.basecomponet.common.eventbean.ShowTackView
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WebVIewFragment : BaseFragmentEx<FragmentWebviewBinding?, BaseViewModel?>() {
    /**
     * Only onRefresh sets this. Until then it stays null, so the scroll listener and onUrlLoaded
     * have no spinner to touch.
     */
    var home_refreshLayout: SwipeRefreshLayout? = null
    var backIv: ImageView? = null
    var webView: WebView? = null
    var ll_main: FrameLayout? = null
    var mWebviewHleper: WebviewHleper? = null
    var loadSuccess = true
    override fun isEventBusOn(): Boolean {
       return true;
    }
    /**
     * Zero means no stay time is being measured. The hidden branch of onHiddenChanged sets it, and
     * the shown branch clears it after reporting.
     */
    var onStartTime: Long = 0
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().post(ShowTackView(false))
    }

    override fun lazy(): Boolean {
        return true
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().post(ShowTackView(true))
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            onStartTime = System.currentTimeMillis()
            val map1 = HashMap<String, String>()
            map1["vip_click"] = "VIP点击次数"
            MobclickAgent.onEvent(activity, "home_vip", map1)
            val map2 = HashMap<String, String>()
            map2["vip_click"] = "tab_vip按钮"
            MobclickAgent.onEvent(activity, "home_tabvip", map2)
            EventBus.getDefault().post(ShowTackView(false))
        } else {
            // The guard sends the stay time only once per recorded start. It also skips the report
            // when the fragment is shown before it was ever hidden.
            if (onStartTime != 0L) {
                val map1 = HashMap<String, String>()
                // Integer division drops the milliseconds: a start at 10000 ms with the clock at
                // 75500 ms gives 65500 / 1000 = 65, so the value reads "…65s".
                map1["vip_time"] = "VIP停留时间 " + (System.currentTimeMillis() - onStartTime) / 1000 + "s"
                MobclickAgent.onEvent(activity, "home_vip", map1)
                val map2 = HashMap<String, String?>()
                map2["vip_hysy_time"] = "VIP停留时间 " + (System.currentTimeMillis() - onStartTime) / 1000 + "s"
                MobclickAgent.onEvent(activity, "vip_hysy", map2)
                onStartTime = 0
            }
            EventBus.getDefault().post(ShowTackView(true))
        }

    }
    /**
     * The reload uses the same VIP center URL as the first load in initViews.
     */
    fun onRefresh(refreshLayout: SwipeRefreshLayout) {
        if(getHidden){
            // The layout is kept so onUrlLoaded can stop its spinner when the reload finishes.
            home_refreshLayout = refreshLayout
            mWebviewHleper?.loadUrl(H5URLMMKV.get().getMember_vip_center());
        }
    }
    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        // Both views leave ll_main before the helper and the old WebView are destroyed. A rebuild
        // therefore leaves one WebView and one icon in the container.
        if (webView != null) {
            ll_main?.removeView(webView!!)
            backIv?.let { ll_main?.removeView(it) }
            mWebviewHleper?.onDestroy()
            webView!!.destroy()
            webView = null
        }
        webView = WebView(activity)
        ll_main = binding!!.llMain
        // -1 is MATCH_PARENT for both width and height.
        ll_main!!.addView(webView, -1, -1)
        backIv = ImageView(activity)
        // The icon is added after the WebView, so the FrameLayout draws it on top.
        ll_main!!.addView(backIv)
        backIv!!.visibility = View.GONE
        // The cast holds because adding to a FrameLayout gives the icon FrameLayout.LayoutParams.
        // Each value is converted from dp: a 60 dp square, 22 dp from the top and 5 dp from the
        // left.
        val lp = backIv!!.layoutParams as ViewGroup.MarginLayoutParams
        lp.width = ConvertUtils.dp2px(60F)
        lp.height = ConvertUtils.dp2px(60F)
        lp.topMargin = ConvertUtils.dp2px(22F)
        lp.leftMargin = ConvertUtils.dp2px(5F)
        backIv!!.layoutParams = lp
        backIv!!.setImageResource(R.mipmap.ic_webview_go_back)
        // A tap steps back one history entry. On the first page it does nothing.
        backIv!!.setOnClickListener {
            if (webView!!.canGoBack()) webView!!.goBack()
        }

        // initViews must run after webView is assigned, because it hands that instance to the new
        // WebviewHleper.
        initViews()
        webView!!.setHorizontalScrollBarEnabled(false)
        webView!!.setVerticalScrollBarEnabled(false)
        // View.setOnScrollChangeListener exists from API 23 onward, so older devices never get
        // this toggle.
        if (Build.VERSION.SDK_INT >= 23) {
            webView!!.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                // pull-to-refresh only while the page is scrolled to the top
                home_refreshLayout?.setEnabled(webView != null && webView!!.getScrollY() == 0)
            }
        }
    }

    /**
     * The casts assume the fragment's view is already created. If it is not, the cast fails.
     */
    fun initViews() {
        (view?.findViewById<View>(R.id.backLL) as LinearLayout).setOnClickListener {
            if (webView!!.canGoBack()) webView!!.goBack()
        }
        (view?.findViewById<View>(R.id.backLL) as LinearLayout).visibility = View.GONE
        mWebviewHleper = WebviewHleper(activity, webView)
        mWebviewHleper!!.setmProgressBar(view?.findViewById<ProgressBar>(R.id.pb_web))
        mWebviewHleper!!.setTitle(mToolBarTitle)
        mWebviewHleper!!.loadUrl(H5URLMMKV.get().getMember_vip_center())
        mWebviewHleper!!.setOnUrlLoadListener(object : WebviewHleper.OnUrlLoadListener {
            override fun onUrlLoaded(url: String?) {
                try {
                    home_refreshLayout?.setRefreshing(false)
                    // The match is an exact string comparison. A null url, or any variation of the
                    // address such as a redirect or an added query, counts as another page and
                    // shows both back controls.
                    val isVipCenter: Boolean = url.equals(
                        H5URLMMKV.get()
                            .getMember_vip_center()
                    )
                    if (isVipCenter) {
                        backIv?.visibility = View.GONE
                        requireView().findViewById<LinearLayout>(R.id.backLL).visibility = View.GONE
                    } else {
                        backIv?.visibility = View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.backLL).visibility = View.VISIBLE
                    }
                } catch (e: Exception) {
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        mWebviewHleper?.onDestroy()
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentWebviewBinding {
        // This inflates with the fragment's own layoutInflater and does not use the inflater or
        // container passed in.
        return FragmentWebviewBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): BaseViewModel {
        return ViewModelProvider(this, HomeFactory.get(mContext)).get(
            BaseViewModel::class.java
        )
    }


    /**
     * 订阅 使用和普通方法相同的方式
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(bean: AccountInfoBean?) {
        // Because the subscription is sticky, the last posted AccountInfoBean also arrives on
        // registration. If ll_main is still null, nothing is scheduled.
        if (bean != null) {
            ll_main?.postDelayed(Runnable { initView() }, 500)
        }

    }

    /**
     * 订阅 使用和普通方法相同的方式
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: RefreshVIPEvent?) {
         // Unlike the account handler, this one rebuilds even when the event is null, provided
         // ll_main exists.
         ll_main?.postDelayed(Runnable { initView() }, 500)
    }

}
