/*
 * Shows punch-clock history as two swipeable pages, a list and a time axis, switched by tabs above
 * them. initParam reads which page to open from the launching intent, and initView then builds
 * both fragments, hands them with their titles to the pager adapter and links the TabLayout to the
 * ViewPager. Tabs are styled by selection: the selected tab is bold, 18dp and darker, and
 * unselected tabs are regular, 15dp and lighter. The listener restyles tabs on later changes, and
 * tabs 0 and 1 are styled directly at start before the pager moves to the requested page.
 */
package com.bratetra.narration.ui.activity

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ConvertUtils
import com.google.android.material.tabs.TabLayout
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityPunchClockHistoryBinding
import com.bratetra.narration.ui.fragment.PunchClockDetailListFragment
import com.bratetra.narration.ui.fragment.PunchClockTimeAxisFragment
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel
import com.bratetra.narration.widget.PunchClockHistoryFragmentPageAdapter

/**
 * 打卡记录
 */
@Route(path = "/narration/path/PunchClockHistoryActivity")
class PunchClockHistoryActivity : BaseActivityEx<ActivityPunchClockHistoryBinding, NarrationVIewModel>() {

    var mFragmentPageAdapter: PunchClockHistoryFragmentPageAdapter? = null

    var currentPage = 0

    override fun initParam() {
        super.initParam()
        // With no extra, this falls back to 0, the list page.
        currentPage = intent.getIntExtra("current_page", 0)

    }
    /**
     * Order must match the order fragments are added in initView: index 0 is the list and index 1
     * is the time axis.
     */
    val titles: List<String> = mutableListOf("打卡清单", "打卡时间轴")

    /**
     * Empty until initView fills it; this same list is passed to the adapter.
     */
    val fragments = mutableListOf<Fragment>()
    override fun getBinding(): ActivityPunchClockHistoryBinding {
        return ActivityPunchClockHistoryBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): NarrationVIewModel {
        return ViewModelProvider(this,
            NarrationFactory.get(mContext)).get(NarrationVIewModel::class.java)
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initView() {
        super.initView()
        fragments.add(PunchClockDetailListFragment())
        fragments.add(PunchClockTimeAxisFragment())
        mFragmentPageAdapter = PunchClockHistoryFragmentPageAdapter(supportFragmentManager,fragments,titles)
        findViewById<ViewPager>(R.id.vp).adapter = mFragmentPageAdapter
        // Creates one tab per adapter page, titled from the adapter. That is why getTabAt(0) and
        // getTabAt(1) below can find tabs.
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(findViewById<ViewPager>(R.id.vp))
        findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The custom layout is inflated on first styling. TabLayout writes the tab title
                // into its view with id android.R.id.text1, which is the view styled next.
                if(tab.customView == null){
                    tab.setCustomView(R.layout.custom_tab_layout_text)
                }
                val v = tab.customView!!.findViewById<View>(android.R.id.text1) as TextView
                v.setTextColor(Color.parseColor("#333333"))
                // Sets the paint size in pixels directly, converting from dp, rather than calling
                // setTextSize.
                v.paint.textSize = ConvertUtils.dp2px(18f).toFloat()
                v.typeface = Typeface.DEFAULT_BOLD
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                if(tab.customView == null){
                    tab.setCustomView(R.layout.custom_tab_layout_text)
                }
                val v = tab.customView!!.findViewById<View>(android.R.id.text1) as TextView
                v.setTextColor(Color.parseColor("#666666"))
                v.paint.textSize = ConvertUtils.dp2px(15f).toFloat()
                v.typeface = Typeface.DEFAULT
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        // The listener does not fire for the tab already selected at setup, so initial styles are
        // applied by hand here.
        val firstTab = findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)
        if(firstTab != null){
            if(firstTab.customView == null){
                firstTab.setCustomView(R.layout.custom_tab_layout_text)
            }
            val v = firstTab.customView!!.findViewById<View>(android.R.id.text1) as TextView
            v.setTextColor(Color.parseColor("#333333"))
            v.paint.textSize = ConvertUtils.dp2px(18f).toFloat()
            v.typeface = Typeface.DEFAULT_BOLD
        }
        val secondTab = findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)
        if(secondTab != null){
            if(secondTab.customView == null){
                secondTab.setCustomView(R.layout.custom_tab_layout_text)
            }
            val v = secondTab.customView!!.findViewById<View>(android.R.id.text1) as TextView
            v.setTextColor(Color.parseColor("#666666"))
            v.paint.textSize = ConvertUtils.dp2px(15f).toFloat()
            v.typeface = Typeface.DEFAULT
        }

        findViewById<ImageView>(R.id.backIv).setOnClickListener { finish() }
        // Runs after the listener is registered, so moving to page 1 selects that tab through the
        // listener and restyles both tabs.
        findViewById<ViewPager>(R.id.vp).currentItem = currentPage
    }

    override fun isDarkFont(): Boolean {
        return true
    }

}
