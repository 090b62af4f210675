/*
 * Runs a list screen that supports pull-to-refresh and optional page-by-page loading more, and
 * leaves the adapter, the request and the handling of results to subclasses. A refresh resets
 * mPage to initStartPage and calls requestListData, which attaches one observer to the view
 * model's resultLists and then asks the view model to run getRequestApi's Flowable. On SUCCESS the
 * raw Bean goes to resultLoadData, and a subclass can pass the converted items to setList, which
 * replaces or appends them, advances mPage and decides whether more pages remain. The isRefresh
 * and loadingMore flags keep a refresh and a load-more from running over each other, and every
 * result path clears them.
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
import com.calberel.smy_basemodule.databinding.ActivityBasePullRefreshList3Binding
import com.calberel.smy_comlibrary.arch.Resource
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.ex.gone
import com.bratetra.ex.inflate
import com.bratetra.ex.visiable

import io.reactivex.Flowable

/**
 * 描述：带下拉刷新，加载更多的列表activity
 */
abstract class BaseListRefreshActivity3<Bean, Item> : BaseActivityEx<ActivityBasePullRefreshList3Binding, BaseRefreshViewModel<Bean>>() {
    /**
     * 初始加载起始page
     */
    protected var initStartPage = 0
    /**
     * 页码
     */
    protected var mPage:Int = initStartPage

    /**
     * 每页条数
     */
    protected var mSize = 10
    /**
     * Nullable because initAdapter may return null, and every use goes through ?., so with no
     * adapter the list calls do nothing.
     */
    protected var mAdapter: BaseQuickAdapter<Item, BaseViewHolder>? = null
    /**
     * 是否正在加载更多
     */
    private var loadingMore = false

    /**
     * 是否正在刷新
     */
    private var isRefresh = false
    /**
     * 是否成功加载过数据
     */
    private var isSuccessLoadedData = false
    private var isLoadSinglePage = false
    /**
     * 空布局View
     */
    private var mEmptyView: View? = null


    /**异常时候 没数据 默认展示是否是空页面*/
    private var isShowEmpty = true

    override fun getBinding(): ActivityBasePullRefreshList3Binding {
        return ActivityBasePullRefreshList3Binding.inflate(layoutInflater)
    }

    override fun initVariableId(): Int {
        return 0
    }


    /**
     * This only has an effect after initView has inflated mEmptyView; called earlier, mEmptyView
     * is null and nothing changes.
     */
    fun setEmptyView(tips: String, imageRes: Int) {
        val tvTips = mEmptyView?.findViewById<TextView>(R.id.status_hint_content)
        tvTips?.text=tips
        mEmptyView?.findViewById<ImageView>(R.id.iv_empty_comment)?.setImageResource(imageRes)
    }

    fun setEmptyTxt(tips: String) {
        mEmptyView?.findViewById<TextView>(R.id.status_hint_content)?.text=tips
    }

    fun showViewPager(){
       binding.mRecyclerView.gone()
    }

    override fun initView() {
        //初始化emptyview
        mEmptyView = R.layout.empty_view.inflate(this)
        //是否显示toolbar
        binding.toolbar.visiable(showToolbar())
        // The back row in the toolbar closes the activity.
        binding.toolbar.findViewById<LinearLayout>(R.id.lly_back).setOnClickListener { finish() }
        //初始化列表
        binding.mRecyclerView.layoutManager = LinearLayoutManager(this)
        //使用kotlin限定词
        mAdapter = initAdapter()
        mAdapter?.let {
            //loadMore
            it.setEnableLoadMore(isLoadMore())
            // The load-more listener is registered only when paging is on; otherwise the adapter
            // never asks for another page.
            if (isLoadMore()) {
                //加载更多
                it.setOnLoadMoreListener({
                    //当正在刷新时，上啦加载更多不触发
                    if (!loadingMore && !isRefresh) {
                        //true 标记是否正在加载更多 放置重复加载
                        loadingMore = true
                        // The request uses the current mPage, which setList has already moved past
                        // the last page loaded, and shows no full-screen loading.
                        requestListData(false)
                    }
                }, binding.mRecyclerView)
            }

            //item点击监听
            it.setOnItemClickListener { _, view, position ->
                onClickItemView(view.id, position)
            }
        }
        //recyclerView适配
        binding.mRecyclerView?.apply {
            adapter = mAdapter
            //设置Recycler动画
            itemAnimator = DefaultItemAnimator()
        }
        //初始化refresh
        binding.mRefreshLayout?.apply {
            //下拉刷新
            setOnRefreshListener {
                //是否需要showloading刷新 默认下拉刷新不需要弹出正在加载
                refreshData(pullRefreshLoading())
            }
            setColorSchemeResources(
                R.color.colorPrimary, R.color.text_color_red, R.color.black_3)
        }

    }

