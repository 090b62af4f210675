/*
 * Shows three fragment pages in a ViewPager behind a TabLayout, and draws each tab from a custom
 * tab_item view whose text turns bold, larger and darker when selected. initView runs initPage,
 * which fills the fragment list, attaches the pager adapter, names the tabs and opens page 1. It
 * then installs the selection listener, swaps in the custom tab views and styles the selected tab.
 * Custom views must be in place before updateTabTextView runs, because it dereferences the tab's
 * text view with !!.
 */
package com.calberel.smy_homepage.ui.activity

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
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.databinding.ActivityAllBaoBinding
import com.calberel.smy_homepage.ui.fragment.AllBaoFragment
import com.calberel.smy_homepage.ui.fragment.BaoRecomFragment
import com.calberel.smy_homepage.ui.fragment.BaoTypeFragment
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel

import kotlinx.android.synthetic.main.activity_all_bao.*

@Route(path = "/home/path/BaoListNewActivity")
class AllBaoActivity : BaseActivityEx<ActivityAllBaoBinding,HomeVIewModel>(){
    private var pagerAdapter //适配器
            : BaseFragmentPagerAdapter? = null
    // Indexes line up with titles: page i is shown under titles[i].
    private val fragments = ArrayList<Fragment>()
    private val titles = arrayOf("全部","推荐","分类")
    override fun initToolBar() {
        mToolBarTitle.text = "全球文物数据库"
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun getBinding(): ActivityAllBaoBinding {
        return ActivityAllBaoBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): HomeVIewModel {
        // ViewModelProvider hands back the same HomeVIewModel for this activity across
        // configuration changes, and builds it through HomeFactory only on the first request.
        return ViewModelProvider(this, HomeFactory.get(mContext)).get(HomeVIewModel::class.java)
    }

    override fun initView() {
        initPage()
    }

    fun initPage(){
        // On a repeated call, the previous adapter is given the pager to clear before new pages
        // are added.
        if (pagerAdapter != null) pagerAdapter!!.clear(vp)
        for (i in titles.indices) {
            when (i) {
                0 -> {
                    fragments.add(AllBaoFragment.newInstance())
                }
                1 -> {
                    fragments.add(BaoRecomFragment.newInstance())
                }
                2 -> {
                    fragments.add(BaoTypeFragment.newInstance())
                }
            }
        }
        table_layout.setupWithViewPager(vp, false)
        vp.adapter = BaseFragmentPagerAdapter(fragments, supportFragmentManager).also { pagerAdapter = it } //设置适配器
        // A limit equal to the page count, 3, keeps every fragment alive while the user moves
        // between tabs.
        vp.setOffscreenPageLimit(fragments.size)
        for (i in titles.indices) {
            // getTabAt must find one tab per title here, because a null tab throws at the !!.
            table_layout.getTabAt(i)!!.text = titles[i]
        }
        try {
            // Opens on index 1, the second title, instead of the first page.
            vp.setCurrentItem(1)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Registered after the initial page switch, so that switch never reaches updateTabTextView
        // before the custom views exist.
        table_layout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabTextView(tab!!, false)
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabTextView(tab!!, true)
            }
        })

        val tabCount = table_layout.tabCount
        if (tabCount > 0) {
            for (i in 0 until tabCount) {
                val tab = table_layout.getTabAt(i)
                // getTabView colours the selected index as selected. That tab is fully restyled
                // just below.
                tab?.customView = getTabView(i)
            }
        }
        // The listener missed the initial selection, so the selected tab gets its bold, large text
        // and visible indicator here.
        val tab = table_layout.getTabAt(table_layout.selectedTabPosition)
        if (tab != null) {
            updateTabTextView(tab, true)
        }

    }

    // Selected tabs get bold 20sp text in color_333333 and a visible indicator. Unselected tabs
    // get normal 15sp text in color_666666 and an INVISIBLE indicator, which keeps its space so
    // the tab does not change width. The custom view must contain tab_item_textview, while the
    // indicator is optional.
    private fun updateTabTextView(tab: TabLayout.Tab, isSelect: Boolean) {
        val indicator = tab.customView?.findViewById<View>(R.id.tab_item_indicator)
        if (isSelect) {
            val textView = tab.customView?.findViewById<TextView>(R.id.tab_item_textview)
            textView!!.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            textView.setTextColor(resources.getColor(R.color.color_333333))
            textView.text = tab.text
            textView.textSize = 20f
            indicator?.visibility = View.VISIBLE
        } else {
            val textView = tab.customView?.findViewById<TextView>(R.id.tab_item_textview)
            textView!!.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            textView.setTextColor(resources.getColor(R.color.color_666666))
            textView.text = tab.text
            textView.textSize = 15f
            indicator?.visibility = View.INVISIBLE
        }
    }

    private fun getTabView(currentPosition: Int): View {
        val view = LayoutInflater.from(this).inflate(R.layout.tab_item, null)
        val textView = view.findViewById<TextView>(R.id.tab_item_textview)
        textView.text = titles[currentPosition]
        // Only the colour is set here, and weight, size and indicator keep the layout defaults
        // until updateTabTextView runs.
        if (currentPosition == table_layout.selectedTabPosition) {
            textView.setTextColor(resources.getColor(R.color.color_333333))
        } else {
            textView.setTextColor(resources.getColor(R.color.color_666666))
        }
        return view
    }
}
