/*
 * Builds and fills the weekly recommendation header shown above a RecyclerView on the home page.
 * getView inflates the layout and attaches an empty scenic adapter. setData shows a horizontal row
 * of category tabs, selects the first one, and asks the HomeVIewModel for a tab's scenic list when
 * that tab is tapped; it also sets up the ad banner from cached data. loadListData fills the
 * adapter that getView created, so getView must run first, and until it does every setter does
 * nothing because headerView is null.
 */
package com.calberel.smy_homepage.adapter.header.recommend

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.widght.adapter.CommentExplainMenuAdapter
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.RecommendWeekScenicAdapter
import com.calberel.smy_homepage.dto.HomeRecommendScenicDto
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.common.bean.AdvertisementBean
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import com.bratetra.basecomponet.common.view.adapter.CommonAdvertisementAdapter
import com.bratetra.basecomponet.mmkv.MainMMKV
import com.umeng.analytics.MobclickAgent
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener

import me.jessyan.autosize.AutoSize

import org.greenrobot.eventbus.EventBus

/**
 * 本周推荐头
 */
class RecommendWeekHeader(context: Context, recyclerView: RecyclerView, viewModel: HomeVIewModel?) {
    var list:List<Menu_list>?=null

    var context: Context
    var headerView: View? = null
    var layoutInflater: LayoutInflater? = null
    var activity: Activity
    var recyclerView: RecyclerView
    var viewModel: HomeVIewModel
    var pro_id:Int= 0

    init {
        this.context = context
        // The context must be an Activity, or this cast throws.
        this.activity = this.context as Activity
        this.recyclerView = recyclerView
        // A null view model throws here, so callers must pass one even though the parameter is
        // nullable.
        this.viewModel = viewModel!!
    }

    fun getView(): View {

        layoutInflater = LayoutInflater.from(context)
        // The RecyclerView supplies layout params only, and the view is not attached here.
        headerView = activity!!.layoutInflater
            .inflate(R.layout.home_head_recommend_week, recyclerView, false)
        // Each getView call creates a new scenic adapter, and loadListData later fills it.
        adapter = RecommendWeekScenicAdapter()
        headerView!!.findViewById<RecyclerView>(R.id.rec_scenic)?.run {
            adapter =this@RecommendWeekHeader.adapter
        }
        return headerView as View
    }



