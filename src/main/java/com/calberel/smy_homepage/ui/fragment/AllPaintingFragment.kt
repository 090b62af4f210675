/*
 * A search-filterable gallery of paintings in a two-column staggered grid, fed by a BaoManager
 * that answers through three callbacks registered in initListener. Each callback appends
 * BaoListDataBean entries to baoListDataBeans, refreshes the adapter, recomputes startLoadMorePos
 * and sets the footer's no-more state. initView must create the manager (initListener) before the
 * first getBaoList call, since requests go through the nullable manager. The loadingMore flag
 * links the load-more listener to the callbacks, and EventBus clicks from this tab open
 * PaintingGalleryActivity with today's painting put first.
 */
package com.calberel.smy_homepage.ui.fragment

import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.utils.ToastUtil
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.PaintingListAdapter
import com.calberel.smy_homepage.adapter.item.PaintingStaggerItem
import com.calberel.smy_homepage.databinding.FragmentPaintingAllBinding
import com.calberel.smy_homepage.manager.BaoManager
import com.calberel.smy_homepage.request.BaoGridItemClickEvent
import com.calberel.smy_homepage.request.BaoListDataBean
import com.calberel.smy_homepage.request.BaoListResponse
import com.calberel.smy_homepage.ui.activity.PaintingGalleryActivity
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.bgabanner.BGABannerUtil
import com.bratetra.basecomponet.common.bean.BaoBean
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.common.view.widget.NoScrollGridView
import com.bratetra.basecomponet.common.view.widget.xrecyclerview.XRecyclerView

