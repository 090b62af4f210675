/*
 * Shows a paged list of courses filtered by one sort option and one classification, offered twice:
 * as inline lists that refetch on tap, and in a side drawer whose picks apply only on confirm. The
 * view model publishes the sort options, the classify options, course pages and load errors as
 * observed data, and the observers here fill the adapters. sortType, classifyType, page and
 * isLoadMore are shared between the click handlers and the observers. initData resets to page 1
 * and replaces the list, while load-more advances page and appends, and isLoadMore tells the
 * course observer which of the two to do.
 */
package com.calberel.smy_guide.ui.course

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.common.Constants
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.ui.activity.SearchCountryActivity
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_guide.R
import com.calberel.smy_guide.adapter.AllCourseAdapter
import com.calberel.smy_guide.adapter.AllCourseClassifyAdapter
import com.calberel.smy_guide.adapter.AllCourseSortAdapter
import com.calberel.smy_guide.adapter.NavAllClassifyAdapter
import com.calberel.smy_guide.adapter.NavSortAdapter
import com.calberel.smy_guide.databinding.ActivityAllCourseBinding
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel
import com.bratetra.ex.showDialogTip

@Route(path = "/guide/path/AllCourseActivity")
class AllCourseActivity : BaseActivityEx<ActivityAllCourseBinding, TourGuideViewModel>() {
    /**
     * Read from the launching intent and sent as type with every course request.
     */
    private var course_type: Int = 0
    /**
     * Set only by the load-more listener and cleared by the observers or initData, so the next
     * course emission knows whether to append or replace.
     */
    var isLoadMore =false
    /**
     * The inline adapters drive fetches directly, while the nav adapters back the drawer and
     * change nothing until its confirm button.
     */
    private val mSortAdapter = AllCourseSortAdapter(this)
    private val mAllClassifyAdapter= AllCourseClassifyAdapter(this)
    private val mCourseAdapter = AllCourseAdapter(R.layout.item_all_course_rv_item)
    private val navSortAdapter = NavSortAdapter(this)
    private val navAllClassifyAdapter= NavAllClassifyAdapter(this)

    /**
     * Both stay at their initial value until an option is chosen inline or confirmed in the
     * drawer, and are sent as is with each request.
     */
    private var sortType = ""
    private var classifyType = ""
    /**
     * A returned page shorter than this ends paging; for example, 13 items on page 3 trigger
     * loadMoreEnd, while 20 allow another load.
     */
    val pageSize = 20
    /**
     * One-based, advanced before each load-more request and stepped back on failure, so a retry
     * asks for the same page again.
     */
    var page = 1
    override fun getBinding(): ActivityAllCourseBinding {
       return ActivityAllCourseBinding.inflate(layoutInflater)
    }

    override fun initVariableId(): Int {
       return 0
    }

    override fun getViewModel(): TourGuideViewModel {
        return ViewModelProvider(this, TourGuideFactory.get(mContext)).get(TourGuideViewModel::class.java)
    }

    override fun initParam() {
        super.initParam()
        // Falls back to 0 when the extra is missing.
        course_type = intent.getIntExtra("course_type",0)
    }
    override fun initView() {
        // Adapters are attached before the observers are registered, so the first emitted data has
        // somewhere to go.
        super.initView()
        openImmersionBarTitleBar(findViewById<Toolbar>(R.id.toolbar),true)
        initSortRecyclerView()
        initAllClassifyRecyclerView()
        initCourseRecyclerView()
        initNavSortRecyclerView()
        initNavAllClassifyRecyclerView()
        initOnClickListener()
        observeSortData()
        observeAllClassifyData()
        observeCourseData()
    }

    private fun observeCourseData() {
        getViewModel().mAllCourseContent.observe(this){
            // Drops any empty-state header first, so it does not linger once courses arrive.
            mCourseAdapter.removeAllHeaderView()
            // Load-more path: 20 items mark loading complete and append, 7 items append and end
            // paging, and null or empty ends paging without appending; the return skips the
            // replace path below.
            if (isLoadMore){
                isLoadMore = false
                if (!it.items.isNullOrEmpty()){
                    if (it.items!!.size<pageSize){
                        mCourseAdapter.loadMoreEnd()
                    }else{
                        mCourseAdapter.loadMoreComplete()
                    }
                    mCourseAdapter.addData(it.items!!)
                }else{
                    mCourseAdapter.loadMoreEnd()
                }
                return@observe
            }
            // Refresh path replaces the whole list; null or empty items show the empty-state
            // header instead.
            mCourseAdapter.setNewData(it.items)
            if (it.items.isNullOrEmpty()){
                mCourseAdapter.addHeaderView(LayoutInflater.from(this).inflate(R.layout.view_status_empty_course_guide, null, false))
            }
        }
        getViewModel().mAllCourseError.observe(this){
            // Only load-more failures are handled here; a failed refresh leaves the current list
            // untouched.
            if (isLoadMore){
                isLoadMore = false
                page--
                mCourseAdapter.loadMoreFail()
            }
        }
    }

