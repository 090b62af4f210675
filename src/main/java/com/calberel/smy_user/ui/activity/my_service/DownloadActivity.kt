/*
 * Shows a two-tab pager of downloads, with MyDownloadScenicFragment at index 0 and
 * MyDownloadFmFragment at every other index. initView reads scenicSelectType from the intent and
 * forces it to 1 when offline. initPage then builds the fragments, the adapter, the tab texts and
 * the custom tab views, and adds a listener that restyles each tab when it is selected or
 * unselected. onStart and onStop together measure time on screen and send it as an analytics
 * event. A successful result for request code 1 makes the first fragment refresh.
 */
package com.calberel.smy_user.ui.activity.my_service

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.NetworkUtils
import com.google.android.material.tabs.TabLayout
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseFragmentPagerAdapter
import com.calberel.smy_user.R
import com.calberel.smy_user.databinding.ActivityDownloadBinding
import com.calberel.smy_user.ui.fragment.my_service.MyDownloadFmFragment
import com.calberel.smy_user.ui.fragment.my_service.MyDownloadScenicFragment
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.activity_download.*

@Route(path = "/User/path/DownloadActivity")
open class DownloadActivity : BaseActivityEx<ActivityDownloadBinding, UserViewModel>() {

    // Order matters: initPage creates one fragment per entry and uses the same index for the tab
    // text.
    private val titles = arrayOf("讲解", "FM")
    // Holds 0 when no measurement is running; onStop resets it, so a second onStop without a new
    // onStart reports nothing.
    var onStartTime:Long = 0
    // Only the first fragment receives it; it defaults to 0 when the intent has no such extra.
    private var scenicSelectType:Int = 0
    override fun initVariableId() = 0

    private val fragments = ArrayList<Fragment>()
    private var pagerAdapter: BaseFragmentPagerAdapter? = null

    override fun onStart() {
        super.onStart()
        onStartTime = System.currentTimeMillis()
    }

    override fun onStop() {
        super.onStop()
        if (onStartTime != 0L) {
            val map = HashMap<String, String>()
            // Integer division truncates to whole seconds, so 65,900 ms on screen is reported as
            // "65s".
            map["xz_time"] = "下载页停留时间 " + (System.currentTimeMillis() - onStartTime) / 1000 + "s"
            MobclickAgent.onEvent(this, "home_xz", map)
            onStartTime = 0
        }
    }

    override fun initView() {
        scenicSelectType = intent.getIntExtra("scenicSelectType", 0)
        // Offline, the intent value is ignored and 1 is used instead.
        if (!NetworkUtils.isConnected()) { //没有网络时切换选择类型
            scenicSelectType = 1
        }
        initPage()
    }

    fun initPage() {
        //清除viewpager所有fragment
        pagerAdapter?.clear(vp)
        for (index in titles.indices) {
            when (index) {
                0 -> fragments.add(MyDownloadScenicFragment.newInstance(index,scenicSelectType))
                else -> fragments.add(MyDownloadFmFragment.newInstance(index))
            }
        }
        // TabLayout listens for adapter changes on vp, so assigning the adapter below creates the
        // tabs; the label loop's getTabAt(index)!! relies on this order.
        table_layout.setupWithViewPager(vp, false)
        pagerAdapter = BaseFragmentPagerAdapter(fragments, supportFragmentManager)
        vp.adapter = pagerAdapter
        for (index in titles.indices) {
            val tab = titles[index]
            // This Tab text is what updateTabTextView later copies into the custom view.
            table_layout.getTabAt(index)!!.text = tab
        }
        table_layout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabTextView(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabTextView(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        val tabCount = table_layout.tabCount
        for (i in 0 until tabCount) {
            val tab: TabLayout.Tab? = table_layout.getTabAt(i)
            // Runs after the texts are set, so the custom views and tab.text already agree.
            tab?.customView = getTabView(i)
        }
        // Selection callbacks don't fire for the tab that is already selected at setup, so its
        // selected styling is applied by hand here.
        table_layout.getTabAt(table_layout.selectedTabPosition)?.let { updateTabTextView(it, true) }
    }

    private fun getTabView(index: Int): View {
        val view = LayoutInflater.from(this).inflate(R.layout.tab_item, null)
        val textView = view.findViewById<TextView>(R.id.tab_item_textview)
        textView.text = titles[index]
        // Picks the first color by position; the selected styling is applied to the actual
        // selected tab right after this in initPage.
        if (index == 0) {
            textView.setTextColor(resources.getColor(R.color.color_333333))
        } else {
            textView.setTextColor(resources.getColor(R.color.color_666666))
        }
        return view
    }

    // Selected: bold, color_333333, 20sp, indicator visible. Unselected: normal, color_666666,
    // 15sp, indicator INVISIBLE, so it keeps its space and the tab doesn't shift. The custom view
    // from getTabView must already be set, or the !! below throws.
    private fun updateTabTextView(tab: TabLayout.Tab, isSelected: Boolean) {
        val indicator = tab.customView?.findViewById<View>(R.id.tab_item_indicator)
        if (isSelected) {
            tab.customView?.findViewById<TextView>(R.id.tab_item_textview)!!.apply {
                setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                setTextColor(resources.getColor(R.color.color_333333))
                text = tab.text
                textSize = 20f
            }
            indicator?.visibility = View.VISIBLE
        } else {
            tab.customView?.findViewById<TextView>(R.id.tab_item_textview)!!.apply {
                setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                setTextColor(resources.getColor(R.color.color_666666))
                text = tab.text
                textSize = 15f
            }
            indicator?.visibility = View.INVISIBLE
        }
    }


    override fun getBinding() = ActivityDownloadBinding.inflate(layoutInflater)

    // The ViewModel is scoped to this activity and built through UserFactory.
    override fun getViewModel(): UserViewModel {
        return  ViewModelProvider(
            this,
            UserFactory.get(mContext)
        )[UserViewModel::class.java]
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any failure here, such as fragments[0] not being MyDownloadScenicFragment, is caught and
        // only printed.
        if(requestCode == 1 && resultCode == Activity.RESULT_OK){
            try {
                if (fragments.isNotEmpty()) {
                    val fragment = fragments[0]
                    (fragment as MyDownloadScenicFragment).onRefreshAllUI()
                }
            }catch (e:Exception){
                e.printStackTrace()
            }

        }
    }

}
