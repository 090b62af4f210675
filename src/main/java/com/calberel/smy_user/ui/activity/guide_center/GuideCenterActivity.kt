/*
 * Shows a guide's profile page. Each time the activity resumes, it asks UserViewModel for the
 * guider info. The LiveData observer then fills the header views, rebuilds the label flow layout
 * and hands list data to the tab fragments. initView must set up the tabs before the observer is
 * registered, because the observer writes into the lateinit fragments created there. The latest
 * successful result is kept in guideCenterData, and the click handlers read it when clicked to
 * open web pages through EventBus events or other screens through ARouter.
 */
package com.calberel.smy_user.ui.activity.guide_center

import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayout
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseFragmentPagerAdapter
import com.calberel.smy_basemodule.utils.DownloadUtils
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_user.R
import com.calberel.smy_user.databinding.ActivityGuideCenterBinding
import com.calberel.smy_user.dto.GuideCenterData
import com.calberel.smy_user.dto.GuideCenterTabRvItemBean
import com.calberel.smy_user.ui.fragment.guide_center.CoursewareLibraryFragment
import com.calberel.smy_user.ui.fragment.guide_center.ExplainProductFragment
import com.calberel.smy_user.ui.fragment.guide_center.MyCoursewareFragment
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import com.zhy.view.flowlayout.FlowLayout
import me.jessyan.autosize.AutoSize
import org.greenrobot.eventbus.EventBus

@Route(path = "/User/path/GuideCenterActivity")
class GuideCenterActivity : BaseActivityEx<ActivityGuideCenterBinding, UserViewModel>() {

    /**
     * Assigned in initTabLayoutViewPager. Reading these three before that call throws
     * UninitializedPropertyAccessException, so initObserver must stay after it in initView.
     */
    lateinit var myCoursewareFragment: MyCoursewareFragment
    lateinit var coursewareLibraryFragment: CoursewareLibraryFragment
    lateinit var explainProductFragment: ExplainProductFragment
    var pagerAdapter: BaseFragmentPagerAdapter? = null

    /**
     * Holds the last successful guider info. It stays null until the first SUCCESS result, so
     * clicks before then send null URLs, a null parcelable or a null id.
     */
    var guideCenterData: GuideCenterData? = null

    /**
     * The order matters: tabs and fragments first, then click listeners, then the observer that
     * fills the fragments.
     */
    override fun initView() {
        super.initView()
        initTabLayoutViewPager()
        initOnClickListener()
        initObserver()
    }

