/*
 * Shows browsing history as four ViewPager pages, one HistoryFragment per title index, under
 * custom tab views. Each tab's text style and indicator follow its selection state. MobclickAgent
 * events are sent under "home_lljl" when the screen starts and when it stops, the stop event
 * carrying the time since onStartTime in seconds. An event is also sent for each tab selection.
 * initView builds everything through initPage, and initData is empty.
 */
package com.calberel.smy_user.ui.activity.my_service

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseFragmentPagerAdapter
import com.calberel.smy_user.R
import com.calberel.smy_user.databinding.ActivityOrderCourseBinding
import com.calberel.smy_user.ui.fragment.my_service.HistoryFragment
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.activity_order_course.*

/********************************
 * 作用:浏览历史
 ***********************/
@Route(path = "/User/path/HistoryActivity")
class HistoryActivity :
    BaseActivityEx<ActivityOrderCourseBinding, UserViewModel>() {

    private var pagerAdapter: BaseFragmentPagerAdapter? = null
    private val fragments: ArrayList<Fragment> = ArrayList()
    // Order matters: each index creates a fragment and names the matching tab, the custom view and
    // the selection event.
    private val titles = arrayOf("景区", "博物馆", "FM", "学堂")

    // Start time in milliseconds; 0 means no stop duration is pending.
    var onStartTime: Long = 0
    override fun initToolBar() {
        mToolBarTitle.text = "浏览记录"
    }

    override fun onStart() {
        super.onStart()
        onStartTime = System.currentTimeMillis()

        val map: MutableMap<String, String> = HashMap()
        map["home_lljl_click"] =
            "浏览记录点击次数 " + (System.currentTimeMillis() - onStartTime) / 1000 + "s"
        // Sent every time the activity becomes visible.
        MobclickAgent.onEvent(this, "home_lljl", map)
    }

    override fun onStop() {
        super.onStop()

        // For example, a stop 95,400 ms after start reports "95s" through integer division. The
        // reset to 0 stops a second onStop without a new onStart from reporting again.
        if (onStartTime != 0L) {
            val map: MutableMap<String, String> = HashMap()
            map["home_lljl_time"] =
                "浏览记录停留时间 " + (System.currentTimeMillis() - onStartTime) / 1000 + "s"
            MobclickAgent.onEvent(this, "home_lljl", map)
            onStartTime = 0
        }
    }

    override fun initView() {
        initPage()
    }

    fun initPage() {
        // pagerAdapter is null on the first call, so the safe call skips the clear.
        pagerAdapter?.clear(vp)
        for (title in titles.indices) {
            fragments.add(HistoryFragment.newInstance(title))
        }

        table_layout.setupWithViewPager(vp, false)
        pagerAdapter = BaseFragmentPagerAdapter(fragments, supportFragmentManager)
        vp.adapter = pagerAdapter
        for (i in titles.indices) {
            val title = titles[i]
            // The !! relies on the tab count matching titles.size once the adapter is set.
            table_layout.getTabAt(i)!!.text = title
        }
        // 添加状态变化监听，用于改变字体颜色
        table_layout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabTextView(tab!!, true)
                try {
                    val map: MutableMap<String, String> = HashMap()
                    map["home_lljl_time"] = "浏览记录tab " + titles[tab.position] + " 点击"
                    MobclickAgent.onEvent(this@HistoryActivity, "home_lljl", map)
                } catch (e: Exception) {
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabTextView(tab!!, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // Custom views are set after the tab text, so updateTabTextView can copy tab.text into
        // each custom TextView.
        var totalTabCount = table_layout.tabCount
        if (totalTabCount > 0) {
            //遍历tab
            for (i in 0 until totalTabCount) {
                val tab: TabLayout.Tab? = table_layout.getTabAt(i)
                tab?.customView = getTabView(i) //自定义tab
            }
        }
        // The tab selected at start gets the selected styling here, because the listener only
        // reacts to later changes.
        val tab = table_layout.getTabAt(table_layout.selectedTabPosition)
        if (tab != null) {
            updateTabTextView(tab, true)
        }
    }

    private fun getTabView(position: Int): View? {
        val view: View = LayoutInflater.from(this).inflate(
            R.layout.tab_item, null
        )
        val tv: TextView = view.findViewById<TextView>(R.id.tab_item_textview)
        tv.text = titles[position]
        // Only the first tab starts in the dark color, matching the default selection.
        when (position) {
            0 -> {
                tv.setTextColor(resources.getColor(R.color.color_333333))
            }
            else -> {
                tv.setTextColor(resources.getColor(R.color.color_666666))
            }
        }
        return view
    }

    // Selected tabs get bold 20sp dark text with the indicator shown. Unselected tabs get normal
    // 15sp gray text with the indicator INVISIBLE, which keeps its space so the layout does not
    // shift.
    private fun updateTabTextView(tab: TabLayout.Tab, visible: Boolean) {
        val view: View? = tab.getCustomView()?.findViewById<View>(R.id.tab_item_indicator)
        if (visible) {
            val textView: TextView =
                tab.getCustomView()!!.findViewById<TextView>(R.id.tab_item_textview)
            textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            textView.setTextColor(resources.getColor(R.color.color_333333))
            textView.text = tab.text
            textView.textSize = 20f;
            view?.visibility = View.VISIBLE
        } else {
            val textView: TextView =
                tab.getCustomView()!!.findViewById<TextView>(R.id.tab_item_textview)
            textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
            textView.setTextColor(resources.getColor(R.color.color_666666));
            textView.text = tab.text;
            textView.textSize = 15f;
            view?.visibility = View.INVISIBLE
        }
    }

    override fun initData() {
    }

    override fun initVariableId() = 0

    override fun getBinding() = ActivityOrderCourseBinding.inflate(layoutInflater)

    override fun getViewModel() =
        ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel::class.java)

}
