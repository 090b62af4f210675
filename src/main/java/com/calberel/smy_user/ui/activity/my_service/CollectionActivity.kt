/*
 * Shows the user's favourites as a paged list filtered by a row of type chips, and opens a detail
 * screen for a tapped favourite. initData requests the type list and a first page. When the types
 * arrive, the first chip is checked and onMenuClick(0) sets title, type_id and page before calling
 * refData. The like_list observer then replaces or extends the adapter's data and reports the
 * load-more state, while the refresh and load-more listeners only move page and call refData. The
 * title field is shared by the observer, which tags each item with a number, and by openPage,
 * which picks the route.
 */
package com.calberel.smy_user.ui.activity.my_service

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.dto.FabulousDto
import com.calberel.smy_basemodule.dto.TypeListBean
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.FabulousAdapter
import com.calberel.smy_user.adapter.TypeAdapter
import com.calberel.smy_user.databinding.ActivityCollectionBinding
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.bean.BaoBean
import com.bratetra.basecomponet.common.bean.DateBean
import com.bratetra.basecomponet.common.view.FlowLayoutManager
import com.yanzhenjie.recyclerview.SwipeRecyclerView

@Route(path = "/User/path/CollectionActivity")
class CollectionActivity : BaseActivityEx<ActivityCollectionBinding, UserViewModel>(){
    var mFabulousAdapter: FabulousAdapter? = null
    var mTypeAdapter:TypeAdapter?=null
    /**
     * Category sent with every favourites request; it stays 0 until a type chip is selected.
     */
    var type_id=0
    var type_list:List<TypeListBean>?=null
    /**
     * Page last requested: reset to 1 by refresh and type changes, raised by load-more, and
     * lowered again when a later page fails.
     */
    var page=1
    /**
     * The selected type's name is kept as it stands; a title matching none of the fixed labels
     * leaves items untagged and taps ignored.
     */
    var title="景区"

    override fun initToolBar() {
        mToolBarTitle.text = "收藏"

    }

