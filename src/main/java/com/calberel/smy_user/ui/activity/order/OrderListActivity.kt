/*
 * Shows a user's orders as tabs over a ViewPager, one OrderLIstFragment per tab, with the toolbar
 * title and tab set chosen by the "page_type" intent extra. Types 0 and 1 fetch the tab categories
 * through the view model's list_order request, and a SUCCESS result on list_order stores them in
 * type_list and builds the pager. Type 66 skips the request and builds a single "全部" tab straight
 * from initView. initPage then links TabLayout to the pager, gives each tab a custom view, and
 * restyles tabs as the selection changes.
 */
package com.calberel.smy_user.ui.activity.order

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseFragmentPagerAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_user.R
import com.calberel.smy_user.databinding.ActivityOrderCourseBinding
import com.calberel.smy_user.ui.fragment.order.OrderLIstFragment
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.bean.Type_list
import kotlinx.android.synthetic.main.activity_order_course.*

@Route(path = "/User/path/OrderListActivity")
open class OrderListActivity : BaseActivityEx<ActivityOrderCourseBinding, UserViewModel>(),
    View.OnClickListener {

    // Read from the intent in initView; 0, 1 and 66 are the only values with their own title and
    // tabs, and any other value leaves them unset.
    var page_type: Int = 0
    // Categories from the list_order response; must be non-null before initPage runs for types 0
    // and 1, because it is force-unwrapped there.
    var type_list: List<Type_list>? = null
    private val fragmentList: ArrayList<Fragment> = arrayListOf()
    var pagerAdapter: BaseFragmentPagerAdapter? = null

    override fun initToolBar() {
        if (page_type == 0) {
            mToolBarTitle.text = "景区订单"
        } else if (page_type == 1) {
            mToolBarTitle.text = "课程订单"
        } else if (page_type == 66){
            mToolBarTitle.text = "金牌说订单"
        }
    }

    override fun initView() {

        // Must be read before initToolBar and initObserve below, since both branch on it.
        page_type  = intent.getIntExtra("page_type",0)

        initToolBar()

        initObserve()

        // Type 66 gets no list_order request from initData, so its pager is built here instead of
        // from the observer.
        if (page_type == 66){
            initPage()
        }

    }

    private fun initObserve() {
        // Only SUCCESS acts; ERROR and LOADING leave the screen unchanged.
        getViewModel().list_order.observe(this, Observer { listResource ->
            when (listResource.status) {
                Resource.Status.SUCCESS -> {
                    type_list = listResource?.data?.type_list
                    initPage()
                }
                Resource.Status.ERROR -> {
                }
                Resource.Status.LOADING -> {
                }
            }
        })
    }

    fun initPage() {

        if (page_type == 0 || page_type == 1){
            // One fragment per category, keyed by the entry's type; a null type throws.
            type_list!!.forEachIndexed { index, type_list ->
                val name = type_list.type!!
                fragmentList.add(OrderLIstFragment.newInstance(name,page_type))
            }
        } else if (page_type == 66){
            // The single type-66 tab passes 0 as its fragment key.
            fragmentList.add(OrderLIstFragment.newInstance(0,page_type))
        }

        //联动
        table_layout.setupWithViewPager(vp,true)
        pagerAdapter = BaseFragmentPagerAdapter(fragmentList, supportFragmentManager)
        vp.adapter = pagerAdapter

        if (page_type == 0 || page_type == 1){
            for ((index ,type_list) in type_list!!.withIndex()){
                val name = type_list.name
                // Tab text set here is what updateTabTextView copies into the custom view on each
                // selection change.
                table_layout.getTabAt(index)!!.text = name
            }
        } else if (page_type == 66){
            table_layout.getTabAt(0)!!.text = "全部"
        }

        // Selected tabs turn bold at 18sp with the indicator shown; unselected ones go normal at
        // 14sp with it hidden.
        table_layout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabTextView(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabTextView(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
        val tabCount = table_layout.tabCount
        for (i in 0 until tabCount) {
            val tab = table_layout.getTabAt(i)
            if (tab != null) {
                // Custom views replace the default tab layout; getTabView styles tab 0 as
                // selected.
                tab.customView = getTabView(i)
            }
        }

        // The listener only reports later changes, so the tab selected at start is styled here by
        // hand.
        updateTabTextView(table_layout.getTabAt(table_layout.selectedTabPosition), true)

    }

    private fun getTabView(i: Int): View {
        val view = LayoutInflater.from(this@OrderListActivity).inflate(R.layout.tab_item, null)
        val textView = view.findViewById<TextView>(R.id.tab_item_textview)
        var price_desc: String? = null
        if (page_type == 0 || page_type == 1){
            // For example, with three categories, i = 1 takes the second entry's name; the safe
            // calls leave the label null if type_list is unset.
            price_desc = type_list?.get(i)?.name
        } else if (page_type == 66){
            price_desc = "全部"
        }
        textView.text = price_desc
        if (i == 0) {
            textView.setTextColor(resources.getColor(R.color.color_333333))
        } else {
            textView.setTextColor(resources.getColor(R.color.common_h2))
        }

        return view
    }

    private fun updateTabTextView(tab: TabLayout.Tab?, selected: Boolean) {
        // Tabs without a custom view keep their default look.
        if (tab == null || tab.customView == null) {
            return
        }
        val layout = tab.customView!!
        val textView = layout.findViewById<TextView>(R.id.tab_item_textview)
        val indicator = layout.findViewById<View>(R.id.tab_item_indicator)

        if (selected) {
            textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            textView.setTextColor(resources.getColor(R.color.color_333333))
            textView.text = tab.text
            textView.textSize = 18f
            indicator.visibility = View.VISIBLE
        } else {
            textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            textView.setTextColor(resources.getColor(R.color.common_h2))
            textView.text = tab.text
            textView.textSize = 14f
            indicator.visibility = View.INVISIBLE
        }
    }

    override fun initData() {

        // Asks for page 1 of the categories; the SUCCESS result reaches the observer set up in
        // initObserve.
        if (page_type == 0 || page_type == 1){
            mViewModel.list_order(0,1,page_type)
        }

    }

    override fun getBinding(): ActivityOrderCourseBinding {
        return ActivityOrderCourseBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): UserViewModel {

        return ViewModelProvider(this, UserFactory.get(mContext)).get(
            UserViewModel::class.java)

    }

    override fun initVariableId(): Int {
        return 0
    }


    override fun onClick(v: View?) {

    }

}
