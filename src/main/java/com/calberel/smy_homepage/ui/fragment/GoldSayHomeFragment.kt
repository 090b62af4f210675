/*
 * Builds a home feed screen: a SwipeRecyclerView with a stack of header views above a staggered
 * grid of video items that load page by page from HomeVIewModel. initView sets up pull-to-refresh,
 * builds the headers and adapter in initRecyclerView, and then subscribes to three LiveData
 * streams in initObserve. initData asks for the header payload and the current video page.
 * loadHeaderData sends each menu entry to its header by id, and loadWAterData sets the load-more
 * state using the shared page counter. When scrolling stops, an EventBus message reports whether
 * the list has moved past its first positions.
 */
package com.calberel.smy_homepage.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.widght.adapter.GoldSayStaggerAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.header.BannerHeader
import com.calberel.smy_homepage.adapter.header.recommend.GoldSayBigDifferenceHeader
import com.calberel.smy_homepage.adapter.header.recommend.GoldSayGoodTeacherHeader
import com.calberel.smy_homepage.adapter.header.recommend.GoldSayProductHeader
import com.calberel.smy_homepage.adapter.header.recommend.GoldSayVideoHeader
import com.calberel.smy_homepage.adapter.header.recommend.GoldSayVideoTitleHeader
import com.calberel.smy_homepage.adapter.header.recommend.TeacherHeader
import com.calberel.smy_homepage.databinding.HomeGoldSayBinding
import com.calberel.smy_homepage.dto.GoldSayDTO
import com.calberel.smy_homepage.dto.RecommendProductDTO
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.bgabanner.BGABannerUtil
import com.bratetra.basecomponet.common.bean.HomeVideoBean
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld
import com.bratetra.ex.toJson
import com.bratetra.ex.visiable
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.android.synthetic.main.home_gold_say.*
import org.greenrobot.eventbus.EventBus
import com.calberel.smy_comlibrary.event.EventIds

class GoldSayHomeFragment : BaseFragmentEx<HomeGoldSayBinding,HomeVIewModel>() {
    /**
     * Set only by onRefresh while getHidden is true; the header observer stops its spinner once a
     * result arrives.
     */
    private var home_refreshLayout: SwipeRefreshLayout? = null
    private var mGoldSayHeader: GoldSayProductHeader? = null
    private var mBigDifferenceHeader: GoldSayBigDifferenceHeader? = null
    private var mGoodTeacherHeader: GoldSayGoodTeacherHeader? = null
    private var mQiYouHeader : GoldSayGoodTeacherHeader? = null
    private var mGoldSayVideoHeader: GoldSayVideoHeader? = null
    private var mGoldSayVideoTitleHeader : GoldSayVideoTitleHeader? = null
    private var mTeacherHeader : TeacherHeader? = null
    private var mbannerHeader:BannerHeader? = null

    /**
     * Sent as the sender tag in every Topping MessageEvent this fragment posts.
     */
    val TagName = "GoldSayHomeFragment"

