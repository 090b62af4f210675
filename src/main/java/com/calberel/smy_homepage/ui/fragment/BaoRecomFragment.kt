/*
 * Shows a paged list of items fetched through BaoManager, starting from the current month, and
 * lifts the first item of the first page into a header. initView builds the recycler view, adapter
 * and header before creating the manager, because the manager's list callback writes into them.
 * The callback uses loadMoreData as its page cursor: while it is empty a response replaces the
 * list, and otherwise it is appended. Each response then stores rsp.result.date in loadMoreData,
 * which the load-more listener passes back as the next request's time. Pull-to-refresh clears the
 * cursor and asks for cur_month again.
 */
package com.calberel.smy_homepage.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.utils.ToastUtil
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.BaoListNewAdapter
import com.calberel.smy_homepage.adapter.header.narration.TodayRecomHeader
import com.calberel.smy_homepage.databinding.FragmentBaoRecomBinding
import com.calberel.smy_homepage.manager.BaoManager
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.common.bean.BaoBean
import com.bratetra.basecomponet.common.utils.StringUtils
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.android.synthetic.main.fragment_bao_recom.*
import java.text.SimpleDateFormat
import java.util.Date

class BaoRecomFragment : BaseFragmentEx<FragmentBaoRecomBinding,HomeVIewModel>(){


  companion object{
    fun newInstance(): BaoRecomFragment {
      return BaoRecomFragment()
    }
  }

  var manager: BaoManager?=null
  var loadMoreData : String=""
  var mBaoListNewAdapter: BaoListNewAdapter?=null
  private var mTodayRecomHeader: TodayRecomHeader?=null
  var today: BaoBean?=null
  var search : String =""
  var cur_month : String?=null

  override fun getBinding(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): FragmentBaoRecomBinding {
    return FragmentBaoRecomBinding.inflate(layoutInflater)
  }

  override fun getViewModel(): HomeVIewModel {
    return ViewModelProvider(this, HomeFactory.get(mContext))[HomeVIewModel::class.java]
  }

  override fun initView() {
    initRecyclerView()
    initManager()
  }

  fun initManager() {
    manager = BaoManager(activity)
    // Runs for every page. A null result shows a toast and stops the spinners, leaving the list
    // and loadMoreData unchanged.
    manager!!.setiBaoList { rsp ->
      if (rsp.result == null) {
        ToastUtil.showLongToast("搜索无结果...")
        recyclerView.loadMoreFinish(false, false)
        swipeRefreshLayout.setRefreshing(false)
        return@setiBaoList
      }
      // With no search text the adapter is told to use its month display, and with search text it
      // is told not to; this runs on every page.
      if (StringUtils.isEmpty(search)) {
        mBaoListNewAdapter?.setNeedMon(true)
      } else {
        mBaoListNewAdapter?.setNeedMon(false)
      }
      val itemPreList = rsp.result.treasure_list
      // The second argument tells the view whether more pages remain, so a non-empty page keeps
      // load-more enabled and an empty or null list turns it off.
      if (itemPreList != null && rsp.result.treasure_list.size != 0) {
        recyclerView.loadMoreFinish(false, true)
      } else {
        recyclerView.loadMoreFinish(false, false)
      }
      swipeRefreshLayout.setRefreshing(false)
      Log.e("lu", "loadMoreData===$loadMoreData")
      if (StringUtils.isEmpty(loadMoreData)) {
        mBaoListNewAdapter?.setNewData(rsp.result.treasure_list)
        mBaoListNewAdapter?.setYear("")
        // Indexing the first data_list and its list throws if either is empty; the catch leaves
        // the header unset, while the page already given to the adapter stays.
        try {
          // The header is filled only while today is still null, so only the first page that has
          // entries is split this way.
          if (today == null) {
            if (rsp.result.treasure_list != null
              && rsp.result.treasure_list.size > 0
            ) {
              // The first entry becomes today's header item and is removed from the list
              today = rsp.result
                .treasure_list[0].data_list[0].list
                .get(0) as BaoBean

              mTodayRecomHeader?.setData(today!!)
              rsp.result.treasure_list
                .get(0).data_list[0].list
                .removeAt(0)
              // The removal happens after setNewData, so the adapter is told to redraw.
              mBaoListNewAdapter?.notifyDataSetChanged()
            }
          }
        } catch (e: java.lang.Exception) {
          e.printStackTrace()
        }
      } else {
        mBaoListNewAdapter?.addData(rsp.result.treasure_list)
      }
      // The server's date becomes the cursor, so every later page is requested by this value
      // rather than by a month.
      loadMoreData = rsp.result.date
    }
    val time = Date()
    // The pattern yields a four-digit year, a dash and a two-digit month, the form getBaoList
    // receives on the first load.
    val format = SimpleDateFormat("yyyy-MM")
    cur_month = format.format(time)
    getBaoList(this.cur_month!!)
    getRecommendBaoType()
  }

  private fun getBaoList(time: String) {
    // The spinner is switched on before the request, and each path of the list callback switches
    // it off.
    swipeRefreshLayout.isRefreshing = true
    manager!!.getBaoList_byMonth(time, search)
  }

  private fun getRecommendBaoType() {
    manager?.getBaoType(1)
  }

  fun initRecyclerView() {
    swipeRefreshLayout.setColorSchemeResources(
      R.color.colorPrimary,
      R.color.text_color_red,
      R.color.black_3
    )
    swipeRefreshLayout.setOnRefreshListener {
      loadMoreData = ""
      // Clearing loadMoreData makes the next response replace the list instead of appending to it.
      getBaoList(cur_month!!)
    }
    mBaoListNewAdapter = BaoListNewAdapter()

    recyclerView.adapter = mBaoListNewAdapter

    recyclerView.useDefaultLoadMore() // 使用默认的加载更多的View。

    recyclerView.setLoadMoreListener(mLoadMoreListener)


    // If the fragment is not attached to an activity, the header stays null and a null view is
    // passed to addHeaderView.
    mTodayRecomHeader = activity?.let { TodayRecomHeader(it, recyclerView) }
    recyclerView.addHeaderView(mTodayRecomHeader?.getView())


  }

  private val mLoadMoreListener: SwipeRecyclerView.LoadMoreListener =
    SwipeRecyclerView.LoadMoreListener {
      // Passes the cursor saved from the last response, with the current search text, in place of
      // a month.
      getBaoList(loadMoreData)
    }

  override fun initData() {}

}
