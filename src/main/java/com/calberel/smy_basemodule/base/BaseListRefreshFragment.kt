/*
 * Loads a list through a view model and shows it in a RecyclerView with pull-to-refresh and
 * optional paging. A multi-state container switches between loading, content, empty and error.
 * refreshData resets mPage to 0 and calls requestListData. That method passes the subclass's
 * Flowable to the view model and observes resultLists. Success goes to resultLoadData, while
 * setList and setMoreData fill the adapter, replacing the items on page 0 and appending them
 * afterwards. The flags isRefresh and loadingMore stop a refresh and a load-more from overlapping,
 * and the success, failure and missing-request paths each clear them.
 */
package com.calberel.smy_basemodule.base

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.databinding.FragmentBasePullRefreshListBinding
import com.calberel.smy_comlibrary.arch.Resource
import com.bratetra.ex.inflate

import io.reactivex.Flowable

abstract class BaseListRefreshFragment<Bean, Item> :

    BaseFragmentEx<FragmentBasePullRefreshListBinding, BaseRefreshViewModel<Bean>>() {

    /**
     * 是否支持加载更多
     */
    protected abstract fun isLoadMore(): Boolean

    /**
     * May be null when initAdapter returns null; every use is null-safe, so the list then simply
     * stays unfilled.
     */
    protected var mAdapter: BaseQuickAdapter<Item, BaseViewHolder>? = null

    /**
     * Page size threshold: in setList, a paged result of 12 items when mSize is 20 is taken as the
     * last page.
     */
    protected var mSize = 20 // 每页数量
    private var mEmptyView: View? = null // 自定义空视图
    /**
     * Number of pages filled since the last refresh; 0 means the next result replaces the list,
     * and loadError uses it to choose between a full-screen error and a footer failure.
     */
    protected var mPage: Int = 0  // 当前页数
    /**
     * Set when a load-more starts; setMoreData, showNoMoreData, loadError and the null-request
     * path clear it.
     */
    private var loadingMore = false // 是否正在加载更多
    private var isLoadSinglePage = false // 是否只加载一页
    protected var isSuccessLoadedData = false //是成功加载过数据
    /**
     * Set by refreshData; loadSuccess, loadError and the null-request path clear it.
     */
    private var isRefresh: Boolean = false//是否正在刷新

    /**
     * 是否显示空视图，添加头部或尾部视图后不显示
     */
    private var isShowEmpty = true

    private val layoutId = R.layout.fragment_base_pull_refresh_list

    override fun lazy(): Boolean {
        return true
    }

    /**
     * http请求
     * @return Flowable<Resource<Bean>>
     */
    abstract fun getRequestApi(): Flowable<Resource<Bean>>?

    /**
     * 返回集合数据
     * @param itemList 数据
     */
    abstract fun resultLoadData(itemList: Bean)

    override fun getBinding(
        inflater: LayoutInflater?,
        group: ViewGroup?,
        bundle: Bundle?
    ): FragmentBasePullRefreshListBinding {
        // Inflates with the fragment's own layoutInflater, so the inflater, group and bundle
        // arguments are not used.
        return FragmentBasePullRefreshListBinding.inflate(layoutInflater)
    }

    /**
     * 下拉刷新时是否显示加载动画
     */
    private fun pullRefreshLoading(): Boolean {
        // Because this is false, a swipe refresh shows only the swipe spinner and not the
        // full-screen loading state.
        return false
    }

    /**
     * 设置提示
     */
    fun setEmptyView(tips: String, image: Int) {
        // Has no effect before initView has inflated mEmptyView.
        val tv = mEmptyView?.findViewById<TextView>(R.id.status_hint_content)
        tv?.text = tips
        mEmptyView?.findViewById<ImageView>(R.id.iv_empty_comment)?.setImageResource(image)
    }

    fun setEmptyTex(tips: String) {
        val tv = mEmptyView?.findViewById<TextView>(R.id.status_hint_content)
        tv?.text = tips
    }

    override fun initView() {
        mEmptyView = R.layout.empty_view.inflate(mContext)
        //列表
        binding.mRecyclerView.layoutManager = LinearLayoutManager(mContext)
        mAdapter = initAdapter()
        // Load-more is switched on only when the subclass opts in; otherwise the listener is never
        // registered.
        mAdapter?.setEnableLoadMore(isLoadMore())
        if (isLoadMore()) {
            mAdapter?.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
                // Drops the trigger while an earlier page or a refresh is still in flight, so two
                // requests never race to fill the same list.
                if (loadingMore) return@RequestLoadMoreListener

                if (isRefresh) return@RequestLoadMoreListener

                loadingMore = true

                // mPage is not reset here, so results append; false keeps the full-screen loading
                // view hidden.
                requestListData(false)
            }, binding.mRecyclerView)
        }

        mAdapter?.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { _, view, position ->
            onClickItemView(view.id, position)
        })

        binding.mRecyclerView.apply {
            adapter = mAdapter
            itemAnimator = DefaultItemAnimator()
        }

        binding.mRefreshLayout.setOnRefreshListener {
            refreshData(pullRefreshLoading())
        }

        binding.mRefreshLayout.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.text_color_red,
            R.color.black_3
        )

    }

    override fun initData() {
        // 点击重试后重新加载
        binding.multipleStatus.setOnRetryClickListener {
            // Retry always shows the full loading view, unlike a swipe refresh.
            refreshData(true)
        }
    }

    /**
     * 设置顶部视图
     * @param view 自定義view
     */
    open fun addTopView(view: View) {
        // Index 0 places the view above every existing child.
        binding.mBaseView.addView(view, 0)
    }

    /**
     * 移除頂部試圖
     */
    open fun removeTopView() {
        val count = binding.mBaseView.childCount
        // Removes only when there is more than one child, so a lone child is never removed.
        if (count > 1) {
            binding.mBaseView.removeViewAt(0)
        }
    }

    /**
     * 设置底部部视图
     */
    open fun addBottomView(view: View) {
        // Inserts right after whatever child is currently first.
        binding.mBaseView.addView(view, 1)
    }

    /**
     * 设置列表头部视图
     */
    open fun addHeaderView(view: View) {
        // Once a header or footer is added, the empty view stays off, because nothing shown here
        // sets the flag back to true.
        isShowEmpty = false
        mAdapter?.addHeaderView(view)
    }

    /**
     * 添加底部视图
     */
    open fun addFooterView(view: View) {
        isShowEmpty = false
        mAdapter?.addFooterView(view)
    }

    /**
     * 移除底部视图
     */
    open fun removeFooterView() {
        mAdapter?.removeAllFooterView()
    }


    /**
     * 点击
     *  @param viewId id
     *  @param position item 下标
     */
    protected open fun onClickItemView(viewId: Int, position: Int) {

    }

    /**
     * 初始化adapter Item
     * @return 可以为null自定义
     */
    protected abstract fun initAdapter(): BaseQuickAdapter<Item, BaseViewHolder>?

    /**
     * 是否显示空视图
     */
    open fun isShowEmpty(): Boolean {
        return isShowEmpty
    }

    /**
     * 刷新
     */
    open fun refreshData(loading: Boolean) {
        // A second refresh is ignored until the first one finishes or fails.
        if (isRefresh) return
        isRefresh = true
        mPage = 0
        // Resets the adapter's load-more footer so that paging can start again after a refresh.
        mAdapter?.loadMoreComplete()
        requestListData(loading)
    }

    /**
     * 请求网络数据
     */
    open fun requestListData(loading: Boolean) {
        if (loading) {
            binding.multipleStatus.showLoading()
        }
        //请求网络数据
        val api = getRequestApi()
        // A missing request is treated as an empty result: all flags and the spinner are cleared
        // and the empty state is shown.
        if (api == null) {
            isRefresh = false
            isSuccessLoadedData = true
            binding.mRefreshLayout.isRefreshing = false
            binding.multipleStatus.showEmpty()
            loadingMore = false
            mAdapter?.loadMoreComplete()
            return
        }

        viewModel?.let {
            it.obtainData(api)
            // The observer is registered only once, tied to viewLifecycleOwner; later calls just
            // run obtainData and the same observer receives the new result.
            if (!it.resultLists.hasObservers()) it.resultLists.observe(viewLifecycleOwner, {
                it?.let {
                    when (it.status) {
                        Resource.Status.SUCCESS -> loadSuccess(it.data)
                        Resource.Status.ERROR -> loadError(it.message, it.code)
                        else -> {}
                    }
                }
            })
        }
    }


    /**
     * 请求数据成功
     * @param o T
     */
    protected open fun loadSuccess(o: Bean) {
        // loadingMore and the swipe spinner are left as they are here; setList, setMoreData or
        // dismissLoading clear them.
        isRefresh = false
        isSuccessLoadedData = true
        binding.multipleStatus.showContent()
        resultLoadData(o)
    }


    /**
     * 请求数据失败
     * @param msg
     */
    protected open fun loadError(msg: String?, errorCode: Int) {
        isRefresh = false
        loadingMore = false
        // With nothing loaded since the refresh, the whole screen shows the error; otherwise the
        // loaded items stay visible and only the footer shows the failure.
        if (mPage == 0) {
            showError(msg, errorCode)
        } else {
            mAdapter?.loadMoreFail()
        }
    }


    /**
     * 请求数据失败
     * @param errorMsg r
     * @param errorCode Int
     */
    open fun showError(errorMsg: String?, errorCode: Int) {
        Log.i("BaseListRefreshFragment", "showError msg=$errorMsg---errorCode=$errorCode")
        dismissLoading()
        mAdapter?.loadMoreFail()
        binding.multipleStatus.showError()
    }


    /**
     * 显示空数据
     */
    fun showUIEmpty() {
        if (null == mEmptyView) {
            binding.multipleStatus.showEmpty()
        } else {
            // -1 is MATCH_PARENT, so the custom empty view fills the container.
            binding.multipleStatus.showEmpty(mEmptyView!!, ViewGroup.LayoutParams(-1, -1))
        }
    }

    /**
     * 设置数据列表
     * @param list
     */
    open fun setList(list: List<Item>?) {
        dismissLoading()
        binding.multipleStatus.showContent()
        if (list == null || list.isEmpty()) {
            // An empty first page clears the list; an empty later page keeps the existing items
            // and only ends paging.
            if (mPage == 0) {
                mAdapter?.setNewData(ArrayList())
                if (isShowEmpty()) {
                    if (null == mEmptyView) {
                        binding.multipleStatus.showEmpty()
                    } else {
                        binding.multipleStatus.showEmpty(mEmptyView!!, ViewGroup.LayoutParams(-1, -1))
                    }
                }
            }
            showNoMoreData()

        } else {
            setMoreData(list)
            // For example, after a first page of 20 items mPage becomes 1, so the next result is
            // appended instead of replacing the list.
            mPage++
            if (isLoadMore()) { // 分页加载
                if (list.size < mSize) { // 数据量不足一页时，显示无更多数据
                    showNoMoreData()
                }
            } else { // 未开启分页
                // Without paging, every non-empty result is final, so the footer is closed at
                // once.
                showNoMoreData()
            }
        }
    }

    /**
     * 显示无更多数据（底部布局）
     */
    open fun showNoMoreData() {
        loadingMore = false
        Log.i("setMoreData", "showNoMoreData=$mPage")
        mAdapter?.loadMoreEnd()
    }

    /**
     * 设置更多数据
     * @param itemList
     */
    open fun setMoreData(itemList: List<Item>) {
        binding.multipleStatus.showContent()
        loadingMore = false
        if (isLoadMore()) {
            Log.i("setMoreData", "setMoreData mPage=$mPage")
            // In paged mode the first page replaces the items and later pages are appended;
            // unpaged results always replace.
            if (mPage == 0) {
                mAdapter?.setNewData(itemList)
            } else {
                mAdapter?.addData(itemList)
            }
        } else {
            mAdapter?.setNewData(itemList)
        }
        // Marks this page as done, so the adapter can trigger the next load-more.
        mAdapter?.loadMoreComplete()
    }

    /**
     * 隐藏请求等待进度条
     */
    open fun dismissLoading() {
        // Also shows the content state, so it clears a full-screen loading view as well as the
        // swipe spinner.
        binding.multipleStatus.showContent()
        binding.mRefreshLayout.isRefreshing = false
    }
}
