/*
 * Shows a paginated comment list for one scenic item, filtered by a row of type tabs. initParam
 * reads the item id and title, initView wires the observers, adapters and refresh/load-more
 * listeners, and initData asks for the first page. Every request goes through refData to the view
 * model. The getScenicCommentList observer merges each result into the list adapter, using the
 * shared page counter to drop stale responses and to step back after a failed load-more. The first
 * successful response also fills the type tabs and selects the first one, which starts a fresh
 * page-1 load for that type.
 */
package com.bratetra.narration.ui.activity

import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.dto.OrderTypeBean
import com.calberel.smy_basemodule.dto.ScenicCommentDTO
import com.calberel.smy_basemodule.widght.adapter.AllMyReplyListAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_user.adapter.ScenicCommentTypeAdapter
import com.bratetra.basecomponet.broccoli.util.LogUtil
import com.bratetra.basecomponet.common.bean.CommentBean
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.common.view.FlowLayoutManager
import com.bratetra.basecomponet.jzvd.MyJzvdStd
import com.bratetra.narration.databinding.ActivityScenicCommentBinding
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.android.synthetic.main.activity_scenic_comment.*

@Route(path = "/narration/path/ScenicCommentActivity")
class ScenicCommentActivity : BaseActivityEx<ActivityScenicCommentBinding, NarrationVIewModel>(),
    AllMyReplyListAdapter.Request {
    var jzvdStd: MyJzvdStd? = null
    var mAllMyReplyListAdapter: AllMyReplyListAdapter? = null
    var mTypeAdapter: ScenicCommentTypeAdapter? = null
    var type = 0
    var type_list: List<OrderTypeBean>? = null
    val type_adapter = 1
    // Current 1-based page. Load-more raises it; refresh, a tab switch or a posted comment resets
    // it to 1. The observer compares it with the page in each response.
    var page = 1
    // Value of the selected type tab, sent with every list request. It stays 1 until a tab is
    // selected.
    var type_id = 1
    // Replaced by the "id" extra and parsed with toInt in refData, so it must hold digits only.
    var relation_id = "0"
    // getTitle() 与 Activity 的同名方法冲突，改用 getTitle_2
    @get:JvmName("getTitle_2")
    var title: String = ""

    override fun getBinding(): ActivityScenicCommentBinding {
        return ActivityScenicCommentBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): NarrationVIewModel {
        return ViewModelProvider(this, NarrationFactory.get(mContext)).get(NarrationVIewModel::class.java)
    }

    override fun initData() {
        refData(page)
    }

    override fun initVariableId(): Int {
        return 0
    }

    /**
     * 事件回调处理
     */
    override fun request(commentId: String?) {
        // Forwards a like on the given comment id to the view model.
        getViewModel().setCommentLike(commentId)
    }

    override fun initParam() {
        super.initParam()
        relation_id = intent.getStringExtra("id")
        title = intent.getStringExtra("title")
        if (title != null) mToolBarTitle.text = title
    }

    override fun initView() {
        initObserve()
        initAdapter()
        initRef()
    }

    private fun initObserve() {
        getViewModel().addCourseComment.observe(this) {
            // After a comment is posted, close the adapter's input popup if it is open, then
            // reload page 1 so the new comment shows.
            if (mAllMyReplyListAdapter!=null && mAllMyReplyListAdapter!!.editTextPopupWindow!=null)  mAllMyReplyListAdapter!!.editTextPopupWindow!!.dismiss2()
            page=1
            initData()
            ToastUtil.showLongToast("评论成功！")
            LoadingDialog.DDismiss()
        }
        getViewModel().getScenicCommentList.observe(this) { listResource ->
            when (listResource.status) {
                Resource.Status.SUCCESS -> {
                    swipeRefreshLayout.isRefreshing = false
                    val list_data: ScenicCommentDTO? = listResource.data
                    val resp_page = list_data?.pagination?.page
                    // Drops a response for another page, for example a late page 2 that arrives
                    // after the user refreshed back to page 1.
                    if (resp_page != null && resp_page != page) return@observe
                    // Tabs are filled only from the first successful response; later responses
                    // never change them.
                    if (null == type_list) {
                        type_list = list_data?.order_type
                        // With no types at all, end load-more and leave the list untouched.
                        if (type_list!=null && type_list!!.size==0){
                            recyclerView.loadMoreFinish(true, false)
                            return@observe
                        }
                        type_list?.get(0)?.ischeck = true
                        mTypeAdapter?.setNewData(type_list)
                        // Selecting tab 0 sets type_id to that tab's value and sends a new page-1
                        // request. Meanwhile this response still fills the list below.
                        onMenuClick(0)
                    }
                    // Page 1 replaces the adapter data; later pages are appended.
                    if (page==1){
                        mAllMyReplyListAdapter?.setNewData(list_data?.list!!)
                    } else {
                        list_data?.list
                            ?.let { mAllMyReplyListAdapter?.addData(it) }
                    }
                    // The library's arguments are (dataEmpty, hasMore), so an empty first page is
                    // reported as empty.
                    if (list_data?.pagination?.page==1 && list_data?.list?.size==0) {
                        recyclerView.loadMoreFinish(true, true)
                        return@observe
                    }
                    // A full page means more may follow. With a page size of 10, 10 items keep
                    // load-more on and 7 items end it.
                    if (list_data?.pagination?.size == list_data?.list?.size) {
                        recyclerView.loadMoreFinish(false, true)
                    } else {
                        recyclerView.loadMoreFinish(false, false)
                    }
                }
                Resource.Status.ERROR -> {
                    swipeRefreshLayout.isRefreshing = false
                    // An error on page 1 clears the list; a load-more error keeps it and steps the page back.
                    if (page > 1) {
                        // If loading page 3 fails, page goes back to 2, so the next load-more asks
                        // for page 3 again.
                        page--
                        recyclerView.loadMoreFinish(false, true)
                    } else {
                        mAllMyReplyListAdapter?.setNewData(null)
                    }
                }
                else -> {
                }
            }
        }
    }

    private fun initAdapter() {
        mTypeAdapter = ScenicCommentTypeAdapter(this)
        rclType.layoutManager = FlowLayoutManager()
        rclType.adapter = mTypeAdapter

        // Tapping a type tab selects it and reloads from page 1.
        mTypeAdapter!!.setOnItemClickListener { adapter, view, position -> onMenuClick(position) }

        jzvdStd = MyJzvdStd(this)
        mAllMyReplyListAdapter = AllMyReplyListAdapter(type_adapter,this, recyclerView, this, getViewModel(), relation_id)
        mAllMyReplyListAdapter?.jzvdStd = jzvdStd
        mAllMyReplyListAdapter?.setVisit_count(0)
        recyclerView.adapter = mAllMyReplyListAdapter

        mAllMyReplyListAdapter?.setOnItemClickListener { adapter, view, position ->
            val bean = mAllMyReplyListAdapter!!.data[position]
            LogUtil.logI("评论类型 type: ${bean.type}")
            // Only comments of type 1 open the scenic home screen, passing the comment's
            // relation_id.
            if (bean.type == 1) {
                AppRouter.getInstance().build("/narration/path/ScenicHomeActivity2")
                    .withString("id", bean.relation_id)
                    .navigation(this)
            }
        }
    }

    // Marks the tapped tab checked and every other tab unchecked, then resets to page 1 and
    // requests that tab's list. type_list must already be set.
    fun onMenuClick(position: Int) {
        type_list!!.forEachIndexed { index, orderTypeBean ->
            if (index == position) {
                orderTypeBean.ischeck = true
                page = 1
                type_id = orderTypeBean.value!!
                refData(page)
            } else {
                orderTypeBean.ischeck = false
            }
        }
        mTypeAdapter!!.notifyDataSetChanged()
    }

    // Shows the refresh spinner and requests the list for the current relation and type. The
    // parameter hides the page field.
    fun refData(page: Int) {
        swipeRefreshLayout.isRefreshing=true
        mViewModel.getScenicCommentList(relation_id.toInt(), type_id, page)
    }

    private fun initRef() {
        swipeRefreshLayout.setColorSchemeResources(
            com.calberel.smy_user.R.color.colorPrimary,
            com.calberel.smy_user.R.color.text_color_red,
            com.calberel.smy_user.R.color.black_3
        )

        // Pull-to-refresh restarts at page 1 and keeps the current type.
        swipeRefreshLayout.setOnRefreshListener {
            page = 1
            refData(page)
        }
        recyclerView.useDefaultLoadMore()
        recyclerView.setLoadMoreListener(mLoadMoreListener)
    }

    /**
     * 列表加载更多
     */
    private val mLoadMoreListener = SwipeRecyclerView.LoadMoreListener {
        // Increases the shared page before the request. The stale-page check and the error
        // rollback in the observer both read this value.
        page++
        refData(page)
    }
}
