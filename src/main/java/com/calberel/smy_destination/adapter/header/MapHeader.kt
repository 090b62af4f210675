/*
 * Builds a RecyclerView header that shows a destination picture and an advertisement banner.
 * getView inflates the layout and must run before setData, because setData and the banner code
 * look up child views through headerView. setData loads the picture with 6 as the corner value,
 * then reads the cached advertisement list, takes the items of the first bean keyed "distribution"
 * and shows them in the banner, hiding the banner when that bean has no items. Tapping the picture
 * routes to the map screen for city_id; tapping a banner item posts an ActivityEvent on EventBus
 * carrying that item's jump_str.
 */
package com.calberel.smy_destination.adapter.header

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_destination.R
import com.calberel.smy_destination.dto.DestHomeDto
import com.bratetra.basecomponet.common.bean.AdvertisementBean
import com.bratetra.basecomponet.common.bean.SalesPackage
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import com.bratetra.basecomponet.common.view.adapter.CommonAdvertisementAdapter
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.mmkv.MainMMKV
import com.youth.banner.Banner

import org.greenrobot.eventbus.EventBus

class MapHeader(var context: Context, var recyclerView: RecyclerView, var city_id: String) {
    var headerView: View? = null
    /**
     * The constructor casts context to Activity, so any other Context throws ClassCastException
     * when the header is created.
     */
    var activity: Activity = context as Activity
    var layoutInflater: LayoutInflater? = null
    var item: List<SalesPackage>? = null
    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        val inflater = activity.layoutInflater
        // Passing recyclerView with attachToRoot false gives the view RecyclerView layout params
        // without adding it to the list.
        headerView = inflater.inflate(R.layout.dest_home_map, recyclerView, false)
        // city_id.toInt() runs on each tap and throws NumberFormatException if city_id is not a
        // decimal integer.
        headerView!!.findViewById<ImageView>(R.id.imgBg)
            .setOnClickListener { v: View? ->
                AppRouter.getInstance().build("/dest/path/DiscriptionMapActivity").
                withInt("city_id",city_id.toInt())
                    .navigation(context)
            }
        return headerView!!
    }


    /**
     * A missing cached object makes the method return at once; a non-null one is cast to List<*>
     * and each element to AdvertisementBean, so any other type throws.
     */
    private fun initAdvertisementBanner() {
        val advertisementList =
            (MainMMKV.get().getObject("position_advertisement") ?: return) as List<*>
        if (advertisementList != null && advertisementList.isNotEmpty()) {
            for (bean in advertisementList) {
                bean as AdvertisementBean

                // Only the first matching bean is used; with no match the banner keeps the
                // visibility set in the layout.
                if (bean.key == "distribution") {
                    val items = bean.items
                    initBanner(items)
                    break
                }
            }
        }
    }


    private fun initBanner(items: List<AdvertisementBean.Item>?) {
        if (items == null || items.size == 0) {
            headerView?.findViewById<Banner<AdvertisementBean.Item, CommonAdvertisementAdapter>>(R.id.adBanner)?.visibility =
                View.GONE
            return
        } else {
            headerView?.findViewById<Banner<AdvertisementBean.Item, CommonAdvertisementAdapter>>(R.id.adBanner)?.visibility =
                View.VISIBLE
            val banner =
                headerView?.findViewById<View>(R.id.adBanner) as Banner<AdvertisementBean.Item, CommonAdvertisementAdapter>
            banner.setAdapter(
                CommonAdvertisementAdapter(items)
            )
            banner
                .setOnBannerListener { data, position ->
                    val activityEvent = ActivityEvent("open", "WebActivity")
                    activityEvent.setParam1("")
                    activityEvent.setParam2(data.jump_str)
                    EventBus.getDefault().post(activityEvent)
                }
        }

    }
    fun setData(data: DestHomeDto.Header) {
        GlideWrapper.loadRounddedCornersImage(data.destination_pic,headerView?.findViewById<ImageView>(R.id.imgBg),6)
        initAdvertisementBanner()
    }
}