    protected fun setToolbarTitle(title:String){
        binding.toolbar.findViewById<TextView>(R.id.tv_title).text = title
    }

    /**
     * Retry passes true, so the status view shows loading, unlike a pull-down refresh.
     */
    override fun initData() {
        //xcontent点击重试
        binding.multipleStatus?.setOnRetryClickListener { refreshData(true) }
    }

    /**
     * 下拉刷新时是否需要显示loading 固定为false
     */
    private fun pullRefreshLoading (): Boolean{
      // Pull-down refresh therefore never shows the full-screen loading state, only the swipe
      // spinner.
      return false
    }

    open fun addTopView(view: View){
        binding.mBaseView.let {
            // Index 0 puts the view before every existing child of mBaseView.
            it.addView(view, 0)
        }
    }

    open fun removeTopView() {
        binding.mBaseView.let {
            // With only one child nothing is removed. For example, after one addTopView childCount
            // is 2, and index 0 is removed.
            if (it.childCount > 1) {
                it.removeViewAt(0)
            }

        }
    }

    open fun addBottomView(view:View){
        binding.mBaseView.let {
            // Index 1 places the view right after the first child, so the result depends on how
            // many views are already in mBaseView.
            it.addView(view, 1)
        }
    }

    open fun addHeaderView(view: View){
        mAdapter?.addHeaderView(view)
    }
    open fun addFooterView(view: View){
        mAdapter?.addFooterView(view)
    }

    /**
     * 是否展示toolbar  每个页面自己设置
     */
    protected abstract fun showToolbar(): Boolean

    /**
     * 是否支持上拉加载更多
     */
    protected abstract fun isLoadMore(): Boolean

    /**
     * 初始化adapter 使用kotlin的限定词
     */
    protected abstract fun initAdapter(): BaseQuickAdapter<Item, BaseViewHolder>?

    /**
     * 网络请求 获取资源
     *
     */
    protected abstract fun getRequestApi(): Flowable<Resource<Bean>>?

    /**
     * item的点击
     */
    protected open fun onClickItemView(viewId: Int, position: Int) {}

    /**
     * 是否展示emptyview
     */
    open fun isShowEmpty(): Boolean {
        return isShowEmpty
    }

    /**
     * 刷新数据
     */
    open fun refreshData(isShow: Boolean) {
        //如果正在刷新 返回
        if (isRefresh) {
            // A refresh made while another is pending is dropped. isRefresh is reset only by the
            // SUCCESS or ERROR branch or by the null-request path below.
            return
        }
        //标记正在刷新
        isRefresh = true
        //初始化为第一页
        mPage = initStartPage
        //结束上拉加载状态
        mAdapter?.loadMoreComplete()
        //请求数据
        requestListData(isShow)
    }

