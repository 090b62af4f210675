/*
 * Builds a tabbed screen from fragments and titles that subclasses supply. initView copies both
 * lists, puts the fragments in a ViewPager through BaseFragmentPagerAdapter and attaches that
 * pager to a SlidingTabLayout. Tab taps and page swipes both route to updateTabView, which
 * restyles the titles so the current one stands out. Subclasses hear about page changes through
 * currentVpItem.
 */
package com.calberel.smy_basemodule.base

import android.graphics.Typeface
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.bratetra.ex.visiable
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.databinding.ActivityBaseTabViewpagerListBinding

abstract class BaseTabViewPagerActivity<T : BaseViewModel> : BaseActivityEx<ActivityBaseTabViewpagerListBinding, T>() {
    protected val fragmentLists: ArrayList<Fragment> = ArrayList()
    private val titleLists: MutableList<String> = ArrayList()
    private val layoutId: Int = R.layout.activity_base_tab_viewpager_list
    override fun initVariableId(): Int {
        return 0
    }
    override fun getBinding(): ActivityBaseTabViewpagerListBinding {
        return ActivityBaseTabViewpagerListBinding.inflate(layoutInflater)
    }

    override fun initView() {
        findViewById<RecyclerView>(R.id.rv_title).layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        fragmentLists.addAll(fragmentLists_2)
        // Titles are paired with pages by index in setViewPager, so title i labels fragment i.
        titleLists.addAll(getTitleLists())
        binding.toolbar.visiable(showToolbar())
        binding.toolbar.findViewById<LinearLayout>(R.id.lly_back).setOnClickListener { finish() }

        val adapter = BaseFragmentPagerAdapter(fragmentLists, supportFragmentManager)
        // Setting the limit to the page count keeps every fragment's page alive, so moving between
        // tabs does not rebuild them.
        findViewById<ViewPager>(R.id.vp).offscreenPageLimit = fragmentLists.size
        findViewById<ViewPager>(R.id.vp).adapter = adapter
        findViewById<SlidingTabLayout>(R.id.mTabLayout).setViewPager(findViewById(R.id.vp), titleLists.toTypedArray<String>())
        findViewById<SlidingTabLayout>(R.id.mTabLayout).setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                updateTabView(position)
            }

            override fun onTabReselect(position: Int) {

            }
        })
        // No selection callback fires during setup, so the first tab is styled here by hand.
        updateTabView(0)
        findViewById<ViewPager>(R.id.vp).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // The tab strip is tied to this pager, so a tab tap also ends up here, and
            // updateTabView may run twice for one tap with the same result.
            override fun onPageSelected(position: Int) {
                updateTabView(position)
                currentVpItem(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    /**
     * A no-op by default; it receives the new page index after the titles have been restyled.
     */
    open fun currentVpItem(index: Int) {}

    /**
     * Walks every tab title: the matching index gets 18dp bold and the rest get 14dp normal. For
     * example, with 3 tabs and index 1, only tab 1 is enlarged. An index outside the range leaves
     * all tabs at 14dp.
     */
    private fun updateTabView(index: Int) {
        val childCount = binding.mTabLayout.tabCount
        if (childCount > 0) {
            var i = 0
            val len = childCount
            while (i < len) {
                val tabView = binding.mTabLayout.getTitleView(i)
                if (i == index) {
                    tabView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
                    tabView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                } else {
                    tabView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                    tabView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                }
                ++i
            }
        }
    }

    private fun updateTabSize(index: Int, isSelected: Boolean) {
        val tabView = findViewById<SlidingTabLayout>(R.id.mTabLayout).getTitleView(index)
        if (isSelected) {
            // The one-argument setTextSize uses sp units, unlike the dip sizes in updateTabView.
            tabView.setTextSize(18f)
            tabView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        } else {
            findViewById<SlidingTabLayout>(R.id.mTabLayout).getTitleView(index).setTextSize(14f)
            tabView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        }
    }

    protected fun setToolbarTitle(title: String) {
        binding.toolbar.findViewById<TextView>(R.id.tv_title).text = title
    }

    /**
     * Its result is passed to visiable on the toolbar in initView.
     */
    protected abstract fun showToolbar(): Boolean
    /**
     * Must be the same length as getTitleLists and in the same order.
     */
    abstract val fragmentLists_2: List<androidx.fragment.app.Fragment>
    abstract fun getTitleLists(): List<String>
}
