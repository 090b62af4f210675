/*
 * Shows a scenic spot's visiting guide as one scrolling page of titled sections, with a side menu
 * of section entries kept in step with the scroll. initData registers callbacks and then requests
 * the detail by id through the view model. A successful result goes to
 * ScenicDetailManager.dealData, and the callback registered on the manager stores the bean it
 * receives and calls scenicdataLoadFinish, which builds the menu and fills the text views. Menu
 * taps scroll to a section's title, and scrolling reselects the entry whose section holds the
 * current offset; the shared clickLocate flag keeps those two from fighting.
 */
package com.bratetra.narration.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.barlibrary.ImmersionBar
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.manager.scenic.ScenicDetailManager
import com.calberel.smy_basemodule.widght.adapter.TextMenuAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import com.bratetra.basecomponet.common.bean.TextMenuBean
import com.bratetra.basecomponet.common.view.widget.IconTextTitleLayout
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityPlayNavigateBinding
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel

@Route(path = "/narration/path/PlayNavigateActivity")
class PlayNavigateActivity : BaseActivityEx<ActivityPlayNavigateBinding, NarrationVIewModel>() {

    override fun getBinding(): ActivityPlayNavigateBinding {
        return ActivityPlayNavigateBinding.inflate(layoutInflater)
    }

    /**
     * The provider is scoped to this activity, so the same view model instance comes back across
     * configuration changes; the factory from NarrationFactory builds it on first use.
     */
    override fun getViewModel(): NarrationVIewModel {
        return ViewModelProvider(this, NarrationFactory.get(mContext)).get(
            NarrationVIewModel::class.java
        )
    }

    /**
     * Scenic id from the "id" extra; initData converts it with toInt, so it has to hold a decimal
     * integer or that call throws NumberFormatException.
     */
    var id:String = ""
    /**
     * Set from the view model result and again from the manager callback; it stays null until the
     * first successful load, and every reader checks it first.
     */
    var mScenicDetailBean: ScenicDetailBean? = null
    protected var scenicDetailManager: ScenicDetailManager? = null

    override fun initVariableId(): Int {
        return 0
    }

    override fun initParam() {
        if (intent != null)
            id = intent.getStringExtra("id")
    }

