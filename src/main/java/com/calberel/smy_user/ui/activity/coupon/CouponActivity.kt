/*
 * Shows the user's coupons in tabs, one CouponFragment per coupon type. initData starts the
 * coupon_list request. When it succeeds, the observer stores type_list, drops the third type if
 * exactly three arrive, and calls initPage. initPage builds the fragments, links the TabLayout to
 * the ViewPager, and labels each tab "name(count)". It then installs custom tab views that are
 * bolded or dimmed as selection changes. The toolbar's right button opens the exchange dialog; a
 * successful exchange finishes the activity and starts it again with the same intent, so the
 * counts are reloaded.
 */
package com.calberel.smy_user.ui.activity.coupon

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseFragmentPagerAdapter
import com.calberel.smy_basemodule.utils.ToastUtil
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_user.R
import com.calberel.smy_user.databinding.ActivityOrderCourseBinding
import com.calberel.smy_user.ui.fragment.coupon.CouponFragment
import com.calberel.smy_user.ui.wight.dialog.ExchangeCouponDialog
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.bean.Type_list

@Route(path = "/User/path/CouponActivity")
open class CouponActivity : BaseActivityEx<ActivityOrderCourseBinding, UserViewModel>() {
    private var pagerAdapter:BaseFragmentPagerAdapter?=null
    var type_list: ArrayList<Type_list>? = null
    private val fragments = ArrayList<Fragment>()
    /**
     * Read from the "NeedBack" extra, defaulting to false, and passed unchanged to every
     * CouponFragment.
     */
    var NeedBack = false

    override fun getViewModel(): UserViewModel = ViewModelProvider(this,UserFactory.get(mContext)).get(UserViewModel::class.java)

    override fun getBinding(): ActivityOrderCourseBinding = ActivityOrderCourseBinding.inflate(layoutInflater)

    var mExchangeCouponDialog:ExchangeCouponDialog?=null

    override fun initToolBar() {
        mToolBarTitle.text = "优惠券"
        tvRight.text = "兑换"
        tvRight.visibility = View.VISIBLE

    }

    override fun initView() {
        initObserve()
        findViewById<TextView>(R.id.tvRecord).visibility = View.VISIBLE
        NeedBack = intent?.getBooleanExtra("NeedBack", false)!!
        findViewById<TextView>(R.id.tvRecord).setOnClickListener { AppRouter.getInstance().build("/User/path/CouponRecordActivity").navigation(this) }
        mExchangeCouponDialog = ExchangeCouponDialog(this,getViewModel())
        // The exchange result arrives in the exchange_coupon observer set up by initObserve.
        tvRight.setOnClickListener { mExchangeCouponDialog?.show() }
    }

    private fun initObserve() {
        getViewModel().coupon_list.observe(this, androidx.lifecycle.Observer {
            when(it.status){
                Resource.Status.SUCCESS->{
                    type_list = it?.data?.type_list as ArrayList<Type_list>?
                    if (type_list.isNullOrEmpty().not() && type_list?.size==3){
                        // With exactly three types, the entry at index 2 is removed, so two tabs
                        // appear. Lists of any other size are kept whole.
                        type_list?.removeAt(2)
                    }
                    initPage()
                }
            }
        })

        getViewModel().exchange_coupon.observe(this, Observer {
            if (null!=it&&it.code ==1){
                mExchangeCouponDialog?.dismiss()
                ToastUtil.showLongToast("兑换成功")
                // Restarting with the same intent reloads the tab counts and keeps the NeedBack
                // extra.
                finish()
                startActivity(intent)
            }else{
                ToastUtil.showLongToast(it?.message)
            }


        })
    }

    override fun initData() {
        // The result of this request arrives in the coupon_list observer, which is what builds the
        // pages.
        mViewModel.coupon_list(0, 1)
    }

