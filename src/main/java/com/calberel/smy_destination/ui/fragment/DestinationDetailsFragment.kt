/*
 * Shows one city's destination page: a SwipeRecyclerView with a stack of header views above a
 * paged comment list. initView builds the list and headers, wires the scroll behaviour and
 * registers LiveData observers. initData then asks the view model for the home data, the comment
 * types and the first comment page, and the observers push each result into the headers or list.
 * city_id, page, area_city_id and isUseCache are shared between the refresh, load-more and
 * observer code. EventBus messages patch like counts, scroll to the top or resize the must-travel
 * header, and Input opens the comment popup that posts a comment or uploads its pictures.
 */
package com.calberel.smy_destination.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.blankj.utilcode.util.LogUtils
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.utils.ToastUtil
import com.calberel.smy_basemodule.widght.EditTextPopupWindowTow
import com.calberel.smy_basemodule.widght.adapter.CommentListAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_destination.R
import com.calberel.smy_destination.adapter.RecommendGoldSayHeader2
import com.calberel.smy_destination.adapter.header.BannerHeader
import com.calberel.smy_destination.adapter.header.CultureHeader
import com.calberel.smy_destination.adapter.header.FmHeader
import com.calberel.smy_destination.adapter.header.FollowMeLearnHeader
import com.calberel.smy_destination.adapter.header.ImpressionHeader
import com.calberel.smy_destination.adapter.header.MapHeader
import com.calberel.smy_destination.adapter.header.MustTravelHeader
import com.calberel.smy_destination.adapter.header.ProductHeader
import com.calberel.smy_destination.databinding.DestFragmentDestinationDetBinding
import com.calberel.smy_destination.dto.DestHomeDto
import com.calberel.smy_destination.viewmodel.DestFactory
import com.calberel.smy_destination.viewmodel.DestViewModel
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent
import com.bratetra.basecomponet.common.bean.CommentBean
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.StringUtils
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import kotlinx.android.synthetic.main.dest_fragment_destination_det.*

import me.jessyan.autosize.AutoSize

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.calberel.smy_comlibrary.event.EventIds

/**
 * Holds the parent DestinationFragment. The banner and must-travel headers get it, and the title
 * click calls checkToList on it. A fragment that the system re-creates has none (null), as
 * DestinationListFragment and ScenicSpotFragment do.
 */
