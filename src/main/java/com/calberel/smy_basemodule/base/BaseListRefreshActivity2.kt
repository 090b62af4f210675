/*
 * A base screen for a pull-to-refresh list that loads data in pages. initView builds the adapter
 * from initAdapter and wires the load-more, swipe and item-click listeners; refreshData and the
 * load-more listener both go through requestListData. requestListData passes the Flowable from
 * getRequestApi to the view model and watches its resultLists. A successful result goes to
 * resultLoadData, and setList can then fill or extend the adapter. The flags isRefresh and
 * loadingMore, together with mPage, keep refreshes and page loads from overlapping and decide
 * whether new rows replace or extend the list.
 */
package com.calberel.smy_basemodule.base

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.databinding.ActivityGuideRankPullRefreshListBinding
import com.calberel.smy_comlibrary.arch.Resource
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.ex.inflate
import io.reactivex.Flowable

/**
 * Bean is the payload type handed to resultLoadData, and Item is the row type shown by the
 * adapter.
 */
abstract class BaseListRefreshActivity2<Bean, Item> : BaseActivityEx<ActivityGuideRankPullRefreshListBinding, BaseRefreshViewModel<Bean>>() {
    /**
     * Set by refreshData and cleared when there is no request, on SUCCESS or on ERROR; while it is
     * true, refreshData returns at once and the load-more listener does nothing.
     */
    private var isRefresh = false
    private var isSuccessLoadedData = false
    protected var mAdapter: BaseQuickAdapter<Item, BaseViewHolder>? = null
    /**
     * Zero means the next non-empty list replaces the adapter data; refreshData resets it to zero.
     */
    protected var mPage = 0
    /**
     * A page shorter than this ends paging, for example 7 items with load-more on leads to
     * showNoMoreData.
     */
    protected val mSize = 10

    // 是否是单页加载
    private var isLoadSinglePage = false

    // 是否正在加载更多
    private var loadingMore = false
    /**
     * When null, an empty first page uses multipleStatus's own empty view.
     */
    private var mEmptyView: View? = null

    /**
     * Each add*View call clears this, so an empty first page leaves the status layout showing
     * content.
     */
    private var isShowEmpty = true

    override fun getBinding(): ActivityGuideRankPullRefreshListBinding {
        return ActivityGuideRankPullRefreshListBinding.inflate(layoutInflater)
    }

    override fun initVariableId(): Int {
        return 0
    }

    /**
     * 设置没有数据的空布局
     *
     * @param tips
     * @param imageRes
     */
    fun setEmptyView(tips: String, @DrawableRes imageRes: Int) {
        // Each call inflates a fresh view and replaces any earlier one; it is only used the next
        // time setList gets an empty first page.
        mEmptyView = R.layout.empty_view.inflate(this)
        val tvTips = mEmptyView?.findViewById<TextView>(R.id.status_hint_content)
        tvTips?.text = tips
        mEmptyView?.let {
            val ivImg = mEmptyView!!.findViewById<ImageView>(R.id.iv_empty_comment)
            ivImg?.setImageResource(imageRes)
        }
    }

    fun setTitle(title:String){
        binding.tvTitle.text = title
    }

    fun setSubTitle(title:String){
        binding.tvSubTitle.text = title
    }

    fun setTopBg(bg:String?){
    }

