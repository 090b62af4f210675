/*
 * Builds a list header that shows an advertisement carousel from cached ad data. A caller must
 * first call getView, which inflates the layout and keeps it in headerView, and then call setData,
 * because every later view lookup goes through headerView. setData reads the cached ad groups,
 * picks the group whose key is "scenic_clock_index" and passes its items to initBanner. initBanner
 * fills the banner and routes taps when there are items, and hides the banner when there are none.
 */
package com.bratetra.narration.ui.header

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.bratetra.basecomponet.common.bean.AdvertisementBean
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import com.bratetra.basecomponet.common.view.adapter.CommonAdvertisementAdapter
import com.bratetra.basecomponet.mmkv.MainMMKV
import com.bratetra.narration.R
import com.bratetra.narration.viewmodel.NarrationVIewModel
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import org.greenrobot.eventbus.EventBus

/**
 * The context must be an Activity and viewModel must be non-null, because the init block casts and
 * unwraps them.
 */
class BannerHeader (context: Context, recyclerView: RecyclerView, viewModel: NarrationVIewModel?){
    var headerView: View? = null
    var layoutInflater: LayoutInflater? = null
    var context: Context
    var recyclerView: RecyclerView
    var activity: Activity
    var viewModel: NarrationVIewModel
    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        // The recyclerView is passed only as the parent for layout params; attachToRoot is false
        // because the list attaches the header itself.
        val view = activity.layoutInflater.inflate(R.layout.header_banner, recyclerView, false)
        headerView = view
        return view
    }

    fun setData() {
        initAdvertisementBanner()
    }

    init {
        this.context = context
        this.activity = context as Activity
        this.recyclerView = recyclerView
        this.viewModel = viewModel!!

    }
    private fun initAdvertisementBanner() {
        // The cached value is untyped and is cast to a list of AdvertisementBean; only a non-null,
        // non-empty list is scanned.
        val cachedAds = MainMMKV.get().getObject("position_advertisement")
        if (cachedAds != null) {
            val list: MutableList<AdvertisementBean> =
                cachedAds as MutableList<AdvertisementBean>
            if (!list.isEmpty()) {
                // Only the first group with the matching key is used. If no group matches,
                // initBanner never runs and the banner keeps its visibility from the layout.
                for (ad in list) {
                    if (ad.key == "scenic_clock_index") {
                        initBanner(ad.items)
                        break
                    }
                }
            }
        }
    }

    private fun initBanner(items: List<AdvertisementBean.Item>?) {
        // A null list and an empty list both take the hiding branch.
        if (items != null && items.size != 0) {
            headerView?.findViewById<FrameLayout>(R.id.adBanner)?.visibility =
                View.VISIBLE
            val banner =
                headerView?.findViewById<View>(R.id.adBanner) as Banner<AdvertisementBean.Item, CommonAdvertisementAdapter>
            // The circle indicator draws one dot per item and tracks the current page.
            banner.setIndicator(CircleIndicator(activity))
            val adapter = CommonAdvertisementAdapter(items)
            banner.setAdapter(adapter)
            // Opens the WeChat mini program when one is configured, otherwise the web page
            banner.setOnBannerListener(OnBannerListener<AdvertisementBean.Item> { item, index ->
                if (item.mini_program_url != null && item.mini_program_url != "") {
                    // A WeChat API object is created on each tap with the item's own appId, so
                    // items can point at different apps.
                    val api = WXAPIFactory.createWXAPI(activity, item.appId)
                    val req = WXLaunchMiniProgram.Req()
                    req.userName = item.userName
                    req.path = item.mini_program_url
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE //正式版:0，测试版:1，体验版:2
                    api.sendReq(req)
                } else {
                    // The web page is not started here. Instead an "open" event naming WebActivity
                    // is posted on the default EventBus, with an empty param1 and the item's
                    // jump_str as param2.
                    val event: ActivityEvent =
                        ActivityEvent("open", "WebActivity")
                    event.param1 = ""
                    event.param2 = (item.jump_str)
                    EventBus.getDefault().post(event)
                }
            })
        } else {
            // This cast is nullable, so a null headerView or a missing adBanner leaves nothing to
            // hide instead of throwing.
            val banner =
                headerView?.findViewById<View>(R.id.adBanner) as Banner<AdvertisementBean.Item, CommonAdvertisementAdapter>?
            if (banner != null) {
                banner.visibility = View.GONE
            }
        }
    }

}
