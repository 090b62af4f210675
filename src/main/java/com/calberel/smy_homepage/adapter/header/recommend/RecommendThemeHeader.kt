/*
 * Builds the recommended-theme header that sits above a RecyclerView and fills it from outside.
 * getView inflates the layout and keeps it in headerView. setData, setTitle and setSubTitle then
 * look up child views inside it, so they do nothing useful until getView has run. setData shows up
 * to three theme slots and wires their clicks to the topic detail screen, with an analytics event
 * for each click. At its end it builds an optional ad banner from a cached advertisement list.
 */
package com.calberel.smy_homepage.adapter.header.recommend

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.dto.RecommendThemeDto
import com.bratetra.basecomponet.common.bean.AdvertisementBean
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import com.bratetra.basecomponet.common.view.adapter.CommonAdvertisementAdapter
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.mmkv.MainMMKV
import com.umeng.analytics.MobclickAgent
import com.youth.banner.Banner

import org.greenrobot.eventbus.EventBus

/**
 * The context passed in must be an Activity, because the cast below runs at construction and
 * throws a ClassCastException otherwise. headerView stays null until getView is called.
 */
class RecommendThemeHeader(var  context:Context,var recyclerView: RecyclerView) {
    var headerView: View? = null
    var activity: Activity = (context as Activity)
    var layoutInflater: LayoutInflater? = null
    fun getView(): View {
        layoutInflater = LayoutInflater.from(context);
        // Inflating against recyclerView with attachToRoot false gives the view layout params
        // suited to the list without adding it as a child. Whoever calls getView attaches the
        // returned view.
        val view = activity.layoutInflater.inflate(R.layout.home_head_recommend_theme, recyclerView, false)
        headerView = view
        // The "all" link records one analytics event under "home_zttj" and opens the topic list
        // screen with the "from" extra set to -2.
        view.findViewById<TextView>(R.id.tv_all_zj)?.setOnClickListener {
            val map = HashMap<String, String>()
            map["home_zttj_all"] = "全部点击"
            MobclickAgent.onEvent(activity, "home_zttj", map)
            AppRouter.getInstance().build("/video/path/VideoTopicActivity").withInt("from", -2)
                .navigation(activity)
        }
        // The theme block starts hidden and becomes visible only once setData receives a non-empty
        // list.
        view.findViewById<LinearLayout>(R.id.lltParent)?.visibility = View.GONE
        return view
    }
    private fun initAdvertisementBanner(){
        // Nothing happens when the cached object is missing. When it is present, it must be a List
        // whose items are AdvertisementBean, or the casts below throw.
        MainMMKV.get().getObject("position_advertisement")?.let {
            val adItemList = it as List<*>
            if (adItemList.isNullOrEmpty()){
                return
            }
            for (item in adItemList){
                item as AdvertisementBean
                // Only the first entry with this key is used. If no entry matches, initBanner is
                // never called and the banner keeps whatever visibility the layout or an earlier
                // call gave it.
                if (item.key == "topic_recommend"){
                    initBanner(item.items)
                    return
                }
            }
        }
    }

    /**
     * A null or empty item list hides the banner. Otherwise the banner is shown with an adapter
     * over the items, and tapping an item posts an "open" event for WebActivity that carries that
     * item's jump_str.
     */
    private fun initBanner(list: List<AdvertisementBean.Item>?) {
        if (list.isNullOrEmpty()) {
            headerView?.findViewById<Banner<*, *>>(R.id.adBanner)?.visibility = View.GONE
        } else {
            headerView?.findViewById<Banner<*, *>>(R.id.adBanner)?.visibility = View.VISIBLE
            // The !! relies on headerView having been set by getView. That holds here, because
            // setData only reaches this code after it has looked up views in headerView.
            val banner = headerView?.findViewById<Banner<AdvertisementBean.Item, CommonAdvertisementAdapter>>(R.id.adBanner)!!
            banner.apply {
                setAdapter(CommonAdvertisementAdapter(list))
                setOnBannerListener { data, _ ->
                    EventBus.getDefault().post(ActivityEvent("open","WebActivity").apply {
                        this.setParam1("")
                        this.setParam2(data.jump_str)
                    })
                }
            }
        }
    }

