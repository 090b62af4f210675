/*
 * Shows a paged, filterable list of GoldSay items loaded through HomeVIewModel.getAllProductList.
 * initData resets to page 1, attaches one observer to that LiveData and then calls refData, which
 * writes paging values into the shared maps and starts the request. On SUCCESS the observer passes
 * where_params to initMenu, which builds three filter chip bars, and passes the list to loadData,
 * which fills or extends the RecyclerView. Pull-to-refresh reruns initData, load-more advances
 * intpage, and each chip tap writes its key into maps, so every later request carries the current
 * filters. Tapping a row opens a WeChat mini program or posts an EventBus event that asks for a
 * web page.
 */
package com.calberel.smy_homepage.ui.activity

import android.view.KeyEvent
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_homepage.adapter.ProductListAdapter
import com.calberel.smy_homepage.databinding.ActivityGoldSayProductBinding
import com.calberel.smy_homepage.dto.AllProductDTO
import com.calberel.smy_homepage.dto.GoldSay
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import com.bratetra.basecomponet.common.base.AppUtil
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld
import com.bratetra.basecomponet.common.view.widget.adapter.FmFlTitleAdapter
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.util.ArrayList
import java.util.HashMap

import kotlinx.android.synthetic.main.activity_gold_say_product.*

import org.greenrobot.eventbus.EventBus