import java.text.SimpleDateFormat
import java.util.Date

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AllPaintingFragment : BaseFragmentEx<FragmentPaintingAllBinding, HomeVIewModel>() {

    companion object {
        fun newInstance() = AllPaintingFragment()
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentPaintingAllBinding {
        return FragmentPaintingAllBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): HomeVIewModel {
        return ViewModelProvider(this, HomeFactory.get(mContext))[HomeVIewModel::class.java]
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    var paintingListAdapter: PaintingListAdapter? = null
    /**
     * The same list instance is passed to the adapter constructor, and every callback mutates it
     * and then calls notifyDataSetChanged.
     */
    private val baoListDataBeans = ArrayList<BaoListDataBean>()
    /**
     * When true, the next setiBaoList or setiPaintingList callback clears the list before
     * appending, and then resets this flag.
     */
    var SYrefresh = false
    /**
     * Holds today's full date in yyyy-MM-dd form, set in initView before any request is made.
     */
    var cur_month: String? = null
    var manager: BaoManager? = null


    /**
     * When non-null, onLoadMore also issues a type-filtered request alongside the regular list
     * request.
     */
    var cur_main_type_id: String? = null
    var cur_sub_type_id: String? = null
    var gv_type: NoScrollGridView? = null
    /**
     * Set after each append to the number of paintings across all entries, as counted by
     * generateBaoList.
     */
    var startLoadMorePos = 1

    var layoutManager: StaggeredGridLayoutManager? = null

    /**
     * Starts true so load-more cannot fire before the first response; each callback sets it false,
     * and onLoadMore sets it true again before requesting.
     */
    var loadingMore = true

    /**
     * Taken from result.result.date in the setiBaoList callback and passed to getBaoList on
     * load-more.
     */
    var loadmoreDate: String? = null

    /**
     * Current text of etSearch; it starts empty, so the first request carries no filter.
     */
    var search = ""


    /**
     * initRecyclerView runs before initListener so the adapter exists when callbacks fire, and
     * initListener runs before getBaoList so manager is non-null.
     */
    override fun initView() {
        initRecyclerView()
        initListener()
        val format = SimpleDateFormat("yyyy-MM-dd");
        val sy_month: String = format.format(Date())
        cur_month = sy_month
        XLog.e("thisMonth", cur_month)
        getBaoList(cur_month, true)
        requireView().findViewById<EditText>(R.id.etSearch).addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Fires on every edit, so each keystroke sends a new request. page_fromme goes
                // back to 1 because the setiBaoAllList callback uses that counter to decide when
                // to clear the list. The !! holds because cur_month is assigned before this
                // watcher is attached.
                override fun afterTextChanged(s: Editable?) {
                    search = s.toString()
                    manager?.page_fromme = 1
                    getBaoList(cur_month!!, true)
                }
            }
        )
    }

    private fun initRecyclerView() {
        paintingListAdapter = PaintingListAdapter(
            activity,
            baoListDataBeans,
            PaintingStaggerItem.FROM_ALL_PAINTINGLIST_TAB
        )
        paintingListAdapter?.setFromALL(true)
        // The spacing comes from PaintingRecomFragment's nested decoration, using 5dp converted to
        // pixels.
        requireView().findViewById<XRecyclerView>(R.id.rv_bao_list).addItemDecoration(
            PaintingRecomFragment.SpacesItemDecoration(BGABannerUtil.dp2px(activity, 5f))
        )
        layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        requireView().findViewById<XRecyclerView>(R.id.rv_bao_list).layoutManager = layoutManager
        requireView().findViewById<XRecyclerView>(R.id.rv_bao_list).adapter =
            paintingListAdapter
        // Pull-to-refresh is off, so new data arrives only through load-more at the bottom or
        // through a search change.
        requireView().findViewById<XRecyclerView>(R.id.rv_bao_list).setPullRefreshEnabled(false)
        requireView().findViewById<XRecyclerView>(R.id.rv_bao_list).setLoadingMoreEnabled(true)
        requireView().findViewById<XRecyclerView>(R.id.rv_bao_list).setLoadingMoreProgressStyle(
            25
        )

        // The footer shows this hint after setNoMore(true).
        requireView().findViewById<XRecyclerView>(R.id.rv_bao_list).defaultFootView.setNoMoreHint(
            "我可是有底线滴～"
        )
        requireView().findViewById<XRecyclerView>(R.id.rv_bao_list).defaultFootView.setPadding(
            0,
            30,
            0,
            0
        )
        requireView().findViewById<XRecyclerView>(R.id.rv_bao_list).setLoadingListener(object :
            XRecyclerView.LoadingListener {
            override fun onRefresh() {}
            // Proceeds only when no request is pending and at least one entry is shown. With
            // cur_main_type_id set, both the type request and the list request go out in one call.
            override fun onLoadMore() {
                XLog.e("onloadmore", "onloadmore")
                if (!loadingMore && baoListDataBeans != null && baoListDataBeans!!.size > 0) {
                    val count = baoListDataBeans!!.size
                    if (cur_main_type_id != null) {
                        loadingMore = true
                        getBaoListByType(false)
                    }
                    loadingMore = true
                    getBaoList(loadmoreDate, false)
                }
            }
        })
    }


    private fun initListener() {
        manager = BaoManager(activity)
        // A null result clears the grid, sets loadingMore false and shows a long toast, so an
        // empty search empties the list rather than keeping stale items.
        manager!!.setiBaoAllList { result ->
            if (result.result == null) {
                loadingMore = false
                this@AllPaintingFragment.baoListDataBeans.clear()
                paintingListAdapter?.notifyDataSetChanged()
                ToastUtil.showLongToast("搜索无结果...")
                return@setiBaoAllList
            }
            // The response carries a single entry, which is wrapped in a one-element list and has
            // its date header hidden through isGONE.
            val baoListDataBean = java.util.ArrayList<BaoListDataBean>()
            if (result.result.data != null)
                baoListDataBean.add(result.result.data)
            loadingMore = false
            if (this@AllPaintingFragment.baoListDataBeans != null) {
                // Only the second page request replaces the current list
                if (manager?.page_fromme == 2) {
                    SYrefresh = false
                    this@AllPaintingFragment.baoListDataBeans.clear()
                    if (paintingListAdapter != null) paintingListAdapter?.notifyDataSetChanged()
                }
                if (baoListDataBean.size > 0) {
                    baoListDataBean[0].isGONE = true
                    this@AllPaintingFragment.baoListDataBeans.addAll(baoListDataBean)
                    paintingListAdapter?.notifyDataSetChanged()
                    try {
                        // generateBaoList never returns null here; any exception is printed and
                        // the previous startLoadMorePos is kept.
                        startLoadMorePos = generateBaoList()?.size!!
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }
            // Data present keeps load-more active, while no data shows the footer hint. The try
            // catches the IllegalStateException that requireView throws if the callback arrives
            // after the view is destroyed.
            try {
                if (result.result.data != null) {
                    requireView().findViewById<XRecyclerView>(R.id.rv_bao_list).setNoMore(false)
                } else {
                    requireView().findViewById<XRecyclerView>(R.id.rv_bao_list).setNoMore(true)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        manager?.setiBaoList { result ->
            var baoListDataBean: List<BaoListDataBean>? = null
            loadingMore = false
            // If result.result is null, the exception is caught, loadmoreDate keeps its old value
            // and baoListDataBean stays null, so nothing is appended.
            try {
                loadmoreDate = result.result.date
                baoListDataBean = result.result.data
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (this@AllPaintingFragment.baoListDataBeans != null) {
                if (SYrefresh) {
                    SYrefresh = false
                    this@AllPaintingFragment.baoListDataBeans.clear()
                    if (paintingListAdapter != null) paintingListAdapter?.notifyDataSetChanged()
                }
                if (baoListDataBean != null && baoListDataBean!!.size > 0) {
                    // Hide the date header when the new page continues the same date
                    if (this@AllPaintingFragment.baoListDataBeans.size > 0) {
                        val lastBean: BaoListDataBean? =
                            this@AllPaintingFragment.baoListDataBeans[this@AllPaintingFragment.baoListDataBeans.size - 1]
                        val firstNextBean: BaoListDataBean? =
                            baoListDataBean!![0]
                        if (lastBean?.date.equals(firstNextBean?.date)) {
                            baoListDataBean!![0].isGONE = true
                        }
                    }
                    this@AllPaintingFragment.baoListDataBeans.addAll(baoListDataBean!!)
                    paintingListAdapter!!.notifyDataSetChanged()
                    try {
                        startLoadMorePos = generateBaoList()?.size!!
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }
            try {
                if (result.result.data != null) {
                    requireView().findViewById<XRecyclerView>(R.id.rv_bao_list).setNoMore(false)
                } else {
                    requireView().findViewById<XRecyclerView>(R.id.rv_bao_list).setNoMore(true)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        // All paintings in result.result.data are wrapped into one local BaoListResponse whose
        // single entry has its header hidden. If building it throws, the local list simply stays
        // as constructed.
        manager?.setiPaintingList { result ->
            val baoListResponse = BaoListResponse()
            try {
                // Wrap all paintings into a single list entry
                val baoListDataBean = BaoListDataBean()
                baoListDataBean.isGONE = true
                baoListDataBean.setDate_list(result.result.data)
                baoListResponse.result.data.add(baoListDataBean)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            loadingMore = false
            val baoListDataBean: List<BaoListDataBean>? = try {
                baoListResponse.result.data
            } catch (e: Exception) {
                e.printStackTrace(); null
            }
            if (this@AllPaintingFragment.baoListDataBeans != null) {
                if (SYrefresh) {
                    SYrefresh = false
                    this@AllPaintingFragment.baoListDataBeans.clear()
                    paintingListAdapter!!.notifyDataSetChanged()
                }
                if (baoListDataBean != null && baoListDataBean.size > 0) {
                    if (this@AllPaintingFragment.baoListDataBeans.size > 0) {
                        val lastBean: BaoListDataBean? =
                            this@AllPaintingFragment.baoListDataBeans[this@AllPaintingFragment.baoListDataBeans.size - 1]
                        val firstNextBean: BaoListDataBean? = baoListDataBean[0]
                        if (lastBean?.date.equals(firstNextBean?.date)) {
                            baoListDataBean[0].isGONE = true
                        }
                    }
                    this@AllPaintingFragment.baoListDataBeans.addAll(baoListDataBean)
                    paintingListAdapter!!.notifyDataSetChanged()
                    try {
                        startLoadMorePos =  generateBaoList()?.size!!
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }
            try {
                // This checks the locally built response rather than the server's, so the no-more
                // state follows whether that wrapper list exists.
                if (baoListResponse.getResult().getData() != null) {
                    requireView().findViewById<XRecyclerView>(R.id.rv_bao_list).setNoMore(false)
                } else {
                    requireView().findViewById<XRecyclerView>(R.id.rv_bao_list).setNoMore(true)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Forwards only the current search text to the manager. A null manager turns the call into a
     * no-op because of the safe call.
     */
    private fun getBaoList(month: String?, showPB: Boolean) {
        manager?.getAllPaintingList(search)
    }

    /**
     * Flattens the date_list of every entry in order, skipping null entries and null lists. For
     * example, entries with lists of sizes 2, null and 3 yield 5 beans. It returns an empty list,
     * not null, when nothing is loaded.
     */
    private fun generateBaoList(): List<BaoBean?>? {
        val baoBeans: MutableList<BaoBean?> = java.util.ArrayList()
        if (baoListDataBeans != null) {
            var i = 0
            val lastIndex = baoListDataBeans!!.size - 1
            while (i <= lastIndex) {
                val baoListDataBean: BaoListDataBean? =
                    baoListDataBeans!![i]
                if (baoListDataBean?.date_list != null)
                    baoBeans.addAll(baoListDataBean.date_list)
                i++
            }
        }
        return baoBeans
    }

    /**
     * Uses manager!!, so it throws if called before initListener has created the manager.
     */
    private fun getBaoListByType(showPB: Boolean) {
        manager!!.getPaintingList_byType(cur_main_type_id, cur_sub_type_id, showPB)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: BaoGridItemClickEvent) {
        if (event.getFrom() == PaintingStaggerItem.FROM_ALL_PAINTINGLIST_TAB) {
            val clickedBean = event.getBaoBean()
            val baoBeans: MutableList<BaoBean> = ArrayList<BaoBean>()
            val format = SimpleDateFormat("yyyy-MM-dd");
            val sy_today: String = format.format(Date())
            val todaybean = getFromSaveList(sy_today)
            if (todaybean != null) baoBeans.add(todaybean)
            if (clickedBean != null && clickedBean !== todaybean) baoBeans.add(clickedBean)
            PaintingGalleryActivity.open(activity, clickedBean, baoBeans)
        }
    }

    /**
     * Linear scan of the flattened list for the first bean whose date.current_day equals the given
     * yyyy-MM-dd string. It returns null if none matches or if the scan throws.
     */
    private fun getFromSaveList(sy_today: String): BaoBean? {
        val baoBeans: MutableList<BaoBean?> = java.util.ArrayList<BaoBean?>()
        try {
            val baoListDatas = generateBaoList()
            if (baoListDatas != null) {
                var i = 0
                val lastIndex = baoListDatas.size - 1
                while (i <= lastIndex) {
                    val baoBean = baoListDatas[i]
                    if (baoBean?.date != null && baoBean.date?.current_day != null) {
                        if (baoBean.date?.current_day.equals(sy_today)) {
                            return baoBean
                        }
                    }
                    i++
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return null
    }
    /**
     * Adds the same pixel space on all four sides of every item, so neighbouring items end up 2 ×
     * space apart and the outer edges get space.
     */
    class SpacesItemDecoration(private val space: Int) :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.left = space
            outRect.right = space
            outRect.top = space
            outRect.bottom = space
        }

    }
}
