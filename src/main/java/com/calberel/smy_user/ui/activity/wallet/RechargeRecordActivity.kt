/*
 * Shows a paged list of recharge records with pull-to-refresh and load-more. The field page is the
 * shared state: pull-to-refresh resets it to 1, load-more increments it, and a failed load rolls
 * it back. Every request goes through refData to the view model's recharge_log_list(page). Results
 * come back through the LiveData observed in initObserve, which reads page to decide whether to
 * replace or append rows. Because of that, page must already hold the requested page number when
 * its result arrives.
 */
package com.calberel.smy_user.ui.activity.wallet

import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.RechargeRecordAdapter
import com.calberel.smy_user.databinding.ActivityRechargeNewBinding
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * 充值记录
 */
@Route(path = "/User/path/RechargeRecordActivity")
class RechargeRecordActivity : BaseActivityEx<ActivityRechargeNewBinding, UserViewModel>() {

    override fun initParam() {
        mToolBarTitle.text = "记录"
    }

    override fun initView() {
        // The adapter is nullable and is used with safe calls in the observer, so results that
        // arrive before this line runs change nothing.
        mRechargeRecordAdapter = RechargeRecordAdapter(this)
        findViewById<SwipeRecyclerView>(R.id.recyclerView).setAdapter(mRechargeRecordAdapter)
        initRef()
        initObserve()
    }


    var mRechargeRecordAdapter: RechargeRecordAdapter? = null

    /**
     * 刷新
     */
    private fun initRef() {
        //下拉刷新整体属性
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setColorSchemeResources(
            R.color.colorPrimary, R.color.text_color_red,
            R.color.black_3
        )
        //下拉刷新监听
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            // The page is reset before the request so the observer replaces the list instead of
            // appending to it.
            page = 1
            refData(page)
        }
        //首次进入时显示刷新状态
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = true

        findViewById<SwipeRecyclerView>(R.id.recyclerView).useDefaultLoadMore()
        // This listener increments page before requesting, so the observer appends the result.
        findViewById<SwipeRecyclerView>(R.id.recyclerView).setLoadMoreListener(mLoadMoreListener)
    }
    /**
     * Holds the 1-based number of the page last requested.
     */
    var page = 1
    override fun getViewModel(): UserViewModel {
        // ViewModelProvider returns the same UserViewModel instance for this activity on every
        // call, so refData and initObserve work on the same LiveData.
        return ViewModelProvider(this, UserFactory.get(mContext))[UserViewModel::class.java]
    }


    override fun getBinding(): ActivityRechargeNewBinding {
        return ActivityRechargeNewBinding.inflate(layoutInflater)
    }

    /**
     * 观察充值记录数据
     */
    private fun initObserve() {
        getViewModel().recharge_log_list.observe(this,{
            if (it.status== Resource.Status.SUCCESS) {
                // SUCCESS results fill the list. ERROR results are handled in the branch below and
                // other statuses leave the list and the refresh indicator as they are.
                findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
                //记录
                val res = it.data

                // Page 1 replaces the list. Null items become an empty list, which clears stale
                // rows after a refresh.
                if (page == 1) {
                    mRechargeRecordAdapter?.run {
                        setNewData(res?.items ?: mutableListOf())
                    }
                } else {
                    // Later pages are appended. Null items append nothing.
                    res?.items?.run {
                        mRechargeRecordAdapter?.addData(this)
                    }
                }

                //  Empty  全部加载完毕
                if (res?.pagination?.page == 1 && res.items?.size == 0) {
                    findViewById<SwipeRecyclerView>(R.id.recyclerView).loadMoreFinish(true, true)
                } else {
                    // A full page means more may follow. For example, a pagination size of 10 with
                    // 10 items keeps load-more open, while 7 items closes it.
                    if (res?.pagination?.size == res?.items?.size) { // 还有下一页
                        findViewById<SwipeRecyclerView>(R.id.recyclerView).loadMoreFinish(false, true)
                    } else { // 没有更多数据
                        findViewById<SwipeRecyclerView>(R.id.recyclerView).loadMoreFinish(false, false)
                    }
                }
            } else if (it.status == Resource.Status.ERROR) {
                findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
                // A failed later page is rolled back, so the next load-more asks for it again. For
                // example, if page 3 fails, page becomes 2 and the retry requests 3. A failure on
                // page 1 leaves page at 1.
                if (page > 1) page--
                findViewById<SwipeRecyclerView>(R.id.recyclerView).loadMoreFinish(false, true)
            }
        })
    }

    override fun initData() {
        // The first load uses page's initial value of 1.
        refData(page)
    }

    /**
     * The parameter shadows the field. The observer reads the field, so callers must update it
     * first, and every caller passes the field itself.
     */
    fun refData(page: Int) {
        getViewModel().recharge_log_list(page)
    }

    override fun initVariableId(): Int {
        return 0
    }


    /**
     * 加载更多监听
     */
    private val mLoadMoreListener: SwipeRecyclerView.LoadMoreListener =
        object : SwipeRecyclerView.LoadMoreListener {
            override fun onLoadMore() {
                // Incrementing first makes page greater than 1 when the result arrives.
                page++
                refData(page)
            }
        }

}
