/*
 * Shows a swipe-to-refresh list that can page, fed by a Flowable request from the subclass.
 * refreshData resets the page and calls requestListData, which hands the request to the view model
 * and observes its resultLists. A SUCCESS result goes through loadSuccess to the subclass's
 * resultLoadData, and an ERROR goes to loadError. setList fills or extends the adapter, advances
 * mPage, and closes paging when a page comes back short. The isRefresh and loadingMore flags stop
 * a refresh and a load-more from running at the same time.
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
import com.calberel.smy_basemodule.databinding.FragmentBasePullRefreshListJqBinding
import com.calberel.smy_comlibrary.arch.Resource
import com.bratetra.basecomponet.common.view.widget.CommonLoadMoreView
import com.bratetra.ex.inflate

import io.reactivex.Flowable

/**
 * Bean is the payload of the request's Resource, and Item is the type of one adapter row.
 */
abstract class BaseListRefreshJqFragment<Bean, Item> : BaseFragmentEx<FragmentBasePullRefreshListJqBinding, BaseRefreshViewModel<Bean>>() {
    protected var mAdapter: BaseQuickAdapter<Item, BaseViewHolder>? = null
    private var isLoadSinglePage = false
    private var isRefresh = false //是否是刷新
    /**
     * This counts pages already shown. While it is 0, the next page replaces the list and an error
     * fills the whole screen.
     */
    protected var mPage = 0
    /**
     * This is true while a load-more request is running. setMoreData, showNoMoreData, loadError
     * and the null-request path clear it.
     */
    private var loadingMore = false
    private var mEmptyView: View? = null
    /**
     * Adding a bottom, header or footer view turns this off. An empty first page then leaves those
     * views in sight instead of the empty state.
     */
    private var isShowEmpty = true
    /**
     * This is the page size. With 20, a non-empty page of 12 items calls showNoMoreData and ends
     * load-more.
     */
    protected var mSize = 20
    protected var isSuccessLoadedData = false //是否成功加载了数据


    /**
     * This turns on the adapter's load-more and makes later pages append instead of replace.
     */
    protected abstract val isLoadMore: Boolean
    override fun getBinding(
        inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?
    ): FragmentBasePullRefreshListJqBinding {
        val smyBasemoduleFragmentPullRefreshListBinding: FragmentBasePullRefreshListJqBinding =
            FragmentBasePullRefreshListJqBinding.inflate(layoutInflater)
        return smyBasemoduleFragmentPullRefreshListBinding
    }

    /**
     * This changes nothing before initView has inflated mEmptyView.
     */
    fun setEmptyView(tips: String, imageRes: Int) {
        val tvTips = mEmptyView?.findViewById<View>(R.id.status_hint_content) as TextView?
        tvTips?.text = tips
        val imageView = mEmptyView?.findViewById<View>(R.id.iv_empty_comment) as ImageView?
        imageView?.setImageResource(imageRes)
    }


    fun setEmptyTex(tips: String) {
        val tvTips = mEmptyView?.findViewById<View>(R.id.status_hint_content) as TextView?
        tvTips?.text = tips

    }

    override fun lazy(): Boolean {
        return true
    }

    override fun initView() {
        // Inflating the empty view here lets setEmptyView and setEmptyTex change it before any
        // data arrives.
        mEmptyView = R.layout.empty_view.inflate(mContext)
        val layoutManager = LinearLayoutManager(mContext)
        binding.mRecyclerView.layoutManager = layoutManager
        mAdapter = initAdapter()
        mAdapter?.apply {
            setLoadMoreView(CommonLoadMoreView()) //加载更多view
            setEnableLoadMore(isLoadMore)
            if (isLoadMore) setOnLoadMoreListener({
                // A load-more trigger is dropped while another load-more or a refresh is still
                // running.
                if (!loadingMore) {
                    if (!isRefresh) {
                        loadingMore = true
                        requestListData(false)
                    }
                }
            }, binding.mRecyclerView)
            setOnItemClickListener { _, view, position ->
                onClickItemView(view.id, position)
            }
        }
        binding.mRecyclerView.apply {
            adapter = mAdapter
            itemAnimator = DefaultItemAnimator()
        }

        binding.mRefreshLayout.apply {
            setOnRefreshListener {
                // pullRefreshLoading gives false, so a swipe shows only the swipe spinner and not
                // the multipleStatus loading view.
                refreshData(pullRefreshLoading())
            }
            setColorSchemeResources(
                R.color.colorPrimary, R.color.text_color_red,
                R.color.black_3
            )
        }

    }

    override fun initData() {
        // A retry shows the full loading state, unlike a swipe refresh.
        binding?.multipleStatus?.setOnRetryClickListener {
            refreshData(true)
        }
    }


    private fun pullRefreshLoading(): Boolean {
        return false
    }

    protected open fun onClickItemView(id: Int, position: Int) {}
    protected abstract fun initAdapter(): BaseQuickAdapter<Item, BaseViewHolder>?

    open fun addTopView(view: View) {
        binding.mBaseView.addView(view, 0)
    }

    open fun removeTopView() {
        // Only the view at index 0 is removed, and a single child is left in place.
        if (binding.mBaseView.childCount > 1) {
            binding.mBaseView.removeViewAt(0)
        }
    }