    override fun initView() {
        binding.llyBack.setOnClickListener { finish() }
        // Setup RecyclerView
        binding.mRecyclerView.layoutManager = LinearLayoutManager(this)
        mAdapter = initAdapter()
        mAdapter?.apply {
            // When isLoadMore returns false, no load-more listener is set, and setList ends paging
            // after every response.
            setEnableLoadMore(isLoadMore())
            if (isLoadMore()) {
                setOnLoadMoreListener({
                    // Blocks a page request while another page load or a refresh is still pending;
                    // loadingMore is cleared again by setMoreData, showNoMoreData, the ERROR
                    // branch or a null request.
                    if (!loadingMore && !isRefresh) {
                        loadingMore = true
                        requestListData(false)
                    }
                }, binding.mRecyclerView)
            }
            // Hands the clicked view's id and the item position to onClickItemView.
            setOnItemClickListener { adapter, view, pos -> onClickItemView(view.id, pos) }
        }
        binding.mRecyclerView.adapter = mAdapter
        binding.mRecyclerView.itemAnimator = DefaultItemAnimator()

        // Setup SwipeRefreshLayout
        binding.mRefreshLayout.setOnRefreshListener { refreshData(pullRefreshLoading()) }
        binding.mRefreshLayout.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.text_color_red,
            R.color.black_3
        )
    }

    override fun initData() {
        // A retry shows the loading state, while a pull refresh passes pullRefreshLoading, which
        // is false.
        binding.multipleStatus.setOnRetryClickListener { refreshData(true) }
    }

    /**
     * 添加头部布局
     *
     * @param view
     */
    open fun addTopView(view: View) {
        // Inserted at index 0 of mBaseView, ahead of all existing children.
        isShowEmpty = false
        binding.mBaseView.addView(view, 0)
    }

    open fun removeTopView() {
        val linearLayout: LinearLayout = binding.mBaseView
        // Removes whatever view is at index 0 only while more than one child is present, so the
        // last child is never removed.
        if (linearLayout.childCount > 1) {
            linearLayout.removeViewAt(0)
        }
    }

    /**
     * 添加底部布局
     *
     * @param view
     */
    open fun addBottomView(view: View) {
        isShowEmpty = false
        // Inserted at index 1, just after the current first child; a top view added later moves it
        // to index 2.
        binding.mBaseView.addView(view, 1)
    }

    /**
     * Adapter 的添加顶部布局
     *
     * @param view
     */
    open fun addHeaderView(view: View) {
        isShowEmpty = false
        mAdapter?.addHeaderView(view)
    }

    /**
     * Adapter 的添加尾部布局
     *
     * @param view
     */
    open fun addFooterView(view: View) {
        isShowEmpty = false
        mAdapter?.addFooterView(view)
    }

    open fun isShowEmpty(): Boolean {
        return isShowEmpty
    }

    open fun refreshData(showLoading: Boolean) {
        // A second pull or retry that arrives while a refresh is pending is dropped.
        if (isRefresh) return
        isRefresh = true
        mPage = 0
        // Resets the adapter's load-more footer before the list restarts at page zero.
        mAdapter?.loadMoreComplete()
        requestListData(showLoading)
    }

    /**
     * 下拉刷新是否显示Loading
     * @return 显示返回true，不显示返回false
     */
    private fun pullRefreshLoading(): Boolean {
        return false
    }

    open fun requestListData(showLoading: Boolean) {
        if (showLoading) binding.multipleStatus.showLoading()
        val requestApi = getRequestApi()
        // With no request, the call counts as finished; the flags and footer are reset and the
        // list is left as it was.
        if (requestApi == null) {
            isRefresh = false
            isSuccessLoadedData = true
            binding.multipleStatus.showContent()

            // 重置正在加载更多标志
            loadingMore = false
            // 上拉加载更多调用
            mAdapter?.loadMoreComplete()
            return
        }
        viewModel?.let { model ->
            model.obtainData(requestApi)
            if (model.resultLists.hasObservers()) return@let
            // Only the first call on a view model adds an observer on resultLists. SUCCESS hands bean.data to
            // resultLoadData, and only setList advances mPage.
            model.resultLists.observe(this, Observer { bean ->
                if (bean != null) {
                    // Only SUCCESS and ERROR change state; any other status falls through without
                    // effect.
                    when (bean.status) {
                        Resource.Status.SUCCESS -> {
                            isRefresh = false
                            isSuccessLoadedData = true
                            binding.multipleStatus.showContent()
                            resultLoadData(bean.data)
                        }
                        Resource.Status.ERROR -> {
                            isRefresh = false
                            // The page count picks the error style: with mPage 0 the whole screen
                            // shows an error, and with mPage 2 only the load-more footer shows a
                            // failure.
                            if (mPage == 0) {
                                // 第一页加载失败，显示错误页
                                showError(bean.message,bean.code)
                            } else {
                                // 其他页，显示加载更多失败
                                loadingMore = false
                                mAdapter?.loadMoreFail()
                            }
                        }
                        else -> {
                        }
                    }
                }
            })
        }
    }

