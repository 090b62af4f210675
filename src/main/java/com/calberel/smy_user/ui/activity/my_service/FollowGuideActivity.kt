/*
 * Shows a paged list for one of two categories (type codes 16 and 23), with pull-to-refresh,
 * load-more and two header tabs that switch the category. Each trigger sets the shared page
 * counter and calls refData, which asks UserViewModel.favoriteList for currentType and that page.
 * The favoriteList observer replaces the list for page 1 or appends for later pages, then sets the
 * load-more state. The same observer compares page with the reply's page and steps it back on
 * error. Tapping a row opens a teacher home page keyed by that row's guider_uid.
 */
package com.calberel.smy_user.ui.activity.my_service

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ConvertUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.FollowGuideAdapter
import com.calberel.smy_user.databinding.ActivityRechargeRecorBinding
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.android.synthetic.main.activity_recharge_recor.*

@Route(path = "/User/path/FollowGuideActivity")
class FollowGuideActivity :
    BaseActivityEx<ActivityRechargeRecorBinding, UserViewModel>() {

    // Increments the shared page before requesting, so that a page-2 reply passes the observer's
    // page check.
    private val mLoadMoreListener =
        SwipeRecyclerView.LoadMoreListener { // 加载更多。
            page++
            refData(page)
        }

    var mFollowGuideAdapter : FollowGuideAdapter? = null

    // Category code sent with every request: 16 belongs to item1 and 23 to item2, and
    // updateTitleType styles the headers from it.
    var currentType = 16
    override fun initParam() {
        mToolBarTitle.text = "关注"
    }

    override fun initView() {
        mFollowGuideAdapter = FollowGuideAdapter(this)
        recyclerView.adapter = mFollowGuideAdapter
        // The position indexes the adapter's data, and the row's guider_uid goes to the teacher
        // page as its "id" extra.
        mFollowGuideAdapter?.setOnItemClickListener { adapter, view, position ->
            AppRouter.getInstance().build("/course/path/TeacherHomePageActivity").withString("id", mFollowGuideAdapter?.data?.get(position)?.guider_uid).navigation(this)
        }
        initRef()
        initObserve()
        initOnClickListener()
    }

    private fun initOnClickListener() {
        item1.setOnClickListener {
            // Tapping the tab already shown does nothing. Switching resets page to 1, so the
            // observer replaces the other category's rows instead of appending to them.
            if (currentType != 16)
            {
                currentType = 16
                updateTitleType()
                page = 1
                refData(1)
            }
        }
        item2.setOnClickListener {
            if (currentType != 23)
            {
                currentType = 23
                updateTitleType()
                page = 1
                refData(1)
            }
        }
    }

    private fun updateTitleType() {
        when(currentType)
        {
            16 ->
            {
                titleTv1.setTextColor(Color.parseColor("#333333"))
                // The paint size is in pixels, so dp is converted: 18dp for the selected title and
                // 15dp for the other.
                titleTv1.paint.setTextSize(ConvertUtils.dp2px(18f).toFloat())
                titleView1.visibility = View.VISIBLE
                titleTv2.setTextColor(Color.parseColor("#666666"))
                titleTv2.paint.setTextSize(ConvertUtils.dp2px(15f).toFloat())
                titleView2.visibility = View.GONE
            }
            23 ->
            {
                titleTv2.setTextColor(Color.parseColor("#333333"))
                titleTv2.paint.setTextSize(ConvertUtils.dp2px(18f).toFloat())
                titleView2.visibility = View.VISIBLE
                titleTv1.setTextColor(Color.parseColor("#666666"))
                titleTv1.paint.setTextSize(ConvertUtils.dp2px(15f).toFloat())
                titleView1.visibility = View.GONE
            }
        }
    }

    private fun initRef() {
        swipeRefreshLayout!!.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.text_color_red,
            R.color.black_3
        )
        swipeRefreshLayout!!.setOnRefreshListener {
            // 下拉刷新。
            page = 1
            refData(page)
        }
        // Spinner shows until the first reply clears it.
        swipeRefreshLayout!!.isRefreshing = true
        recyclerView!!.useDefaultLoadMore() // 使用默认的加载更多。
        recyclerView!!.setLoadMoreListener(mLoadMoreListener)
    }

    private fun initObserve() {
        viewModel.favoriteList.observe(this, Observer {
            // SUCCESS fills the list and ERROR is handled in the branch below; other statuses leave
            // the spinner and load-more state unchanged.
            if (it.status == Resource.Status.SUCCESS) {
                val response = it.data
                // A reply for a page other than the one last requested is stale and is skipped.
                val replyPage = response?.getPagination()?.getPage()
                // For example, a pull-to-refresh sets page to 1 while page 3 is still loading; the
                // later page-3 reply has replyPage 3 ≠ 1 and is dropped. A reply without
                // pagination skips this check.
                if (replyPage != null && replyPage != page) {
                    return@Observer
                }
                swipeRefreshLayout!!.isRefreshing = false

                // On the first page the old empty-state header is removed, and the header is added
                // back only if the new page is empty.
                if (page == 1) {
                    mFollowGuideAdapter?.removeAllHeaderView()
                    mFollowGuideAdapter?.setNewData(response?.items ?: mutableListOf())
                    if (response?.items.isNullOrEmpty()) {
                        mFollowGuideAdapter?.addHeaderView(
                            LayoutInflater.from(this).inflate(
                                R.layout.view_status_empty_follow,
                                null,
                                false
                            )
                        )
                    }
                } else {
                    response?.items?.let { items ->
                        mFollowGuideAdapter?.addData(
                            items
                        )
                    }
                }

                // The first argument of loadMoreFinish marks empty data and the second says
                // whether more may follow. With a page size of 10, a reply with 10 items keeps
                // load-more open and 7 items ends it.
                if (response?.getPagination()?.getPage() == 1 && response?.items?.size == 0) {
                    recyclerView!!.loadMoreFinish(true, true)
                } else if (response?.getPagination()?.getSize() == response?.items?.size) {
                    recyclerView!!.loadMoreFinish(false, true)
                } else {
                    recyclerView!!.loadMoreFinish(false, false)
                }
            } else if (it.status == Resource.Status.ERROR) {
                swipeRefreshLayout!!.isRefreshing = false
                // Undoes the load-more increment so that the next load-more asks for the same page
                // again; page 1 is never lowered below 1.
                if (page > 1) page--
                recyclerView!!.loadMoreFinish(false, true)
            }
        })
    }

    override fun initData() {
        refData(page)
    }

    // The parameter hides the page field; callers pass either the field or 1.
    fun refData(page: Int) {
        viewModel.favoriteList(currentType, page)
    }

    // Current page, starting at 1, written by the listeners and the observer.
    var page = 1

    override fun initVariableId() = 0

    override fun getBinding() = ActivityRechargeRecorBinding.inflate(layoutInflater)

    override fun getViewModel() =
        ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel::class.java)
}
