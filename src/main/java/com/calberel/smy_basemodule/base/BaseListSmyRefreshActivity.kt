/*
 * A paged, pull-to-refresh list screen. Subclasses supply the adapter through initAdapter and the
 * request through getRequestApi. requestListData passes that request to the view model, observes
 * its resultLists stream and hands each successful payload to resultLoadData. When setList is
 * called with items, it replaces or appends adapter data by comparing mPage with initStartPage,
 * advances mPage, and ends load-more on a short page. The flags isRefresh and loadingMore are
 * shared by the refresh listener, the load-more listener and the observer, so that overlapping
 * requests are dropped. initView must run first, since it creates the adapter and the empty view.
 */
package com.calberel.smy_basemodule.base

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.databinding.ActivityGuideCustomerPullRefreshListBinding
import com.calberel.smy_comlibrary.arch.Resource
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.ex.inflate

import io.reactivex.Flowable

/**
 * 列表基类
 */
abstract class BaseListSmyRefreshActivity<Bean, Item> : BaseActivityEx<ActivityGuideCustomerPullRefreshListBinding, BaseRefreshViewModel<Bean>>() {
    override fun getBinding(): ActivityGuideCustomerPullRefreshListBinding {
        return ActivityGuideCustomerPullRefreshListBinding.inflate(layoutInflater)
    }

    private var isLoadSinglePage = false
    /**
     * Set by refreshData and cleared on SUCCESS, on ERROR, or when there is no request; while it
     * is true, further refreshes and load-more requests are ignored.
     */
    private var isRefresh = false
    private var isSuccessLoadedData = false//是否成功加载过数据
    /**
     * Blocks repeated load-more callbacks. It is cleared by setMoreData, showNoMoreData, ERROR, or
     * the no-request branch, but not on SUCCESS by itself.
     */
    private var loadingMore = false
    protected var mAdapter: BaseQuickAdapter<Item, BaseViewHolder>? = null
    private var mEmptyView: View? = null
    /**
     * Both setters work on mEmptyView, so they only take effect after initView has inflated it;
     * before that they do nothing.
     */
    fun setEmptyView(tips: String, imageRes: Int) {
        mEmptyView?.findViewById<TextView>(R.id.status_hint_content)?.text = tips
        mEmptyView?.findViewById<ImageView>(R.id.iv_empty_comment)?.setImageResource(imageRes)
    }

    fun setEmptyTxt(tips: String) {
        mEmptyView?.findViewById<TextView>(R.id.status_hint_content)?.text = tips
    }

    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    //默认显示空白界面，
    //如果add topview,bottomview,Header,footerView 则不显示
    private var isShowEmpty = true

    protected abstract fun initAdapter(): BaseQuickAdapter<Item, BaseViewHolder>?

    override fun initVariableId(): Int {
        return 0
    }

    override fun initView() {
        // Inflated once here and reused by setList every time a first page comes back empty.
        mEmptyView = R.layout.empty_view.inflate(this)

        binding.imgBack.setOnClickListener {
            finish()
        }
        binding.mRecyclerView.layoutManager = LinearLayoutManager(this)
        mAdapter = initAdapter()//由子类继承返回adapter
        mAdapter?.apply {
            setEnableLoadMore(isLoadMore())
            if (isLoadMore()) {
                // Load-more fires only when neither a load-more nor a refresh is pending. It
                // requests the current mPage without the full-screen loading state.
                setOnLoadMoreListener({
                    if (!loadingMore) {
                        if (!isRefresh) {
                            loadingMore = true
                            requestListData(false)
                        }
                    }
                }, binding.mRecyclerView)
            }

            setOnItemClickListener { _, view, i ->
                onClickItemView(view.id, i)
            }
        }
        binding.mRecyclerView?.apply {
            setAdapter(mAdapter)
            itemAnimator = DefaultItemAnimator()
        }
        binding.mRefreshLayout?.apply {
            // pullRefreshLoading returns false, so a pull shows only the swipe spinner and not the
            // multipleStatus loading view.
            setOnRefreshListener { refreshData(pullRefreshLoading()) }
            setColorSchemeResources(R.color.colorPrimary, R.color.text_color_red, R.color.black_3)
        }
    }

    override fun initData() {
        binding.multipleStatus?.apply {
            // Retrying from the status view restarts at the first page and shows the loading
            // state.
            setOnRetryClickListener { refreshData(true) }
        }
    }

    abstract fun resultLoadData(data: Bean)


    protected open fun onClickItemView(viewId: Int, position: Int) {}

    /**
     * item view
     */
    open fun addTopView(view: View) {
        isShowEmpty = false
        // The top view goes to index 0, which removeTopView relies on; removeTopView only removes
        // while mBaseView has more than one child.
        binding.mBaseView.addView(view, 0)
    }

    open fun removeTopView() {
        if (binding.mBaseView.childCount > 1) {
            binding.mBaseView.removeViewAt(0)
        }
    }


    open fun addBottomView(view: View) {
        isShowEmpty = false
        // Index 1 places the view directly after the first child of mBaseView.
        binding.mBaseView.addView(view, 1)
    }

    open fun addHeaderView(view: View) {
        isShowEmpty = false
        mAdapter?.addHeaderView(view)
    }

    open fun addFooterView(view: View) {
        isShowEmpty = false
        mAdapter?.addFooterView(view)
    }

    open fun isShowEmpty(): Boolean {
        return isShowEmpty
    }