    /**
     * 请求数据
     */
    open fun requestListData(isShow: Boolean) {
        if (isShow) {
            binding.multipleStatus?.showLoading()
        }
        //请求接口
        val requestApi = getRequestApi() ?: run {
            //关闭刷新
            isRefresh = false
            // With no request to run, this path ends as if it had succeeded, clearing both flags
            // and both spinners so the screen does not stay stuck loading.
            isSuccessLoadedData = true
            binding.multipleStatus?.showContent()
            binding.mRefreshLayout?.isRefreshing = false
            loadingMore = false
            mAdapter?.loadMoreComplete()
            return
        }
        //viewModel获取数据
        val mainViewModel = getViewModel()
        mainViewModel?.apply {
            // The observer stays attached for the activity's lifecycle and serves every later
            // request. Without this check each request would add another observer and handle each
            // result more than once.
            if (!resultLists.hasObservers()) {
            resultLists.observe(this@BaseListRefreshActivity3, Observer { bean ->
                if (bean != null) {
                    when(bean.status){
                        Resource.Status.SUCCESS->{
                            //成功请求到数据
                            //更改标记
                            isRefresh = false
                            isSuccessLoadedData = true
                            // SUCCESS leaves loadingMore set; setMoreData or showNoMoreData clears
                            // it when setList runs.
                            binding.multipleStatus.showContent()
                            //处理数据
                            resultLoadData(bean.data)
                        }
                        Resource.Status.ERROR->{
                            //更改标记
                            isRefresh = false
                            loadingMore = false
                            //刷新时加载失败
                            if(mPage == initStartPage){
                                showError(bean.message,bean.code)
                            }else{
                                //加载更多时失败
                                mAdapter?.loadMoreFail()
                            }
                        }
                        else ->{}
                    }
                }
            })
            }
            //请求
            obtainData(requestApi)
        }
    }




    /**
     * 处理数据
     */
    abstract fun resultLoadData(data:Bean)

    /**
     * 处理错误信息
     */
    open fun showError(msg: String?, code: Int) {
        // The status view is set to content here and then to the error state right after, and the
        // swipe spinner is stopped.
        dismissLoading()
        //加载更多时失败
        mAdapter?.loadMoreFail()
        binding.multipleStatus.showError()
    }

    /**
     * 显示数据
     */
    open fun setList(data: List<Item>?) {
        dismissLoading()
        binding.multipleStatus?.showContent()
        //等于初始页 下拉刷新的情况 数据为空回调要显示出来
        if ((data == null || data.isEmpty())) {
            //刷新时第一次加载，没有数据
            if (mPage == initStartPage) {
                // Clears the previous items, so a refresh that returns nothing leaves an empty
                // list rather than old data.
                mAdapter?.setNewData(ArrayList())
                if (isShowEmpty()) {
                    // Without a custom empty view, the status layout's default empty state is
                    // used.
                    if (mEmptyView == null) {
                        binding.multipleStatus?.showEmpty()
                    } else {
                        binding.multipleStatus?.showEmpty(mEmptyView,  ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT))
                    }
                }
            }
            //没有更多数据了
            showNoMoreData()
            // Returning here skips mPage++, so a later request asks for the same page again.
            return
        }
        //语句走到这的地方说明肯定有数据
        setMoreData(data)
        // The page advances only after data is shown. For example, with initStartPage 0 and mSize
        // 10, a first page of 10 items makes mPage 1 and keeps paging open, while 7 items also end
        // paging.
        mPage++
        if (isLoadMore()) {
            //支持加载更多
            if (data.size < mSize) {
                //没有更多数据了
                showNoMoreData()
            }
        } else {
            //不支持加载更多,走到这没有更多数据了
            showNoMoreData()
        }
    }

    /**
     * 没有更多数据了
     */
    open fun showNoMoreData() {
        // Clears the load-more flag so the listener would not stay blocked, then tells the adapter
        // there are no more pages.
        loadingMore = false
        XLog.i("setMoreData","showNoMoreData=$mPage")
        mAdapter?.loadMoreEnd()
    }

    /**
     * 更新UI数据
     */
    open fun setMoreData(itemList: List<Item>) {
        binding.multipleStatus?.showContent()
        loadingMore = false
        mAdapter?.let {
            //判断是否开启上拉加载
            if (isLoadMore()) {
                //判断刷新是否第一页
                if (mPage == initStartPage) {
                    // The first page replaces the list; later pages are appended. With paging off,
                    // every result replaces the list.
                    it.setNewData(itemList)
                } else {
                    //addData
                    it.addData(itemList)
                }
            } else {
                //不需要加载
                it.setNewData(itemList)
            }
            // Resets the footer so the adapter can trigger the next load-more.
            it.loadMoreComplete()
        }
    }

    /**
     * 关闭refresh 和 加载转圈
     */
    open fun dismissLoading() {
        binding.multipleStatus?.showContent()
        // Stops the swipe spinner, which pull-down refresh leaves running until a result arrives.
        binding.mRefreshLayout?.isRefreshing = false
    }
}