    fun initPage() {

        // On the first call pagerAdapter is still null, so nothing is cleared.
        pagerAdapter?.clear(findViewById<ViewPager>(R.id.vp))

        for (i in type_list?.indices!!) {
            fragments.add(CouponFragment.newInstance(type_list?.get(i)?.type!!, NeedBack))
        }

        // The TabLayout creates its tabs from the adapter set on the following lines. Passing
        // false means later data-set changes on that adapter do not rebuild the tabs.
        findViewById<TabLayout>(R.id.table_layout).setupWithViewPager(findViewById<ViewPager>(R.id.vp), false)
        pagerAdapter = BaseFragmentPagerAdapter(fragments, supportFragmentManager)
        findViewById<ViewPager>(R.id.vp).adapter = pagerAdapter
        // Example: a type named "A" with count 3 gives the tab text "A(3)". updateTabTextView
        // later copies this text into the custom view through tab.text.
        for (i in type_list!!.indices) {
            findViewById<TabLayout>(R.id.table_layout).getTabAt(i)!!.text = type_list!![i].name + "(" + type_list!![i].count + ")"
        }
        // Exceptions thrown while styling are ignored, so a tab without the expected custom view
        // does not break tab switching.
        findViewById<TabLayout>(R.id.table_layout).setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                try {
                    updateTabTextView(tab!!, true)
                } catch (e: Exception) {
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                try {
                    updateTabTextView(tab!!, false)
                } catch (e: Exception) {
                }

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        val mTabCount = findViewById<TabLayout>(R.id.table_layout).tabCount
        if (mTabCount > 0) {
            for (i in 0 until mTabCount) {
                try {
                    // Each tab's custom view is inflated by getTabView, with the colour set for
                    // the initial selection at position 0.
                    findViewById<TabLayout>(R.id.table_layout).getTabAt(i)?.customView = getTabView(i)
                } catch (e: Exception) {
                }

            }
        }

        // The listener does not fire for the tab that is already selected, so that tab gets its
        // bold styling here.
        val tabAt = findViewById<TabLayout>(R.id.table_layout).getTabAt(findViewById<TabLayout>(R.id.table_layout).selectedTabPosition)
        if (null != tabAt) {
            updateTabTextView(tabAt, true)
        }
    }


    /**
     * The tab layout is inflated without a parent, which is why the InflateParams lint warning is
     * suppressed. Position 0 gets the dark colour because it is the tab selected at first.
     */
    @SuppressLint("InflateParams")
    private fun getTabView(position: Int): View {
        val view = LayoutInflater.from(this).inflate(R.layout.tab_item, null)
        val tv_tab_title: TextView = view.findViewById(R.id.tab_item_textview)
        tv_tab_title.text = type_list!![position].name + "(" + type_list!![position].count + ")"
        if (position == 0) {
            tv_tab_title.setTextColor(resources.getColor(R.color.color_333333))
        } else {
            tv_tab_title.setTextColor(resources.getColor(R.color.color_666666))
        }
        return view
    }

    private fun updateTabTextView(tab: TabLayout.Tab, isSel: Boolean) {
        // The indicator is visible only on the selected tab. INVISIBLE keeps its space, so the
        // label does not shift when selection moves.
        val tabIndicator: View? = tab.customView?.findViewById(R.id.tab_item_indicator)

        if (isSel) {
            val textview: TextView? = tab.customView?.findViewById(R.id.tab_item_textview)
            textview!!.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            textview.setTextColor(resources.getColor(R.color.color_333333))
            textview.text = tab.text
            // Both states use the same size; only the weight, the colour and the indicator differ.
            textview.textSize = 15f
            tabIndicator?.visibility = View.VISIBLE
        } else {
            val textview: TextView? = tab.customView?.findViewById(R.id.tab_item_textview)

            textview!!.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            textview.setTextColor(resources.getColor(R.color.color_666666))
            textview.text = tab.text
            textview.textSize = 15f

            tabIndicator?.visibility = View.INVISIBLE
        }
    }

    override fun initVariableId(): Int = 0
}
