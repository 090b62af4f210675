/*
 * Builds the hot-list header for a RecyclerView: a ranking list and an optional advertisement
 * banner. getView must run first, because every later step looks up views inside headerView and
 * does nothing while it is null. setData shows or hides the ranking sections and binds a
 * RankListAdapter. Its item clicks open the rank list screen and log an analytics event. setData
 * then loads the banner from the cached advertisement list. Banner clicks post an EventBus event
 * that asks for a web screen.
 */
package com.calberel.smy_homepage.adapter.header.recommend

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.RankListAdapter
import com.bratetra.basecomponet.common.bean.AdvertisementBean
import com.bratetra.basecomponet.common.bean.RankBean
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import com.bratetra.basecomponet.common.view.adapter.CommonAdvertisementAdapter
import com.bratetra.basecomponet.mmkv.MainMMKV
import com.umeng.analytics.MobclickAgent
import com.youth.banner.Banner
import org.greenrobot.eventbus.EventBus

class HotListHeader(context: Context, recyclerView: RecyclerView) {
    var context: Context
    var activity: Activity
    var recyclerView: RecyclerView
    var headerView: View? = null
    var layoutInflater: LayoutInflater? = null

    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        headerView =
            activity.layoutInflater.inflate(R.layout.home_head_hot_list, recyclerView, false)
        return headerView!!
    }

    init {
        this.context = context
        // The cast throws ClassCastException when the context is not an Activity.
        activity = context as Activity
        this.recyclerView = recyclerView
    }

    // Shows the cached "hot_list" advertisement entry, if one exists.
    private fun initAdvertisementBanner() {
        val advertisementBeans =
            MainMMKV.get().getObject("position_advertisement") as List<AdvertisementBean>?
        if (advertisementBeans != null && advertisementBeans.isNotEmpty()) {
            for (bean in advertisementBeans) {
                if (bean.key == "hot_list") {
                    initBanner(bean.items)
                    // Only the first entry with the matching key is used.
                    break
                }
            }
        }
    }

    private fun initBanner(list: List<AdvertisementBean.Item>?) {
        // An empty or null item list hides the banner rather than showing an empty carousel.
        if (list.isNullOrEmpty()) {
            headerView?.findViewById<Banner<AdvertisementBean.Item, *>>(R.id.adBanner)
                ?.visibility = View.GONE
        } else {
            headerView?.findViewById<Banner<AdvertisementBean.Item, *>>(R.id.adBanner)
                ?.visibility = View.VISIBLE
            val mBanner = headerView?.findViewById<View>(R.id.adBanner)
                    as Banner<AdvertisementBean.Item, CommonAdvertisementAdapter>
            mBanner.setAdapter(CommonAdvertisementAdapter(list))
            mBanner.setOnBannerListener { data, _ ->
                val event = ActivityEvent("open", "WebActivity")
                event.param1 = ""
                event.param2 = data.jump_str
                EventBus.getDefault().post(event)
            }
        }
    }

    fun setData(list: List<RankBean>?) {
        // For an empty or null list, the margin and both containers are hidden and the method
        // returns early. In that case the banner is not refreshed either.
        if (list.isNullOrEmpty()) {
            headerView?.findViewById<View>(R.id.marginVIew)?.visibility = View.GONE
            headerView?.findViewById<LinearLayout>(R.id.clt_parent)?.visibility = View.GONE
            headerView?.findViewById<LinearLayout>(R.id.parentLl)?.visibility = View.GONE
            return
        }
        headerView?.findViewById<View>(R.id.marginVIew)?.visibility = View.VISIBLE
        headerView?.findViewById<LinearLayout>(R.id.clt_parent)?.visibility = View.VISIBLE
        headerView?.findViewById<LinearLayout>(R.id.parentLl)?.visibility = View.VISIBLE
        // Each call creates a new adapter, which replaces any adapter already set on rec_rank.
        val rankListAdapter = RankListAdapter()
        headerView?.findViewById<RecyclerView>(R.id.rec_rank)?.adapter = rankListAdapter
        rankListAdapter.setNewData(list)
        rankListAdapter.setOnItemClickListener { _, _, position ->
            val rankBean = list[position]
            // The converted type is passed as the "from" extra, alongside the rank id.
            val type = rankBean.type.toInt()
            AppRouter.getInstance()
                .build("/course/path/RankListActivity")
                .withInt("from", type)
                .withInt("id", rankBean.id)
                .navigation(activity)
            val map: MutableMap<String, String> = HashMap()
            map["home_bd_click"] = "name: ${rankBean.name}"
            MobclickAgent.onEvent(activity, "home_bd", map)
        }

        // The banner is loaded only after a non-empty ranking list has been bound.
        initAdvertisementBanner()
    }

    fun setTitle(title: String) {
        headerView?.findViewById<TextView>(R.id.tv_title)?.text = title
    }

    fun setSubTitle(title: String?) {
        // A null or blank subtitle hides subTitleTv. Any other value makes it visible again and
        // sets its text.
        if (title.isNullOrBlank()) {
            headerView?.findViewById<TextView>(R.id.subTitleTv)?.visibility = View.GONE
        } else {
            headerView?.findViewById<TextView>(R.id.subTitleTv)?.visibility = View.VISIBLE
            headerView?.findViewById<TextView>(R.id.subTitleTv)?.text = title
        }
    }

}
