/*
 * Builds a RecyclerView header that lays out a list of menus as tabs over a ViewPager, with one
 * MustTravelFragment page per menu. getView inflates the layout; setData then copies the menus,
 * sets the title from the menu_title entry keyed "must_travel", and calls initPage, which rebuilds
 * the pages, tabs, adapter and custom tab views. Pages live in the host fragment's
 * childFragmentManager. A tab listener restyles tabs through updateTabTextView: the selected one
 * bold, size 18, dark and with its indicator shown, the others normal, size 15 and lighter.
 */
package com.calberel.smy_destination.adapter.header

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.calberel.smy_basemodule.base.BaseFragmentPagerAdapter
import com.calberel.smy_destination.R
import com.calberel.smy_destination.dto.DestHomeDto
import com.calberel.smy_destination.ui.fragment.MustTravelFragment
import com.bratetra.basecomponet.common.bean.Menu_list

import me.jessyan.autosize.AutoSize

class MustTravelHeader(
    var context: Context,
    var recyclerView: RecyclerView,
    var city_id: String,
    var fragment: Fragment
) {
    var headerView: View? = null
    /**
     * The constructor casts context to FragmentActivity, so any other Context throws
     * ClassCastException.
     */
    var activity: FragmentActivity = context as FragmentActivity
    var layoutInflater: LayoutInflater? = null
    var oldCount: Int = 0
    var item: ArrayList<Menu_list>? = null
    var fragments = ArrayList<Fragment>()
    var pagerAdapter: BaseFragmentPagerAdapter? = null
    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        val inflater = activity.layoutInflater
        headerView = inflater.inflate(R.layout.dest_home_must_travel, recyclerView, false)
        oldCount = 0
        return headerView!!
    }

    fun setData(data: ArrayList<Menu_list>, menu_title: List<DestHomeDto.MenuTitle?>) {
        item = ArrayList()
        item?.addAll(data)
        // With an empty menu_title, end is -1 and 0..-1 is an empty range, so the layout's title
        // stays; if several entries match, the last one wins.
        var end: Int = menu_title.size - 1
        for (index in 0..end) {
            if (menu_title[index]?.key.equals("must_travel")) {
                headerView?.findViewById<TextView>(R.id.tvTitle)?.setText(menu_title[index]?.name)
            }
        }

        initPage()
    }

    fun initPage() {
        // When setData runs again, the previous adapter is cleared from the ViewPager before new
        // fragments are built.
        if (pagerAdapter != null && pagerAdapter != null)
            pagerAdapter?.clear(headerView?.findViewById<ViewPager>(R.id.viewpager))
        fragments = ArrayList()
        // Requires setData first because of item!!, and key!! throws for any menu whose key is
        // null.
        for (index in item!!.indices) {
            fragments.add(MustTravelFragment.newInstance(city_id, item!![index].key!!))

            if (headerView?.findViewById<TabLayout>(R.id.table_layout) != null)
                headerView?.findViewById<TabLayout>(R.id.table_layout)
                    ?.addTab(headerView?.findViewById<TabLayout>(R.id.table_layout)!!.newTab())
        }




        if (headerView?.findViewById<TabLayout>(R.id.table_layout) != null)
            headerView?.findViewById<TabLayout>(R.id.table_layout)
                ?.setupWithViewPager(headerView?.findViewById<ViewPager>(R.id.viewpager), false)

        // Using the host fragment's childFragmentManager ties the pages' lifecycle to that
        // fragment.
        pagerAdapter = BaseFragmentPagerAdapter(fragments, fragment.childFragmentManager)



        headerView?.findViewById<ViewPager>(R.id.viewpager)?.adapter = pagerAdapter


        // Titles are set by index, so getTabAt(index)!! throws if the TabLayout holds fewer tabs
        // than item has entries.
        for (index in 0..item!!.size - 1) {
            var tabTitle: String = item!![index].title
            headerView?.findViewById<TabLayout>(R.id.table_layout)?.getTabAt(index)!!.setText(tabTitle)
        }

        headerView?.findViewById<TabLayout>(R.id.table_layout)
            ?.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    updateTabTextView(tab!!, false)
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    updateTabTextView(tab!!, true)
                }
            })

        // tabCount!! throws when the layout has no table_layout; the index < item.size check skips
        // any tab beyond the menu list.
        var tabCount: Int = headerView?.findViewById<TabLayout>(R.id.table_layout)?.tabCount!!
        for (index in 0..tabCount - 1) {
            //根据位置从TabLayout中循环获取tab
            var tab =
                headerView?.findViewById<TabLayout>(R.id.table_layout)?.getTabAt(index)
            //为tab设置自定义的视图
            if (tab != null && index < item!!.size)
                tab.setCustomView(getTabView(index))
        }

        // The listener only fires on later changes, so the currently selected tab is styled here
        // once; with no selection the position is -1, getTabAt returns null and nothing is
        // restyled.
        var pagePos = headerView?.findViewById<TabLayout>(R.id.table_layout)
            ?.getSelectedTabPosition()?.let { headerView?.findViewById<TabLayout>(R.id.table_layout)?.getTabAt(it) }
        if (pagePos != null) {
            updateTabTextView(pagePos!!, true)
        }


    }


    fun updWidth(page:Int){

    }
    /**
     * Inflated with a null parent; position 0 gets the selected colour and the rest the unselected
     * one, matching updateTabTextView, so the first tab starts highlighted.
     */
    private fun getTabView(position: Int): View {
        val view =
            LayoutInflater.from(activity).inflate(R.layout.tab_item, null)
        var textview = view.findViewById<TextView>(R.id.tab_item_textview)
        val title: String = item!![position].title
        textview.setText(title)
        if (position == 0) {
            textview.setTextColor(activity.resources.getColor(R.color.color_333333))
        } else {
            textview.setTextColor(activity.resources.getColor(R.color.color_666666))
        }
        return view
    }

    private fun updateTabTextView(tab: TabLayout.Tab, isSelect: Boolean) {
        // AutoSize recomputes the activity's density so that a 375-wide design fills the screen
        // width before the text sizes below are applied.
        var baseWidth = 375f
        AutoSize.autoConvertDensityBaseOnWidth(activity, baseWidth)
        var indicator: View? = tab.customView?.findViewById<View>(R.id.tab_item_indicator)
        if (tab != null) {
            // A tab without a custom view is left unstyled.
            if (tab.customView == null)
                return
        }
        if (isSelect) {  tab.customView?.findViewById<TextView>(R.id.tab_item_textview)!!
                .setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            tab.customView?.findViewById<TextView>(R.id.tab_item_textview)
                ?.setTextColor(activity.resources.getColor(R.color.color_333333))
            // Text is copied from the tab's own text on each call, so the custom view shows
            // whatever title the tab holds.
            tab.customView?.findViewById<TextView>(R.id.tab_item_textview)?.setText(tab.getText())
            tab.customView?.findViewById<TextView>(R.id.tab_item_textview)?.setTextSize(
                18F
            )
            indicator?.setVisibility(View.VISIBLE)
        } else {
            tab.customView?.findViewById<TextView>(R.id.tab_item_textview)!!
                .setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            tab.customView?.findViewById<TextView>(R.id.tab_item_textview)
                ?.setTextColor(activity.resources.getColor(R.color.color_666666))
            tab.customView?.findViewById<TextView>(R.id.tab_item_textview)?.setText(tab.getText())
            tab.customView?.findViewById<TextView>(R.id.tab_item_textview)?.setTextSize(
                15F
            )
            indicator?.setVisibility(View.INVISIBLE)

        }
    }

}