    private fun observeAllClassifyData() {
        // The title updates on every emission, but each adapter is filled only while empty, so
        // later emissions never overwrite a user's selection; the first option is pre-checked on
        // fill.
        getViewModel().mAllCourseClassify.observe(this){
            findViewById<TextView>(R.id.allClassifyTv).text = it.title
            if (mAllClassifyAdapter.data.isEmpty()){
                if(!it.type.isNullOrEmpty())
                {
                    it.type?.get(0)?.isCheck=true
                }
                mAllClassifyAdapter.setNewData(it.type)
            }
            if (navAllClassifyAdapter.data.isEmpty()){
                if(!it.type.isNullOrEmpty()) {
                    it.type?.get(0)?.isCheck=true
                }
                navAllClassifyAdapter.setNewData(it.type)
            }
        }
    }

    private fun observeSortData() {
        // Same rules as the classify observer: titles always refresh, and lists are filled once
        // with their first option checked.
        getViewModel().mAllCourseSort.observe(this){
            findViewById<TextView>(R.id.sortTv).text = it.title
            if (mSortAdapter.data.isEmpty()){
                if(!it.sort_type.isNullOrEmpty())
                {
                    it.sort_type?.get(0)?.isCheck=true
                }
                mSortAdapter.setNewData(it.sort_type)
            }
            if (navSortAdapter.data.isEmpty()){
                if(!it.sort_type.isNullOrEmpty()) {
                    it.sort_type?.get(0)?.isCheck=true
                }
                navSortAdapter.setNewData(it.sort_type)
            }
        }
    }

    private fun initNavAllClassifyRecyclerView() {
        findViewById<RecyclerView>(R.id.navAllClassifyRv).adapter = navAllClassifyAdapter
        // Tapping in the drawer only moves the check mark; classifyType is not touched until the
        // confirm button.
        navAllClassifyAdapter.setOnItemClickListener { adapter, view, i ->
            navAllClassifyAdapter.data.forEachIndexed { index, allCourseTypeBean ->
                allCourseTypeBean.isCheck = index == i
            }
            navAllClassifyAdapter.notifyDataSetChanged()
        }
    }

    private fun initNavSortRecyclerView() {
        findViewById<RecyclerView>(R.id.navSortRv).adapter = navSortAdapter
        // Like the drawer classify list, this only moves the check mark until confirm.
        navSortAdapter.setOnItemClickListener { adapter, view, i ->
            navSortAdapter.data.forEachIndexed { index, allCourseSortBean ->
                allCourseSortBean.isCheck = index == i
            }
            navSortAdapter.notifyDataSetChanged()
        }

    }

    private fun initCourseRecyclerView() {
        findViewById<RecyclerView>(R.id.rv).adapter = mCourseAdapter
        mCourseAdapter.setOnItemClickListener { adapter, view, i ->
            if (mCourseAdapter.data[i].is_certification == "1") {//需认证
                if (Constants.isCertification){//已认证
                    AppRouter.getInstance().build("/course/path/CoursePlayActivity")
                        .withString("id", mCourseAdapter.data[i].id)
                        .withBoolean("isGuide", true)//导游端跳转
                        .navigation()
                }else{//未认证
                    showDialogTip("提示","专属课程需完成导游认证后才可以学习哦^","去认证","取消"){
                        // Runs only when the dialog's confirm button is pressed.
                        WebActivity.open(this,"", H5URLMMKV.get().tour_auth_url, 0)
                    }
                }
            }else{
                AppRouter.getInstance().build("/course/path/CoursePlayActivity")
                    .withString("id", mCourseAdapter.data[i].id)
                    .withBoolean("isGuide", true)//导游端跳转
                    .navigation()
            }
        }
        // The flag is set before the request so the response is appended, and page is bumped
        // first; for example, after page 1 this asks for page 2.
        mCourseAdapter.setOnLoadMoreListener({
            isLoadMore = true
            page++
            getViewModel().getAllCourseData(sortType, classifyType, page = page, pageSize = pageSize,type=course_type)
        }, findViewById<RecyclerView>(R.id.rv))
    }

