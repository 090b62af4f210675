/*
 * Download screen with three tabs (single scenic spot, city, country) backed by a ViewPager of
 * fragments that all get the same object type, product number and order id. initView reads those
 * values from the intent extras and builds the pages and tab views. initData then asks for the
 * scenic list; if it is empty it asks for the city list, and that result moves the pager to the
 * city page or, when the city list is also empty, the country page. Tab styling is kept in step
 * with selection through a listener on the TabLayout.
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
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_user.R
import com.calberel.smy_user.databinding.ActivityTwoLevelDownloadBinding
import com.calberel.smy_user.ui.fragment.my_service.CityDownloadFragment
import com.calberel.smy_user.ui.fragment.my_service.CountryDownloadFragment
import com.calberel.smy_user.ui.fragment.my_service.SingleScenicDownloadFragment
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import kotlinx.android.synthetic.main.activity_two_level_download.*

import java.util.HashMap
import java.util.Objects

@Route(path = "/User/path/TwoLevelDownloadActivity")
class TwoLevelDownloadActivity : BaseActivityEx<ActivityTwoLevelDownloadBinding, UserViewModel>() {
    /**
     * Null until initPage first runs; on a later run the old adapter is cleared from the pager
     * before a new one is made.
     */
    private var pagerAdapter: BaseFragmentPagerAdapter? = null
    private var selectPage = 0
    /**
     * Order matters: index 0, 1 and 2 pick the fragment type, the tab title and the page that
     * selectPage jumps to.
     */
    private val titles = arrayOf("单景点", "城市", "国家")
    private val fragments: ArrayList<Fragment> = ArrayList()
    /**
     * These defaults are replaced by intent extras in initView.
     */
    private var objType=-1
    private var productNo=""
    private var orderId=-1

    /**
     * Moves the pager to the given page; valid indices are 0 to 2.
     */
    fun selectPage(index: Int) {
        vp.currentItem = index
    }

    override fun getViewModel(): UserViewModel {
        return ViewModelProvider(
            this, UserFactory.get(
                mContext
            )
        ).get(UserViewModel::class.java)
    }

    override fun getBinding(): ActivityTwoLevelDownloadBinding {
        return ActivityTwoLevelDownloadBinding.inflate(layoutInflater)
    }

    override fun initVariableId(): Int {
      return 0
    }

    override fun initData() {
        super.initData()

        // The request reads the current field values, so they must already hold the intent extras
        // set in initView.
        val params = HashMap<String, Any>()
        params["obj_type"] = objType
        params["product_no"]  = productNo
        params["order_id"] = orderId
        viewModel.get_scenic_list(params)
        viewModel.get_scenic_list.observe(this){
            if (Objects.requireNonNull(it).status === Resource.Status.SUCCESS) {
                val data = it.data
                // A non-empty scenic list keeps page 0; an empty or null one triggers the city
                // request.
                if (  data.items==null || data.items.isEmpty()){
                    viewModel.get_city_list(params)
                }else{
                    selectPage = 0
                }

            }
        }
        viewModel.get_city_list.observe(this){
            if (Objects.requireNonNull(it).status === Resource.Status.SUCCESS) {
                val data = it.data
                // Empty or null city list sends the user to page 2 (country); otherwise page 1
                // (city).
                if (  data.items==null || data.items.isEmpty()){
                    selectPage =2
                }else{
                    selectPage = 1
                }
                selectPage(selectPage)
            }
        }
    }

    override fun initView() {
        // The caller gets RESULT_OK whenever this screen finishes, unless it is changed later.
        setResult(RESULT_OK)
        val title=intent.getStringExtra("two_level_download_title");
        mToolBarTitle.text=title
        objType=intent.getIntExtra("obj_type",-1);
        // Throws if the product_no extra is absent.
        productNo=intent.getStringExtra("product_no")!!;
        orderId=intent.getIntExtra("order_id",-1);
        initPage()
    }

    fun initPage() {
        if (pagerAdapter != null) {
            pagerAdapter!!.clear(vp)
        }

        for (i in titles.indices) {
            if (i == 0) {
                fragments.add(
                    SingleScenicDownloadFragment.newInstance(
                        objType,productNo,orderId
                    )
                )
            } else if (i==1) {
                fragments.add(
                    CityDownloadFragment.newInstance(
                        objType,productNo,orderId
                    )
                )
            }else {
                fragments.add(
                    CountryDownloadFragment.newInstance(
                    objType,productNo,orderId
                    )
                )
            }
        }
        // Tabs are filled from the adapter assigned below; the naming loop uses !! and needs one
        // tab per title.
        table_layout.setupWithViewPager(vp,false);
        pagerAdapter = BaseFragmentPagerAdapter(fragments,supportFragmentManager).apply {
        }
        vp.adapter = pagerAdapter
        // Keeps all three fragments alive so switching tabs does not rebuild them.
        vp.offscreenPageLimit = 3
        for (i in titles.indices) {
            val tab = titles[i]
            table_layout.getTabAt(i)!!.text = tab
        }
        table_layout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabTextView(tab!!, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabTextView(tab!!, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        });
        val tabCount: Int = table_layout.getTabCount()

        if (tabCount > 0) {
            // 遍历并为每个标签设置自定义布局
            for (i in 0 until tabCount) {
                // Replaces each default tab view with the inflated custom layout that
                // updateTabTextView restyles.
                table_layout.getTabAt(i)?.customView=getTabView(i)
            }
        }

        // The listener does not fire for the tab already selected during setup, so that tab is
        // styled by hand.
        val firstTab: TabLayout.Tab? = table_layout.getTabAt(
            table_layout.selectedTabPosition
        )
        if(firstTab!=null) {
            updateTabTextView(firstTab, true)
        }

    }

    private fun getTabView(position: Int): View? {
        // Inflated with a null parent; the tab sets its own layout params when the view is
        // attached.
        val v: View = LayoutInflater.from(this).inflate(R.layout.tab_item, null)
        val tv_tab_item_textview = v.findViewById<TextView>(R.id.tab_item_textview);
        tv_tab_item_textview.text=titles[position]

        // Tab 0 starts in the selected color, matching the pager's initial page.
        if(position==0){
            tv_tab_item_textview.setTextColor(resources.getColor(R.color.color_333333))
        }else{
            tv_tab_item_textview.setTextColor(resources.getColor(R.color.color_666666))
        }
        return v
    }

    /**
     * Selected tabs get bold 20sp text in 333333 with the indicator shown; unselected tabs get
     * normal 15sp text in 666666 with the indicator INVISIBLE, so it keeps its space and the tab
     * width stays steady.
     */
    private fun updateTabTextView(tab: TabLayout.Tab, isSelected: Boolean) {
        val img_indicator = tab.customView?.findViewById<View?>(R.id.tab_item_indicator)
        if (isSelected) {
            // The !! throws if the tab has no custom view or the view lacks tab_item_textview.
            val tv_tab_item_textview = tab.customView?.findViewById<TextView>(R.id.tab_item_textview)!!
            tv_tab_item_textview?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            tv_tab_item_textview?.setTextColor(resources.getColor(R.color.color_333333))
            tv_tab_item_textview?.text = tab.text
            tv_tab_item_textview?.textSize = 20F
            img_indicator?.visibility = View.VISIBLE
        } else {
            val tv_tab_item_textview = tab.customView?.findViewById<TextView>(R.id.tab_item_textview)!!
            tv_tab_item_textview?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            tv_tab_item_textview?.setTextColor(resources.getColor(R.color.color_666666))
            tv_tab_item_textview?.text = tab.text
            tv_tab_item_textview?.textSize = 15F
            img_indicator?.visibility = View.INVISIBLE
        }
    }

}
