/*
 * Builds and fills the course section that sits at the top of a RecyclerView. getView inflates the
 * layout and stores it in headerView, and setData, setTitle and setSubTitle change that stored
 * view, so getView has to run first. Before that, their safe calls do nothing. When setData gets
 * courses, it shows the section and binds a CourseAdapter, then fills the ad banner. The banner
 * items come from the "position_advertisement" list in MainMMKV, using the entry whose key is
 * "best_course_list". A tap on a course opens the topic detail route, and a tap on a banner item
 * posts an event on EventBus.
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
import com.calberel.smy_homepage.adapter.CourseAdapter
import com.calberel.smy_homepage.dto.BestCourseListDto
import com.bratetra.basecomponet.common.bean.AdvertisementBean
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import com.bratetra.basecomponet.common.view.adapter.CommonAdvertisementAdapter
import com.bratetra.basecomponet.mmkv.MainMMKV
import com.umeng.analytics.MobclickAgent
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener
import org.greenrobot.eventbus.EventBus

class CourseHeader(var context: Context, var recyclerView: RecyclerView) {

    /**
     * The cast runs at construction, so a Context that is not an Activity throws
     * ClassCastException right away.
     */
    var activity: Activity = (context as Activity)
    var layoutInflater: LayoutInflater? = null
    var headerView: View? = null

    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        // The layout is inflated against recyclerView for its layout params but is not attached to
        // it. Each call inflates a new view and replaces headerView, so later setters change only
        // the newest view.
        headerView = activity!!.layoutInflater.inflate(R.layout.home_head_course, recyclerView, false)
        return headerView!!
    }



    // Looks up the cached ad positions and shows the banner for this section.
    private fun initAdvertisementBanner() {

        val positionAdvertisement = MainMMKV.get().getObject("position_advertisement")
        positionAdvertisement?.let {
            // Each element is cast to AdvertisementBean, and an element of another type throws.
            // Only the first entry with a matching key is used. If no entry matches, the banner
            // keeps the visibility it has in the layout.
            val adList = it as List<*>
            if (adList.isNotEmpty()) {
                for (any in adList) {
                    val item = any as AdvertisementBean
                    if (item.key == "best_course_list") {
                        initBanner(item.items)
                        break
                    }
                }
            }
        }
    }
    private fun initBanner(list: List<AdvertisementBean.Item>?) {
        // A null or empty item list hides the banner, and no adapter is set.
        if (list.isNullOrEmpty()){
            headerView?.findViewById<Banner<AdvertisementBean.Item, CommonAdvertisementAdapter>>(R.id.adBanner)?.visibility=View.GONE
        }else{
            headerView?.findViewById<Banner<AdvertisementBean.Item, CommonAdvertisementAdapter>>(R.id.adBanner)?.visibility=View.VISIBLE

            // The non-null cast throws if headerView is still null, so this branch relies on
            // getView having run.
            val banner = headerView?.findViewById<View>(R.id.adBanner) as Banner<AdvertisementBean.Item, com.bratetra.basecomponet.common.view.adapter.CommonAdvertisementAdapter>
            banner.setAdapter(CommonAdvertisementAdapter(list))
            // A tap posts an "open" event for "WebActivity" on the default EventBus, carrying the
            // tapped item's jump_str in param2.
            banner.setOnBannerListener(OnBannerListener { data, _ ->
                EventBus.getDefault().post(ActivityEvent("open", "WebActivity").apply {
                    param1 = ""
                    param2 = data.jump_str
                })
            })

        }

    }
    fun setData(list: List<BestCourseListDto>?) {
        // No courses hides the margin view and both containers. The banner is not touched in this
        // case.
        if (list==null || list.isEmpty()){
            headerView?.findViewById<View>(R.id.marginVIew)?.visibility=View.GONE
            headerView?.findViewById<LinearLayout>(R.id.clt_parent)?.visibility=View.GONE
            headerView?.findViewById<LinearLayout>(R.id.parentLl)?.visibility=View.GONE
        }else{
            headerView?.findViewById<View>(R.id.marginVIew)?.visibility=View.VISIBLE
            headerView?.findViewById<LinearLayout>(R.id.clt_parent)?.visibility=View.VISIBLE
            headerView?.findViewById<LinearLayout>(R.id.parentLl)?.visibility=View.VISIBLE
            // Each call creates a new adapter and replaces the one on rec_rank.
            val adapter = CourseAdapter()
            headerView?.findViewById<RecyclerView>(R.id.rec_rank)?.adapter = adapter
            adapter.setNewData(list)
            // The id is read from the adapter's current data at the tapped position, so a missing
            // entry passes a null id.
            adapter.setOnItemClickListener { _, _, position ->
                AppRouter.getInstance()
                    .build("/video/path/TopicDetailActivity")
                    .withString("id", adapter.data?.get(position)?.id)
                    .navigation(context)

                // Logs an analytics event whose value is "name:" followed by the course title.
                MobclickAgent.onEvent(activity, "home_jxkd", hashMapOf("home_jxkd_click" to "name:${adapter.data?.get(position)?.title}"))
            }
            // The ad banner is only set up when there are courses to show.
            initAdvertisementBanner()
        }

    }

    fun setTitle(title: String) {
        headerView?.findViewById<TextView>(R.id.tv_title)?.text = title
    }

    fun setSubTitle(s: String?) {
        // A null, empty or whitespace-only subtitle, such as "  ", hides the TextView instead of
        // showing blank text.
        if (s.isNullOrBlank()){
            headerView?.findViewById<TextView>(R.id.subTitleTv)?.visibility  = View.GONE
        }else{
            headerView?.findViewById<TextView>(R.id.subTitleTv)?.visibility  = View.VISIBLE
            headerView?.findViewById<TextView>(R.id.subTitleTv)?.text  = s
        }
    }

}