    private fun initAllClassifyRecyclerView() {
        findViewById<RecyclerView>(R.id.allClassifyRv).adapter = mAllClassifyAdapter
        // Checks only the tapped option, records its id, and refetches from page 1; the tapped
        // item's id must be non-null.
        mAllClassifyAdapter.setOnItemClickListener { adapter, view, i ->
            mAllClassifyAdapter.data.forEachIndexed { index, allCourseTypeBean ->
                allCourseTypeBean.isCheck = index == i
            }
            classifyType = mAllClassifyAdapter.data[i].id!!
            mAllClassifyAdapter.notifyDataSetChanged()
            initData()
        }
    }

    private fun initSortRecyclerView() {
        findViewById<RecyclerView>(R.id.sortRv).adapter = mSortAdapter
        // Same as the classify list, but stores the option's val as sortType.
        mSortAdapter.setOnItemClickListener { adapter, view, i ->
            mSortAdapter.data.forEachIndexed { index, sortBean ->
                sortBean.isCheck = index == i
            }
            sortType = mSortAdapter.data[i].`val`!!
            mSortAdapter.notifyDataSetChanged()
            initData()
        }

    }

    override fun initData() {
        super.initData()
        // Resetting page and the flag makes the next course emission replace the list rather than
        // append.
        page = 1
        isLoadMore = false
        getViewModel().getAllCourseData(sortType = sortType, classifyType = classifyType, page = page, pageSize = pageSize,type=course_type)

    }

    @SuppressLint("RtlHardcoded")
    private fun initOnClickListener() {
        findViewById<ImageView>(R.id.img_back).setOnClickListener { finish() }
        findViewById<ImageView>(R.id.iv_search).setOnClickListener {
            val intent = Intent(this, SearchCountryActivity::class.java)
            intent.putExtra("from","course")
            startActivity(intent)
        }
        findViewById<TextView>(R.id.tv_sx).setOnClickListener {
            // 5 is Gravity.RIGHT, the drawer on the right edge; the button toggles it open or
            // closed.
            if (findViewById<DrawerLayout>(R.id.drawer).isDrawerOpen(5)) {
                findViewById<DrawerLayout>(R.id.drawer).closeDrawer(5)
            }else{
                findViewById<DrawerLayout>(R.id.drawer).openDrawer(5)
            }
        }
        findViewById<TextView>(R.id.navResetTv).setOnClickListener {
            // Reset only re-checks the first option in both drawer lists; nothing is applied until
            // confirm is pressed.
            navSortAdapter.data.forEachIndexed { index, allCourseSortBean ->
                allCourseSortBean.isCheck = index == 0
            }
            navSortAdapter.notifyDataSetChanged()
            navAllClassifyAdapter.data.forEachIndexed { index, allCourseTypeBean ->
                allCourseTypeBean.isCheck = index == 0
            }

            navAllClassifyAdapter.notifyDataSetChanged()

        }
        findViewById<TextView>(R.id.navSureTv).setOnClickListener {
            // If no option is checked, the previous sortType and classifyType are kept.
            navSortAdapter.data.forEach {
                if (it.isCheck) sortType = it.`val`!!
            }
            navAllClassifyAdapter.data.forEach {
                if (it.isCheck) classifyType = it.id!!
            }
            // Mirrors the confirmed choice onto the inline lists and refetches before the drawer
            // closes.
            notifySortAndClassifySelectStatus()
            findViewById<DrawerLayout>(R.id.drawer).closeDrawers()
        }
    }

    private fun notifySortAndClassifySelectStatus() {
        // Checks the inline option whose val matches sortType and scrolls it into view; if none
        // matches, none stays checked.
        mSortAdapter.data.forEachIndexed { index, allCourseSortBean ->
            allCourseSortBean.isCheck = allCourseSortBean.`val` == sortType
            if (allCourseSortBean.`val` == sortType){
                findViewById<RecyclerView>(R.id.sortRv).scrollToPosition(index)
            }
        }
        mSortAdapter.notifyDataSetChanged()
        // Same matching for classifyType against each option's id.
        mAllClassifyAdapter.data.forEachIndexed { index, allCourseTypeBean ->
            allCourseTypeBean.isCheck = allCourseTypeBean.id == classifyType
            if (allCourseTypeBean.id == classifyType){
                findViewById<RecyclerView>(R.id.allClassifyRv).scrollToPosition(index)
            }
        }
        mAllClassifyAdapter.notifyDataSetChanged()
        // Refetches from page 1 with the newly applied filters.
        initData()
    }
}