@Route(path = "/home/path/GoldSayProductActivity")
class GoldSayProductActivity :
    BaseActivityEx<ActivityGoldSayProductBinding, HomeVIewModel>() {

    /**
     * 1-based page number sent under the "page" key; page 1 replaces the list, higher pages append
     * to it.
     */
    var intpage = 1
    /**
     * These strings are keys into maps, not values.
     */
    var page: String = "page"
    val page_size: String = "page_size"
    val sort: String = "sort"
    val in_china: String = "in_china"
    val out_china: String = "out_china"

    /**
     * Request parameters that persist across calls: a filter stays in place until a chip tap
     * overwrites it, while refData rewrites page and page_size on every request.
     */
    val maps: MutableMap<String, Any> = HashMap()

    /**
     * Created once with the activity; loadData attaches it to recyclerView only when page 1
     * arrives.
     */
    var adapter = ProductListAdapter(this)

    /**
     * Filled by initMenu from where_params, one chip per string; gnList and gwList work the same
     * way for in_china and out_china.
     */
    var sortList = ArrayList<Menu_list>()

    var gnList = ArrayList<Menu_list>()

    var gwList = ArrayList<Menu_list>()

    override fun initVariableId(): Int {
        return 0
    }

    override fun getBinding(): ActivityGoldSayProductBinding {
        return ActivityGoldSayProductBinding.inflate(layoutInflater)
    }

    /**
     * ViewModelProvider returns the same HomeVIewModel instance for this activity on every call,
     * so initData, refData and loadData all share one LiveData.
     */
    override fun getViewModel(): HomeVIewModel {
        return ViewModelProvider(
            this,
            HomeFactory.get(mContext)
        ).get(HomeVIewModel::class.java)
    }

    override fun initView() {

        binding.imgBack.visibility = View.VISIBLE

        openImmersionBarTitleBar(toolbar,true)

        gspRefreshLayout.setOnMultiPurposeListener(object : SimpleMultiPurposeListener(){

            override fun onRefresh(refreshLayout: RefreshLayout) {
                initData()
            }

            // If this request fails, the observer's error branch decrements intpage, so the next
            // load-more asks for the same page again.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                intpage += 1
                intpage = intpage
                refData()
            }
        })

    }

    fun loadData(list: List<GoldSay>) {

        gspRefreshLayout?.finishRefresh()

        // Page 1 clears any earlier no-more-data footer state and replaces the rows; later pages
        // are appended.
        if(intpage == 1){

            gspRefreshLayout?.resetNoMoreData()
            recyclerView.adapter = adapter
            adapter.setNewData(list)
        }else{
            adapter.addData(list)
        }

        adapter.setOnItemClickListener { adapter, view, position ->

            val sayModel = adapter.getData().get(position) as GoldSay

            // jump_type 2 launches a mini program using appId, userName and url from the item,
            // jump_type 1 opens jump_url, and any other value does nothing.
            if(sayModel.jump_type == 2){

                // 0 = 正式版
                val miniProgramType = 0
                val appId = sayModel.appId

                val api: IWXAPI = WXAPIFactory.createWXAPI(mContext, appId)

                val req = WXLaunchMiniProgram.Req()
                req.userName = sayModel.userName // 填小程序原始id
                req.path = sayModel.url                  // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
                req.miniprogramType = miniProgramType
                api.sendReq(req)

            }else if(sayModel.jump_type == 1){
                // The event carries jump_url as param2 for whichever EventBus subscriber opens
                // WebActivity.
                val activityEvent = ActivityEvent("open", "WebActivity")
                activityEvent.param1 = ""
                activityEvent.param2 = sayModel.jump_url
                EventBus.getDefault().post(activityEvent)

            }
        }

        // A page shorter than the view model's page_size is treated as the last one; for example,
        // with a page_size of 20, a page of 12 items disables further load-more.
        if (list.size < getViewModel().page_size) {
            gspRefreshLayout?.finishLoadMoreWithNoMoreData()
        } else {
            gspRefreshLayout?.finishLoadMore()
        }
    }


    override fun initData() {
        intpage = 1

        // Removing first keeps observers from stacking when pull-to-refresh calls initData again;
        // otherwise each result would be handled once per earlier call.
        getViewModel().getAllProductList.removeObservers(this)
        getViewModel().getAllProductList.observe(this, Observer { it ->
            when (it.status) {
                Resource.Status.LOADING -> {

                    // The header spinner is shown only for page 1, so load-more keeps just its
                    // footer indicator.
                    if (intpage == 1 ){
                        gspRefreshLayout?.autoRefresh()
                    }
                }
                Resource.Status.SUCCESS -> {
                    it.data?.where_params?.let {
                        initMenu(it)
                    }

                    it.data?.list?.let {
                        loadData(it)
                    }

                }
                else -> {
                    // Any status other than LOADING or SUCCESS undoes the page increment and ends
                    // both indicators as failed.
                    if (intpage > 1) {
                        intpage -= 1
                    }
                    gspRefreshLayout?.finishRefresh(false)
                    gspRefreshLayout?.finishLoadMore(false)
                }
            }
        })

        // Called after observe so the response has an observer to reach.
        refData()
    }

    fun initMenu(it: AllProductDTO.WhereParam?) {
        // Menus are built from the first successful response only; a non-empty sortList is what
        // stops later rebuilds.
        if(sortList.size >0){
            return
        }

        it?.sort?.let {
            it.forEachIndexed { i, item ->
                val bean = Menu_list()
                bean.setTitle(item)
                sortList.add(bean)
            }
        }

        it?.in_china?.let {
            it.forEachIndexed { i, item ->
                val bean = Menu_list()
                bean.setTitle(item)
                gnList.add(bean)
            }
        }

        it?.out_china?.let {
            it.forEachIndexed { i, item ->
                val bean = Menu_list()
                bean.setTitle(item)
                gwList.add(bean)
            }
        }

        // The first chip in each bar is shown as checked by default, but maps gets no filter key
        // until a chip is tapped.
        if (sortList.size > 0){
            sortList[0].setCheck(true)
        }
        if (gnList.size > 0){
            gnList[0].setCheck(true)
        }
        if (gwList.size > 0){
            gwList[0].setCheck(true)
        }

        val sortAdapter = FmFlTitleAdapter(this)
        rv_px.layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        rv_px.adapter = sortAdapter

        sortAdapter.setNewData(sortList)

        // Checks only the tapped chip, stores its title under "sort", restarts at page 1 and
        // reloads.
        sortAdapter.setOnItemClickListener { adapter, view, position ->
            val size = sortList.size
            if (size > 0) {
                for (i in 0 until size) {
                    intpage = 1
                    val bean: Menu_list = sortList[i]
                    bean.setCheck(i == position)
                    if (i == position) {
                        val appCode =
                            sortList[i].getTitle()
                        maps.put(sort, appCode)
                    }
                }
            }
            adapter.notifyDataSetChanged()

            refData()

        }


        val outChinaAdapter = FmFlTitleAdapter(this)
        val inChinaAdapter = FmFlTitleAdapter(this)

        rc_des_gn.layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        rc_des_gn.adapter = inChinaAdapter

        inChinaAdapter.setNewData(gnList)

        // The in_china and out_china filters exclude each other: tapping, say, the third domestic
        // chip checks gnList[2], stores its title under in_china, moves gwList back to its first
        // chip and sets out_china to "".
        inChinaAdapter.setOnItemClickListener { adapter, view, position ->
            val size = gnList.size
            if (size > 0) {
                for (i in 0 until size) {
                    intpage = 1
                    val bean: Menu_list = gnList[i]
                    bean.setCheck(i == position)
                    if (i == position) {
                        val appCode =
                            gnList[i].getTitle()
                        maps.put(in_china, appCode)
                    }
                }
            }


            val size_two = gwList.size
            if (size_two > 0) {
                for (i in 0 until size_two) {
                     val bean: Menu_list = gwList[i]
                    bean.setCheck(i == 0)
                }
            }

            outChinaAdapter.notifyDataSetChanged()
            maps.put(out_china,"")
            // Here adapter is the lambda parameter, the tapped chip adapter, not the product list
            // field.
            adapter.notifyDataSetChanged()
            refData()


        }

        rc_des_gw.layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        rc_des_gw.adapter = outChinaAdapter

        outChinaAdapter.setNewData(gwList)

        // Mirrors the in_china handler with the roles swapped: it stores out_china, resets gnList
        // to its first chip and blanks in_china.
        outChinaAdapter.setOnItemClickListener { adapter, view, position ->
            val size = gwList.size
            if (size > 0) {
                for (i in 0 until size) {
                    intpage = 1

                    val bean: Menu_list = gwList[i]
                    bean.setCheck(i == position)
                    if (i == position) {
                        val appCode =
                            gwList[i].getTitle()
                        maps.put(out_china, appCode)
                    }
                }
            }

            val size_three = gnList.size
            if (size_three > 0) {
                for (i in 0 until size_three) {
                    val bean: Menu_list = gnList[i]
                    bean.setCheck(i == 0)
                }
            }
            maps.put(in_china,"")

            inChinaAdapter.notifyDataSetChanged()
            adapter.notifyDataSetChanged()
            refData()
        }

        try {
            // Hides the out-of-China label when the response sent no such entries.
            if (gwList == null || gwList.size == 0){

                tv_des_gw.visibility = View.GONE
            }
        }catch (e:Exception){

            e.printStackTrace()
        }



    }

    fun refData() {

        maps.put(page, intpage)
        // The page size sent is fixed at 20, while loadData compares against the view model's
        // page_size.
        maps.put(page_size, 20)

        getViewModel().getAllProductList(maps)
    }

    public override fun dispatchKeyEvent(event: KeyEvent): Boolean {

        if (event.keyCode == KeyEvent.KEYCODE_BACK) {

            // The back key exits the whole app only when APP_VEST is 2222, activity_status is not
            // "1" and AppUtil.canExit returns true; in every other case the default handling runs.
            if (BaseApplicationOld.APP_VEST == 2222 && !BaseApplicationOld.activity_status.equals("1")) {

                return if (AppUtil.canExit(this)) {
                    exit()
                    true
                } else {
                    super.dispatchKeyEvent(event)
                }

            } else {
                return super.dispatchKeyEvent(event)
            }
        } else {
            return super.dispatchKeyEvent(event)
        }
    }

    fun exit() {
        // Finishes every activity in activityList, then ends the process.
        for (ac in BaseApplicationOld.activityList) {
            ac.finish()
        }
        System.exit(0)
    }
}