    private fun initObserver() {
        // Only a SUCCESS status with non-null data updates the screen. Any other status leaves the
        // views showing whatever they showed before.
        getViewModel().get_guider_info.observe(this, Observer { resource ->
            if (resource.status == Resource.Status.SUCCESS) {
                // Density is reapplied against a 375-wide design before views are inflated and
                // sized below. The tab callbacks do the same.
                AutoSize.autoConvertDensityBaseOnWidth(this, 375f)
                val data = resource.data
                data?.let {
                    guideCenterData = data
                    findViewById<TextView>(R.id.userNameTv).text = data.name
                    Glide.with(this).load(data.avatar_url)
                        .apply(RequestOptions().transform(MultiTransformation(CenterCrop(), CircleCrop())))
                        .into(findViewById<ImageView>(R.id.headIconIv))
                    findViewById<TextView>(R.id.descTv).text = data.guider_introduce
                    findViewById<TextView>(R.id.orderSizeTv).text = data.group_count.toString()
                    findViewById<TextView>(R.id.unOrderSizeTv).text = data.un_group_count.toString()
                    findViewById<TextView>(R.id.scoreTv).text = data.score.toString()


                    // The observer runs again after every onResume fetch. Without this clear,
                    // labels and tags would be appended again on each refresh.
                    findViewById<FlowLayout>(R.id.flowLayout).removeAllViews()
                    // Label entries are handled by type. Type 1 only hides labelIv when its value
                    // is null or empty, type 2 adds each value as a green chip, and type 3 adds
                    // each value as a plain chip. Other types are ignored.
                    data.label?.forEach {
                        if(it.type == 1){
                            if (it.value.isNullOrEmpty()) {
                                findViewById<ImageView>(R.id.labelIv).visibility = View.GONE
                            }
                        }else if(it.type == 2){
                            if (!it.value.isNullOrEmpty()) {
                                it.value?.forEach {
                                    // Inflating with the FlowLayout as parent but attachToRoot
                                    // false gives the chip the parent's layout params without
                                    // attaching it. The inner TextView with id tv is then added
                                    // explicitly.
                                    val tv = LayoutInflater.from(this).inflate(
                                        R.layout.textview_guide_center_label_green, findViewById<FlowLayout>(
                                            R.id.flowLayout
                                        ), false
                                    ).findViewById<TextView>(R.id.tv)
                                    tv.text = it
                                    findViewById<FlowLayout>(R.id.flowLayout).addView(tv)
                                }
                            }
                        }else if(it.type == 3){
                            if (!it.value.isNullOrEmpty()) {
                                it.value?.forEach {
                                    val tv = LayoutInflater.from(this).inflate(
                                        R.layout.textview_guide_center_label, findViewById<FlowLayout>(
                                            R.id.flowLayout
                                        ), false
                                    ).findViewById<TextView>(R.id.tv)
                                    tv.text = it
                                    findViewById<FlowLayout>(R.id.flowLayout).addView(tv)
                                }
                            }
                        }
                    }
                // Free-form tags are appended after the labels with the plain chip style. Empty
                // strings are skipped, so an empty tag adds no blank chip.
                data.tag?.forEach {
                    tag ->
                    if (tag.isNotEmpty()){
                       val tv = LayoutInflater.from(this).inflate(R.layout.textview_guide_center_label,findViewById<FlowLayout>(R.id.flowLayout),false).findViewById<TextView>(R.id.tv)
                        tv.text = tag
                        findViewById<FlowLayout>(R.id.flowLayout).addView(tv)
                    }
                }

                    // The create-course URL is set on every refresh, even when coursewareList is
                    // null.
                    myCoursewareFragment.addCourseUrl = data.create_route_course_url
                    data.coursewareList?.let {
                        val mList = ArrayList<GuideCenterTabRvItemBean>()
                        data.coursewareList?.forEach {
                            val rvItemBean = GuideCenterTabRvItemBean()
                            rvItemBean.id = it.id
                            rvItemBean.name = it.course_title
                            rvItemBean.imageUrl = it.course_pic
                            rvItemBean.coursewareSize = it.course_count
                            rvItemBean.description = it.connect_route_name
                            rvItemBean.myCoursewareEditUrl = it.edit_url

                            rvItemBean.scenic_id = it.scenic_id
                            rvItemBean.room_id = it.room_id
                            rvItemBean.owner_id = it.owner_id
                            rvItemBean.courseware_id = it.courseware_id

                            mList.add(rvItemBean)
                        }
                    }
                    // Maps each library entry to a row bean: thumbnail_id becomes the image and
                    // jump_url the link target. The fragment's data is replaced only when the list
                    // is non-null, so a null list keeps the previous rows.
                    data.coursewareLibraryList?.let {
                        val mList = ArrayList<GuideCenterTabRvItemBean>()
                        data.coursewareLibraryList?.forEach {
                            val rvItemBean = GuideCenterTabRvItemBean()
                            rvItemBean.name = it.name
                            rvItemBean.coursewareSize = it.course_count
                            rvItemBean.imageUrl = it.thumbnail_id
                            rvItemBean.coursewareLibraryUrl = it.jump_url

                            mList.add(rvItemBean)
                        }
                        coursewareLibraryFragment.data = mList
                    }
                    data.explainProductList?.let {
                        val mList = ArrayList<GuideCenterTabRvItemBean>()
                        data.explainProductList?.forEach {
                            val rvItemBean = GuideCenterTabRvItemBean()
                            // The numeric scenic_id is stored as a string id. The row name joins
                            // scenic and product names with a dash, for example scenic "A" and
                            // name "B" give "A-B".
                            rvItemBean.id = it.scenic_id.toString()
                            rvItemBean.name = it.scenic_name + "-" + it.name
                            rvItemBean.location = it.place
                            rvItemBean.imageUrl = it.intro_pic_id

                            rvItemBean.is_museum_online = it.is_museum_online

                            mList.add(rvItemBean)
                        }
                        // As with the library tab, a null explainProductList leaves the fragment's
                        // earlier data in place.
                        explainProductFragment.data = mList
                    }
                }
            }
        })
    }

