/*
 * Base activity for a list with pull-to-refresh, optional page-by-page loading and full-screen
 * loading, empty and error states. refreshData resets mPage to 0 and calls requestListData. That
 * method takes the subclass's Flowable, hands it to the view model and registers a single observer
 * on resultLists. A SUCCESS result goes to resultLoadData; a subclass can feed items to setList,
 * which replaces or appends them and ends load-more. The isRefresh and loadingMore flags stop a
 * refresh or load-more from starting while another request is running.
 */
package com.calberel.smy_basemodule.base

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.databinding.ActivityBasePullRefreshListBinding
import com.calberel.smy_comlibrary.arch.Resource
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.ex.gone
import com.bratetra.ex.inflate
import com.bratetra.ex.visiable
import io.reactivex.Flowable

/**
 * 带有刷新的列表界面 Activity 基类
 */
abstract class BaseListRefreshActivity<Bean, Item> :
    BaseActivityEx<ActivityBasePullRefreshListBinding, BaseRefreshViewModel<Bean>>() {
    override fun initVariableId() =0

    /**
     * 是否加载多页
     */
    protected abstract fun isLoadMore(): Boolean

    /**
     * 初始化 Adapter
     */
    protected abstract fun initAdapter(): BaseQuickAdapter<Item, BaseViewHolder>?

    /**
     * 获取请求网络的数据
     */
    protected abstract fun getRequestApi(): Flowable<Resource<Bean>>?

    /**
     * 设置数据加载结果
     */
    abstract fun resultLoadData(data: Bean?)

    /**
     * 是否显示 toolbar 不显示返回最好隐藏 toolbar
     */
    protected abstract fun showToolbar(): Boolean

    /**
     * Receives the id of the clicked item's view and the adapter position. The default ignores
     * clicks.
     */
    protected open fun onClickItemView(viewId: Int, position: Int) {}
    private var mEmptyView: View? = null
    private var isSuccessLoadedData = false
    /**
     * Set by refreshData and cleared when a result arrives. While true, further refreshes and
     * load-more requests are dropped.
     */
    private var isRefresh = false
    /**
     * Set when the adapter asks for the next page. Cleared by setMoreData, showNoMoreData, an
     * ERROR result or a null request.
     */
    private var loadingMore = false
    private var isLoadSinglePage = false
    /**
     * Guards the registration in requestListData so resultLists gets only one observer, however
     * many requests are made.
     */
    private var isObservingResult = false
    /**
     * Counts the pages added so far. At 0 the next items replace the list and errors show the
     * full-screen error view. Above 0, items are appended and errors only fail the load-more
     * footer.
     */
    protected var mPage = 0
    /**
     * A non-empty page with fewer items than this tells setList that no further page exists.
     */
    protected val mSize = 10
    protected var mAdapter: BaseQuickAdapter<Item, BaseViewHolder>? = null
    val mLayoutId: Int = R.layout.activity_base_pull_refresh_list

    /**
     * Does nothing until initView has inflated mEmptyView, because every call goes through a safe
     * call.
     */
    fun setEmptyView(tips: String, drawableId: Int) {
        mEmptyView?.findViewById<TextView>(R.id.status_hint_content)?.let { it.text = tips }
        mEmptyView?.findViewById<ImageView>(R.id.iv_empty_comment)?.let { it.setImageResource(drawableId) }
    }

    fun setEmptyTxt(tips: String) {
        mEmptyView?.findViewById<TextView>(R.id.status_hint_content)?.let { it.text = tips }
    }


    fun showViewPager() {
        binding.mViewPager.visiable()
        binding.mRecyclerView.gone()
    }

    override fun initView() {
        mEmptyView = R.layout.empty_view.inflate(this)
        binding.toolbar.visiable(showToolbar())
        //返回
        binding.toolbar.findViewById<LinearLayout>(R.id.lly_back)
            .setOnClickListener { finish() }
        binding.mRecyclerView.layoutManager = LinearLayoutManager(this@BaseListRefreshActivity)
        mAdapter = initAdapter()
        // When initAdapter returns null, no load-more or click listeners are set and the
        // RecyclerView gets a null adapter.
        mAdapter?.let{
            it.setEnableLoadMore(isLoadMore())//Adapter自带加载更多
            if (isLoadMore()) {
                it.setOnLoadMoreListener({
                    // Skipped while a refresh runs, so a page request cannot interleave with the
                    // reload from page 0.
                    if (loadingMore || isRefresh) {
                        return@setOnLoadMoreListener
                    }
                    loadingMore = true
                    requestListData(false)
                }, binding.mRecyclerView)
            }

            it.setOnItemClickListener { adapter, view, position ->
                onClickItemView(view.id, position)
            }
        }


        binding.mRecyclerView.adapter = mAdapter
        binding.mRecyclerView.itemAnimator = DefaultItemAnimator()

        // Passes false, so a pull-to-refresh relies on the refresh spinner and does not switch the
        // status layout to loading.
        binding.mRefreshLayout.setOnRefreshListener { //下拉刷新
            refreshData(pullRefreshLoading())
        }
        binding.mRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.text_color_red, R.color.black_3)
    }

    private fun pullRefreshLoading(): Boolean {
        return false
    }

    protected fun setToolbarTitle(title: String) {
        binding.toolbar.findViewById<TextView>(R.id.tv_title).text = title
    }

    override fun initData() {
        // A retry from the error view does show the full-screen loading state.
        binding.multipleStatus.setOnRetryClickListener { refreshData(true) }
    }

    open fun addTopView(view: View) {
        binding.mBaseView.addView(view, 0)
    }


    /**
     * Removes only while more than one child exists, so the last remaining child of mBaseView is
     * kept.
     */
    open fun removeTopView() {
        val baseView = binding.mBaseView
        if (baseView.childCount > 1) {
            baseView.removeViewAt(0)
        }
    }

    /* 添加底部浮动view */
                open fun addBottomView(view: View) {
        // Inserts at index 1, directly after whatever child is first in mBaseView.
        binding.mBaseView.addView(view, 1)
    }

    open fun addHeaderView(view: View) {
        if (mAdapter != null) {
            mAdapter!!.addHeaderView(view)
        }
    }

    open fun addFooterView(view: View) {
        if (mAdapter != null) {
            mAdapter!!.addFooterView(view)
        }
    }

    private var isShowEmpty = true


    /**
     * 数据为空时是否显示空数据界面
     */
    open fun isShowEmpty(): Boolean {
        return isShowEmpty
    }

    /**
     * 数据刷新
     */
    open fun refreshData(showLoading: Boolean) {
        if (isRefresh) {
            return
        }
        isRefresh = true
        mPage = 0
        if (mAdapter != null) {
            mAdapter!!.loadMoreComplete()
        }
        requestListData(showLoading)
    }

    /*加载Api数据*/
    open fun requestListData(showLoading: Boolean) {
        if (showLoading) {
            binding.multipleStatus?.showLoading()
        }
        val requestApi = getRequestApi()
        // With no request to make, the refresh and load-more flags are cleared and the loading UI
        // is dismissed, so the list can be refreshed again.
        if (requestApi == null) {
            isRefresh = false
            isSuccessLoadedData = true
            dismissLoading()
            loadingMore = false
            if (mAdapter != null) {
                mAdapter!!.loadMoreComplete()
            }
            return
        }
        // The request is sent on every call, but the observer is attached only on the first call.
        // Later results reach the same observer, which reads the current mPage.
        mViewModel?.let{viewModel->
            viewModel.obtainData(requestApi)
            if (isObservingResult) {
                return@let
            }
            isObservingResult = true
            viewModel.resultLists.observe(this, Observer { responseData ->
                when (responseData?.status) {
                    // A SUCCESS result leaves loadingMore set. It is cleared only when the
                    // subclass's resultLoadData goes on to setList or setMoreData.
                    Resource.Status.SUCCESS -> {
                        isRefresh = false
                        isSuccessLoadedData = true
                        binding.multipleStatus?.showContent()
                        resultLoadData(responseData.data)
                    }
                    Resource.Status.ERROR -> {
                        isRefresh = false
                        loadingMore = false
                        if (mPage == 0) {
                            showError(responseData.message, responseData.code)
                        } else if (mAdapter != null) {
                            mAdapter!!.loadMoreFail()
                        }
                    }
                }
            })
        }
    }

    /**
     * Calls loadMoreFail as well, so the adapter's footer also shows the failure.
     */
    open fun showError(loadError: String?, code: Int) {
        dismissLoading()
        if (mAdapter != null) {
            mAdapter!!.loadMoreFail()
        }
        binding.multipleStatus?.showError()
    }



    /**
     * Example with isLoadMore true and mSize 10: the first page brings 10 items, which replace the
     * list and raise mPage to 1, with load-more still open. The next page brings 4, which are
     * appended, mPage becomes 2, and 4 < 10 ends load-more. An empty or null result on page 0
     * clears the list and, if isShowEmpty allows it, shows the empty view.
     */
    open fun setList(nodes: List<Item>?) {
        dismissLoading()
        binding.multipleStatus?.showContent()
        if (nodes == null || nodes.isEmpty()) {
            if (mPage == 0) {
                if (mAdapter != null) {
                    mAdapter!!.setNewData(ArrayList())
                }
                if (isShowEmpty()) {
                    if (mEmptyView == null) {
                        binding.multipleStatus?.showEmpty()
                    } else {
                        binding.multipleStatus?.showEmpty(mEmptyView!!, ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT))
                    }
                }
            }
            showNoMoreData()
        } else {
            setMoreData(nodes)
            // Incremented only after setMoreData, because setMoreData uses mPage == 0 to choose
            // between replacing and appending.
            mPage += 1
            if (isLoadMore()) {
                if (nodes.size < mSize) {
                    showNoMoreData()
                }
            } else { //单页直接显示没有更多数据
                showNoMoreData()
            }
        }
    }

    open fun showNoMoreData() {
        loadingMore = false
        XLog.i("setMoreData", "showNoMoreData=$mPage")
        if (mAdapter != null) {
            mAdapter!!.loadMoreEnd()
        }
    }


    /**
     * With paging off the data always replaces the list, whatever mPage holds.
     */
    open fun setMoreData(mData: List<Item>) {
        binding.multipleStatus?.showContent()
        loadingMore = false
        if (isLoadMore()) {
            if (mPage == 0) {
                if (mAdapter != null) {
                    mAdapter!!.setNewData(mData)
                }
            } else {
                if (mAdapter != null) {
                    mAdapter!!.addData(mData)
                }
            }
        } else {
            if (mAdapter != null) {
                mAdapter!!.setNewData(mData)
            }
        }
        if (mAdapter != null) {
            mAdapter!!.loadMoreComplete()
        }
    }

    /**
     * Stops the pull-to-refresh spinner and switches the status layout back to content, whether or
     * not any data arrived.
     */
    open fun dismissLoading() {
        binding.multipleStatus?.showContent()
        binding.mRefreshLayout?.setRefreshing(false)
    }

    override fun getBinding(): ActivityBasePullRefreshListBinding {
        return ActivityBasePullRefreshListBinding.inflate(layoutInflater)
    }
}
