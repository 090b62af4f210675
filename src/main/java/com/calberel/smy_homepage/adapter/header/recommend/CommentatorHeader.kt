/*
 * Fills a header view above a RecyclerView with a list of guider profiles and, when cached data
 * provides one, an advertisement banner. context must be an Activity. getView must run before the
 * setters, because setData, setTitle and setSubTitle change only the inflated view and do nothing
 * while it is null. setData shows or hides the section, binds the list and its tap handler, then
 * loads the banner from MainMMKV.
 */
package com.calberel.smy_homepage.adapter.header.recommend

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_basemodule.common.adapter.HomeGuiderInfoAdapter
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.bratetra.basecomponet.common.bean.AdvertisementBean
import com.bratetra.basecomponet.common.bean.GuiderInfoBean
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import com.bratetra.basecomponet.common.view.adapter.CommonAdvertisementAdapter
import com.bratetra.basecomponet.mmkv.MainMMKV
import com.umeng.analytics.MobclickAgent
import com.youth.banner.Banner
import org.greenrobot.eventbus.EventBus

class CommentatorHeader(var context: Context, var recyclerView: RecyclerView) {
    var layoutInflater: LayoutInflater? = null
    var headerView: View? = null
    var activity: Activity

    fun getView(): View {

        layoutInflater = LayoutInflater.from(context)
        headerView =
            activity.layoutInflater.inflate(R.layout.home_head_commentator, recyclerView, false)

        return headerView!!
    }

    private fun initAdvertisementBanner() {
        (MainMMKV.get().getObject("position_advertisement") as List<AdvertisementBean>?)?.also {
            if (it.isNotEmpty()) {
                for (bean in it) {
                    if(bean.key == "best_guider"){
                        initBanner(bean.items)
                        return
                    }
                }

            }
        }

    }

    private fun initBanner(items: List<AdvertisementBean.Item>?) {
        // Null or empty items hide the banner, so a best_guider entry with no items removes it.
        if (items?.isNotEmpty() == true) {
            headerView?.findViewById<Banner<AdvertisementBean.Item, CommonAdvertisementAdapter>>(R.id.adBanner)
                ?.visibility = View.VISIBLE
            (headerView?.findViewById<View>(R.id.adBanner) as Banner<AdvertisementBean.Item, CommonAdvertisementAdapter>)
                .apply {
                    setAdapter(
                        CommonAdvertisementAdapter(items)
                    )
                    // A tap posts ActivityEvent("open", "WebActivity") carrying an empty param1
                    // and the item's jump_str as param2, instead of opening a page directly.
                    setOnBannerListener { data, position ->
                        EventBus.getDefault().post(ActivityEvent("open", "WebActivity").apply {
                            param1 = ""
                            param2 = data!!.jump_str
                        })
                    }

                }
        } else {
            headerView?.findViewById<Banner<AdvertisementBean.Item, CommonAdvertisementAdapter>>(R.id.adBanner)
                ?.visibility = View.GONE
        }
    }

    fun setData(recommendBean: List<GuiderInfoBean>?) {

        // An empty or null list does not return early: the section parts are hidden, but the
        // adapter, click handler and banner are still set up.
        if (recommendBean.isNullOrEmpty()) {
            headerView?.findViewById<View>(R.id.marginVIew)?.visibility = View.GONE
            headerView?.findViewById<LinearLayout>(R.id.clt_parent)?.visibility = View.GONE
           headerView?.findViewById<LinearLayout>(R.id.parentLl)?.visibility = View.GONE
        } else {
            headerView?.findViewById<View>(R.id.marginVIew)?.visibility = View.VISIBLE
            headerView?.findViewById<LinearLayout>(R.id.clt_parent)?.visibility = View.VISIBLE
            headerView?.findViewById<LinearLayout>(R.id.parentLl)?.visibility = View.VISIBLE
        }


        val homeGuiderInfoAdapter = HomeGuiderInfoAdapter()
        headerView?.findViewById<RecyclerView>(R.id.rec_super_guider)?.adapter =
            homeGuiderInfoAdapter
        //设置数据
        homeGuiderInfoAdapter.setNewData(recommendBean)


        // Takes the item from recommendBean by position, which matches the adapter's rows because
        // the same list went to setNewData; its uid becomes the id extra.
        homeGuiderInfoAdapter.setOnItemClickListener { adapter, view, position ->
            val item = recommendBean?.get(position)
            AppRouter.getInstance()
                .build("/course/path/TeacherHomePageActivity")
                .withString("id", item?.uid)
                .navigation(activity)
            //首页点击大咖
            val properties: MutableMap<String, String> = java.util.HashMap()
            // The value is the prefix followed by the nickname; a null item or nickname yields the
            // text null.
            properties.put("home_dkjj_click", "大咖 " + item?.nickname)
            MobclickAgent.onEvent(activity, "home_dkjj", properties)
        }


        //加载推荐广告
        initAdvertisementBanner()


    }

    fun setTitle(title: String) {
        headerView?.findViewById<TextView>(R.id.tv_title)?.text = title
    }

    fun setSubTitle(subTitle: String?) {
        // Null, empty or whitespace-only text hides the subtitle.
        if (subTitle.isNullOrBlank()) {
            headerView?.findViewById<TextView>(R.id.subTitleTv)?.visibility = View.GONE
        } else {
            headerView?.findViewById<TextView>(R.id.subTitleTv)?.apply {
                visibility = View.VISIBLE
                text = subTitle
            }
        }
    }

    init {
        activity = context as Activity
    }
}