    protected abstract fun isLoadMore(): Boolean

    fun setTopBg(topBg: String?) {

    }

    protected var initStartPage = 0
    /**
     * mPage copies initStartPage only here and in refreshData, so a subclass that changes
     * initStartPage must refresh to realign it.
     */
    protected var mPage = initStartPage
    /**
     * Page size: a non-empty page with fewer than 10 items ends load-more in setList.
     */
    protected val mSize = 10


    /**
     * 刷新数据
     */
    open fun refreshData(loading: Boolean) {
        // If a pull and a retry arrive together, the second call returns here until SUCCESS or
        // ERROR clears the flag.
        if (isRefresh) return
        isRefresh = true
        mPage = initStartPage
        mAdapter?.loadMoreComplete()
        requestListData(loading)
    }

    /**
     * 请求数据
     * @loading　是否显示加载提示
     */
    open fun requestListData(loading: Boolean) {
        if (loading) {
            binding.multipleStatus?.showLoading()
        }
        getRequestApi()?.also { requestApi ->
            var viewModel = getViewModel()
            viewModel?.apply {
                obtainData(requestApi)
                // obtainData runs on every request. Without this check, each request would add
                // another observer and every result would be delivered several times.
                if (!resultLists.hasObservers()) resultLists.observe(this@BaseListSmyRefreshActivity) {
                    it?.apply {
                        when (status) {
                            Resource.Status.SUCCESS -> {
                                isRefresh = false
                                isSuccessLoadedData = true
                                binding.multipleStatus?.showContent()
                                // SUCCESS does not advance mPage or clear loadingMore; both happen
                                // once the items reach setList or setMoreData.
                                resultLoadData(it.data as Bean)
                            }
                            Resource.Status.ERROR -> {
                                isRefresh = false
                                loadingMore = false
                                // A first-page failure replaces the screen with the error state. A
                                // later-page failure only marks the load-more footer as failed and
                                // keeps the loaded items.
                                if (mPage == initStartPage) {
                                    showError(message, code)
                                } else {
                                    //同时关闭自动加载更多组件
                                    mAdapter?.loadMoreFail()
                                }
                            }
                            else -> {}
                        }
                    }
                }
            }
        } ?: run {
            // 没有请求API，需要关闭刷新
            isRefresh = false
            // With no request to make, every loading indicator is closed as if loading had
            // succeeded.
            binding.mRefreshLayout?.isRefreshing = false
            isSuccessLoadedData = true
            binding.multipleStatus?.showContent()
            loadingMore = false
            //设置结束加载状态
            mAdapter?.loadMoreComplete()
        }
    }


    protected abstract fun getRequestApi(): Flowable<Resource<Bean>>?

    private fun pullRefreshLoading(): Boolean {
        return false
    }

    open fun showError(msg: String?, code: Int) {
        dismissLoading()
        //同时关闭自动加载更多组件
        mAdapter?.loadMoreFail()
        binding.multipleStatus.showError()
    }

    open fun setList(list: List<Item>?) {
        dismissLoading()
        binding.multipleStatus?.apply {
            showContent()
        }
        // For an empty list on the first page, the adapter is cleared and the empty view is shown
        // only if no top, bottom, header or footer view was added. On any page, load-more then
        // ends; for example, an empty page 3 keeps the earlier items and shows the end footer.
        if (list.isNullOrEmpty()) {
            //如果没有数据也显示加载成功
            XLog.i("setList=", "mPage=" + mPage + "--initStartPage=" + initStartPage + "--isShowEmpty()=" + isShowEmpty())
            if (mPage == initStartPage) {
                mAdapter?.setNewData(mutableListOf())
                if (isShowEmpty()) {
                    if (mEmptyView == null) {
                        binding.multipleStatus?.showEmpty()
                    } else {
                        binding.multipleStatus?.showEmpty(mEmptyView!!, ViewGroup.LayoutParams(-1, -1))
                    }

                }
            }
            showNoMoreData()
        } else {
            setMoreData(list)
            // mPage advances only for non-empty lists. Example with initStartPage 0: 10 items
            // replace the data and mPage becomes 1. Then 4 items are appended, mPage becomes 2,
            // and because 4 < 10 load-more ends.
            mPage++
            if (isLoadMore()) {
                if (list.size < mSize) {  //如果不够一页,显示没有更多数据
                    showNoMoreData()
                }
            } else {
                showNoMoreData()
            }
        }
    }

    /**
     * 显示没有更多数据
     */
    open fun showNoMoreData() {
        loadingMore = false
        XLog.i("setMoreData", "showNoMoreData=" + mPage)
        mAdapter?.loadMoreEnd()
    }

    /**
     * 根据是否加载更多
     */
    open fun setMoreData(itemList: List<Item>) {
        binding.multipleStatus?.showContent()
        loadingMore = false
        if (isLoadMore()) {
            // setList calls this before incrementing mPage, so the first page replaces the data
            // and later pages append to it.
            if (mPage == initStartPage) {
                mAdapter?.setNewData(itemList)
            } else {
                mAdapter?.addData(itemList)
            }
        } else {
            mAdapter?.setNewData(itemList)
        }
        mAdapter?.loadMoreComplete()
    }


    //关闭加载提示
    open fun dismissLoading() {
        binding.multipleStatus?.showContent()
        // Also stops the swipe spinner, so setList and showError both end a pull-to-refresh.
        binding.mRefreshLayout?.isRefreshing = false
    }


}
