/*
 * Builds and fills the follow-me-learn header that sits above a RecyclerView's list for one city.
 * Callers construct it with an Activity context, the host RecyclerView and a city id, then call
 * getView to inflate the layout and wire the "all" and "add topic" buttons. After that, setData
 * fills a flow-layout list of topics, sets the title from the matching menu entry, and shows or
 * hides an advertisement banner read from the MMKV cache. All later child lookups go through
 * headerView?., so if getView hasn't run first, setData quietly changes nothing.
 */
package com.calberel.smy_destination.adapter.header

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.ui.dialog.DialogInitiateTopic
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_destination.R
import com.calberel.smy_destination.adapter.BarrageAdapter
import com.calberel.smy_destination.dto.DestHomeDto
import com.calberel.smy_destination.ui.activity.Topic_ItemActivity
import com.bratetra.basecomponet.common.bean.AdvertisementBean
import com.bratetra.basecomponet.common.bean.SalesPackage
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import com.bratetra.basecomponet.common.view.FlowLayoutManager
import com.bratetra.basecomponet.common.view.adapter.CommonAdvertisementAdapter
import com.bratetra.basecomponet.mmkv.MainMMKV
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener

import org.greenrobot.eventbus.EventBus

class FollowMeLearnHeader {
    var headerView: View? = null
    var context: Context
    var activity: Activity
    var city_id: String
    var recyclerView: RecyclerView
    var layoutInflater: LayoutInflater? = null
    var item: List<SalesPackage>? = null
    /**
     * Passed along when opening the topic list and topic item screens; it stays null unless a
     * caller assigns it.
     */
    var language: String? = null
    constructor(context: Context, recyclerView: RecyclerView, city_id: String) {
        // The context must be an Activity, or this cast throws ClassCastException.
        this.activity = context as Activity
        this.context = context
        this.recyclerView = recyclerView
        this.city_id = city_id
    }
    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        val view = activity.getLayoutInflater()
                .inflate(R.layout.dest_follow_me_learn, recyclerView, false)
        // Stored so setData and the banner helpers can find child views later.
        headerView = view
        view.findViewById<TextView>(com.calberel.smy_destination.R.id.tvAll).setOnClickListener {
            // Opens the topic list screen for this city through the router path string.
            AppRouter.getInstance().build("/dest/path/Topic_ListActivity")
                    .withString("city_id",city_id)
                    .withString("language",language).navigation()
        }
        view.findViewById<TextView>(com.calberel.smy_destination.R.id.tvAddTop).setOnClickListener {
            // Logged-in users get the topic dialog for this city, and everyone else is sent to the
            // login screen instead.
            if (SmuserManager.isLogin()){
                DialogInitiateTopic.DShow(activity,city_id)
            }else{
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation()
            }
        }
        return view
    }
    private fun initAdvertisementBanner(){
        // Reads the cached advertisement positions; the cast below assumes the stored object is a
        // List<AdvertisementBean>.
        val obj = MainMMKV.get().getObject("position_advertisement")
        if(obj!=null){
            val advertisementList = obj as List<AdvertisementBean>
            if(advertisementList.isNotEmpty()){
                // Only the first entry whose key is "follow_me_learn" is used. If none matches,
                // initBanner is never called and the banner keeps its layout's default visibility.
                for(item in advertisementList){
                    if(item.key == "follow_me_learn"){
                        initBanner(item.items)
                        break
                    }
                }
            }
        }
    }
    private fun initBanner(items:List<AdvertisementBean.Item>?){
        // Null or empty items set the banner to GONE so it takes no space.
        if(items!=null&&items.isNotEmpty()){
            headerView?.findViewById<Banner<*, *>>(R.id.adBanner)?.visibility = View.VISIBLE
            val banner = headerView?.findViewById<Banner<*, *>>(R.id.adBanner) as Banner<AdvertisementBean.Item, CommonAdvertisementAdapter>
            val bannerAdapter = CommonAdvertisementAdapter(items)
            banner.setAdapter(bannerAdapter)
            // Tapping a banner item posts an "open" WebActivity event on the default EventBus,
            // carrying the item's jump_str as param2.
            banner.setOnBannerListener(OnBannerListener { data, position ->
                val event = ActivityEvent("open", "WebActivity")
                event.param1 = ""
                event.param2 = data.jump_str
                EventBus.getDefault().post(event)
            })
        }else{
            headerView?.findViewById<Banner<*, *>>(R.id.adBanner)?.visibility = View.GONE
        }
    }
    fun setData(data: List<DestHomeDto.FollowMeLearn>, menu_title: List<DestHomeDto.MenuTitle?>) {
        // Each setData call creates a new adapter that replaces the previous one on the list.
        val barrageAdapter = BarrageAdapter()
        headerView?.findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = FlowLayoutManager()
        headerView?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = barrageAdapter
        // 设置新数据
        barrageAdapter.setNewData(data)
        // position indexes the adapter's current data, so the id of the tapped topic is what open2
        // receives.
        barrageAdapter.setOnItemClickListener { adapter, view, position ->
            Topic_ItemActivity.open2(activity,city_id,null,language,false,barrageAdapter.data[position].id)
        }
        // Each matching entry overwrites the title, so with duplicate keys the last one wins.
        for (i in menu_title.indices) {
            if (menu_title[i]?.key == "follow_me_learn"){
                headerView?.findViewById<TextView>(R.id.tvTitle)?.text = menu_title[i]?.name
            }
        }

        // Runs on every setData call, so the banner reflects the cache as it is at that moment.
        initAdvertisementBanner()
    }
}
