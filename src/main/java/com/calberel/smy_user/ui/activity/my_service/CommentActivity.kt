/*
 * Shows a paged list of comments, split into category chips that arrive with the first reply from
 * the view model. initView registers the observers, builds both list adapters, sets up
 * pull-to-refresh and load-more, and wires the rules link; initData then calls refData, which asks
 * the view model for page `page` of category `type_id`. The viewModel.comment observer fills the
 * chips once, selects the first one through onMenuClick, and sends each page either to the guide
 * adapter (type 10) or to the reply adapter. page and type_id are shared state: refresh, chip
 * clicks and a newly added comment reset page to 1, load-more raises it, and a failed later page
 * lowers it again.
 */
package com.calberel.smy_user.ui.activity.my_service

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.dto.APPH5Dto
import com.calberel.smy_basemodule.dto.TypeListBean
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_basemodule.widght.adapter.AllMyReplyListAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_guide.adapter.GuideCommentAllListAdapter
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.TypeAdapter
import com.calberel.smy_user.databinding.ActivityCollectionBinding
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.broccoli.util.LogUtil
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.common.view.FlowLayoutManager
import com.bratetra.basecomponet.jzvd.Jzvd
import com.bratetra.basecomponet.jzvd.MyJzvdStd
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.android.synthetic.main.activity_collection.*