// 返回 成功数据
abstract fun resultLoadData(data : Bean)

    /**
     * 显示错误页
     */
    open fun showError(message: String?,code: Int) {
        // Stops the refresh indicator and marks the footer failed before showing the error state;
        // overrides get the message and code.
        dismissLoading()
        mAdapter?.loadMoreFail()
        binding.multipleStatus.showError()
    }

    /**
     * 设置数据回调
     *
     * @param list
     */
    open fun setList(list: List<Item>?) {
        dismissLoading()
        binding.multipleStatus.showContent()
        // Null and empty lists are handled alike.
        if (list == null || list.isEmpty()) {
            if (mPage == 0) {
                // The adapter is cleared only for the first page, so an empty later page keeps the
                // rows already shown.
                mAdapter?.setNewData(ArrayList())

                // 显示空列表提示
                if (isShowEmpty()) {
                    if (mEmptyView == null) {
                        binding.multipleStatus.showEmpty()
                    } else {
                        // -1 is MATCH_PARENT, so the custom empty view fills the status layout in
                        // both directions.
                        binding.multipleStatus.showEmpty(mEmptyView!!, ViewGroup.LayoutParams(-1, -1))
                    }
                }
            }

            // 没有更多了
            showNoMoreData()
        } else {
            // setMoreData runs before the increment, so with mPage 0 a first page of 10 items
            // replaces the data and mPage becomes 1; the next page is then appended.
            setMoreData(list)
            mPage++

            // 不支持上拉加载更多，每次都会加载完全部数据，直接显示没有更多
            if (!isLoadMore()) {
                // Without load-more every response carries the whole list, so paging ends at once.
                showNoMoreData()
            } else {
                // 本次加载数量不满，直接显示没有更多
                if (list.size < mSize) {
                    showNoMoreData()
                }
            }
        }
    }

    /**
     * 显示没有更多数据
     */
    open fun showNoMoreData() {
        // 重置正在加载更多标志
        loadingMore = false
        XLog.i("setMoreData", "showNoMoreData=$mPage")
        // Tells the adapter that no further pages will be requested.
        mAdapter?.loadMoreEnd()
    }

    /**
     * 设置数据
     *
     * @param itemList
     */
    open fun setMoreData(itemList: List<Item>) {
        binding.multipleStatus.showContent()
        // 重置正在加载更多标志
        loadingMore = false
        if (isLoadMore()) {
            // This check uses mPage before setList increments it: page zero replaces the rows and
            // later pages append.
            if (mPage == 0) {
                mAdapter?.setNewData(itemList)
            } else {
                mAdapter?.addData(itemList)
            }
        } else {
            // Without load-more each result replaces the whole list.
            mAdapter?.setNewData(itemList)
        }
        // 上拉加载更多调用
        mAdapter?.loadMoreComplete()
    }

    open fun dismissLoading() {
        // Also stops the swipe indicator, which a pull refresh leaves spinning until the result
        // arrives.
        binding.multipleStatus.showContent()
        binding.mRefreshLayout.isRefreshing = false
    }

    /**
     * 获取Adapter
     *
     * @return
     */
    protected abstract fun initAdapter(): BaseQuickAdapter<Item, BaseViewHolder>?

    /**
     * 是否开启上拉加载更多
     *
     * @return 开启返回True，不开启返回False
     */
    protected abstract fun isLoadMore(): Boolean

    /**
     * Does nothing by default; subclasses override it to react to item clicks.
     */
    protected open fun onClickItemView(viewId: Int, position: Int) {}

    /**
     * Returning null skips the request and resets the loading state.
     */
    protected abstract fun getRequestApi() : Flowable<Resource<Bean>>?
}
