/*
 * Shows a paged list of coupon records with pull-to-refresh and load-more. initView attaches the
 * adapter, sets up the refresh and load-more listeners, and starts observing the view model's
 * coupon_list, and initData then requests the first page. Every request goes through refData, and
 * each reply reaches the observer. The shared page counter decides whether a reply replaces the
 * list or is appended to it.
 */
package com.calberel.smy_user.ui.activity.coupon

import android.view.LayoutInflater
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.CouponAdapter
import com.calberel.smy_user.databinding.ActivityCouponRecordBinding
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.android.synthetic.main.activity_coupon_record.*

@Route(path = "/User/path/CouponRecordActivity")
class CouponRecordActivity: BaseActivityEx<ActivityCouponRecordBinding, UserViewModel>(){

    // Starts at 1. Refresh resets it to 1, load-more increments it, and an error on a later page
    // steps it back.
    var page: Int=1

    var mCouponAdapter: CouponAdapter? = null

    override fun initParam() {
        //title
        mToolBarTitle.text = "查看记录"
    }

    override fun initView() {
        //初始化列表
        mCouponAdapter = CouponAdapter(this)
        // The adapter must be attached before the observer can deliver data into it.
        recyclerView.adapter = mCouponAdapter
        initRef()
        initObserve()
    }

    private fun initRef(){
        //下拉刷新
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.text_color_red, R.color.black_3)
        swipeRefreshLayout.setOnRefreshListener {
            page = 1
            refData(page)
        }
        // The spinner covers the first load from initData and is cleared by its reply.
        swipeRefreshLayout.isRefreshing = true

        //加载
        recyclerView.useDefaultLoadMore()
        recyclerView.setLoadMoreListener(mLoadMoreListener)
    }

    private fun initObserve() {
        viewModel.coupon_list.observe(this, Observer {
            // SUCCESS fills the list and ERROR steps a load-more page back; other statuses leave
            // the spinner and the page counter as they are.
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    swipeRefreshLayout.isRefreshing = false
                    // Page 1 comes from the initial load or a refresh, so it replaces the whole
                    // list. Headers are removed first so that the empty view is not stacked on
                    // every refresh.
                    if (page == 1) {
                        mCouponAdapter?.removeAllHeaderView()
                        mCouponAdapter?.setNewData(it.data?.items ?: mutableListOf())

                        if (it.data?.items == null || it.data?.items?.isEmpty()!!) {
                            mCouponAdapter?.addHeaderView(
                                LayoutInflater.from(this)
                                    .inflate(R.layout.view_status_empty_order, null, false)
                            )
                        }

                    } else {
                        it.data?.items?.let { it1 -> mCouponAdapter?.addData(it1) }
                    }
                    // An empty first page marks the list as empty with nothing more to load, and
                    // skips the page-size check below.
                    if (it.data?.pagination?.page == 1 && it.data?.items?.size == 0) {
                        recyclerView.loadMoreFinish(true, true)
                        return@Observer
                    }
                    // A full page may mean more data exists. With a pagination size of 10, 10
                    // items keep load-more enabled, while 7 items end it.
                    if (it.data?.pagination?.size == it.data?.items?.size) {
                        recyclerView.loadMoreFinish(false, true)
                    } else {
                        recyclerView.loadMoreFinish(false, false)
                    }

                }
                Resource.Status.ERROR -> {
                    swipeRefreshLayout.isRefreshing = false
                    // Stepping back lets the next load-more retry the same page number instead of
                    // skipping it.
                    if (page > 1) page--
                    recyclerView.loadMoreFinish(false, true)
                }
            }
        })
    }

    override fun initData() {
        refData(page)
    }

    fun refData(page:Int){
        // Fire-and-forget: the result arrives only through the coupon_list observer.
        viewModel.coupon_list(2,  page)
    }

    //使用SwipeRecyclerView完成上拉加载更多
    private val mLoadMoreListener = SwipeRecyclerView.LoadMoreListener{
        page += 1
       refData(page)
    }

    override fun getBinding(): ActivityCouponRecordBinding = ActivityCouponRecordBinding.inflate(
        layoutInflater
    )

    // The view model is scoped to this activity and built by the factory UserFactory returns for
    // mContext.
    override fun getViewModel(): UserViewModel = ViewModelProvider(
        this,
        UserFactory.get(mContext)
    ).get(
        UserViewModel::class.java
    )

    override fun initVariableId(): Int = 0

}
