/*
 * Shows a two-column staggered grid of items grouped by month, with a header card that takes the
 * first item of the first loaded group as today's pick. The list fills from BaoManager callbacks:
 * by-date pages go through the list callback, and by-type pages go through the painting callback,
 * which wraps them in one group. Both append to baoListDataBeans, clear it first when SYrefresh is
 * set, and set loadingMore to false so the load-more listener can start the next request. EventBus
 * events trigger a date refresh, a switch to a sub-type filter, or opening the gallery for a
 * tapped item.
 */
package com.calberel.smy_homepage.ui.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.PaintingListAdapter
import com.calberel.smy_homepage.adapter.PaintingTypeGridAdapter
import com.calberel.smy_homepage.adapter.header.narration.TodayRecomHeader
import com.calberel.smy_homepage.adapter.item.PaintingStaggerItem
import com.calberel.smy_homepage.databinding.FragmentPaintingRecomBinding
import com.calberel.smy_homepage.manager.BaoManager
import com.calberel.smy_homepage.request.BaoGridItemClickEvent
import com.calberel.smy_homepage.request.BaoListDataBean
import com.calberel.smy_homepage.request.BaoListResponse
import com.calberel.smy_homepage.ui.activity.PaintingGalleryActivity
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.bgabanner.BGABannerUtil
import com.bratetra.basecomponet.common.bean.BaoBean
import com.bratetra.basecomponet.common.eventbean.PaintingSubTypeClickEvent
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.common.view.widget.NoScrollGridView
import com.bratetra.basecomponet.common.view.widget.xrecyclerview.XRecyclerView
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PaintingRecomFragment: BaseFragmentEx<FragmentPaintingRecomBinding, HomeVIewModel>() {

    companion object {
        fun newInstance(): PaintingRecomFragment {
            return PaintingRecomFragment()
        }
    }
    var paintingListAdapter: PaintingListAdapter? = null

    var manager: BaoManager? = null
    var layoutManager: StaggeredGridLayoutManager? = null
    var today: BaoBean? = null
    /**
     * Starts true so onLoadMore does nothing until the first response callback runs; each request
     * sets it back to true until its reply arrives.
     */
    var loadingMore: Boolean = true
    /**
     * Holds the month groups the adapter renders. The adapter gets this same list object, so every
     * change here must be followed by a notifyDataSetChanged call.
     */
    private val baoListDataBeans: ArrayList<BaoListDataBean> = ArrayList()

    /**
     * Once a sub-type event sets this, load-more always takes the by-type path, because nothing in
     * this class sets it back to null.
     */
    var cur_main_type_id: String? = null
    /**
     * One-shot flag: the next response callback to run clears the list before appending, then
     * resets it to false.
     */
    var SYrefresh: Boolean = false

    var cur_sub_type_id: String? = null
    var startLoadMorePos: Int = 1 //历史list开始加入的位置

    private var mTodayRecomHeader: TodayRecomHeader? = null
    var loadmoreDate: String? = null
    var gv_type: NoScrollGridView? = null
    var cur_month: String? = null

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentPaintingRecomBinding {
        return FragmentPaintingRecomBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): HomeVIewModel {
        return ViewModelProvider(this, HomeFactory.get(mContext))[HomeVIewModel::class.java]
    }

    /**
     * Loads the list for today's date string (day precision, despite the field name) with refresh
     * true, after the listeners exist so the reply is handled.
     */
    override fun initView() {
        initRecyclerView()
        initListener()
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        cur_month = simpleDateFormat.format(Date())
        XLog.e("thisMonth", cur_month)
        getBaoList(cur_month, true)
    }


    /**
     * 设置 最近想看 rv和适配器
     */
    private fun initRecyclerView() {
        //宝list
        paintingListAdapter = PaintingListAdapter(
            activity,
            baoListDataBeans,
            PaintingStaggerItem.FROM_RECOM_PAINTINGLIST_TAB
        )
        // This pixel gap is applied on all four sides of each item by SpacesItemDecoration.
        val spacingInPixels = BGABannerUtil.dp2px(activity, 5f)

        // requireView() throws if the fragment has no view yet, so this setup must run after the
        // view is created.
        requireView().findViewById<XRecyclerView>(R.id.rv_bao_list).addItemDecoration(SpacesItemDecoration(spacingInPixels))
        layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) //参数是列数和方向
        requireView().findViewById<XRecyclerView>(R.id.rv_bao_list).layoutManager = layoutManager
        requireView().findViewById<XRecyclerView>(R.id.rv_bao_list).adapter = paintingListAdapter
        //宝list
        requireView().findViewById<XRecyclerView>(R.id.rv_bao_list).setPullRefreshEnabled(false)
        //宝list
        requireView().findViewById<XRecyclerView>(R.id.rv_bao_list).setLoadingMoreEnabled(true)
        requireView().findViewById<XRecyclerView>(R.id.rv_bao_list).setLoadingMoreProgressStyle(25)
        requireView().findViewById<XRecyclerView>(R.id.rv_bao_list).defaultFootView.setNoMoreHint("我可是有底线滴～")
        requireView().findViewById<XRecyclerView>(R.id.rv_bao_list).defaultFootView.setPadding(0, 30, 0, 0)

        requireView().findViewById<XRecyclerView>(R.id.rv_bao_list).setLoadingListener(object : XRecyclerView.LoadingListener {
            override fun onRefresh() {

            }

            // Runs only when no request is pending and at least one group is loaded. Without a
            // type filter and with an empty loadmoreDate from the last reply, it does nothing.
            override fun onLoadMore() {
                XLog.e("onloadmore", "onloadmore")
                // When cur_main_type_id is set, a single call issues only a by-type request;
                // otherwise it issues a by-date request when loadmoreDate is non-empty.
                if (!loadingMore) {
                    if (baoListDataBeans != null && baoListDataBeans.size > 0) {
                        val lastMonth = baoListDataBeans.size
                        if (cur_main_type_id != null) {
                            loadingMore = true
                            getBaoListByType(false)
                        } else if (loadmoreDate != null && loadmoreDate != "") {
                            loadingMore = true
                            getBaoList(loadmoreDate, false)
                        }
                    }
                }
            }
        })

        //头布局
        mTodayRecomHeader = activity?.let {
            // Stays null if the fragment is not attached to an activity; the header calls below
            // are null-safe for that case.
            TodayRecomHeader(
                it,
                requireView().findViewById<RecyclerView>(R.id.rv_bao_list)
            )
        }
        mTodayRecomHeader?.type = 1
        requireView().findViewById<XRecyclerView>(R.id.rv_bao_list).addHeaderView(mTodayRecomHeader?.getView())
    }

    private fun initListener() {
        manager = BaoManager(activity)

        // Handles by-date pages. If the response or its result is null, the exception is printed
        // and beans stays null, so nothing is appended, but loadingMore is already false.
        manager?.setiBaoList { response ->
            loadingMore = false
            var beans: List<BaoListDataBean>? = null
            try {
                // The server supplies the date for the next page; it is stored before the list is
                // touched so the next load-more can use it.
                loadmoreDate = response!!.result.date//下次loadmore
                beans = response.result.data//数据列表
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (baoListDataBeans != null) {
                if (SYrefresh) {
                    SYrefresh = false
                    baoListDataBeans.clear()
                    paintingListAdapter?.notifyDataSetChanged()
                }
                if (beans != null) {
                    if (beans.isNotEmpty()) {
                        // Marks the first incoming group as hidden; the adapter reads this flag.
                        beans[0].isGONE = true
                        baoListDataBeans.addAll(beans)
                        paintingListAdapter!!.notifyDataSetChanged()

                        try {
                            // Counted before the header item is removed below. Example: groups of
                            // 5, 4 and 6 items give 15 here, while the grid ends up with 14.
                            startLoadMorePos = generateBaoList()!!.size//next月开始位置
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Runs only for the first non-empty page. A later refresh keeps the
                        // existing header item and does not remove another one.
                        if (today == null) {
                            try {
                                today = baoListDataBeans[0].date_list[0]  //今日宝贝数据
                                mTodayRecomHeader?.setData(today!!)
                                // Removes the header item from the grid so it shows only once. The
                                // bean stays in today and in the header.
                                baoListDataBeans[0].date_list.removeAt(0) //去掉这个宝贝
                                paintingListAdapter?.notifyDataSetChanged()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
            try {
                // A null data list means no more pages. A null response throws here, and the catch
                // leaves the footer state unchanged.
                if (response!!.result.data != null) {
                    requireView().findViewById<XRecyclerView>(R.id.rv_bao_list).setNoMore(false)
                } else {
                    requireView().findViewById<XRecyclerView>(R.id.rv_bao_list).setNoMore(true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Handles by-type pages. The items come as a flat list, so they are wrapped in one group
        // flagged as hidden, and the rest of the code can treat them like a by-date group.
        manager?.setiPaintingList { response ->
            val beanresponse = BaoListResponse()
            try {
                val fakeMonth = BaoListDataBean()
                fakeMonth.isGONE = true
                fakeMonth.date_list = response!!.result.data
                beanresponse.result.data.add(fakeMonth)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Reset after the wrapping step, so a null response still allows the next load-more.
            loadingMore = false
            val beans: List<BaoListDataBean>? = try {
                beanresponse.result.data
            } catch (e: Exception) {
                e.printStackTrace(); null
            }

            if (baoListDataBeans != null) {
                if (SYrefresh) {
                    SYrefresh = false
                    baoListDataBeans.clear()
                    paintingListAdapter!!.notifyDataSetChanged()
                }
                if (beans != null) {
                    if (beans.isNotEmpty()) {
                        if (baoListDataBeans.size > 0) {
                            // When the last stored group and the incoming group have the same
                            // date, the incoming group is marked hidden so the grid continues that
                            // group.
                            if (baoListDataBeans[baoListDataBeans.size - 1].date == beans[0].date) {
                                beans[0].isGONE = true
                            }
                        }
                        baoListDataBeans.addAll(beans)
                        paintingListAdapter!!.notifyDataSetChanged()
                        try {
                            startLoadMorePos = generateBaoList()!!.size//next月开始位置
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            try {
                // beanresponse is never null here, so the footer state depends only on whether its
                // data list is null.
                if (beanresponse!!.result.data != null) {
                    requireView().findViewById<XRecyclerView>(R.id.rv_bao_list).setNoMore(false)
                } else {
                    requireView().findViewById<XRecyclerView>(R.id.rv_bao_list).setNoMore(true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Builds a new adapter for each type response and attaches it only when gv_type is
        // non-null. Errors reading the response are printed and ignored.
        manager?.setiPaintingType { response ->
            try {
                if (response != null) {
                    val typeAdapter = PaintingTypeGridAdapter(activity)
                    val beans = response.result.data.type
                    typeAdapter.setbeans(beans)
                    if (gv_type != null) {
                        gv_type!!.adapter = typeAdapter
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * A null month is passed to the manager unchanged.
     */
    private fun getBaoList(month: String?, refresh: Boolean) {
        manager?.getPaintingList_byMonth(month, refresh)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        // Marks the next reply to replace the list, then reloads from today's date.
        if (event.eventId == 10006) {//刷新最近想看
            SYrefresh = true
            cur_month = SimpleDateFormat("yyyy-MM-dd").format(Date())
            getBaoList(cur_month, false)
        }
    }

    /**
     * 最近想看进入画廊
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: BaoGridItemClickEvent) {
        // Only clicks tagged with this tab's origin are handled, so the same event from other
        // screens is ignored here.
        if (event.from == PaintingStaggerItem.FROM_RECOM_PAINTINGLIST_TAB) {
            val current_month = event.baoBean
            val list: MutableList<BaoBean> = ArrayList()
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            val strdate = sdf.format(Date())

            // Looks up the item dated today in the loaded groups. The gallery list gets that item,
            // if found, followed by the tapped one. If both are the same item, it is added twice.
            val today = getFromSaveList(strdate)
            if (today != null) {
                list.add(today)
            }
            if (current_month != null) {
                list.add(current_month)
            }
            PaintingGalleryActivity.open(
                activity,
                current_month,
                list
            )
        }
    }

    /**
     * 选中的子类型
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PaintingSubTypeClickEvent) {
        // These ids stay in effect for every later load-more until another sub-type event replaces
        // them.
        cur_main_type_id = event.type_id
        cur_sub_type_id = event.sub_type_id

        // Resets the manager's paging to the first page. SYrefresh makes the next reply replace
        // the current list.
        manager!!.setPage_fromme(1)
        SYrefresh = true
        // The request is sent 300 ms later on the list view's handler.
        requireView().findViewById<XRecyclerView>(R.id.rv_bao_list).postDelayed({ getBaoListByType(true) }, 300)

    }

    private fun getBaoListByType(resfresh: Boolean) {

        // Throws if manager is null, that is, if initListener has not run yet.
        manager!!.getPaintingList_byType(cur_main_type_id, cur_sub_type_id, resfresh)
    }

    /**
     * space size
     */
    class SpacesItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
        /**
         * Each item gets the same inset on every side, so neighbours are two insets apart. With a
         * space of 10 px, adjacent cards sit 20 px apart, and the outer edges get 10 px.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.left = space
            outRect.right = space
            outRect.bottom = space
            outRect.top = space
        }
    }

    /**
     * Returns the first flattened item whose date.current_day equals targetTime exactly. It
     * returns null if nothing matches, or if reading a bean throws.
     */
    private fun getFromSaveList(targetTime: String): BaoBean? {
        val list: MutableList<BaoBean> = ArrayList()
        try {
            val list_all = generateBaoList()
            if (list_all != null) {
                for (i in list_all.indices) {
                    val baoBean = list_all[i]
                    if (baoBean.date != null && baoBean.date.current_day != null && baoBean.date.current_day == targetTime) {
                        return baoBean
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Flattens all groups in order into a new list; groups with a null date_list are skipped. Each
     * call copies the references again, so the cost grows with the number of loaded items.
     */
    private fun generateBaoList(): List<BaoBean> {
        val baoBeans: MutableList<BaoBean> = ArrayList()
        if (baoListDataBeans != null) {
            for (i in baoListDataBeans.indices) {
                val beans = baoListDataBeans[i]
                if (beans.date_list != null) {
                    baoBeans.addAll(beans.date_list)
                }
            }
        }
        return baoBeans
    }

    override fun isEventBusOn(): Boolean {
        return true
    }
}
