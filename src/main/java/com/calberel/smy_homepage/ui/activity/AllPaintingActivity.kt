/*
 * Presents three fragment pages in a ViewPager under a TabLayout, and gives each tab a custom
 * tab_item view that shows bold, larger, darker text while selected. initView calls initPage,
 * which builds the fragment list, attaches the adapter and moves to page 1. It then names the
 * tabs, registers the selection listener, installs the custom tab views and styles the selected
 * one. updateTabTextView dereferences the custom text view with !!, so the custom views have to
 * exist before any selection callback fires.
 */
package com.calberel.smy_homepage.ui.activity

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.tabs.TabLayout
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseFragmentPagerAdapter
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.databinding.ActivityAllBaoBinding
import com.calberel.smy_homepage.ui.fragment.AllPaintingFragment
import com.calberel.smy_homepage.ui.fragment.PaintingRecomFragment
import com.calberel.smy_homepage.ui.fragment.PaintingTypeFragment
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel

import kotlinx.android.synthetic.main.activity_all_bao.*

class AllPaintingActivity : BaseActivityEx<ActivityAllBaoBinding,HomeVIewModel>(){
    private var pagerAdapter //适配器
            : BaseFragmentPagerAdapter? = null
    // Page i is shown under titles[i], so both lists must keep the same order and length.
    private val fragments = ArrayList<Fragment>()
    private val titles = arrayOf("全部","推荐","分类")
    override fun initToolBar() {
        mToolBarTitle.text = "全球名画数据库"
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun getBinding(): ActivityAllBaoBinding {
        // Reuses the AllBao layout binding, so vp and table_layout resolve from activity_all_bao,
        // as in AllBaoActivity.
        return ActivityAllBaoBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): HomeVIewModel {
        return ViewModelProvider(this, HomeFactory.get(mContext)).get(HomeVIewModel::class.java)
    }

    override fun initView() {
        initPage()
    }

    fun initPage(){
        // When initPage runs again, the old adapter gets the pager to clear before new pages are
        // added.
        if (pagerAdapter != null) pagerAdapter!!.clear(vp)
        for (i in titles.indices) {
            when (i) {
                0 -> {
                    fragments.add(AllPaintingFragment.newInstance())
                }
                1 -> {
                    fragments.add(PaintingRecomFragment.newInstance())
                }
                2 -> {
                    fragments.add(PaintingTypeFragment.newInstance())
                }
            }
        }
        table_layout.setupWithViewPager(vp, false)
        vp.adapter = BaseFragmentPagerAdapter(fragments, supportFragmentManager).also { pagerAdapter = it } //设置适配器
        // A limit equal to the page count, 3, keeps all fragments alive while the user switches
        // tabs.
        vp.setOffscreenPageLimit(fragments.size)
        try {
            // Switching to index 1 before the tabs are named does no harm, because the loop below
            // addresses tabs by index, not by selection.
            vp.setCurrentItem(1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        for (i in titles.indices) {
            table_layout.getTabAt(i)!!.text = titles[i]
        }

        // Installed only after the page switch above, so that switch cannot reach
        // updateTabTextView while tabs still lack custom views.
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
                tab?.customView = getTabView(i)
            }
        }
        // The initial selection happened before the listener existed, so the selected tab is given
        // its full selected styling here.
        val tab = table_layout.getTabAt(table_layout.selectedTabPosition)
        if (tab != null) {
            updateTabTextView(tab, true)
        }


    }

    // Selected tabs get bold 20sp color_333333 text and a visible indicator. Unselected tabs get
    // normal 15sp color_666666 text and an INVISIBLE indicator that still takes up its space. The
    // text is copied from tab.text, and a custom view without tab_item_textview throws at the !!.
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
        // Compares against the pager's current page, which setCurrentItem(1) has set to 1, so the
        // second tab starts in the darker colour.
        if (currentPosition == vp.currentItem) {
            textView.setTextColor(resources.getColor(R.color.color_333333))
        } else {
            textView.setTextColor(resources.getColor(R.color.color_666666))
        }
        return view
    }
}