    /**
     * Fills at most three slots from list indices 0 to 2. Later entries are ignored. For each
     * shown entry, only the first two tags are displayed, and a null tag list throws at the !!
     * check. The second and third slots are hidden first and shown only when the list fills them.
     */
    fun setData(list: List<RecommendThemeDto>?) {
        // For an empty list, the margin and both containers are hidden and the method returns
        // early. The click listeners and the ad banner are then left as they were.
        if (list.isNullOrEmpty()) {
            headerView?.findViewById<View>(R.id.marginVIew)?.visibility = View.GONE
            headerView?.findViewById<LinearLayout>(R.id.parentLl)?.visibility = View.GONE
            headerView?.findViewById<LinearLayout>(R.id.lltParent)?.visibility = View.GONE
            return
        } else {
            headerView?.findViewById<View>(R.id.marginVIew)?.visibility = View.VISIBLE
            headerView?.findViewById<LinearLayout>(R.id.parentLl)?.visibility = View.VISIBLE
            headerView?.findViewById<LinearLayout>(R.id.lltParent)?.visibility = View.VISIBLE
            // Slots two and three are reset to hidden on each call. A later, shorter list
            // therefore does not leave old slots showing. For example, a list of 2 shows cltTwo
            // while cltThree stays gone.
            headerView?.findViewById<ConstraintLayout>(R.id.cltTwo)?.visibility = View.GONE
            headerView?.findViewById<ConstraintLayout>(R.id.cltThree)?.visibility = View.GONE
        }
        // Positions above 2 match no branch, so a list of 5 fills only the three slots.
        list.indices.forEach { position ->
            when (position) {
                0 -> {
                    // The first slot loads its image without rounding. The second and third slots
                    // use rounded corners with the value 3.
                    GlideWrapper.loadImage(list[0].img_url, headerView?.findViewById<ImageView>(R.id.imgTop))
                    headerView?.findViewById<TextView>(R.id.tvTitle)?.apply {
                        this.text = list[0].title
                    }
                    // Tag positions above 1 match no branch. A tag list of ["a","b","c"] shows "a"
                    // and "b" only.
                    list[0].tag?.indices!!.forEach { position1 ->
                        when (position1) {
                            0 -> {
                                headerView?.findViewById<TextView>(R.id.tv_tag1)?.visibility = View.VISIBLE
                                headerView?.findViewById<TextView>(R.id.tv_tag1)?.text = list[0].tag?.get(position1)
                            }

                            1 -> {
                                headerView?.findViewById<TextView>(R.id.tv_tag2)?.visibility = View.VISIBLE
                                headerView?.findViewById<TextView>(R.id.tv_tag2)?.text = list[0].tag?.get(position1)
                            }
                        }
                    }
                }

                1 -> {
                    headerView?.findViewById<ConstraintLayout>(R.id.cltTwo)?.visibility = View.VISIBLE
                    GlideWrapper.loadRounddedCornersImage(list[1].img_url, headerView?.findViewById<ImageView>(R.id.imgTwo), 3)
                    headerView?.findViewById<TextView>(R.id.tvTitle2)?.apply {
                        this.text = list[1].title
                    }
                    list[1].tag?.indices!!.forEach { position2 ->
                        when (position2) {
                            0 -> {
                                headerView?.findViewById<TextView>(R.id.tv_tag12)?.visibility = View.VISIBLE
                                headerView?.findViewById<TextView>(R.id.tv_tag12)?.text = list[1].tag?.get(position2)
                            }

                            1 -> {
                                headerView?.findViewById<TextView>(R.id.tv_tag22)?.visibility = View.VISIBLE
                                headerView?.findViewById<TextView>(R.id.tv_tag22)?.text = list[1].tag?.get(position2)
                            }
                        }
                    }
                }

                2 -> {
                    headerView?.findViewById<ConstraintLayout>(R.id.cltThree)?.visibility = View.VISIBLE
                    GlideWrapper.loadRounddedCornersImage(list[2].img_url, headerView?.findViewById<ImageView>(R.id.imgThree), 3)
                    headerView?.findViewById<TextView>(R.id.tvTitle3)?.apply {
                        this.text = list[2].title
                    }
                    list[2].tag?.indices!!.forEach { position3 ->
                        when (position3) {
                            0 -> {
                                headerView?.findViewById<TextView>(R.id.tv_tag13)?.visibility = View.VISIBLE
                                headerView?.findViewById<TextView>(R.id.tv_tag13)?.text = list[2].tag?.get(position3)
                            }

                            1 -> {
                                headerView?.findViewById<TextView>(R.id.tv_tag23)?.visibility = View.VISIBLE
                                headerView?.findViewById<TextView>(R.id.tv_tag23)?.text = list[2].tag?.get(position3)
                            }
                        }
                    }
                }
            }
        }
        // These listeners read the list that was passed to this call. Calling setData again
        // replaces them, so each click always uses the most recent data.
        headerView?.findViewById<ImageView>(R.id.imgTop)?.apply {
            this.setOnClickListener {
                if (null == list) return@setOnClickListener
                // If the theme id is null, a click neither navigates nor logs an event. Otherwise
                // the analytics value is built from the theme title.
                list[0].id?.let { it1 ->
                    open(it1)
                    val map = HashMap<String, String>()
                    map["home_zttj_click"] = "主题名:${list[0].title}"
                    MobclickAgent.onEvent(activity, "home_zttj", map)
                }
            }
        }

        // This slot is visible, and so clickable, only when the list has at least two entries. The
        // index 1 access is therefore reached only for such lists.
        headerView?.findViewById<ConstraintLayout>(R.id.cltTwo)?.apply {
            this.setOnClickListener {
                if (null == list) return@setOnClickListener
                list[1].id?.let { it1 ->
                    open(it1)
                    val map = HashMap<String, String>()
                    map["home_zttj_click"] = "主题名:${list[1].title}"
                    MobclickAgent.onEvent(activity, "home_zttj", map)
                }
            }
        }
        // This slot is visible only when the list has three or more entries, which keeps the index
        // 2 access in range.
        headerView?.findViewById<ConstraintLayout>(R.id.cltThree)?.apply {
            this.setOnClickListener {
                if (null == list) return@setOnClickListener
                list[2].id?.let { it1 ->
                    open(it1)
                    val map = HashMap<String, String>()
                    map["home_zttj_click"] = "主题名:${list[2].title}"
                    MobclickAgent.onEvent(activity, "home_zttj", map)
                }
            }
        }
        // The banner is rebuilt from the cache on every call with a non-empty list.
        initAdvertisementBanner()
    }

    /**
     * Opens the topic detail screen, passing the theme id as the "id" string extra. The host
     * Activity is used as the navigation context.
     */
    fun open(id: String) {
        AppRouter.getInstance().build("/video/path/TopicDetailActivity").withString("id", id)
            .navigation(activity)
    }

    /**
     * 从外部传标题
     */
    fun setTitle(title: String) {
        // This does nothing if getView has not been called yet or the layout has no tv_title.
        headerView?.findViewById<TextView>(R.id.tv_title)?.apply {
            this.text = title
        }
    }

    /**
     * 从外部传子标题
     */
    fun setSubTitle(title: String?) {
        // A null, empty or whitespace-only subtitle hides the view instead of showing blank text.
        // Any other value makes the view visible and sets its text.
        if (title.isNullOrBlank()) {
            headerView?.findViewById<TextView>(R.id.subTitleTv)?.visibility = View.GONE
        } else {
           headerView?.findViewById<TextView>(R.id.subTitleTv)?.visibility = View.VISIBLE
            headerView?.findViewById<TextView>(R.id.subTitleTv)?.text = title
        }
    }

}