//我的评论
@Route(path = "/User/path/CommentActivity")
class CommentActivity : BaseActivityEx<ActivityCollectionBinding, UserViewModel>(),
    AllMyReplyListAdapter.Request {

    var mTypeAdapter: TypeAdapter? = null
    // Stays null until the first successful reply; the observer's null check on it makes the chip
    // setup run only once.
    var type_list: List<TypeListBean>? = null
    var mAllMyReplyListAdapter: AllMyReplyListAdapter? = null
    var mGuideCommentAllListAdapter: GuideCommentAllListAdapter? = null
    // Category of the selected chip; 10 routes the list to the guide adapter, and any other value
    // routes it to the reply adapter.
    var type = 0
    var jzvdStd: MyJzvdStd? = null
    /**
     * 页码
     */
    var page = 1
    // Value sent to the view model; it starts at 0, so the first request goes out before any chip
    // has been chosen.
    var type_id = 0 //分类type

    override fun initToolBar() {
        mToolBarTitle.text = "评论"
    }

    override fun initView() {
        initObserve()
        initAdapter()
        initRef()
        initOnClickListener()
    }

    private fun initOnClickListener() {

        commentTipsFl.setOnClickListener {
            // Opens the comment_agreement address kept in the stored APPH5Dto in WebActivity,
            // titled with the rules caption.
            val KEYAPPH5Dto =
                H5URLMMKV.get().getObject("KEYAPPH5Dto") as APPH5Dto

            WebActivity.open(
                this@CommentActivity,
                "评论规则",
                KEYAPPH5Dto.comment_agreement,
                0
            )
        }

    }

    /**
     * 初始化刷新
     */
    private fun initRef() {
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.text_color_red, R.color.black_3)
        swipeRefreshLayout.setOnRefreshListener {
            // Resetting to page 1 makes the observer replace the list instead of appending to it.
            page = 1
            refData(page)
        }

        recyclerView.useDefaultLoadMore()
        recyclerView.setLoadMoreListener(mLoadMoreListener)
    }

    /**
     * 菜单
     */
    fun onMenuClick(
        i: Int
    ) {
        // Needs type_list to be set, so it is only called after the first reply. Example: with i =
        // 2 and chip 2 of type 10, that chip is checked, the guide adapter is attached, and page 1
        // of category 10 is requested; every other chip is unchecked.
        for (index in type_list!!.indices) {
            if (index == i) {
                type = type_list!![index].type.toInt()
                type_list!![index].ischeck = true
                page = 1
                type_id = type_list!![index].type.toInt()
                if (type == 10) {
                    recyclerView.adapter = mGuideCommentAllListAdapter
                } else {
                    recyclerView.adapter = mAllMyReplyListAdapter
                    mAllMyReplyListAdapter?.setType(type)
                }

                refData(page)
            } else {
                type_list?.get(index)?.ischeck = false
            }
        }
        // Redraws the chips so their checked marks match ischeck.
        mTypeAdapter?.notifyDataSetChanged()

    }

    private fun initAdapter() {
        mTypeAdapter = TypeAdapter(this)
        rclType.layoutManager = FlowLayoutManager()
        rclType.adapter = mTypeAdapter
        mTypeAdapter!!.setOnItemClickListener { adapter, view, position ->
            onMenuClick(position)
        }

        // One player instance is shared with the reply adapter and checked again in onBackPressed.
        jzvdStd = MyJzvdStd(this)
        //自定义适配器
        val allMyReplyListAdapter =
            AllMyReplyListAdapter(
                type,
                this,
                recyclerView,
                this,
                viewModel,
                ""
            )
        mAllMyReplyListAdapter = allMyReplyListAdapter
        mAllMyReplyListAdapter!!.setJzvdStd(jzvdStd)
        mAllMyReplyListAdapter!!.setVisit_count(0)
        mAllMyReplyListAdapter!!.setMYComment(true)

        // Built here but only attached to recyclerView when a type 10 chip is chosen.
        mGuideCommentAllListAdapter = GuideCommentAllListAdapter(this, recyclerView, viewModel)
        mGuideCommentAllListAdapter!!.setMYComment(true)

        recyclerView.adapter = mAllMyReplyListAdapter

        // Only entries of type 1 react to a click; they open ScenicHomeActivity2 with their
        // relation_id, and all other types do nothing.
        mAllMyReplyListAdapter!!.setOnItemClickListener { adapter, view, position ->
            val commentBean =
                mAllMyReplyListAdapter!!.data[position]
            LogUtil.logI("评论类型 type: " + commentBean.type)
            if (commentBean.type ==1) {
                // 跳转到景点详情
                AppRouter.getInstance()
                    .build("/narration/path/ScenicHomeActivity2")
                    .withString("id",commentBean.relation_id)
                    .navigation(this)
            }
        }
    }

    private fun initObserve() {
        viewModel.addCourseComment.observe(this, Observer {
            mAllMyReplyListAdapter?.editTextPopupWindow?.dismiss2()

            // Page is reset before initData, because initData requests whatever page currently
            // holds.
            page = 1

            initData()
            ToastUtil.showLongToast("评论成功！")
            LoadingDialog.DDismiss()
        })

        viewModel.comment.observe(this, Observer {

            // Statuses other than ERROR and SUCCESS match no branch and are ignored.
            when (it!!.status) {
                Resource.Status.ERROR -> {
                    swipeRefreshLayout.isRefreshing = false
                    // A failed first page clears the reply list, while the guide list keeps its data;
                    // a failed later page keeps both and steps the page back so load-more can retry it.
                    if (page == 1) {
                        mAllMyReplyListAdapter?.setNewData(null)
                    } else {
                        page--
                        recyclerView.loadMoreFinish(false, true)
                    }
                }

                Resource.Status.SUCCESS -> {
                    val data = it.data
                    // A reply for a page other than the one last requested is stale and is skipped.
                    val replyPage = data?.pagination?.page
                    if (replyPage != null && replyPage != page) {
                        return@Observer
                    }
                    swipeRefreshLayout.isRefreshing = false

                    // The first reply carries the chip list. An empty list ends load-more and
                    // stops here, so no comments are shown. Otherwise onMenuClick(0) sends a new
                    // page 1 request for the first chip, and the comments in this reply are still
                    // applied below.
                    if (type_list == null) {
                        type_list = data?.type_list
                        if (type_list != null && type_list!!.size==0){
                            recyclerView.loadMoreFinish(true, false)
                            return@Observer
                        }
                        //选择第一个类型
                        type_list?.get(0)?.ischeck = true
                        mTypeAdapter?.setNewData(type_list)
                        onMenuClick(0)
                    }

                    // Page 1 replaces the adapter's data, and any later page is appended to it.
                    if (type == 10) {
                        if (page == 1) {
                            mGuideCommentAllListAdapter?.setNewData(data?.comment!!)
                        } else {
                            data?.comment?.let { comment -> mGuideCommentAllListAdapter?.addData(comment) }
                        }
                    } else {
                        if (page == 1) {
                            mAllMyReplyListAdapter?.setNewData(data?.comment!!)
                        } else {
                            data?.comment?.let { comment -> mAllMyReplyListAdapter?.addData(comment) }
                        }
                    }
                    // An empty first page marks the list as empty and turns load-more off.
                    if (data?.pagination?.page == 1 && data?.comment?.size ==0) {
                        recyclerView.loadMoreFinish(true, true)
                        return@Observer
                    }
                    // A page whose comment count equals pagination.size keeps load-more on. For
                    // example, size 10 with 10 comments allows another page, and 7 comments ends
                    // paging.
                    if (data?.pagination?.size == data?.comment?.size){
                        recyclerView.loadMoreFinish(false, true)
                    }else {
                        recyclerView.loadMoreFinish(false, false)
                    }
                }
            }
        })
    }

    override fun initData() {
        refData(page)
    }

    // Shows the refresh spinner and requests page i for the current type_id. The result arrives
    // through the viewModel.comment observer.
    fun refData(i: Int) {
        swipeRefreshLayout.isRefreshing = true
        mViewModel.comment(type_id, i)
    }

    /**
     * 上拉加载
     */
    private val mLoadMoreListener =
        SwipeRecyclerView.LoadMoreListener {
            page++
            refData(page)
        }

    override fun getBinding(): ActivityCollectionBinding {
        return ActivityCollectionBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): UserViewModel {
        // The view model comes from a provider scoped to this activity, using the UserFactory
        // factory.
        return ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel::class.java)
    }

    // Callback from AllMyReplyListAdapter; it passes the adapter's content straight to
    // setCommentLike.
    override fun request(content: String?) {
        viewModel.setCommentLike(content)
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun onBackPressed() {
        // Back goes to the player first, and the activity closes only when Jzvd.backPress() does
        // not consume it.
        if (jzvdStd != null && Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

}
