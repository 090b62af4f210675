/*
 * Builds the exhibition section of a RecyclerView header: a row of category tabs, an exhibition
 * list and an ad banner. getView inflates the layout into headerView and wires the "all" link, and
 * every other method changes that stored view, so getView must be called first. setData shows the
 * section only when both the theme list and the menu list have items. It binds the tabs with the
 * first one selected. Tapping a tab asks HomeVIewModel for that category's exhibitions. loadData
 * binds a list of exhibitions on its own, separately from setData. The banner uses the
 * "position_advertisement" entry in MainMMKV whose key is "exhibition".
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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.calberel.smy_basemodule.entity.HomeExhibitionDto
import com.calberel.smy_basemodule.widght.adapter.CommentExplainMenuAdapter
import com.calberel.smy_basemodule.widght.adapter.ExhibitionAdapter
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.dto.RecommendThemeDto
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.common.bean.AdvertisementBean
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import com.bratetra.basecomponet.common.view.adapter.CommonAdvertisementAdapter
import com.bratetra.basecomponet.mmkv.MainMMKV
import com.umeng.analytics.MobclickAgent
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener
import org.greenrobot.eventbus.EventBus

class ExhibitionHeader(var context: Context, var recyclerView: RecyclerView, viewModel: HomeVIewModel?) {

    /**
     * The cast runs at construction, so a Context that is not an Activity throws
     * ClassCastException.
     */
    var activity: Activity = (context as Activity)
    var layoutInflater: LayoutInflater? = null
    var headerView: View? = null
    var list: List<HomeExhibitionDto.Exhibition>? = null
    /**
     * The `!!` makes a null viewModel fail at construction with a NullPointerException, not later
     * on a tab tap.
     */
    var viewModel: HomeVIewModel = viewModel!!

    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        // The view is inflated with recyclerView only for layout params and is not attached. Each
        // call replaces headerView.
        headerView = activity!!.layoutInflater.inflate(R.layout.home_head_exhibition, recyclerView, false)

        // The "all" TextView opens the show list route. The non-null `!!` is safe here because
        // headerView was just assigned.
        headerView!!.findViewById<TextView>(R.id.tv_all_zj).setOnClickListener {
            AppRouter.getInstance().build("/narration/path/ShowListActivity").navigation(context)
        }

        return headerView!!
    }


    // Looks up the cached ad positions and shows the banner for this section.
    private fun initAdvertisementBanner() {

        val positionAdvertisement = MainMMKV.get().getObject("position_advertisement")
        positionAdvertisement?.let {
            val adList = it as List<*>
            if (adList.isNotEmpty()) {
                for (any in adList) {
                    // Each element must be an AdvertisementBean or the cast throws. The loop stops
                    // at the first entry keyed "exhibition". If no entry matches, the banner is
                    // left as it is in the layout.
                    val item = any as AdvertisementBean
                    if (item.key == "exhibition") {
                        initBanner(item.items)
                        break
                    }
                }
            }
        }
    }
    private fun initBanner(list: List<AdvertisementBean.Item>?) {
        // A null or empty item list hides the banner without setting an adapter.
        if (list.isNullOrEmpty()){
            headerView?.findViewById<Banner<AdvertisementBean.Item, CommonAdvertisementAdapter>>(R.id.adBanner)?.visibility=View.GONE
        }else{
            headerView?.findViewById<Banner<AdvertisementBean.Item, CommonAdvertisementAdapter>>(R.id.adBanner)?.visibility=View.VISIBLE

            // The non-null cast throws if headerView is null, so this relies on getView having
            // run.
            val banner = headerView?.findViewById<View>(R.id.adBanner) as Banner<AdvertisementBean.Item, CommonAdvertisementAdapter>
            banner.setAdapter(CommonAdvertisementAdapter(list))
            // A banner tap posts an "open" event for "WebActivity" on the default EventBus, with
            // the item's jump_str in param2.
            banner.setOnBannerListener(OnBannerListener { data, _ ->
                EventBus.getDefault().post(ActivityEvent("open", "WebActivity").apply {
                    param1 = ""
                    param2 = data.jump_str
                })
            })

        }

    }
    fun setData(list: List<RecommendThemeDto>?, menuList: List<Menu_list>?) {
        // Both lists must have items. For example, a non-empty theme list with an empty menu list
        // still hides the whole section.
        if (list.isNullOrEmpty()||menuList.isNullOrEmpty()){
            headerView?.findViewById<LinearLayout>(R.id.parentLl)?.visibility=View.GONE
            headerView?.findViewById<LinearLayout>(R.id.clt_parent)?.visibility=View.GONE
            headerView?.findViewById<View>(R.id.marginVIew)?.visibility=View.GONE
        }else{
            headerView?.findViewById<LinearLayout>(R.id.parentLl)?.visibility=View.VISIBLE
            headerView?.findViewById<LinearLayout>(R.id.clt_parent)?.visibility=View.VISIBLE
            headerView?.findViewById<View>(R.id.marginVIew)?.visibility=View.VISIBLE
            // A new tab adapter is created on each call, with a horizontal LinearLayoutManager on
            // rec_title.
            val mMenuItemAdapter= CommentExplainMenuAdapter(context)
            headerView?.findViewById<RecyclerView>(R.id.rec_title)?.layoutManager=LinearLayoutManager(activity,RecyclerView.HORIZONTAL,false)
            headerView?.findViewById<RecyclerView>(R.id.rec_title)?.adapter=mMenuItemAdapter
            // This flags the caller's own first Menu_list item as selected before binding, so tab
            // 0 is the default selection.
            menuList[0].isCheck=true
            mMenuItemAdapter.setNewData(menuList)
            // Only taps on the child view with id tvcate react. Other child clicks are ignored.
            mMenuItemAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
                override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                    if (view != null) {
                        when (view.id) {
                            R.id.tvcate -> {
                                // One pass requests data for the tapped tab only and resets every
                                // flag so that exactly one tab is checked. Tapping position 2 of 4
                                // gives flags false, false, true, false and one request with
                                // menuList[2].value, turned into text by the string template.
                                for ((index, value) in menuList.withIndex()) {
                                    if (index == position) {
                                        viewModel.getHomeRecommendexhibition("${menuList[index].value}")
                                    }
                                    menuList[index].isCheck = index == position
                                }
                                // The whole tab list is redrawn so that every tab picks up its new
                                // check flag.
                                mMenuItemAdapter.notifyDataSetChanged()

                                // The tab title is read from the adapter's data at the tapped
                                // position and logged after a fixed prefix.
                                val map= HashMap<String,String>().also {
                                    it["title_type_click"] = "类型 ${mMenuItemAdapter.data[position].title}"
                                }
                                MobclickAgent.onEvent(activity, "home_zl_tab", map)

                            }
                        }
                    }
                }
            })

            val titleList = arrayListOf<String>()

            list?.indices?.forEach {

            }

            initAdvertisementBanner()
        }

    }

    /**
     * Each call makes a new ExhibitionAdapter and replaces the one on rec_album_rec. It does not
     * check for an empty list.
     */
    fun loadData(list: List<HomeExhibitionDto.Exhibition>) {

        val adapter = ExhibitionAdapter(activity, 0)
        headerView?.findViewById<RecyclerView>(R.id.rec_album_rec)?.adapter = adapter
        adapter.setNewData(list)
        // The route id comes from the list passed in here, turned into text by the template. The
        // analytics name is taken from the adapter's data at the same position.
        adapter.setOnItemClickListener { _, _, position ->
            AppRouter.getInstance()
                .build("/narration/path/ShowActivity")
                .withString("id", "${list[position].id}")
                .navigation(context)

            MobclickAgent.onEvent(activity, "home_zl_tab", hashMapOf("home_zl_tab_item_click" to "name: ${adapter.data[position].name}"))
        }

    }

    fun setTitle(title: String) {
        headerView?.findViewById<TextView>(R.id.tv_title)?.text = title
    }

    fun setSubTitle(s: String?) {
        // A null, empty or whitespace-only subtitle hides the TextView. Any other value is shown
        // as given.
        if (s.isNullOrBlank()){
            headerView?.findViewById<TextView>(R.id.subTitleTv)?.visibility  = View.GONE
        }else{
            headerView?.findViewById<TextView>(R.id.subTitleTv)?.visibility  = View.VISIBLE
            headerView?.findViewById<TextView>(R.id.subTitleTv)?.text  = s
        }
    }
}