class DestinationDetailsFragment(val destinationFragment: DestinationFragment? = null) :
    BaseFragmentEx<DestFragmentDestinationDetBinding, DestViewModel>() {
    /**
     * A new popup is made on each Input call by a logged-in user; the addCourseComment observer
     * dismisses it and onActivityResult forwards picker results to it.
     */
    var editTextPopupWindow: EditTextPopupWindowTow? = null
    /**
     * Scoped to this fragment and built by DestFactory from mContext, so repeated calls during the
     * fragment's life get the same DestViewModel.
     */
    override fun getViewModel(): DestViewModel {
        return ViewModelProvider(
            this, DestFactory.get(mContext)
        )[DestViewModel::class.java]
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun getBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): DestFragmentDestinationDetBinding {
        // Uses the fragment's own layoutInflater and ignores the passed inflater and container, so
        // the root is not attached to the container here.
        return DestFragmentDestinationDetBinding.inflate(layoutInflater)
    }

    /**
     * Each header is created in initRecyclerView only when context is non-null; later calls go
     * through ?. and are skipped when it stays null.
     */
    private var mbannerHeader: BannerHeader? = null
    private var mMapHeader: MapHeader? = null
    private var mProductHeader: ProductHeader? = null
    private var mMustTravelHeader: MustTravelHeader? = null
    private var mGoldSayHeader: RecommendGoldSayHeader2? = null
    private var mCultureHeader: CultureHeader? = null
    private var mImpressionHeader: ImpressionHeader? = null
    private var mFmHeader: FmHeader? = null
    private var mFollowMeLearnHeader: FollowMeLearnHeader? = null
    private var commentListAdapter: CommentListAdapter? = null
    /**
     * Sent as the third argument of comment_list on load-more; initData resets it to 0, and the
     * first page always requests 0.
     */
    var area_city_id = 0
    /**
     * One-based comment page; load-more pre-increments it and a failed later page rolls it back.
     */
    var page = 1
    /**
     * Starts empty; headers receive the value at construction, and loadHeaderData copies the
     * current value into the five headers that keep it.
     */
    var city_id = ""
    /**
     * False only for the requests started by pull-to-refresh; initData sets it back to true once
     * those requests are issued.
     */
    var isUseCache = true


    /**
     * Pre-increment means that from page 1 the request is for page 2; if that request fails, the
     * comment_list observer decrements page again.
     */
    private val mLoadMoreListener =
        SwipeRecyclerView.LoadMoreListener { viewModel?.comment_list(city_id, ++page, area_city_id) }


    override fun lazy(): Boolean {
        return true
    }

    override fun initView() {
        // Scales density against a 375-unit-wide design before the list and headers are built.
        AutoSize.autoConvertDensityBaseOnWidth(activity, 375f)
        initRecyclerView()
        initTitle()
        initObserve()

        imgXpl.setOnClickListener {
            Input()
        }
    }

    fun initObserve() {
        // Any emitted value counts as a finished post: the popup closes, the whole page reloads
        // from page 1 and the loading dialog is hidden.
        viewModel?.addCourseComment?.observe(this) {
            editTextPopupWindow?.dismiss2()
            initData()
            ToastUtil.showLongToast("评论成功！")
            LoadingDialog.DDismiss()
        }
        viewModel?.getDestinationHome?.observe(this) { listResource ->
            when (listResource.status) {
                Resource.Status.SUCCESS -> {
                    val widgets = listResource?.data
                    // The success payload goes to loadHeaderData as non-null; the refresh spinner
                    // stops on success or error and shows while loading.
                    loadHeaderData(widgets!!)
                    swipeRefreshLayout.isRefreshing = false
                }
                Resource.Status.LOADING -> {
                    swipeRefreshLayout.isRefreshing = true
                }
                Resource.Status.ERROR -> {
                    swipeRefreshLayout.isRefreshing = false
                }
            }
        }
        viewModel?.comment_type?.observe(
            this
        ) { stringResource ->
            swipeRefreshLayout.isRefreshing = false
            // Comment types feed only the impression header; the spinner stops whatever the
            // status.
            if (stringResource!!.status == Resource.Status.SUCCESS) {
                // A null data or items makes items!! throw, and the catch turns that into a
                // printed stack trace instead of a crash.
                try {
                    if (mImpressionHeader != null) {
                        mImpressionHeader?.setData(
                            stringResource.data?.items!!
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        viewModel?.comment_list?.observe(
            this
        ) { listResource ->
            swipeRefreshLayout.isRefreshing = false
            // On success the items go to loadListData. An error on page 2 or later undoes the
            // increment, so the next load-more asks for the same page, and marks loading finished
            // with more data still expected.
            if (listResource?.status == Resource.Status.SUCCESS) {
                val result = listResource.data
                loadListData(result?.items)
            } else if (listResource?.status == Resource.Status.ERROR && page > 1) {
                page--
                recyclerView.loadMoreFinish(false, true)
            }
        }
    }

    /**
     * Comments are shown in the impression header's bottom list, not in commentListAdapter. Page 1
     * always reports more data. Later pages report more only when a full page arrived: with a
     * page_size of 10, 7 items ends loading and 10 keeps it open.
     */
    fun loadListData(list: List<CommentBean>?) {
        mImpressionHeader?.setBottomContentRvData(list)
        if (page == 1) {
            recyclerView.loadMoreFinish(false, true)
        } else {
            if ((list?.size)!! < viewModel!!.page_size) {
                recyclerView.loadMoreFinish(false, false)
            } else {
                recyclerView.loadMoreFinish(false, true)
            }
        }
    }

    fun initRecyclerView() {
        swipeRefreshLayout.setColorSchemeResources(
            R.color.colorPrimary, R.color.text_color_red, R.color.black_3
        )
        // Pull-to-refresh restarts at page 1 and skips the cache for this single reload.
        swipeRefreshLayout.setOnRefreshListener {
            page = 1
            isUseCache = false
            initData()
        }
        // Clicking a comment opens the detail screen through the router, passing city_id and the
        // clicked CommentBean.
        commentListAdapter = CommentListAdapter(context as Activity, viewModel,
            object : CommentListAdapter.OnClickItem {
                override fun onClick(bean: CommentBean) {
                    AppRouter.getInstance()
                        .build("/Comment/path/CommentDetailsActivity")
                        .withString("cityid", city_id)
                        .withParcelable("item", bean)
                        .navigation()
                }
            })
        recyclerView.adapter = commentListAdapter
        // Default load-more footer plus the listener that requests the next page.
        recyclerView.useDefaultLoadMore()
        recyclerView.setLoadMoreListener(mLoadMoreListener)
        //推广

        mbannerHeader = context?.let { BannerHeader(it, recyclerView, destinationFragment, city_id) }
        // The order of addHeaderView calls fixes the on-screen order: banner, culture, gold say,
        // must travel, product, map, follow me learn, FM, then impression.
        recyclerView.addHeaderView(mbannerHeader?.getView())

        mCultureHeader = context?.let { CultureHeader(it, recyclerView, city_id) }
        recyclerView.addHeaderView(mCultureHeader?.getView())

        //大v有话说
        mGoldSayHeader = context?.let { RecommendGoldSayHeader2(it, recyclerView) }
        recyclerView.addHeaderView(mGoldSayHeader?.getView())

        // 必游
        mMustTravelHeader = context?.let { MustTravelHeader(it, recyclerView, city_id,this) }
        recyclerView.addHeaderView(mMustTravelHeader?.getView())
        //必买
        mProductHeader =
            context?.let { ProductHeader(it, recyclerView, city_id) }
        recyclerView.addHeaderView(mProductHeader?.getView())
        //地图
        mMapHeader = context?.let { MapHeader(it, recyclerView, city_id) }
        recyclerView.addHeaderView(mMapHeader?.getView())
        // 跟我学
        mFollowMeLearnHeader =
            context?.let { FollowMeLearnHeader(it, recyclerView, city_id) }
        recyclerView.addHeaderView(mFollowMeLearnHeader?.getView())
        //fm
        mFmHeader = context?.let { FmHeader(it, recyclerView, city_id) }
        recyclerView.addHeaderView(mFmHeader?.getView())

        mImpressionHeader = context?.let {
            ImpressionHeader(
                it,
                recyclerView, viewModel, this@DestinationDetailsFragment
            )
        }
        recyclerView.addHeaderView(mImpressionHeader?.getView())

        // The header count is read only after every header has been added, and the adapter is
        // assigned again after the headers.
        commentListAdapter?.setHeaderSize(recyclerView.headerCount)
        recyclerView.setAdapter(commentListAdapter)
    }

    /**
     * Hides the back button, adds a down arrow to the title, makes the title switch the parent to
     * its list, and toggles the title bar and comment button as the list scrolls.
     */
    private fun initTitle() {
        val layoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager?
        var lastVisibleItems: IntArray? = null
        llyBack.visibility = View.GONE
        tv_title.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            requireContext().resources.getDrawable(R.mipmap.icon_down_arrow),
            null
        )
        tv_title.setTextColor(resources.getColor(R.color.colorPrimary))
        tv_title.setOnClickListener {
            destinationFragment?.checkToList()
        }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The array is reused between scroll events; it holds one last-visible position
                // per span, and only span 0 is checked.
                lastVisibleItems = layoutManager?.findLastVisibleItemPositions(lastVisibleItems)
                // Positions include the header views. At a last visible position of 4 the title
                // bar shows; from 8 the comment button shows too, so positions 4 to 7 show only
                // the title bar.
                if (lastVisibleItems!![0] >= 4) {
                    icdTitle.visibility = View.VISIBLE
                } else {
                    icdTitle.visibility = View.GONE
                }
                if (lastVisibleItems!![0] >= 8) {
                    imgXpl.visibility = View.VISIBLE
                } else {
                    imgXpl.visibility = View.GONE
                }
            }
        })
    }


    /**
     * Scrolls to the top only when the banner already holds an item, which happens after an
     * earlier load. It then resets paging, issues the three requests and restores caching.
     */
    public override fun initData() {
        if (mbannerHeader != null && mbannerHeader!!.item != null) {
            recyclerView.scrollToPosition(0)
        }
        area_city_id = 0
        page = 1
        viewModel?.getDestinationHome(city_id, isUseCache)
        viewModel?.comment_type(city_id, isUseCache)
        viewModel?.comment_list(city_id, page, 0)
        // Set after the requests, so the false from a refresh applies only to this call.
        isUseCache = true
    }

    /**
     * Copies the current city_id into the headers that keep it, then fills each header from its
     * section of the DTO. The title becomes "听游" followed by the header name.
     */
    fun loadHeaderData(result: DestHomeDto) {
        mFollowMeLearnHeader?.city_id = city_id
        mFmHeader?.city_id = city_id
        mMapHeader?.city_id = city_id
        mMustTravelHeader?.city_id = city_id
        mbannerHeader?.city_id = city_id
        tv_title.text = "听游" + result.header?.name
        mbannerHeader?.setData(result.header!!)
        mMapHeader?.setData(result.header!!)
        mGoldSayHeader?.setData(result.gold_tour)
        // Uses the first menu entry whose key is "gold_tour" for the gold-say title and subtitle;
        // without one, those titles are left unchanged.
        val collect = result.menu_title?.firstOrNull{it.key =="gold_tour"}
        if(collect != null){
            mGoldSayHeader?.setTitle(collect.name)
            mGoldSayHeader?.setSubTitle(collect.sub_title)
        }
        mCultureHeader?.setData(result.culture, city_id)
        mMustTravelHeader?.setData((result.must_travel_type) as ArrayList<Menu_list>, result.menu_title)
        mProductHeader?.setData(result.product)
        mFollowMeLearnHeader?.language = result.header.language
        mFollowMeLearnHeader?.setData(result.follow_me_learn!!, result.menu_title)
        mFmHeader?.setData(result.fm!!, result.menu_title)
        mImpressionHeader?.setTitleData(result.menu_title)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        when (event.eventId) {
            10009 -> {
                // For this event the object is cast to CommentBean. The first adapter item with
                // the same id takes its like count and like flag, the list redraws and the handler
                // returns. With no match the list still redraws.
                val bean = event.`object` as CommentBean
                for (i in commentListAdapter?.data?.indices!!) {
                    if (bean.id == commentListAdapter?.data?.get(i)?.id) {
                        val item = commentListAdapter?.data?.get(i)
                        item?.like_count = bean.like_count
                        item?.is_like = bean.is_like
                        commentListAdapter?.notifyDataSetChanged()
                        return
                    }
                }
                commentListAdapter?.notifyDataSetChanged()
            }
            // Scrolls to the top only when the base class's getHidden is true.
            EventIds.App.ToppingListen -> if (getHidden) {
                recyclerView.scrollToPosition(0) //定位到 0
            }
            50001 -> {
                // The event object is cast to Int and passed to the must-travel header's updWidth.
                mMustTravelHeader?.updWidth(event.`object` as Int)
            }
        }
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(audioEvent: AudioEvent) {
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            LogUtils.i("hidden")
        } else {
            LogUtils.i("hidden")
        }
    }

    companion object {
        /**
         * Instances made here hold the parent, so the title click and the banner and must-travel
         * headers can reach it.
         */
        fun newInstance(destinationFragment: DestinationFragment): DestinationDetailsFragment {
            return DestinationDetailsFragment(destinationFragment)
        }
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 1 with RESULT_OK and non-null data is forwarded to the popup, and
        // super is always called afterwards.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            editTextPopupWindow?.onActivityResult(data)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * A user who is not logged in is sent to the login screen. Otherwise a new popup anchored on
     * cltparent opens, and sending shows a loading dialog before starting the post.
     */
    fun Input() {
        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance()
                .build("/User/path/LoginNewActivity")
                .navigation(mContext)
        } else {
            editTextPopupWindow = EditTextPopupWindowTow(
                activity,
                cltparent,
                object : EditTextPopupWindowTow.IListener {
                    override fun onClick(content: String) {
                        LoadingDialog.DShow(activity, "发送中...")
                        // Only an empty, non-null picture list posts the comment directly. A null
                        // listPic fails this check, so it goes to uploadImage along with the same
                        // city, type and content values.
                        if (editTextPopupWindow?.listPic?.size == 0) {
                            viewModel?.addCourseComment(
                                city_id,
                                "0",
                                content,
                                "",
                                "",
                                null
                            )
                        } else {

                            viewModel?.uploadImage(
                                editTextPopupWindow?.listPic, 0,
                                city_id, "0", content,
                                "",
                                ""
                            )
                        }
                    }

                    override fun onDismiss() {
                        // Hides the soft keyboard when the popup closes.
                        hideSoftInputFromWindow(activity)
                    }
                },
                StringUtils.getString(R.string.txt_hint_comment),
                true
            ).apply {
                setIsneedback(true)
                show()
            }
        }

    }
}