    open fun addBottomView(view: View) {
        isShowEmpty = false
        // Index 1 puts the view right after the first child.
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

    open fun removeFooterView() {
        mAdapter?.removeAllFooterView()

    }

    open fun isShowEmpty(): Boolean {
        return isShowEmpty
    }

    /**
     * 刷新数据
     */
    open fun refreshData(showLoading: Boolean) {
        // A second refresh is ignored until loadSuccess, loadError or the null-request path clears
        // isRefresh.
        if (isRefresh) {
            return
        }
        isRefresh = true
        // With the page back at 0, the next setList replaces the items instead of adding to them.
        mPage = 0
        mAdapter?.apply {
            loadMoreComplete()
        }
        requestListData(showLoading)
    }

    open fun requestListData(showLoading: Boolean) {
        if (showLoading) {
            binding.multipleStatus?.showLoading()
        }

        val request = getRequestApi()
        // A null request counts as a finished load with nothing in it. It shows the empty state
        // and clears the refresh, load-more and spinner states.
        if (request == null) {
            isRefresh = false
            isSuccessLoadedData = true
            binding.mRefreshLayout.isRefreshing = false
            binding.multipleStatus?.showEmpty()
            //不需要设置viewModel
            loadingMore = false
            mAdapter?.apply {
                loadMoreComplete()
            }
            return
        }

        viewModel?.apply {
            obtainData(request)
            // The observer is attached only once, so repeated requests do not stack observers that
            // would handle each result more than once.
            if (!resultLists.hasObservers()) resultLists.observe(viewLifecycleOwner,  {
                if (it == null) return@observe
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        loadSuccess(it.data)
                    }
                    Resource.Status.ERROR -> {

                        loadError(it.message, it.code)
                    }
                    else -> {

                    }


                }

            })
        }


    }

    /**
     * 内容加载成功
     */
    protected open fun loadSuccess(data: Bean?) {
        // loadingMore stays set here. setMoreData or showNoMoreData clears it once the subclass
        // passes the items on.
        isRefresh = false
        isSuccessLoadedData = true
        binding.multipleStatus.showContent()
        resultLoadData(data)
    }


    /**
     * 内容加载失败
     */
    protected open fun loadError(msg: String?, code: Int) {
        isRefresh = false
        loadingMore = false
        // An error on the first page replaces the screen with the error view. On a later page it
        // only marks the adapter's load-more as failed, and the items already loaded stay.
        if (mPage == 0) {
            showError(msg, code)
        } else {
            mAdapter?.loadMoreFail()
        }
    }

    open fun showError(msg: String?, code: Int) {
        Log.i("BaseListRefreshFragment", "showError msg=" + msg + "---errorCode=" + code)
        dismissLoading()
        mAdapter?.loadMoreFail()
        binding.multipleStatus.showError()
    }

    /**
     * 设置加载成功 结果处理
     */
    abstract fun resultLoadData(data: Bean?)

    open fun setList(list: List<Item>?) {
        dismissLoading()
        binding.multipleStatus?.showContent()
        // A null or empty page ends paging. On the first page it also clears the adapter and shows
        // the empty state, using mEmptyView at match-parent size (-1, -1) when it was inflated.
        if (list == null || list.isEmpty()) {
            if (mPage == 0) {
                mAdapter?.setNewData(ArrayList<Item>())
                if (isShowEmpty()) {
                    if (mEmptyView == null) {
                        binding.multipleStatus?.showEmpty()
                    } else {
                        binding.multipleStatus?.showEmpty(
                            mEmptyView!!,
                            ViewGroup.LayoutParams(-1, -1)
                        )
                    }
                }


            }
            showNoMoreData()
        } else {
            setMoreData(list)
            // The page count rises after the items are placed. With mSize 20, a full first page
            // sets mPage to 1 and keeps load-more open, and a second page of 5 is appended, sets
            // mPage to 2 and ends paging.
            ++mPage
            if (isLoadMore) {
                if (list.size < mSize) {
                    showNoMoreData()
                }
            } else {
                // Without load-more, every non-empty page ends paging.
                showNoMoreData()
            }
        }
    }

    /**
     * 页面所有数据都加载完成
     */
    open fun showNoMoreData() {
        loadingMore = false
        Log.i("setMoreData", "showNoMoreData=$mPage")
        mAdapter?.loadMoreEnd()
    }

    open fun setMoreData(itemList: List<Item>) {
        binding.multipleStatus?.showContent()
        loadingMore = false
        if (isLoadMore) {
            Log.i("setMoreData", "setMoreData mPage=$mPage")
            // setList calls this before incrementing mPage, so 0 here still means the first page.
            if (mPage == 0) {
                mAdapter?.setNewData(itemList)
            } else {
                mAdapter?.addData(itemList)
            }
        } else {
            mAdapter?.setNewData(itemList)
        }
        mAdapter?.loadMoreComplete()
    }


    open fun dismissLoading() {
        binding.multipleStatus?.showContent()
        binding.mRefreshLayout.isRefreshing = false
    }

    /**
     * Returning null makes requestListData show the empty state without making any request.
     */
    abstract fun getRequestApi(): Flowable<Resource<Bean>>?


}