    /**
     * Inflates with the fragment's own layoutInflater, not the inflater passed in, and does not
     * attach the view to the container.
     */
    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): HomeGoldSayBinding  = HomeGoldSayBinding.inflate(layoutInflater)

    override fun getViewModel(): HomeVIewModel = ViewModelProvider(this, HomeFactory.get(mContext)).get(
        HomeVIewModel::class.java)

    override fun initView() {
        // Pull-to-refresh starts disabled; the refresh listener below is attached only when
        // APP_VEST equals 2222.
        refreshLayout.setEnableRefresh(false)

        if(BaseApplicationOld.APP_VEST == 2222){
            view_top.visiable()

            openImmersionBarTitleBar(view_top, true)

            refreshLayout.setOnRefreshListener {
                onRefreshGoldSay()
            }
        }

        initRecyclerView()
        initObserve()
    }

    fun initRecyclerView(){
        // The whole adapter data list is serialized to JSON and sent with the clicked position, so
        // the detail screen gets every loaded item and not just the one that was tapped.
        val item = GoldSayStaggerAdapter.OnClickItem { bean, pos ->
            val dataJson =goldAdapter?.data?.toJson()
            AppRouter.getInstance().build("/home/path/VideoDetailsNewActivity")
                .withInt("smy_pos", pos)
                .withString("smy_data", dataJson)
                .navigation(activity)
        }

        // The adapter is created before the headers are added so that setHeaderSize can be called
        // once all of them are in place.
        goldAdapter = GoldSayStaggerAdapter(context as Activity?, item)

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

                val layoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager?
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Returns one first-visible index per span, and only the first span is
                    // checked. For example, index 2 posts Topping false and index 3 posts true.
                    val firstVisiblePosition: IntArray? = layoutManager?.findFirstVisibleItemPositions(null)
                    if (firstVisiblePosition != null) {
                        // Tell the home page whether the list has scrolled past its top items
                        if (firstVisiblePosition[0] < 3) {
                            EventBus.getDefault().post(MessageEvent(EventIds.App.Topping, false, TagName))
                        } else {
                            EventBus.getDefault().post(MessageEvent(EventIds.App.Topping, true, TagName))
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // 屏幕已经滚动
            }
        })

        // Each header is built only when context is non-null; otherwise its field stays null and
        // later ?. calls on it do nothing.
        mbannerHeader = context?.let {
            BannerHeader(
                it,
                recyclerView
            )
        }
        mbannerHeaderView = mbannerHeader?.getView()
        recyclerView.addHeaderView(mbannerHeaderView)
        mBigDifferenceHeader = context?.let {
            GoldSayBigDifferenceHeader(
                it,
                recyclerView,viewModel
            )
        }

        recyclerView.addHeaderView(mBigDifferenceHeader?.getView())
        mGoldSayHeader = context?.let {
            GoldSayProductHeader(
                it,
                recyclerView,viewModel
            )
        }

        // The same header class is created twice. This one gets the flag false and is fed
        // teacher_product; mQiYouHeader gets true and is fed jingqi_product.
        mGoodTeacherHeader = context?.let {
            GoldSayGoodTeacherHeader(
                it,
                recyclerView,viewModel,
                false
            )
        }

        mQiYouHeader = context?.let {
            GoldSayGoodTeacherHeader(
                it,
                recyclerView,viewModel,
                true
            )
        }

        mTeacherHeader = context?.let {
            TeacherHeader(
                it,
                recyclerView
            )
        }
        // Header order depends on the APP_VEST value. With 2222 the teacher header comes before
        // the product headers, otherwise after them. Both orders follow banner and big-difference
        // and come before the video title and video headers.
        if(BaseApplicationOld.APP_VEST== 2222) {
            recyclerView.addHeaderView(mTeacherHeader?.getView())
            recyclerView.addHeaderView(mGoldSayHeader?.getView())
            recyclerView.addHeaderView(mGoodTeacherHeader?.getView())
            recyclerView.addHeaderView(mQiYouHeader?.getView())
        }else{
            recyclerView.addHeaderView(mGoldSayHeader?.getView())
            recyclerView.addHeaderView(mGoodTeacherHeader?.getView())
            recyclerView.addHeaderView(mQiYouHeader?.getView())
            recyclerView.addHeaderView(mTeacherHeader?.getView())
        }


        mGoldSayVideoTitleHeader = context?.let {GoldSayVideoTitleHeader(it, recyclerView) }
        recyclerView.addHeaderView(mGoldSayVideoTitleHeader?.getView())

        mGoldSayVideoHeader = context?.let {
            GoldSayVideoHeader(
                it,
                recyclerView,viewModel,this
            )
        }
        recyclerView.addHeaderView(mGoldSayVideoHeader?.getView())
        // headerCount is read after the last addHeaderView, so the adapter knows how many
        // positions come before its own items; a header added after this line would leave that
        // count out of date.
        goldAdapter!!.setHeaderSize(recyclerView.headerCount)
        recyclerView.setHasFixedSize(true)
        // 5dp is added on all four sides of every item, so neighbouring items sit 10dp apart and
        // the outer edges get 5dp.
        val space: Int = BGABannerUtil.dp2px(activity, 5F)
        recyclerView.addItemDecoration(SpacesItemDecoration(space))
        recyclerView.adapter = goldAdapter
        recyclerView.useDefaultLoadMore() // 使用默认的加载更多的View。
        recyclerView.setLoadMoreListener(mLoadMoreListener) // 加载更多的监听。
    }

    fun initObserve(){

        // Both refresh indicators are stopped before the status is checked, so the spinner also
        // ends on failure; only SUCCESS reloads the headers.
        viewModel?.getHomeGoldSay?.observe(viewLifecycleOwner) { resource ->
            home_refreshLayout?.isRefreshing = false
            refreshLayout?.finishRefresh()
            when (resource!!.status) {
                Resource.Status.SUCCESS -> {
                    val data = if (resource != null) resource.data else null
                    loadHeaderData(data)
                }
            }
        }

        viewModel?.getHomeVideoGold?.observe(viewLifecycleOwner) { resource ->

            when (resource!!.status) {
                Resource.Status.SUCCESS -> {
                    val data = if (resource != null) resource.data else null
                    loadWAterData(data?.list)
                }
                // A failed load-more steps page back, so the next scroll to the end asks for the
                // same page again; a failure on page 1 leaves page and the load-more state as they
                // are.
                Resource.Status.ERROR -> {
                    if (page > 1) {
                        page--
                        recyclerView?.loadMoreFinish(false, true)
                    }
                }
            }
        }

        // Answers the request that loadHeaderData sends for the first select_type entry.
        viewModel?.getRecomProductList?.observe(viewLifecycleOwner) { resource ->
            when (resource!!.status) {
                Resource.Status.SUCCESS -> {
                    val data = if (resource != null) resource.data else null
                    mGoldSayHeader?.setData(data?.list)
                }
            }
        }
    }



    var mbannerHeaderView: View? = null
    @SuppressLint("RestrictedApi")
    fun loadHeaderData(dto: GoldSayDTO? = null) {
        // With a null dto, each header here receives null.
        mGoldSayHeader?.loadIntroImage(dto?.home_img)
        mbannerHeader?.setData(dto?.banner)
        // The first select_type entry's is_china value picks the recommended product list; an
        // empty list sends no request.
        dto?.product?.select_type?.apply {
            mGoldSayHeader?.setMenuData(this)
            if (size > 0) {
                viewModel?.getRecomProductList(get(0).is_china.toString())
            }
        }
        // All four data headers are cleared first, so any section missing from menu_list stays
        // empty.
        mTeacherHeader?.setData(null)
        mBigDifferenceHeader?.setData(null)
        mGoodTeacherHeader?.setData(null)
        mQiYouHeader?.setData(null)
        try {
            dto?.menu_list?.apply {


                // Entries are matched by id and unknown ids are skipped. Both "teacher" and
                // "tour_video" set the video title header's title, so whichever comes later in the
                // list decides it.
                forEach {
                    when (it.id) {
                        "teacher" -> {
                            mTeacherHeader?.setData(dto?.teacher)
                            XLog.i("TeacherHeader","bean="+it.toJson())
                            mTeacherHeader?.setTitle(it.title)
                            mTeacherHeader?.setSubTitle(it.sub_title)

                            mGoldSayVideoTitleHeader?.setTitle(it.title)
                        }
                        "product" -> {
                            mGoldSayHeader?.setTitle(it.title)
                            mGoldSayHeader?.setSubTitle(it.sub_title)
                        }
                        "teacher_product" -> {
                            mGoodTeacherHeader?.setData(dto?.teacher_product)
                            mGoodTeacherHeader?.setTitle(it.title)
                            mGoodTeacherHeader?.setSubTitle(it.sub_title)
                        }
                        "tour_luminous" -> {
                            mBigDifferenceHeader?.setData(dto?.tour_luminous)
                            mBigDifferenceHeader?.setTitle(it.title)
                            mBigDifferenceHeader?.setSubTitle(it.sub_title)
                        }
                        "tour_video" -> {
                            mGoldSayVideoTitleHeader?.setTitle(it.title)
                            mGoldSayVideoTitleHeader?.setSubTitleVideo(it.sub_title)

                            mTeacherHeader?.setTitleVideo(it.title)
                        }
                        "jingqi_product" -> {
                            mQiYouHeader?.setData(dto?.jingqi_product)
                            mQiYouHeader?.setTitle(it.title)
                            mQiYouHeader?.setSubTitle(it.sub_title)
                        }
                    }
                    // This runs once per menu entry. dto is non-null here because menu_list was
                    // reached through dto?.
                    mTeacherHeader?.setTeacherDesc(dto!!.teacher_desc)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Called with a refresh layout from outside this fragment. It is kept only when getHidden is
     * true, and otherwise cleared so the observer does not touch an old layout.
     */
    fun onRefresh(refreshLayout: SwipeRefreshLayout) {
        if (getHidden) {
            home_refreshLayout = refreshLayout
            viewModel?.getGetHomeGoldSay()
        } else {
            home_refreshLayout = null
        }
    }

    fun onRefreshGoldSay() {
        viewModel?.getGetHomeGoldSay()
    }

    /**
     * Requests the header payload and the video page at the current value of page, which is 1 on
     * first load.
     */
    override fun initData() {
        viewModel?.getGetHomeGoldSay()
        viewModel?.getHomeVideoGold(page)
    }

    /**
     * Adds the same fixed pixel inset to each side of every item view.
     */
    class SpacesItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.left = space
            outRect.right = space
            outRect.top = space
            outRect.bottom = space
        }
    }


    private var goldAdapter: GoldSayStaggerAdapter? = null
    /**
     * Shared by the load-more listener, the error rollback and loadWAterData, which reads it to
     * tell the first page from later ones.
     */
    var page = 1
    /**
     * The pre-increment moves page forward before the request, so after page 1 the first load-more
     * asks for page 2.
     */
    private val mLoadMoreListener = SwipeRecyclerView.LoadMoreListener {
        viewModel?.let { viewModel ->
            viewModel?.getHomeVideoGold(++page)
        }
    }


    /**
     * Sets the load-more footer after each video page arrives: on page 1 it hides the video title
     * parts when the page is empty; on later pages it compares the page length with page_size.
     */
    fun loadWAterData(list: List<HomeVideoBean>?) {
        // Every page's list is passed to the video header, not only the first one.
        mGoldSayVideoHeader?.setData(list)
        if (page == 1) {
            try {
                // An empty first page hides the video title, the teacher header's video subtitle
                // and the green marker view.
                if(list.isNullOrEmpty()){
                    mGoldSayVideoTitleHeader?.headerView?.findViewById<TextView>(R.id.tv_title_video)?.visibility = View.GONE
                    mTeacherHeader?.headerView?.findViewById<TextView>(R.id.subTitleTvVideo)?.visibility = View.GONE
                    mGoldSayVideoTitleHeader?.headerView?.findViewById<View>(R.id.view_green)?.visibility = View.GONE
                }
            }catch (e:Exception){
                e.printStackTrace()
            }

            // Page 1 always reports that more items may follow, whatever its length.
            recyclerView.loadMoreFinish(false, true)
        } else {
            // A short page ends paging. For example, with page_size 10, a page of 7 items gives
            // hasMore false and a page of 10 gives true; a null viewModel makes the !! throw.
            if ((list?.size ?: 0) < viewModel?.page_size!!) {
                recyclerView.loadMoreFinish(false, false)
            } else {
                recyclerView.loadMoreFinish(false, true)
            }
        }
    }
}