    //初始化广告栏
    private fun initAdvertisementBanner() {
        // Uses the items of the first cached entry whose key is week_recommend_explain, and the
        // labelled run lets the return end the scan at that match. With no cache, an empty list or
        // no match, the banner's visibility is left unchanged.
        MainMMKV.get().getObject("position_advertisement")
            ?.let {
                if((it as List<*>).isNotEmpty()){
                    run outfor@{
                        it.forEach {
                            if ((it as AdvertisementBean).key.equals("week_recommend_explain")){
                                initBanner(it.items)
                                return@outfor
                            }
                        }
                    }
                }
            }
    }
    //balnner
    private fun initBanner(advertisementBean:List<AdvertisementBean.Item>?){
        if(advertisementBean.isNullOrEmpty()){
            headerView?.findViewById<View>(R.id.adBanner)?.visibility = View.GONE
        }else{
            headerView?.findViewById<View>(R.id.adBanner)?.visibility = View.VISIBLE
            var banner:Banner<AdvertisementBean.Item,CommonAdvertisementAdapter> = headerView?.findViewById<View>(R.id.adBanner) as Banner<AdvertisementBean.Item, CommonAdvertisementAdapter>
            banner!!.setAdapter(CommonAdvertisementAdapter(advertisementBean))
            // Tapping a slide posts an open request for WebActivity over EventBus and carries the
            // slide's jump_str as param2.
            banner!!.setOnBannerListener(OnBannerListener<AdvertisementBean.Item> { data, position ->
                val event =  ActivityEvent("open", "WebActivity")
                event.param1 = ""
                event.param2 = data!!.jump_str
                EventBus.getDefault().post(event)
            })
        }
    }
    var adapter:RecommendWeekScenicAdapter? = null
    fun setData(it:List<Menu_list>?) {
        // Rescales the activity's density against a design width of 375 before the tab views are
        // laid out.
        AutoSize.autoConvertDensityBaseOnWidth(
            activity,
            375f
        )
        // Null or empty data hides the margin, the tab row and the parent container, and the ad
        // banner is not set up.
        if(it.isNullOrEmpty()){
            headerView?.findViewById<View>(R.id.marginVIew)?.visibility = View.GONE
            headerView?.findViewById<LinearLayout>(R.id.clt_parent)?.visibility = View.GONE
            headerView?.findViewById<LinearLayout>(R.id.parentLl)?.visibility = View.GONE

        }else{
            headerView?.findViewById<View>(R.id.marginVIew)?.visibility = View.VISIBLE
            headerView?.findViewById<LinearLayout>(R.id.clt_parent)?.visibility = View.VISIBLE
            headerView?.findViewById<LinearLayout>(R.id.parentLl)?.visibility = View.VISIBLE
            list = it
            // A new tab adapter is made on each call, and this local shadows the scenic adapter
            // field.
            var adapter = CommentExplainMenuAdapter(context!!)
            headerView?.findViewById<RecyclerView>(R.id.rec_title)?.run {
                layoutManager = LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL,false)
                setAdapter(adapter)
            }
            // The list is known to be non-empty here, and the first tab starts selected.
            it!!.get(0).isCheck = true
            adapter!!.setNewData(it)
            adapter!!.setOnItemChildClickListener { _, view, position ->
                //埋点
                val map =  HashMap<String, String>()
                // The analytics event fires for any child click, but only a tap on tvcate changes
                // the selection.
                map["home_tjjj_key"] = "点击tab:" + adapter.data[position].title
                MobclickAgent.onEvent(activity, "home_tjjj", map)
                if (view != null && view.getId() == R.id.tvcate) {
                    var count = 0
                    // Marks only the tapped index as checked and fetches its scenic data. For
                    // example, tapping position 2 of four tabs requests the third tab's key and
                    // leaves items 0, 1 and 3 unchecked.
                    for (item in it) {
                        if(count==position){
                            viewModel.getHomeRecommendScenic(item.key)
                        }
                        item.isCheck = count == position
                        count++
                    }
                    adapter.notifyDataSetChanged();
                }
            }
            //初始化广告栏
            initAdvertisementBanner()
        }
    }

    /**
     * Scrolls back to the top, replaces the items and rebinds the click listener so that it reads
     * from this latest list. It does nothing if getView has not created the adapter yet.
     */
    fun loadListData(items:List<HomeRecommendScenicDto.Items>) {
        headerView?.findViewById<RecyclerView>(R.id.rec_scenic)?.scrollToPosition(0)
        adapter?.setNewData(items)
        adapter?.setOnItemClickListener { adapter, view, position ->
            AppRouter.getInstance().build("/narration/path/ScenicHomeActivity2")
                .withString("id", items.get(position).id.toString()).navigation(context)

            //埋点
            val map = HashMap<String, String>()
            map["home_tjjj_1_name"] = "名字:" + items.get(position).name
            MobclickAgent.onEvent(activity, "home_tjjj_1", map)

        }
    }

    fun setTitle(title: String) {
        headerView?.findViewById<TextView>(R.id.tv_title)?.text = title
    }

    fun setSubTitle(subTitle: String?) {
        // Null or blank subtitles hide the view instead of showing empty text.
        if(subTitle.isNullOrBlank()){
            headerView?.findViewById<TextView>(R.id.subTitleTv)?.visibility = View.GONE
        }else{
            headerView?.findViewById<TextView>(R.id.subTitleTv)?.visibility = View.VISIBLE
            headerView?.findViewById<TextView>(R.id.subTitleTv)?.text = subTitle
        }
    }


}