    override fun initView() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true, 1.0f)
            .keyboardEnable(true)
            .supportActionBar(false)
            .init()

        // Maps the scroll offset to a section type by comparing scrollY with the top of each title
        // view, then selects the menu entry of that type. Example: with title_fee at 400 and
        // title_traffic at 900, scrollY 600 gives index 1, so only the type-1 entry is selected.
        findViewById<NestedScrollView>(R.id.scrollView).setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (clickLocate) {
                clickLocate = false
                return@setOnScrollChangeListener;
            }
            // The index is compared with the entry's type below, not with list position, so a
            // hidden entry doesn't shift the match.
            var index: Int = 0
            // Offsets above the first title, and those between title_time and title_fee, leave
            // index at 0 and select the first entry.
            if (scrollY > 0 && scrollY >= findViewById<IconTextTitleLayout>(R.id.title_time).top) {
                if (scrollY > findViewById<IconTextTitleLayout>(R.id.title_fee).top
                    && scrollY < findViewById<IconTextTitleLayout>(R.id.title_traffic).top
                ) {
                    index = 1
                } else if (scrollY > findViewById<IconTextTitleLayout>(R.id.title_traffic).top
                    && scrollY < findViewById<IconTextTitleLayout>(R.id.title_address).top
                ) {
                    index = 2
                } else if (scrollY > findViewById<IconTextTitleLayout>(R.id.title_address).top
                    && scrollY < findViewById<IconTextTitleLayout>(R.id.title_tips).top
                ) {
                    index = 3
                } else if (scrollY > findViewById<IconTextTitleLayout>(R.id.title_tips).top
                    && scrollY < findViewById<IconTextTitleLayout>(R.id.title_phone).top
                ) {
                    index = 4
                } else if (scrollY > findViewById<IconTextTitleLayout>(R.id.title_phone).top
                    && scrollY < findViewById<IconTextTitleLayout>(R.id.title_website).top
                ) {
                    index = 5
                } else if (scrollY > findViewById<IconTextTitleLayout>(R.id.title_website).top) {
                    index = 6
                }
            }

            // Before initMenu has run, this is the empty list from the field initializer, so the
            // loop does nothing until the data has loaded.
            val size = menus!!.size
            if (size > 0) {
                for (i in 0 until size) {
                    menus!![i].isSelected = menus!![i].type == index
                }
            }
            adapter?.notifyDataSetChanged()
        }

        // Copies only the location and display fields into a new bean and opens MapGuideActivity
        // with it and OPENTYPE 1; taps before the detail has loaded do nothing.
        findViewById<TextView>(R.id.tv_address).setOnClickListener {
            if (mScenicDetailBean != null) {
                val scenicDetailBean = ScenicDetailBean()
                scenicDetailBean.in_china = mScenicDetailBean!!.in_china
                scenicDetailBean.lat = mScenicDetailBean!!.lat
                scenicDetailBean.lng = mScenicDetailBean!!.lng
                scenicDetailBean.name = mScenicDetailBean!!.name
                scenicDetailBean.intro_pic_id = mScenicDetailBean!!.intro_pic_id
                scenicDetailBean.zoom = mScenicDetailBean!!.zoom
                var mapIntent = Intent(applicationContext, MapGuideActivity::class.java)
                mapIntent.putExtra("OPENTYPE", 1)
                mapIntent.putExtra("scenicDetailBean", scenicDetailBean)
                startActivity(mapIntent)
            }
        }
    }

    override fun initData() {
        scenicDetailManager = ScenicDetailManager(this, id.toInt())
        // Whatever bean the manager hands back replaces mScenicDetailBean before the page is
        // filled, so the shown fields come from the manager's output rather than straight from the
        // response.
        scenicDetailManager?.setiDealDATA { obj: ScenicDetailBean? ->
            mScenicDetailBean = obj
            scenicdataLoadFinish()
        }
        // The observer is attached before the request is started, so that request's result reaches
        // it; statuses other than SUCCESS are ignored and nothing on the page changes.
        viewModel.getScenicDetail.observe(this,
            {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        mScenicDetailBean = it.data?.scenic
                        // A successful response without a scenic object sets mScenicDetailBean to
                        // null and stops here, so the page is not filled.
                        if (mScenicDetailBean != null && scenicDetailManager!= null)
                            scenicDetailManager!!.dealData(mScenicDetailBean)
                    }
                    else -> {}
                }
            }
        )
        viewModel.getScenicDetail(id,0,null)
    }

    /**
     * Runs from the manager callback; a null bean leaves the page unchanged. The menu is rebuilt
     * on every call, and when info is null the fields read from it are set to null, which a
     * TextView shows as empty.
     */
    fun scenicdataLoadFinish() {
        if (mScenicDetailBean != null) {
            initMenu()
            findViewById<TextView>(R.id.tv_head).setText("游玩指引")
            val scenicInfoBean = mScenicDetailBean!!.info
            findViewById<TextView>(R.id.tv_recommend_time).text =
                scenicInfoBean?.recommend_play_time
            findViewById<TextView>(R.id.tv_fee).text = mScenicDetailBean!!.normal_price
            findViewById<TextView>(R.id.tv_traffic).text = scenicInfoBean?.traffic_line
            findViewById<TextView>(R.id.tv_address).text = mScenicDetailBean!!.address
            findViewById<TextView>(R.id.tv_tips).text = scenicInfoBean?.tips
            findViewById<TextView>(R.id.tv_phone).text = scenicInfoBean?.tel
            findViewById<TextView>(R.id.tv_website).text = scenicInfoBean?.website
        }
    }

    /**
     * An entry's type fixes which section it scrolls to and which scroll range selects it, while
     * its list position can differ from its type once an entry is left out.
     */
    var menus:ArrayList<TextMenuBean> = ArrayList()
    var adapter: TextMenuAdapter? = null
    /**
     * Set by a menu tap and cleared by the next scroll callback.
     */
    var clickLocate: Boolean = false

    /**
     * Types 0 to 4 are always present; phone (5) and website (6) are added only when their text
     * isn't exactly the empty string, so a null info or null value still adds them. A left-out
     * section's title is made INVISIBLE rather than GONE, so it keeps its space and the title tops
     * read by the scroll listener don't shift.
     */
    fun initMenu() {
        menus = ArrayList()
        menus.add(TextMenuBean("游玩时间", 0, true))
        menus.add(TextMenuBean("费用", 1, false))
        menus.add(TextMenuBean("交通", 2, false))
        menus.add(TextMenuBean("地址", 3, false))
        menus.add(TextMenuBean("贴士", 4, false))
        if (mScenicDetailBean != null) {
            val scenicInfoBean = mScenicDetailBean!!.info
            if (scenicInfoBean?.tel == "") {
                findViewById<IconTextTitleLayout>(R.id.title_phone).visibility = View.INVISIBLE
            } else {
                menus.add(TextMenuBean("电话", 5, false))
            }
            if (scenicInfoBean?.website == "") {
                findViewById<IconTextTitleLayout>(R.id.title_website).visibility =
                    View.INVISIBLE
            } else {
                menus.add(TextMenuBean("网址", 6, false))
            }
        }
        //添加分类
        adapter = TextMenuAdapter(this)
        val recycleView = findViewById<RecyclerView>(R.id.rv_menu)
        recycleView?.setAdapter(adapter)
        adapter?.setNewData(menus)
        // Selection follows the tapped position, while the scroll target follows the entry's type;
        // with phone left out, position 5 holds type 6 and scrolls to title_website.
        adapter?.setOnItemClickListener { baseQuickAdapter, view, position ->
            clickLocate = true
            val size = menus!!.size
            if (size > 0) {
                for (i in 0 until size) {
                    menus!![i].isSelected = i == position
                }
            }
            baseQuickAdapter.notifyDataSetChanged()

            when (menus[position].type) {
                0 -> {
                    // Type 0 goes to the very top rather than to title_time's offset.
                    findViewById<NestedScrollView>(R.id.scrollView).scrollTo(0,0)
                }
                1 -> {
                    var top =  findViewById<IconTextTitleLayout>(R.id.title_fee).top
                    findViewById<NestedScrollView>(R.id.scrollView).scrollTo(0,top)
                }
                2 -> {
                    var top =  findViewById<IconTextTitleLayout>(R.id.title_traffic).top
                    findViewById<NestedScrollView>(R.id.scrollView).scrollTo(0,top)
                }
                3 -> {
                    var top =  findViewById<IconTextTitleLayout>(R.id.title_address).top
                    findViewById<NestedScrollView>(R.id.scrollView).scrollTo(0,top)
                }
                4 -> {
                    var top =  findViewById<IconTextTitleLayout>(R.id.title_tips).top
                    findViewById<NestedScrollView>(R.id.scrollView).scrollTo(0,top)
                }
                5 -> {
                    var top =  findViewById<IconTextTitleLayout>(R.id.title_phone).top
                    findViewById<NestedScrollView>(R.id.scrollView).scrollTo(0,top)
                }
                6 -> {
                    var top =  findViewById<IconTextTitleLayout>(R.id.title_website).top
                    findViewById<NestedScrollView>(R.id.scrollView).scrollTo(0,top)
                }
            }
        }
    }


}
