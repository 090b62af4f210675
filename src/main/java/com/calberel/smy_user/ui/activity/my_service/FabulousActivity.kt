/*
 * Shows a tab pager of liked items, split into the types that the view model loads. initData asks
 * for like_type_list, and the observer registered in initView stores the items on SUCCESS and
 * calls initPage. initPage creates one FabulousFragment per type and labels each tab with the type
 * followed by its num. The toolbar actions open the coupon record screen or an exchange-coupon
 * dialog. NeedBack is read from the intent and exposed through a getter and a setter.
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
import com.calberel.smy_basemodule.dto.TypeListBean
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_user.R
import com.calberel.smy_user.databinding.ActivityOrderCourseBinding
import com.calberel.smy_user.ui.fragment.my_service.FabulousFragment
import com.calberel.smy_user.ui.wight.dialog.ExchangeCouponDialog
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import kotlinx.android.synthetic.main.activity_order_course.*

@Route(path = "/User/path/FabulousActivity")
class FabulousActivity : BaseActivityEx<ActivityOrderCourseBinding, UserViewModel>() {

    // Null until the first successful response; every !! in initPage and getTabView assumes that
    // response has arrived.
    private var type_list: ArrayList<TypeListBean>? = null
    private val fragments = ArrayList<Fragment>()
    private var pagerAdapter: BaseFragmentPagerAdapter? = null
    private var NeedBack=false

    override fun initVariableId() = 0


    override fun initToolBar() {
        mToolBarTitle.text = "点赞"
    }

    override fun initView() {
        initObserve()
        val intent=intent
        NeedBack=intent.getBooleanExtra("NeedBack",false)
        tvRecord.setOnClickListener { AppRouter.getInstance().build("/User/path/CouponRecordActivity").navigation(this) }
        // A single dialog, sharing this activity's viewModel, is built once and shown again on
        // each click.
        val exchangeCouponDialog = ExchangeCouponDialog(this,viewModel)
        tvRight.setOnClickListener { exchangeCouponDialog.show() }
    }

    private fun initObserve() {
        // Only SUCCESS acts; other statuses are ignored. Each success rebuilds the pager. items
        // must be an ArrayList or null, or the cast throws.
        viewModel.like_type_list.observe(this) {
            if (it.status== Resource.Status.SUCCESS){
                setType_list(it.data?.items as ArrayList<TypeListBean>?)
                initPage()
            }
        }
    }

    override fun initData() {
        mViewModel.like_type_list()
    }

    fun initPage(){
        //清除viewpager所有fragment
        pagerAdapter?.clear(vp)
        // Each FabulousFragment gets the type_id and type of its entry, in list order.
        for (index in type_list!!.indices) {
            fragments.add(
                FabulousFragment.newInstance(type_list!![index].type_id,type_list!![index].type)
            )
        }
        // Assigning the adapter below creates the tabs, which the label loop's getTabAt(index)!!
        // needs.
        table_layout.setupWithViewPager(vp, false)
        pagerAdapter = BaseFragmentPagerAdapter(fragments, supportFragmentManager)
        vp.adapter = pagerAdapter
        for (index in type_list!!.indices) {
            // The label joins the type and num, e.g. type "A" with num 3 gives "A3"; getTabView
            // builds the same text.
            val tab = type_list!![index].type+type_list!![index].num
            table_layout.getTabAt(index)!!.setText(tab)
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
            tab?.customView = getTabView(i)
        }
        // No selection event fires for the tab that is selected at setup, so its styling is
        // applied here.
        table_layout.getTabAt(table_layout.selectedTabPosition)?.let { updateTabTextView(it, true) }
    }

    private fun getTabView(index: Int): View {
        val view = LayoutInflater.from(this).inflate(R.layout.tab_item, null)
        val textView = view.findViewById<TextView>(R.id.tab_item_textview)
        val typetext=type_list!![index].type
        textView.text = typetext+type_list!![index].num
        // The first color depends only on position; updateTabTextView then styles the selected
        // tab.
        if (index == 0) {
            textView.setTextColor(resources.getColor(R.color.color_333333))
        } else {
            textView.setTextColor(resources.getColor(R.color.color_666666))
        }
        return view
    }

    // Both states use 15sp, so only the weight, color and indicator visibility change. The custom
    // view from getTabView must already be set, or the !! throws.
    private fun updateTabTextView(tab: TabLayout.Tab, isSelected: Boolean) {
        val indicator = tab.customView?.findViewById<View>(R.id.tab_item_indicator)
        if (isSelected) {
            tab.customView?.findViewById<TextView>(R.id.tab_item_textview)!!.apply {
                setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                setTextColor(resources.getColor(R.color.color_333333))
                text = tab.text
                textSize = 15f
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


    override fun getBinding() = ActivityOrderCourseBinding.inflate(layoutInflater)

    override fun getViewModel(): UserViewModel {
        return  ViewModelProvider(
            this,
            UserFactory.get(mContext)
        )[UserViewModel::class.java]
    }

    fun getType_list(): ArrayList<TypeListBean>? {
        return type_list
    }

    // The like_type_list observer calls this before initPage reads the list.
    fun setType_list(type_list: ArrayList<TypeListBean>?) {
        this.type_list = type_list
    }

    // Holds the NeedBack intent extra read in initView, false by default.
    fun getNeedBack(): Boolean {
        return NeedBack
    }

    fun setNeedBack(needBack: Boolean) {
        NeedBack = needBack
    }

}
