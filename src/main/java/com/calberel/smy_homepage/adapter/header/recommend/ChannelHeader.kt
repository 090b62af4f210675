/*
 * Fills a header view placed above a RecyclerView with a horizontal menu of channel entries, and
 * sends a tap on an entry to a destination chosen by that entry's id. The constructor needs an
 * Activity, getView inflates the header, and setData works only through that inflated view. Every
 * lookup is null-safe, so calling setData before getView changes nothing. On empty input the
 * header's parts are hidden; otherwise the entries are sorted, bound, tracked by two scroll
 * indicators and wired for taps.
 */
package com.calberel.smy_homepage.adapter.header.recommend

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_basemodule.entity.CourseCateBean
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.HomeMenuAdapter
import com.calberel.smy_homepage.dto.GoToGuide
import com.bratetra.basecomponet.common.utils.data.XLog
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.EventBus

class ChannelHeader(var context: Context, var recyclerView: RecyclerView) {
    var layoutInflater: LayoutInflater? = null
    var headerView: View? = null
    var activity: Activity
    fun getView(): View {

        layoutInflater = LayoutInflater.from(context)
        // attachToRoot is false, so the view gets recyclerView's layout parameters but is not
        // added to it; the caller must place the returned view.
        headerView =
            activity.layoutInflater.inflate(R.layout.home_head_chanel, recyclerView, false)
        return headerView!!
    }

    fun setData(menuList: List<CourseCateBean>?) {
        // A null or empty list hides the margin, container, list and channel frame, then returns
        // before any adapter, scroll listener or click handler is set up.
        if(menuList.isNullOrEmpty()){
            headerView?.findViewById<View>(R.id.marginVIew)?.visibility = View.GONE
            headerView?.findViewById<LinearLayout>(R.id.clt_parent)?.visibility = View.GONE
            headerView?.findViewById<RecyclerView>(R.id.rv)?.visibility = View.GONE
            headerView?.findViewById<FrameLayout>(R.id.channelFl)?.visibility = View.GONE
            return
        }
        // The highest sort_num comes first: entries with sort_num 3, 9 and 5 appear as 9, 5, 3.
        // The sort is stable, so equal values keep their incoming order.
        val sortList = menuList.sortedByDescending {
            it.sort_num
        }
        val adapter = HomeMenuAdapter(sortList)
        headerView?.findViewById<RecyclerView>(R.id.rv)?.apply {
            layoutManager =
                LinearLayoutManager(this@ChannelHeader.context, LinearLayoutManager.HORIZONTAL, false)
            this.adapter = adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager

                    // The indicators change only once scrolling stops, not during a drag or fling.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val lastItem = layoutManager.findLastVisibleItemPosition()
                        val firstItem = layoutManager.findFirstVisibleItemPosition()
                        // The first check wins, so when all entries fit on screen, position 0 is
                        // visible and the first indicator lights. With 8 entries, stopping on
                        // positions 5 to 7 lights the second indicator; stopping on 2 to 5 matches
                        // neither branch and leaves both unchanged.
                        if (firstItem == 0) {
                            XLog.i("ChannelHeader", "滑动到了第一个item")
                            headerView?.findViewById<View>(R.id.indicatorOneView)
                                ?.setBackgroundResource(R.drawable.shape_corner3_c40c17f_in_on_left)
                            headerView?.findViewById<View>(R.id.indicatorTwoView)
                                ?.setBackgroundResource(R.drawable.shape_corner3_c999999_in_off_right)
                        } else if (lastItem == layoutManager.itemCount - 1) {
                            XLog.i("ChannelHeader", "滑动到了最后一个item")
                            headerView?.findViewById<View>(R.id.indicatorOneView)
                                ?.setBackgroundResource(R.drawable.shape_corner3_c999999_in_off_right)
                            headerView?.findViewById<View>(R.id.indicatorTwoView)
                                ?.setBackgroundResource(R.drawable.shape_corner3_c40c17f_in_on_left)
                        }
                    }
                }
            })
        }
        // Reads the tapped entry from the adapter's own data, which holds the sorted list, so the
        // position matches the order on screen.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            // The id is compared as a string; a null id, or any id not listed here, makes the tap
            // do nothing.
            when (item?.id) {
                "1" -> {


                    AppRouter.getInstance()
                        .build("/narration/path/AiActivity")
                        .navigation(context)

                    // Each of ids 1 to 5 records a Umeng event after navigating, with one property
                    // named after the event; ids 35, 36 and 37 record none.
                    val properties: MutableMap<String, String> = HashMap()
                    properties["home_ai_click"] = "点击数"
                    MobclickAgent.onEvent(context, "home_ai", properties)

                }
                "2" -> {

                    // Casts context to Activity again, which the constructor's cast already
                    // requires; the URL comes from H5URLMMKV's getVR().
                    WebActivity.open(
                        context as Activity,
                        "",
                        H5URLMMKV.get()
                            .getVR(),
                        0
                    )

                    val properties: MutableMap<String, String> = HashMap()
                    properties["home_vr_click"] = "点击数"
                    MobclickAgent.onEvent(context, "home_vr", properties)
                }
                "3" -> {
                    AppRouter.getInstance()
                        .build("/home/path/PaintingGalleryActivity")
                        .navigation()


                    val properties: MutableMap<String, String> = HashMap()
                    properties["home_jrsh_click"] = "点击数"
                    MobclickAgent.onEvent(context, "home_jrsh", properties)
                }

                "4" -> {
                    AppRouter.getInstance().build("/home/path/BaoGalleryActivity")
                        .navigation()
                    val properties: MutableMap<String, String> = HashMap()
                    properties["home_mryb_click"] = "点击数"
                    MobclickAgent.onEvent(context, "home_mryb", properties)
                }
                "5" -> {

                    AppRouter.getInstance()
                        .build("/narration/path/PlantRecognizeActivity")
                        .withString("scenic_id", "0")
                        .withString("scenic_name", "")
                        .navigation(context)

                    val properties: MutableMap<String, String> = HashMap()
                    properties["home_hcsb_click"] = "点击数"
                    MobclickAgent.onEvent(context, "home_hcsb", properties)
                }

                "35" -> {

                    AppRouter.getInstance()
                        .build("/home/path/EventListActivity")
                        .navigation()

                }

                "36" -> {

                    // Posts a GoToGuide event instead of navigating; whatever subscribes to it on
                    // the default EventBus reacts.
                    EventBus.getDefault().post(GoToGuide())

                }

                "37" -> {

                    AppRouter.getInstance()
                        .build("/video/path/VideoTopicActivity")
                        .withInt("from", -2)
                        .navigation()

                }
            }
        }
    }

    /**
     * Throws ClassCastException at construction if context is not an Activity; getView needs
     * activity to inflate.
     */
    init {

        activity = context as Activity

    }
}