    override fun initData() {
        super.initData()
    }

    /**
     * A new provider is built on every call, but ViewModelProvider returns the same UserViewModel
     * stored for this activity. The observer and onResume therefore share one instance.
     */
    override fun getViewModel(): UserViewModel {
        return ViewModelProvider(
            this,
            UserFactory.get(mContext)
        ).get(UserViewModel::class.java)
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun getBinding(): ActivityGuideCenterBinding {
        return ActivityGuideCenterBinding.inflate(layoutInflater)
    }

    /**
     * Fetching here rather than once in initView refreshes the page each time the user returns to
     * it, for example after changing settings.
     */
    override fun onResume() {
        super.onResume()
        getViewModel().get_guider_info()
    }

    override fun isDarkFont(): Boolean {
        return true
    }

    private fun initOnClickListener() {
        // Each web link posts an ActivityEvent with the URL in param2. A subscriber elsewhere
        // opens WebActivity with it.
        findViewById<LinearLayout>(R.id.completedOrderLl).setOnClickListener {
            val activityEvent = ActivityEvent("open", "WebActivity")
            activityEvent.param2 = guideCenterData?.group_count_url
            EventBus.getDefault().post(activityEvent)
        }
        findViewById<LinearLayout>(R.id.unCompleteOrderLl).setOnClickListener {
            val activityEvent = ActivityEvent("open", "WebActivity")
            activityEvent.param2 = guideCenterData?.un_group_count_url
            EventBus.getDefault().post(activityEvent)
        }
        findViewById<ImageView>(R.id.backIv).setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.openNavIv).setOnClickListener {
            // The navigation drawer slides in from the right edge.
            findViewById<DrawerLayout>(R.id.drawerLayout).openDrawer(Gravity.RIGHT)
        }
        findViewById<TextView>(R.id.settingsTv).setOnClickListener {
            // Passes the whole current data object as a parcelable, so GuideCenterData must
            // implement Parcelable.
            ARouter.getInstance().build("/User/path/GuiderInfoSettingsActivity")
                .withParcelable("guide_center_data",guideCenterData)
                .navigation()
        }
        findViewById<TextView>(R.id.orderHistoryTv).setOnClickListener {
            val activityEvent = ActivityEvent("open", "WebActivity")
            activityEvent.param2 = guideCenterData?.travel_work_url
            EventBus.getDefault().post(activityEvent)
        }
        findViewById<TextView>(R.id.planTimeTv).setOnClickListener {
            ARouter.getInstance().build("/User/path/PlanTimeActivity").navigation()
        }
        findViewById<LinearLayout>(R.id.scoreLl).setOnClickListener {
            // The evaluation list is opened with the guider_id under the key "id".
            ARouter.getInstance().build("/guide/path/GuideCenterAllEvaluationActivity")
                .withString("id",guideCenterData?.guider_id)
                .navigation()
        }
        // Returning true consumes the long press, so no normal click follows it.
        findViewById<TextView>(R.id.tv_guide_title).setOnLongClickListener {
            DownloadUtils.queryGuideCenterFile()
            true
        }
    }