    override fun initView() {
        initObserve()
        initAdapter()
        initRef()
        // commentTipsFl is hidden on this screen.
        findViewById<FrameLayout>(R.id.commentTipsFl).visibility=View.GONE
    }
    private fun initRef() {
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setColorSchemeResources(
            R.color.colorPrimary,
            R.color.text_color_red,
            R.color.black_3
        )
        // Pull-to-refresh always restarts at page 1, so the observer replaces the list rather than
        // appending to it.
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            page=1
            refData(page)
        }
        findViewById<SwipeRecyclerView>(R.id.recyclerView).useDefaultLoadMore() //默认加载更多
        findViewById<SwipeRecyclerView>(R.id.recyclerView).setLoadMoreListener(mLoadMoreListener);
    }

    private val mLoadMoreListener: SwipeRecyclerView.LoadMoreListener =
        object : SwipeRecyclerView.LoadMoreListener {
            override fun onLoadMore() {
                // The page is raised before the request; if that page fails, the ERROR branch
                // steps it back so the same page is asked for again.
                page++
                refData(page)
            }
        }
    private fun initAdapter() {
        //类型
        mTypeAdapter = TypeAdapter(this)
        findViewById<RecyclerView>(R.id.rclType).layoutManager = FlowLayoutManager()
        findViewById<RecyclerView>(R.id.rclType).adapter = mTypeAdapter
        // Tapping a chip hands its position to onMenuClick, which reloads the list for that type.
        mTypeAdapter!!.setOnItemClickListener { adapter, view, i ->
            onMenuClick(i)
        }


        //收藏
        mFabulousAdapter = FabulousAdapter(this)
        findViewById<SwipeRecyclerView>(R.id.recyclerView).adapter=mFabulousAdapter
        // The item at the tapped position is routed according to the currently selected title.
        mFabulousAdapter?.setOnItemClickListener { adapter, view, i ->
            val items = mFabulousAdapter!!.data[i]
            openPage(items)
        }

    }

    /**
     * Checks only the chip at i, unchecks all the others, then switches title and type_id to it
     * and reloads from page 1. type_list must already be loaded, or the !! throws. For example,
     * with three types and i = 1, chips 0 and 2 end unchecked and a single page-1 request for type
     * 1's type_id is sent.
     */
    fun onMenuClick(i: Int) {
        for (j in type_list!!.indices) {
            if (j == i) {

                title=type_list!![j].type
                type_list?.get(j)?.isIscheck = true
                page = 1
                type_id= type_list!![j].type_id
                refData(page)
            } else {
                type_list?.get(j)?.isIscheck = false
            }
        }
        // Redraws the chips so the changed check flags show.
        mTypeAdapter!!.notifyDataSetChanged()
    }
    //跳转页面
    private fun openPage(items: FabulousDto.Items) {
        // "评论" opens nothing, "景区" and "博物馆" share the scenic screen, and FM passes album_id as an
        // Int where the others pass id as a String.
        if (title=="视频"){
            AppRouter.getInstance().build("/video/path/VideoDetailActivity")
                .withString("id",items.id.toString())
                .navigation(this)
        } else if (title=="FM"){
            AppRouter.getInstance().build("/fm/path/AlbumDetailsActivity").withInt("id",items.album_id.toInt()).navigation(this)

        } else if (title=="专题"){
        AppRouter.getInstance().build("/video/path/TopicDetailActivity")
            .withString("id",items.id.toString())
            .navigation(this)
    }else if (title=="评论"){

    }else if (title=="景区"||title=="博物馆"){
        AppRouter.getInstance().build("/narration/path/ScenicHomeActivity2")
            .withString("id",items.id.toString())
            .navigation(this)
    }else if (title=="展览"){
            AppRouter.getInstance().build("/narration/path/ShowActivity")
                .withString("id",items.id.toString())
                .navigation(this)
    }else if (title=="课程"){
            AppRouter.getInstance().build("/course/path/CoursePlayActivity")
                .withString("id",items.id.toString())
                .navigation(this)
        }
        else if (title=="每日一宝"){
            // For these daily entries only the item's sdate is passed, set as current_day of a
            // DateBean inside a BaoBean; navigation() is called without this activity.
            val bean = BaoBean()
            val dateBean = DateBean()
            dateBean.current_day=items.sdate
            bean.date=dateBean
       AppRouter.getInstance().build("/home/path/BaoGalleryActivity").withSerializable("bean",bean).navigation()
    }else if (title=="今日说画" || title=="画作"){
           val bean= BaoBean()
            val dateBean = DateBean()
            dateBean.current_day=items.sdate
            bean.date=dateBean
            AppRouter.getInstance().build("/home/path/PaintingGalleryActivity").withSerializable("bean",bean).navigation()
        }


    }


    private fun initObserve() {
        getViewModel().like_type_list.observe(this,
            Observer {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        type_list = it.data?.items

                        // An empty type list leaves no chip selected and marks the list as having
                        // no data and nothing more to load.
                        if (type_list?.size==0){
                            findViewById<SwipeRecyclerView>(R.id.recyclerView).loadMoreFinish(true,false)
                        }else{
                        // For a non-empty list, the first type is checked and onMenuClick(0)
                        // selects it, which sends the page-1 request for that type.
                        type_list?.get(0)?.isIscheck=true
                        mTypeAdapter?.setNewData(type_list)
                        onMenuClick(0)}
                    }
                    Resource.Status.ERROR -> {

                    }
                    else -> {

                    }
                }
            })
        getViewModel().like_list.observe(this,
            Observer {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        val data = it.data
                        // A reply for a page other than the one last requested is stale and is skipped.
                        val replyPage = data.pagination?.page
                        // A reply without pagination is never treated as stale. For example, if
                        // page is 3 after two load-mores, a reply carrying page 2 returns here
                        // without touching the list.
                        if (replyPage != null && replyPage != page) {
                            return@Observer
                        }
                        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing=false
                        // items must be non-null on success. The loop tags each item from the
                        // title, from 1 for "视频" up to 10 for "今日说画" or "画作".
                        val items = data.items!!
                        for (index in items.indices){

                                if (title=="视频")items[index]?.type=1
                                else if (title=="FM")items[index]?.type=2
                                else if (title=="专题")items[index]?.type=3
                                 else if (title=="评论")items[index]?.type=4
                                 else if (title=="景区")items[index]?.type=5
                                else if (title=="博物馆")items[index]?.type=6
                                else if (title=="展览")items[index]?.type=7
                                else if (title=="课程")items[index]?.type=8
                                else if (title=="每日一宝")items[index]?.type=9
                                else if (title=="今日说画" || title=="画作" )items[index]?.type=10

                        }

                        // On page 1 the list is replaced and any old empty-state header is
                        // removed, so an empty page ends up with exactly one empty view; later
                        // pages are appended.
                        if (page == 1) {
                            mFabulousAdapter?.setNewData(items)
                            mFabulousAdapter?.removeAllHeaderView()
                            if (items==null ||items.isEmpty()){
                                val inflate = LayoutInflater.from(this).inflate(
                                    R.layout.view_status_empty_order,
                                    null,
                                   false
                                )
                                mFabulousAdapter?.addHeaderView(inflate)
                            }
                        } else
                            mFabulousAdapter?.addData(items)
                        // An empty first page is reported as no data and returns early, so the
                        // size check below never runs for it.
                        when {
                            data.pagination?.page == 1 -> {
                                if (items.isEmpty()) {
                                    findViewById<SwipeRecyclerView>(R.id.recyclerView).loadMoreFinish(true, true)
                                    return@Observer
                                }
                            }
                        }
                        // A full page means more may follow: with pagination.size 10, a reply of
                        // 10 items keeps load-more on, while a reply of 7 ends it.
                        if (data.pagination?.size == items.size) {
                            findViewById<SwipeRecyclerView>(R.id.recyclerView).loadMoreFinish(false, true)
                        } else {
                            findViewById<SwipeRecyclerView>(R.id.recyclerView).loadMoreFinish(false, false)
                        }
                    }
                    Resource.Status.ERROR -> {
                        // The refresh spinner is stopped on failure just as on success.
                        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing=false
                        // A failed first page clears the list; a failed later page keeps it and
                        // steps the page back so load-more can retry it.
                        if (page == 1) {
                            mFabulousAdapter?.setNewData(null)
                        } else {
                            page--
                            findViewById<SwipeRecyclerView>(R.id.recyclerView).loadMoreFinish(false, true)
                        }

                    }
                    else -> {

                    }
                }
            })

    }

    override fun initData() {
        // The type list and an initial favourites page are requested together; the page uses
        // type_id 0 because no type has been selected yet.
        mViewModel.fav_type_list()
      refData(page)

    }

    /**
     * Shows the refresh spinner and requests favourites for the current type_id. The parameter
     * shadows the page field, and every caller passes that field.
     */
    fun refData(page: Int) {
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing=true
        mViewModel.favorite_list(type_id,page)

    }

    override fun getBinding(): ActivityCollectionBinding=ActivityCollectionBinding.inflate(layoutInflater)


    /**
     * ViewModelProvider returns the same activity-scoped UserViewModel on each call, built by
     * UserFactory the first time.
     */
    override fun getViewModel(): UserViewModel =
        ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel::class.java)

    override fun initVariableId(): Int =0



}