        private fun initTabLayoutViewPager() {
            //TabLayout和ViewPager关联
            findViewById<TabLayout>(R.id.table_layout).setupWithViewPager(findViewById(R.id.vp), true)
            //ViewPager为fragment提供容器
            val fragmentList = java.util.ArrayList<Fragment>()
            myCoursewareFragment = MyCoursewareFragment()
            coursewareLibraryFragment = CoursewareLibraryFragment()
            explainProductFragment = ExplainProductFragment()
            fragmentList.add(myCoursewareFragment)
            fragmentList.add(coursewareLibraryFragment)
            fragmentList.add(explainProductFragment)
            // The three fragments are placed in this fixed order, matching tab indices 0, 1 and 2.
            pagerAdapter = BaseFragmentPagerAdapter(fragmentList, supportFragmentManager)
            findViewById<ViewPager>(R.id.vp).adapter = pagerAdapter
            // With only three pages, a limit of 3 keeps every fragment alive, so data set on a
            // fragment is not lost when its page scrolls away.
            findViewById<ViewPager>(R.id.vp).offscreenPageLimit = 3
            // The non-null assertions rely on the adapter producing exactly these three tabs. A
            // shorter fragment list would crash here.
            findViewById<TabLayout>(R.id.table_layout).getTabAt(0)!!.text = "线路课件"
            findViewById<TabLayout>(R.id.table_layout).getTabAt(1)!!.text = "课件库"
            findViewById<TabLayout>(R.id.table_layout).getTabAt(2)!!.text = "线上讲解"
            // Selection changes restyle the custom tab views. Reselecting the current tab does
            // nothing.
            findViewById<TabLayout>(R.id.table_layout).setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    AutoSize.autoConvertDensityBaseOnWidth(this@GuideCenterActivity, 375f)
                    updateTabTextView(tab, true)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    AutoSize.autoConvertDensityBaseOnWidth(this@GuideCenterActivity, 375f)
                    updateTabTextView(tab, false)
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            })
            val tabCount = findViewById<TabLayout>(R.id.table_layout).tabCount
            if (tabCount > 0) {
                for (i in 0 until tabCount) {
                    val tab = findViewById<TabLayout>(R.id.table_layout).getTabAt(i)
                    // Custom views are installed after the listener is attached. The initial
                    // selection therefore fires no callback, and the selected tab is styled by
                    // hand below.
                    tab?.customView = getTabView(i)
                }
            }
            // Styles the currently selected tab, normally index 0, as selected. This also replaces
            // its initial custom text with the tab's own text.
            updateTabTextView(
                findViewById<TabLayout>(R.id.table_layout).getTabAt(
                    findViewById<TabLayout>(
                        R.id.table_layout
                    ).selectedTabPosition
                ), true
            )
        }

    /**
     * Builds the custom header for one tab. Its initial text and color follow the position, with
     * position 0 dark and the rest grey. Positions beyond 2 get empty text. updateTabTextView
     * later overwrites the text with tab.text.
     */
    private fun getTabView(position: Int): View {
        // A null root means the layout's own root params are not resolved against a parent.
        // TabLayout sizes the custom view itself.
        val v: View = LayoutInflater.from(this).inflate(R.layout.tab_item, null)
        val textView = v.findViewById<TextView>(R.id.tab_item_textview)
        var text = ""
        when (position) {
            0 -> text = "我的课件"
            1 -> text = "课件库"
            2 -> text = "线上讲解"
        }
        textView.text = text
        if (position == 0) {
            textView.setTextColor(resources.getColor(R.color.color_333333))
        } else {
            textView.setTextColor(resources.getColor(R.color.common_h2))
        }
        return v
    }

    /**
     * Does nothing for a null tab or a tab without a custom view. Otherwise it expects the custom
     * view to contain tab_item_indicator and tab_item_textview, as built by getTabView.
     */
    private fun updateTabTextView(tab: TabLayout.Tab?, isSelect: Boolean) {
        if (tab != null) {
            if (tab.customView == null) {
                return
            }
            val view: View = tab.customView!!.findViewById(R.id.tab_item_indicator)
            if (isSelect) {
                val textView = tab.customView!!.findViewById<TextView>(R.id.tab_item_textview)
                textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                textView.setTextColor(resources.getColor(R.color.color_333333))
                textView.text = tab.text
                // A plain float passed to textSize is read as sp. Selected tabs are 18sp and bold,
                // unselected tabs 14sp and normal.
                textView.textSize = 18.toFloat()
                view.visibility = View.VISIBLE
            } else {
                val textView = tab.customView!!.findViewById<TextView>(R.id.tab_item_textview)
                textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                textView.setTextColor(resources.getColor(R.color.common_h2))
                textView.text = tab.text
                textView.textSize = 14.toFloat()
                // INVISIBLE rather than GONE keeps the indicator's space, so the tab height does
                // not jump when the selection moves.
                view.visibility = View.INVISIBLE
            }
        }
    }

}
